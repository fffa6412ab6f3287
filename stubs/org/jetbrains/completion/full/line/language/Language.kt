// Stand-in for the completion framework's language settings and formatter types.
package org.jetbrains.completion.full.line.language

import com.intellij.lang.Language
import com.intellij.psi.PsiFile

interface CodeFormatter {
  fun importElements(file: PsiFile): List<ImportElement>

  data class ImportElement(val text: String)
}

data class LangState(val applicableToClassicCompletion: Boolean, val version: Int)

data class FimSettings(var nLinesToSkip: Int = 0)

data class ModelSettings(
  val language: Language,
  var nativeLLaMAVersion: String,
  var hideInLookupAppearance: Boolean = false,
  val fimSettings: FimSettings = FimSettings(),
  var fimModel: Boolean = false,
  var customTag: String? = null,
  var ragEnabled: Boolean = false,
  val ragSettings: RagSettings = RagSettings(),
) {
  data class RagSettings(
    var jaccardRagEnabled: Boolean = false,
    var recentContextEnabled: Boolean = false,
    var chunkSize: Int = 0,
    var chunkStride: Int = 0,
    var chunkContinuationSize: Int = 0,
    var cacheSimilarityThreshold: Double = 0.0,
    var chunksFilterThreshold: Double = 0.0,
    var filesTraversingLimit: Int = 0,
  )
}
