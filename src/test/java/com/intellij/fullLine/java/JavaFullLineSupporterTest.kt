/*
 * Tests the Java supporter's defaults under different build conditions, which are set through the
 * system properties ide.nightly, ide.unitTest and ide.product. It also checks that the supporter's
 * helper objects are built on the supporter's own state. Each case builds a fresh supporter after
 * setting the properties, and all three properties are cleared after every test so one test's
 * settings cannot carry into the next.
 */
package com.intellij.fullLine.java

import com.intellij.fullLine.java.relevance.models.JavaInlineFilterModelService
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import com.intellij.ml.inline.completion.java.features.JavaSkipLocationSupporter
import org.jetbrains.completion.full.line.language.LangState
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class JavaFullLineSupporterTest {
  @AfterEach
  fun clearProperties() {
    // With all three properties unset, the next test sees the conditions it treats as a release
    // build in IntelliJ.
    listOf("ide.nightly", "ide.unitTest", "ide.product").forEach(System::clearProperty)
  }

  @Test
  fun `defaults of a release build in IntelliJ`() {
    val supporter = JavaFullLineSupporter()
    val model = supporter.defaultModelSettings
    assertEquals("JAVA", model.language.id)
    assertEquals("0.1.58-native-llama-bundle", model.nativeLLaMAVersion)
    assertFalse(model.hideInLookupAppearance)
    assertEquals(5, model.fimSettings.nLinesToSkip)
    assertEquals(FilterModelState.UseDefault, supporter.defaultLanguageSettings.filterModelState)
    assertEquals(LangState(applicableToClassicCompletion = true, version = 3), supporter.langState)
    assertTrue(supporter.showInSettings)
    assertTrue(supporter.shouldRefreshModelOnStartup)
  }

  @Test
  fun `nightly builds, unit tests and other IDEs`() {
    System.setProperty("ide.nightly", "true")
    JavaFullLineSupporter().defaultModelSettings.let {
      assertEquals("0.1.59-native-llama-bundle", it.nativeLLaMAVersion)
      assertTrue(it.hideInLookupAppearance)
    }
    // The properties add up through this test. This supporter sees both ide.nightly and
    // ide.unitTest, so it gets the release model version 0.1.58 again while hideInLookupAppearance
    // stays true. The last supporter also has ide.product set to a product other than IntelliJ.
    System.setProperty("ide.unitTest", "true")
    JavaFullLineSupporter().defaultModelSettings.let {
      assertEquals("0.1.58-native-llama-bundle", it.nativeLLaMAVersion)
      assertTrue(it.hideInLookupAppearance)
    }
    System.setProperty("ide.product", "another")
    assertFalse(JavaFullLineSupporter().shouldRefreshModelOnStartup)
  }

  @Test
  fun `helpers are wired to the supporter's own state`() {
    val supporter = JavaFullLineSupporter()
    // The cast fails the test if the filter model service is not the Java one.
    val service = supporter.filterModelService as JavaInlineFilterModelService
    assertEquals(FilterModelState.UseDefault, service.filterModelState)
    // assertSame checks identity, so the skip-location helper must hold the same string literal
    // supporter instance as the supporter, not just an equal one.
    val skipLocation = supporter.skipLocation as JavaSkipLocationSupporter
    assertSame(supporter.stringLiteralSupporter, skipLocation.stringLiteralSupporter)
  }
}
