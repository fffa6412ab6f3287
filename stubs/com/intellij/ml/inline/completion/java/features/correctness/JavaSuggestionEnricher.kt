// Stand-in for the completion framework's Java suggestion enricher.
package com.intellij.ml.inline.completion.java.features.correctness

import com.intellij.ml.inline.completion.features.correctness.SuggestionEnricherBase

class JavaSuggestionEnricher(val enabled: Boolean) : SuggestionEnricherBase
