/*
 * Defines the Java experiment arms for full-line completion, each an enum entry with its own
 * numeric id that tunes settings through two receiver-style hooks. modelSettingsSetup mutates a
 * ModelSettings instance (native bundle version, FIM flag and skip count, RAG options), and
 * languageSettingsSetup mutates FullLineLanguageSettings (filter model state, debounce timings).
 * Entries differ only in those overrides; all keep fullLineEnabled at its default of true and
 * share the JAVA target language id.
 */
package com.intellij.fullLine.java

import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import org.jetbrains.completion.full.line.experiments.FullLineExperiment
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings

/**
 * Silences the enum-entry naming inspection for the long PascalCase entry names below.
 */
@Suppress("EnumEntryName")
enum class JavaExperimentGroups(
  override val id: Int,
  override val fullLineEnabled: Boolean = true,
) : FullLineExperiment {

  /**
   * Ids go to the constructor and are distinct across entries (51 through 85); every entry
   * disables the filter model except those with FilterModel in their name.
   */
  FullLineJavaFim(51) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.56-native-llama-bundle-beta"
      fimModel = true
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.Disabled
    }
  },

  FullLineJavaFimSkipLines5(59) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.56-native-llama-bundle-beta"
      fimModel = true
      fimSettings.nLinesToSkip = 5
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.Disabled
    }
  },

  /**
   * Only RAG options are set here, so the bundle version and FIM flag keep whatever the incoming
   * ModelSettings holds; with chunk size and stride both 6, consecutive chunks start 6 apart and
   * do not overlap.
   */
  FullLineJavaRagOptimized(63) {
    override fun ModelSettings.modelSettingsSetup() {
      ragEnabled = true
      ragSettings.jaccardRagEnabled = true
      ragSettings.recentContextEnabled = false
      ragSettings.chunkSize = 6
      ragSettings.chunkStride = 6
      ragSettings.chunkContinuationSize = 6
      ragSettings.cacheSimilarityThreshold = 0.5
      ragSettings.chunksFilterThreshold = 0.3
      ragSettings.filesTraversingLimit = 256
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.Disabled
    }
  },

  /**
   * Same model setup as id 59 but on the 0.1.57 bundle, plus a 50 ms delay before invocation and a
   * 150 ms minimum time to show.
   */
  FullLineJavaFIMSkipLines5Debounce50MinTime150(69) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.57-native-llama-bundle"
      fimModel = true
      fimSettings.nLinesToSkip = 5
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.Disabled
      inlineDebouncePolicy.delayBeforeInvocationMs = 50
      inlineDebouncePolicy.minTimeToShowMs = 150
    }
  },

  /**
   * Builds on id 69 by adding RAG over recent context only, with the Jaccard retrieval path
   * switched off.
   */
  FullLineJavaFIMSkipLines5RAGOOnlyRecentContextDebounce50MinTime150(70) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.57-native-llama-bundle"
      fimModel = true
      fimSettings.nLinesToSkip = 5

      ragEnabled = true
      ragSettings.jaccardRagEnabled = false
      ragSettings.recentContextEnabled = true
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.Disabled
      inlineDebouncePolicy.delayBeforeInvocationMs = 50
      inlineDebouncePolicy.minTimeToShowMs = 150
    }
  },

  /**
   * Identical to id 69 except that the filter model runs in its default state.
   */
  FullLineJavaFIMSkipLines5Debounce50MinTime150FilterModel(83) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.57-native-llama-bundle"
      fimModel = true
      fimSettings.nLinesToSkip = 5
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.UseDefault
      inlineDebouncePolicy.delayBeforeInvocationMs = 50
      inlineDebouncePolicy.minTimeToShowMs = 150
    }
  },

  /**
   * The only entry with a custom tag and the 0.1.61 bundle; it pairs them with version 2 of the
   * filter model and is the group the connector enables.
   */
  FullLineJavaFIMSkipLines5Debounce50MinTime150FilterModelV2(84) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.61-native-llama-bundle"
      customTag = "java-v2"
      fimModel = true
      fimSettings.nLinesToSkip = 5
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.UseVersion2
      inlineDebouncePolicy.delayBeforeInvocationMs = 50
      inlineDebouncePolicy.minTimeToShowMs = 150
    }
  },

  /**
   * Combines the recent-context RAG of id 70 with version 2 of the filter model, still on the
   * 0.1.57 bundle.
   */
  FullLineJavaFIMSkipLines5RAGOnlyRecentContextDebounce50MinTime150FilterModelV2(85) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.57-native-llama-bundle"
      fimModel = true
      fimSettings.nLinesToSkip = 5

      ragEnabled = true
      ragSettings.jaccardRagEnabled = false
      ragSettings.recentContextEnabled = true
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.UseVersion2
      inlineDebouncePolicy.delayBeforeInvocationMs = 50
      inlineDebouncePolicy.minTimeToShowMs = 150
    }
  };

  /**
   * Declared once on the enum, so every entry reports the same target language id.
   */
  override val targetLanguageId: String? = "JAVA"
}
