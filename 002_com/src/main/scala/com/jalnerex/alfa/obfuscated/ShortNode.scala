package com.jalnerex.alfa.obfuscated

/**
 * Only the first parameter list counts in equality and hashing, so target is ignored there.
 */
case class ShortNode(kind: Kinds.Value, size: Option[Int])(target: SourceRange) extends
  Indentable {

  import Kinds._

  override def getKind: Kinds.Value = ShortNodeKind

  override def location: SourceRange = target

  /**
   * No size prints as "*".
   */
  override def toString(): String = size.map(_.toString).getOrElse("*")
}
