/*
 * Models an operator placed before a single operand, whose result is always boolean whatever the
 * operand's type. As a scope matcher it accepts only numeric or boolean types. Traversal goes into
 * the operand only when visit returns Continue, while leave is called either way.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class PrefixExpression (range : SourceRange, `type` : Option[DataType],
                    kind : Enumeration#Value, val operand: Expression)
    extends Expression( `type` ) with PostfixExpr with ScopeMatcher {

  def sourceRange: SourceRange = range
  def getType = `type`
  val operator = kind
  def getOperand = operand

  override def resultType(): DataType = ScalarDataTypes.booleanType

  override def accept(visitor: Visitor) = {
    if ( visitor.visit( this ) == VisitKind.Continue )
      this.getOperand.accept( visitor)
    visitor.leave( this )
  }

  override def children = Seq(getOperand)

  override def getKind: ModelKinds.Value = ModelKinds.Prefix

  override def toString() = operator.toString() + " " + getOperand.toString()

  override def validate(l: CompilerContext) = {
    super.validate( l )
  }

  override def accepts(l: CompilerContext, t: DataType) : Boolean  = {
    t.isNumeric() || t.isBoolean()
  }

  def operandExpression: Expression  = this.getOperand
}
