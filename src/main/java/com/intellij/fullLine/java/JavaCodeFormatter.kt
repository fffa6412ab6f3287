/*
 * Collects a Java file's import statements and converts them into import elements through the
 * inherited asImportElements helper.
 */
package com.intellij.fullLine.java

import com.intellij.psi.PsiFile
import com.intellij.psi.PsiImportStatementBase
import com.intellij.psi.util.PsiFilter
import org.jetbrains.completion.full.line.language.CodeFormatter
import org.jetbrains.completion.full.line.language.formatters.DefaultTrimCodeFormatter

class JavaCodeFormatter : DefaultTrimCodeFormatter() {
  override fun importElements(file: PsiFile): List<CodeFormatter.ImportElement> {
    val refs = mutableListOf<PsiImportStatementBase>()
    // The visitor walks the whole file tree and appends every import node it meets to refs.
    PsiFilter(PsiImportStatementBase::class.java).createVisitor(refs).visitFile(file)

    return asImportElements(refs)
  }
}
