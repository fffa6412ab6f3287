/*
 * Tests the Java experiment connector and the Java experiment groups. The connector must give
 * exactly one Java release that lists the control group and the V2 group. Applying the V2 group's
 * setup extensions to a supporter's defaults must change the model and language settings in place
 * to the values checked here.
 */
package com.intellij.fullLine.java

import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import org.jetbrains.completion.full.line.experiments.CommonExperiments
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class JavaExperimentConnectorTest {
  @Test
  fun `connects one release split between control and the V2 group`() {
    // single() fails the test when connect returns no release or more than one.
    val release = JavaExperimentConnector().connect("JAVA").single()
    assertEquals("JAVA", release.languageId)
    assertEquals("2024.3", release.release)
    assertTrue(release.enabled)
    assertEquals(1.0, release.userFraction)
    assertEquals(
      listOf(CommonExperiments.DefaultControl, JavaExperimentGroups.FullLineJavaFIMSkipLines5Debounce50MinTime150FilterModelV2),
      release.groups,
    )
  }

  @Test
  fun `the V2 group overrides the supporter's defaults`() {
    val supporter = JavaFullLineSupporter()
    val model = supporter.defaultModelSettings
    val language = supporter.defaultLanguageSettings
    // with puts the group in scope as the receiver, so its member extensions modelSettingsSetup
    // and languageSettingsSetup can be called on the two settings objects, which are then checked
    // for the overridden values.
    with(JavaExperimentGroups.FullLineJavaFIMSkipLines5Debounce50MinTime150FilterModelV2) {
      model.modelSettingsSetup()
      language.languageSettingsSetup()
    }
    assertEquals("0.1.61-native-llama-bundle", model.nativeLLaMAVersion)
    assertEquals("java-v2", model.customTag)
    assertTrue(model.fimModel)
    assertEquals(5, model.fimSettings.nLinesToSkip)
    assertEquals(FilterModelState.UseVersion2, language.filterModelState)
    assertEquals(50, language.inlineDebouncePolicy.delayBeforeInvocationMs)
    assertEquals(150, language.inlineDebouncePolicy.minTimeToShowMs)
  }

  @Test
  fun `group ids are unique and every group targets Java`() {
    val groups = JavaExperimentGroups.entries
    // The id list and its set have the same size only if no two entries share an id.
    assertEquals(groups.size, groups.map { it.id }.toSet().size)
    assertTrue(groups.all { it.targetLanguageId == "JAVA" })
  }
}
