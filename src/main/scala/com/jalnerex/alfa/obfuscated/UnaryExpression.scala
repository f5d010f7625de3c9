/*
 * Models an operator over a single operand, with no declared type and a boolean result. accepts
 * passes any type that is assignable from the operand's result type. accept hands the visitor
 * straight to the operand, so visitors never visit or leave this node itself.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class UnaryExpression(range: SourceRange, kind: Enumeration#Value, val operand: Expression)
    extends Expression(None) with PrefixExpr with ScopeMatcher {

  def sourceRange: SourceRange = range
  val operator: Enumeration#Value = kind
  def getOperand: Expression = operand

  override def accept(visitor: Visitor): Unit = {
    this.getOperand.accept(visitor)
  }

  override def children: Seq[AstNode] = Seq(getOperand)

  override def getKind: ModelKinds.Value = ModelKinds.Unary

  override def toString: String = {
    operator.toString + " " + getOperand.toString
  }

  override def resultType(): DataType = ScalarDataTypes.booleanType

  override def accepts(l: CompilerContext, t: DataType): Boolean = {
    t.isAssignableFrom( this.getOperand.resultType )
  }

  def operandExpression: Expression = this.getOperand
}
