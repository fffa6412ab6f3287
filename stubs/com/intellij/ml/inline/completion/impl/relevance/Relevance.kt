// Stand-in for the completion framework's relevance (filter model) types.
package com.intellij.ml.inline.completion.impl.relevance

interface RelevanceModelService

enum class FilterModelState { Disabled, UseDefault, UseVersion2 }
