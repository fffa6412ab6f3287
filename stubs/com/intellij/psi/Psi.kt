// Stand-in for the host IDE platform's PSI: a Java file's tree, parsed by JavaParser.
package com.intellij.psi

import com.github.javaparser.StaticJavaParser
import com.github.javaparser.ast.ImportDeclaration

open class PsiElement(val text: String)

/** An import declaration, regular or static. */
class PsiImportStatementBase(text: String) : PsiElement(text)

/** A Java file made from its source text; its elements are the file's top-level nodes, in source order. */
class PsiFile(text: String) : PsiElement(text) {
  /**
   * Unlike IntelliJ PSI, unparsable source throws.
   */
  val elements: List<PsiElement> = StaticJavaParser.parse(text).childNodes.map {
    val source = it.tokenRange.get().toString()
    if (it is ImportDeclaration) PsiImportStatementBase(source) else PsiElement(source)
  }
}
