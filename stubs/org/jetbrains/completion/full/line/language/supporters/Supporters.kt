// Stand-in for the completion framework's language supporter base and language settings.
package org.jetbrains.completion.full.line.language.supporters

import com.intellij.ml.inline.completion.features.autoimport.ImportFixer
import com.intellij.ml.inline.completion.features.correctness.SuggestionEnricherBase
import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionMultilineSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionSkipLocationSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import com.intellij.ml.inline.completion.impl.relevance.RelevanceModelService
import org.jetbrains.completion.full.line.language.CodeFormatter
import org.jetbrains.completion.full.line.language.LangState
import org.jetbrains.completion.full.line.language.ModelSettings

abstract class BaseFullLineLanguageSupporter {
  abstract val showInSettings: Boolean
  abstract val defaultFormatter: CodeFormatter
  abstract val langState: LangState
  abstract val defaultModelSettings: ModelSettings
  abstract val defaultLanguageSettings: FullLineLanguageSettings
  abstract val filterModelService: RelevanceModelService
  abstract val suggestionEnricher: SuggestionEnricherBase
  abstract val importFixer: ImportFixer
  abstract val stringLiteralSupporter: MLCompletionStringLiteralSupporter
  abstract val shouldRefreshModelOnStartup: Boolean
  abstract val enclosures: MLCompletionEnclosuresSupporter
  abstract val skipLocation: MLCompletionSkipLocationSupporter
  abstract val multilineSupporter: MLCompletionMultilineSupporter
}

data class FullLineLanguageSettings(
  var filterModelState: FilterModelState,
  val inlineDebouncePolicy: InlineDebouncePolicy = InlineDebouncePolicy(),
) {
  data class InlineDebouncePolicy(var delayBeforeInvocationMs: Int = 0, var minTimeToShowMs: Int = 0)
}
