// Stand-in for the completion framework's language kit types.
package com.intellij.ml.inline.completion.impl.kit

interface MLCompletionEnclosuresSupporter

interface MLCompletionMultilineSupporter

interface MLCompletionSkipLocationSupporter

interface MLCompletionStringLiteralSupporter
