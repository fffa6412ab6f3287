// Stand-in for the completion framework's build check: the system properties ide.nightly and ide.unitTest.
package com.intellij.ml.inline.completion

object NightlySupport {
  fun isNightly() = System.getProperty("ide.nightly").toBoolean()

  fun isNightlyAndNotUnitTest() = isNightly() && !System.getProperty("ide.unitTest").toBoolean()
}
