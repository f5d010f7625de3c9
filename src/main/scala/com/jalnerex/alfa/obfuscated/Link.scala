/*
 * Describes an edge from a source AstNode to a target AstNode, tagged with an EdgeKind value.
 */
package com.jalnerex.alfa.obfuscated

trait Link {
  def source: AstNode

  def kind: EdgeKind.Value

  def target: AstNode
}
