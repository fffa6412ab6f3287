// Stand-in for the host IDE platform's product check: the system property ide.product names the IDE.
package com.intellij.util

object PlatformUtils {
  fun isIntelliJ() = System.getProperty("ide.product", "intellij") == "intellij"
}
