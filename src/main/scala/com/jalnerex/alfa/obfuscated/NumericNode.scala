package com.jalnerex.alfa.obfuscated

/**
 * meta sits in a second parameter list, so it is left out of the case-class equals, hashCode and
 * copy; two nodes differing only in source position compare equal.
 */
case class NumericNode(kind : ScalarKinds.Value, value : Number)(meta: SourceRange) extends Indentable {
  override def getKind: ModelKinds.Value = ModelKinds.Numeric

  override def sourceRange: SourceRange = meta

  override def toString: String = value.toString

  def resolveType : ScalarDataType = {
    // Only these five kinds are matched; any other ScalarKinds value throws a MatchError.
    kind match {
      case ScalarKinds.int => BindingDefaults2.intType()
      case ScalarKinds.long => BindingDefaults2.longType()
      case ScalarKinds.double => BindingDefaults2.doubleType()
      case ScalarKinds.short => BindingDefaults2.shortType()
      case ScalarKinds.decimal => BindingDefaults2.decimalType()
    }
  }
}
