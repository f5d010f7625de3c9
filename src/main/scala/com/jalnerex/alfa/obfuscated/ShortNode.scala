/*
 * Holds an optional size that prints as itself or "*" when absent; the source range, in a second
 * parameter list, stays outside case-class equality.
 */
package com.jalnerex.alfa.obfuscated

case class ShortNode(kind: ModelKinds.Value, size: Option[Int])(target: SourceRange) extends
  KindedNode {

  import ModelKinds.{ShortLiteral => ShortNodeKind}

  override def getKind: ModelKinds.Value = ShortNodeKind

  override def sourceRange: SourceRange = target

  override def toString(): String = size.map(_.toString).getOrElse("*")
}
