/*
 * Numeric literal node pairing a scalar kind with its value; it prints as the bare number, and
 * resolveType maps the kind to a scalar data type.
 */
package com.jalnerex.alfa.obfuscated

/**
 * meta is in a second parameter list, so case-class equality and hashing ignore it.
 */
case class NumericNode(kind : ScalarKinds.Value, value : Number)(meta: SourceRange) extends KindedNode {
  override def getKind: ModelKinds.Value = ModelKinds.Numeric

  override def sourceRange: SourceRange = meta

  override def toString: String = value.toString

  def resolveType : ScalarDataType = {
    // Only these five kinds are matched; any other ScalarKinds value throws a MatchError.
    kind match {
      case ScalarKinds.int => ScalarDataTypes.intType()
      case ScalarKinds.long => ScalarDataTypes.longType()
      case ScalarKinds.double => ScalarDataTypes.doubleType()
      case ScalarKinds.short => ScalarDataTypes.shortType()
      case ScalarKinds.decimal => ScalarDataTypes.decimalType()
    }
  }
}
