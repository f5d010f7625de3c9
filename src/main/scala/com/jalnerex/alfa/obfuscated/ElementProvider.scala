/*
 * Declares a source of DocEntry values, exposed as a sequence.
 */
package com.jalnerex.alfa.obfuscated

trait ElementProvider {
  def elements: Seq[DocEntry]
}
