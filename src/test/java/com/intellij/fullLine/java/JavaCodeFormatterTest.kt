/*
 * Checks the Java supporter's default formatter by parsing source text into a PsiFile and
 * comparing the text of each returned import element, in order, with the expected strings.
 */
package com.intellij.fullLine.java

import com.intellij.psi.PsiFile
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class JavaCodeFormatterTest {
  private fun imports(source: String) = JavaFullLineSupporter().defaultFormatter.importElements(PsiFile(source)).map { it.text }

  @Test
  fun `finds regular, static and on-demand imports in source order`() {
    // The commented-out import and the import inside the string literal must not be reported. The
    // two imports that share a line after a block comment must each come back as a separate
    // element.
    val source = """
      package demo;

      // import java.io.File;
      import java.util.List;
      /* helpers */ import static java.lang.Math.max; import java.util.*;

      class A { String s = "import x.Y;"; }
    """.trimIndent()
    assertEquals(listOf("import java.util.List;", "import static java.lang.Math.max;", "import java.util.*;"), imports(source))
  }

  @Test
  fun `a file without imports has none`() {
    assertEquals(emptyList<String>(), imports("package demo;\n\nclass B {}\n"))
  }
}
