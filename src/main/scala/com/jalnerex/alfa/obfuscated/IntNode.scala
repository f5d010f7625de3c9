/*
 * Optional integer node carrying a source range; printing gives the number, or "*" when the value
 * is None, so Some(3) prints "3".
 */
package com.jalnerex.alfa.obfuscated

case class IntNode(kind: Enumeration#Value = ModelKinds.IntKind, value: Option[Int])(context:SourceRange = SourceRange.empty) extends KindedNode{
  override def getKind :ModelKinds.Value = ModelKinds.IntKind
  override def sourceRange :SourceRange = context

  override def toString: String = {
    if ( value.isEmpty )
      "*"
    else
      value.get.toString
  }
}
