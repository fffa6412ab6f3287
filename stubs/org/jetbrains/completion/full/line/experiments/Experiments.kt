// Stand-in for the completion framework's experiment types and their setup builders.
package org.jetbrains.completion.full.line.experiments

import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings

interface FullLineExperiment {
  val id: Int
  val fullLineEnabled: Boolean
  val targetLanguageId: String?

  fun ModelSettings.modelSettingsSetup() {}

  fun FullLineLanguageSettings.languageSettingsSetup() {}
}

enum class CommonExperiments(override val id: Int) : FullLineExperiment {
  /** The control group, which keeps the supporter's defaults. */
  DefaultControl(0);

  override val fullLineEnabled = true
  override val targetLanguageId: String? = null
}

interface FullLineExperimentConnector {
  fun connect(languageId: String): List<RawFullLineExperimentData>
}

data class RawFullLineExperimentData(
  val languageId: String,
  val release: String,
  val enabled: Boolean,
  val userFraction: Double,
  val groups: List<FullLineExperiment>,
)

class ExperimentsBuilder(val languageId: String) {
  val releases = mutableListOf<RawFullLineExperimentData>()
}

class ReleaseBuilder {
  var enabled = false
  var userFraction = 0.0
  var groups = emptyList<FullLineExperiment>()
}

fun experiments(languageId: String, setup: ExperimentsBuilder.() -> Unit): List<RawFullLineExperimentData> =
  ExperimentsBuilder(languageId).apply(setup).releases

fun ExperimentsBuilder.release(version: String, setup: ReleaseBuilder.() -> Unit) {
  val release = ReleaseBuilder().apply(setup)
  releases += RawFullLineExperimentData(languageId, version, release.enabled, release.userFraction, release.groups)
}
