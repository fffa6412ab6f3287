// Stand-in for the completion framework's Java helpers.
package com.intellij.ml.inline.completion.java.features

import com.intellij.ml.inline.completion.features.autoimport.ImportFixer
import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionMultilineSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionSkipLocationSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter

class JavaEnclosuresSupporter : MLCompletionEnclosuresSupporter

class JavaImportFixer : ImportFixer

class JavaMultilineSupporter : MLCompletionMultilineSupporter

class JavaStringLiteralSupporter : MLCompletionStringLiteralSupporter

class JavaSkipLocationSupporter(val stringLiteralSupporter: MLCompletionStringLiteralSupporter) :
  MLCompletionSkipLocationSupporter
