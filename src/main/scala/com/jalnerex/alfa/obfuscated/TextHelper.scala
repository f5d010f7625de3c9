/*
 * Forwards string formatting to NameFormatter.format and returns its result.
 */
package com.jalnerex.alfa.obfuscated

object TextHelper {
  def format(s: String): String = {
    NameFormatter.format(s)
  }
}
