package com.jalnerex.alfa.obfuscated

/**
 * A node with what it carries besides its syntax: the annotations placed on it and its documentation.
 */
trait AnnotatedNode extends AstNode {
  def rawMembers: Seq[Member]

  def labelled: Seq[DocEntry]
}
