/*
 * A leaf node that holds a component keyword value and its source range. getValue and keyword
 * return the same value.
 */
package com.jalnerex.alfa.obfuscated

class Component (owner: SourceRange, value: ComponentKind.Value) extends KindedNode {

  override def sourceRange : SourceRange = owner
  def getValue(): ComponentKind.Value = value
  def keyword: ComponentKind.Value = value
  override def getKind(): ModelKinds.Value = ModelKinds.ComponentNode

}

object Component {
  def defaultOwner: SourceRange = SourceRange.empty
}
