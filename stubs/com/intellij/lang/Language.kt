// Stand-in for the host IDE platform's language type.
package com.intellij.lang

open class Language(val id: String) {
  override fun toString() = id
}
