/*
 * Adds to an AST node a getMetadata accessor that returns a Diagnostic.
 */
package com.jalnerex.alfa.obfuscated

trait Printable extends AstNode {
  def getMetadata: Diagnostic
}
