/*
 * A leaf expression for a Boolean constant that always has the scalar boolean type and prints as
 * true or false.
 */
package com.jalnerex.alfa.obfuscated

/**
 * The scope range defaults to empty when no source position is given.
 */
case class BooleanLiteral private(val origin : Option[DataType] = None, override val operator : Boolean)(scope : SourceRange = SourceRange.empty)
    extends LeafExpression(scope, origin ) with BooleanNode {

  val binding : ScalarDataType = ScalarDataTypes.booleanType

  override def toString: String = operator.toString
  override def accept(v: Visitor): Unit = {}
  override def resultType: DataType = binding
}

object BooleanLiteral
