/*
 * Named-kind node whose label and toString are the given name, with arity fixed at 1.
 */
package com.jalnerex.alfa.obfuscated

/**
 * kind is the source range returned by sourceRange.
 */
class NamedItem(kind:SourceRange,  name : String) extends KindedNode with DocEntry {
  private val arity = 1

  override def label(): String = name
  def getArity(): Int = arity

  override def getKind: ModelKinds.Value = ModelKinds.Named

  override def sourceRange() = kind

  override def toString: String = label()
}
