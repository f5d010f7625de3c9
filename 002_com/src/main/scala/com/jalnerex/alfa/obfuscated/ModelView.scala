package com.jalnerex.alfa.obfuscated

class ModelView(owner : ShemaFunctionSet, context:Identifier2) extends Module {

  override def setVisible(visible: Boolean): Unit = {}

  /**
   * setVisible ignores its argument and isVisible is always true; a new identifier is built on
   * every call.
   */
  override def identifier: NodeInfo = ModelFactory.create(BindingDefaults.defaultBinding, context, None, None, None, None)

  override def classesByName: Map[String, ClassDecl2] = owner.classesByName

  override def unitsByName: Map[String, CompilationUnit] = Map.empty

  override def isVisible: Boolean = enabled

  private val enabled : Boolean = true

}
