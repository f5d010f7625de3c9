/*
 * Node of double kind with an optional bound that prints as "*" when None.
 */
package com.jalnerex.alfa.obfuscated

/**
 * getKind returns DoubleKind whatever value holds; owner sits in a second parameter list, so
 * case-class equality ignores it.
 */
case class DoubleNode(value : ModelKinds.Value = ModelKinds.DoubleKind, bound : Option[Double])(owner : SourceRange = SourceRange.empty) extends KindedNode {
  override def sourceRange: SourceRange = owner

  override def getKind : ModelKinds.Value = ModelKinds.DoubleKind

  override def toString: String = {
    if (bound.isEmpty)
      "*"
    else
      bound.get.toString
  }
}
