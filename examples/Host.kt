// Plays the host's part: creates the Java supporter and experiment connector as the completion
// framework would, applies each connected group to a new supporter's defaults, and lists the imports
// of the Java files named on the command line.
import com.intellij.fullLine.java.JavaExperimentConnector
import com.intellij.fullLine.java.JavaFullLineSupporter
import com.intellij.psi.PsiFile
import java.io.File

fun main(args: Array<String>) {
  val supporter = JavaFullLineSupporter()
  println("model settings: ${supporter.defaultModelSettings}")
  println("language settings: ${supporter.defaultLanguageSettings}")
  println("lang state: ${supporter.langState}")
  println("refresh model on startup: ${supporter.shouldRefreshModelOnStartup}")

  for (release in JavaExperimentConnector().connect("JAVA")) {
    println("release ${release.release} of ${release.languageId}: enabled ${release.enabled}, user fraction ${release.userFraction}")
    for (group in release.groups) {
      // A new supporter per group keeps group setups off supporter, which still lists the imports
      // below.
      val settings = JavaFullLineSupporter()
      // The setup functions are member extensions of FullLineExperiment, so they need the group in
      // scope as a receiver.
      with(group) {
        settings.defaultModelSettings.modelSettingsSetup()
        settings.defaultLanguageSettings.languageSettingsSetup()
      }
      println("  group $group (${group.id}): ${settings.defaultModelSettings}, ${settings.defaultLanguageSettings}")
    }
  }

  for (path in args) {
    // A missing or unreadable file throws here and ends the run.
    val imports = supporter.defaultFormatter.importElements(PsiFile(File(path).readText()))
    println("$path: ${imports.size} imports")
    imports.forEach { println("  ${it.text}") }
  }
}
