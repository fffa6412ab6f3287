// Stand-in for the host IDE platform's element filter.
package com.intellij.psi.util

import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile

class PsiFilter<T : PsiElement>(private val filter: Class<T>) {
  fun createVisitor(found: MutableList<T>) = Visitor(found)

  inner class Visitor(private val found: MutableList<T>) {
    fun visitFile(file: PsiFile) {
      file.elements.filterIsInstanceTo(found, filter)
    }
  }
}
