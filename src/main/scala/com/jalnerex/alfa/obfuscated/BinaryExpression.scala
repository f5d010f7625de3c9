/*
 * Expression node with two operands that a visitor walks left, then right, which are exposed both
 * through the getters and through BinaryNode's left and right members.
 */
package com.jalnerex.alfa.obfuscated

class BinaryExpression(leftSource: SourceRange, parentOpt: Option[DataType], leftOperand: Expression, rightOperand: Expression)
  extends Expression(parentOpt) with BinaryNode {

  override def sourceRange(): SourceRange = leftSource

  def getLeftOperand(): Expression = leftOperand

  def getRightOperand(): Expression = rightOperand

  override def getKind: ModelKinds.Value = ModelKinds.BinaryExpression

  override def accept(visitor: Visitor): Unit = {
    if (visitor.visit(this) == VisitKind.Continue) {
      getLeftOperand.accept(visitor)
      getRightOperand.accept(visitor)
    }
    // leave runs even when visit declines to continue, so each visit gets exactly one leave.
    visitor.leave(this)
  }

  override def children(): Seq[AstNode] = Seq(getLeftOperand, getRightOperand) ++ parentOpt.toSeq

  /**
   * The result type follows only the right operand.
   */
  override def resultType: DataType = getRightOperand.resultType

  override def right: Expression = getRightOperand

  override def left: Expression = getLeftOperand
}
