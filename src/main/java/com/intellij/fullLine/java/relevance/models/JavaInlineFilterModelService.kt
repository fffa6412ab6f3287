package com.intellij.fullLine.java.relevance.models

import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import com.intellij.ml.inline.completion.impl.relevance.RelevanceModelService

/**
 * The filter model service for Java inline completion, kept on the filter model state it is given.
 */
class JavaInlineFilterModelService(val filterModelState: FilterModelState) : RelevanceModelService
