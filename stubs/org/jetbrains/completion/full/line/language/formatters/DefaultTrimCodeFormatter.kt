// Stand-in for the completion framework's default formatter, which knows no language's imports.
package org.jetbrains.completion.full.line.language.formatters

import com.intellij.psi.PsiFile
import com.intellij.psi.PsiImportStatementBase
import org.jetbrains.completion.full.line.language.CodeFormatter

open class DefaultTrimCodeFormatter : CodeFormatter {
  override fun importElements(file: PsiFile): List<CodeFormatter.ImportElement> = emptyList()

  protected fun asImportElements(imports: List<PsiImportStatementBase>) = imports.map { CodeFormatter.ImportElement(it.text) }
}
