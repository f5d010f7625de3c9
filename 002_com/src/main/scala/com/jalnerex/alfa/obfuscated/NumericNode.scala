package com.jalnerex.alfa.obfuscated

/**
 * meta sits in a second parameter list, so it is left out of the case-class equals, hashCode and
 * copy; two nodes differing only in source position compare equal.
 */
case class NumericNode(kind : PrimitiveKinds.Value, value : Number)(meta: SourceRange) extends Indentable with ExpressionNode {
  override def getKind: Kinds.Value = Kinds.numeric

  override def sourceRange: SourceRange = meta

  override def toString: String = value.toString

  def resolveType : ScalarType2 = {
    // Only these five kinds are matched; any other PrimitiveKinds value throws a MatchError.
    kind match {
      case PrimitiveKinds.Int => BindingDefaults2.intType()
      case PrimitiveKinds.Long => BindingDefaults2.longType()
      case PrimitiveKinds.Double => BindingDefaults2.doubleType()
      case PrimitiveKinds.Short => BindingDefaults2.shortType()
      case PrimitiveKinds.Decimal => BindingDefaults2.decimalType()
    }
  }
}
