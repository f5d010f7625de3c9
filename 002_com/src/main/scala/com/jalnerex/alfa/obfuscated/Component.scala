package com.jalnerex.alfa.obfuscated

/**
 * This wraps one ComponentKind value with its owning source and does no validation.
 */
class Component (owner: ExprSource, value: ComponentKind.Value) extends Bound {

  override def getOwner() : ExprSource = owner
  def getValue(): ComponentKind.Value = value
  override def kind = ModelKinds.ComponentNode

}

object Component {
  def defaultOwner: ExprSource = ComponentDefaults.defaultOwner
}
