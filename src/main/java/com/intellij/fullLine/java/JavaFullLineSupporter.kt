/*
 * Wires Java into the full-line completion framework by overriding the base supporter's defaults
 * and helpers. Model defaults pick a native bundle by build type, and language defaults turn on
 * the filter model in its default state. Each Java-specific helper (formatter, filter model,
 * enricher, import fixer, and the string-literal, enclosure, skip-location and multiline
 * supporters) is created lazily on first access, once per supporter instance.
 */
package com.intellij.fullLine.java

import com.intellij.fullLine.java.relevance.models.JavaInlineFilterModelService
import com.intellij.lang.java.JavaLanguage
import com.intellij.ml.inline.completion.NightlySupport
import com.intellij.ml.inline.completion.features.autoimport.ImportFixer
import com.intellij.ml.inline.completion.features.correctness.SuggestionEnricherBase
import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionMultilineSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionSkipLocationSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import com.intellij.ml.inline.completion.impl.relevance.RelevanceModelService
import com.intellij.ml.inline.completion.java.features.JavaEnclosuresSupporter
import com.intellij.ml.inline.completion.java.features.JavaImportFixer
import com.intellij.ml.inline.completion.java.features.JavaMultilineSupporter
import com.intellij.ml.inline.completion.java.features.JavaSkipLocationSupporter
import com.intellij.ml.inline.completion.java.features.JavaStringLiteralSupporter
import com.intellij.ml.inline.completion.java.features.correctness.JavaSuggestionEnricher
import com.intellij.util.PlatformUtils
import org.jetbrains.completion.full.line.language.CodeFormatter
import org.jetbrains.completion.full.line.language.FimSettings
import org.jetbrains.completion.full.line.language.LangState
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.BaseFullLineLanguageSupporter
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings

class JavaFullLineSupporter : BaseFullLineLanguageSupporter() {

  override val showInSettings = true
  override val defaultFormatter: CodeFormatter by lazy { JavaCodeFormatter() }
  override val langState = LangState(applicableToClassicCompletion = true, version = 3)

  /**
   * In a nightly build outside unit tests the bundle is 0.1.59, otherwise 0.1.58; lookup
   * appearance is hidden on any nightly, so a nightly unit test gets 0.1.58 with the lookup still
   * hidden. FIM skips five lines, matching the experiment groups.
   */
  override val defaultModelSettings = ModelSettings(
    language = JavaLanguage.INSTANCE,
    nativeLLaMAVersion = if (NightlySupport.isNightlyAndNotUnitTest()) "0.1.59-native-llama-bundle" else "0.1.58-native-llama-bundle",
    hideInLookupAppearance = NightlySupport.isNightly(),
    fimSettings = FimSettings(
      nLinesToSkip = 5,
    )
  )

  override val defaultLanguageSettings = FullLineLanguageSettings(
    filterModelState = FilterModelState.UseDefault
  )

  /**
   * Built from defaultLanguageSettings, so the service starts in the UseDefault state, read when
   * it is first accessed.
   */
  override val filterModelService: RelevanceModelService by lazy {
    JavaInlineFilterModelService(defaultLanguageSettings.filterModelState)
  }

  override val suggestionEnricher: SuggestionEnricherBase by lazy {
    JavaSuggestionEnricher(false)
  }

  override val importFixer: ImportFixer by lazy { JavaImportFixer() }

  override val stringLiteralSupporter: MLCompletionStringLiteralSupporter by lazy { JavaStringLiteralSupporter() }

  /**
   * Evaluated once at construction rather than lazily, so it reflects the product the supporter is
   * created in.
   */
  override val shouldRefreshModelOnStartup: Boolean = PlatformUtils.isIntelliJ()

  override val enclosures: MLCompletionEnclosuresSupporter by lazy { JavaEnclosuresSupporter() }

  /**
   * Shares the lazily built string-literal supporter, so accessing skipLocation first also creates
   * stringLiteralSupporter.
   */
  override val skipLocation: MLCompletionSkipLocationSupporter by lazy { JavaSkipLocationSupporter(stringLiteralSupporter) }

  override val multilineSupporter: MLCompletionMultilineSupporter by lazy { JavaMultilineSupporter() }
}
