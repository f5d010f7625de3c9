/*
 * Checks that indentLines puts the given prefix in front of each line of a text.
 */
package com.jalnerex.alfa.obfuscated

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LineIndenterTest {
  @Test def indentsEveryLine(): Unit =
    assertEquals("  a\n  b", LineIndenter.MODULE$.indentLines("  ", "a\nb"))
}
