package com.jalnerex.alfa.obfuscated

class ModelView(owner : ServiceDecl, context:Identifier) extends Module {

  def setVisible(visible: Boolean): Unit = {}

  /**
   * setVisible ignores its argument and isVisible is always true; the identifier is the name the
   * service is referred to by.
   */
  override def identifier: Identifier = context

  override def classesByName: Map[String, MethodDecl] = owner.classesByName

  override def unitsByName: Map[String, UnitNode] = Map.empty

  def isVisible: Boolean = enabled

  private val enabled : Boolean = true

}
