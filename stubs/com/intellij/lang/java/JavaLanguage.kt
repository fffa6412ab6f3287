// Stand-in for the host IDE platform's Java language.
package com.intellij.lang.java

import com.intellij.lang.Language

class JavaLanguage private constructor() : Language("JAVA") {
  companion object {
    val INSTANCE = JavaLanguage()
  }
}
