/*
 * Models a binary comparison of two operand expressions. Its source range is built once by
 * intersecting the operands' ranges, and its result type is boolean whatever the operands.
 * Visitors reach the left operand before the right one.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.Seq

class LogicalExpression(val `type` : Option[DataType], op: Enumeration#Value, val lhs : Expression, val rhs : Expression)
	extends Expression(`type`) with ComparisonExpr
{
	private[this] val location = lhs.sourceRange.intersect(rhs.sourceRange)

	override val operator: Enumeration#Value = op

	override val left : Expression = lhs

	override val right : Expression = rhs

	override def isValid: Boolean = super[ComparisonExpr].isValid

	override def sourceRange: SourceRange = location

	override def getKind: ModelKinds.Value = ModelKinds.BinaryExpression

	/**
	 * Always boolean, whatever the operands or the declared type.
	 */
	override def resultType: DataType = ScalarDataTypes.booleanType

	override def children: Seq[AstNode] = List(lhs, rhs)

	/**
	 * leave runs even when visit stops the descent, so every visit of this node is paired with
	 * exactly one leave.
	 */
	override def accept( visitor: Visitor) : Unit = {
		if ( visitor.visit(this) == VisitKind.Continue) {
			lhs.accept(visitor)
			rhs.accept(visitor)
		}

		visitor.leave(this)
	}

	/**
	 * lhs, operator and rhs separated by single spaces.
	 */
	override def toString: String = {
		""+ lhs + " " + operator + "" + " " + rhs
	}
}
