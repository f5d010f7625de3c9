package com.jalnerex.alfa.obfuscated

trait Bindable extends ObjectModel {
  def getVariant: ValueMode.Value

  /**
   * Only ValueMode.basic counts here; every other mode gives false.
   */
  final def isVariantNone(): Boolean = getVariant == ValueMode.basic

  def getItems: Seq[ExprNode]
}
