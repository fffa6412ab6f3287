// Stand-in for the completion framework's suggestion enricher type.
package com.intellij.ml.inline.completion.features.correctness

interface SuggestionEnricherBase
