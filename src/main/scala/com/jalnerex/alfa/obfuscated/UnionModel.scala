package com.jalnerex.alfa.obfuscated

trait UnionModel extends ObjectModel {
  def getVariant: ValueMode.Value

  /**
   * Only ValueMode.Tagged counts here; every other mode gives false.
   */
  final def isVariantNone(): Boolean = getVariant == ValueMode.Tagged

  def getItems: Seq[DataType]
}
