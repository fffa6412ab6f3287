/*
 * Declares Java's full-line experiment: one enabled release experiment, given the full user
 * fraction, which splits users between the shared default control group and a single Java
 * treatment group.
 */
package com.intellij.fullLine.java

import org.jetbrains.completion.full.line.experiments.CommonExperiments
import org.jetbrains.completion.full.line.experiments.FullLineExperimentConnector
import org.jetbrains.completion.full.line.experiments.RawFullLineExperimentData
import org.jetbrains.completion.full.line.experiments.experiments
import org.jetbrains.completion.full.line.experiments.release

class JavaExperimentConnector : FullLineExperimentConnector {

  override fun connect(languageId: String): List<RawFullLineExperimentData> =
    experiments(languageId) {
      release("2024.3") {
        enabled = true
        userFraction = 1.0
        // Of the Java groups, only the entry with id 84 is offered by this experiment.
        groups = listOf(
          CommonExperiments.DefaultControl,
          JavaExperimentGroups.FullLineJavaFIMSkipLines5Debounce50MinTime150FilterModelV2
        )
      }
    }
}
