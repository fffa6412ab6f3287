// Stand-in for the completion framework's import fixer type.
package com.intellij.ml.inline.completion.features.autoimport

interface ImportFixer
