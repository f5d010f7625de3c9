/*
 * Declares anything that points at a single target AstNode.
 */
package com.jalnerex.alfa.obfuscated

trait Ref {
  def target: AstNode
}
