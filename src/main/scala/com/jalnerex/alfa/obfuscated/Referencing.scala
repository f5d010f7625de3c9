package com.jalnerex.alfa.obfuscated

/**
 * A statement of a block. typeRef is the type the statement yields: the value of its expression, or
 * None for a statement that yields nothing.
 */
trait Referencing extends AstNode {
  def typeRef: Option[DataType]
}
