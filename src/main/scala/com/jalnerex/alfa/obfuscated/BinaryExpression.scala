package com.jalnerex.alfa.obfuscated

class BinaryExpression(leftSource: SourceRange, parentOpt: Option[DelegateDataType], leftOperand: ScopedNode, rightOperand: ScopedNode)
  extends ScopedNode(parentOpt) with BinaryNode {

  override def sourceRange(): SourceRange = leftSource

  def getLeftOperand(): ScopedNode = leftOperand

  def getRightOperand(): ScopedNode = rightOperand

  override def getKind: ModelKinds.Value = ModelKinds.BinaryExpression

  /**
   * Operands are visited only when enter returns Continue, but exit always runs.
   */
  override def accept(visitor: Visitor): Unit = {
    if (visitor.visit(this) == VisitKind.Continue) {
      getLeftOperand.accept(visitor)
      getRightOperand.accept(visitor)
    }
    visitor.leave(this)
  }

  /**
   * The parent, when present, is listed after both operands.
   */
  override def children(): Seq[ExprSyntax] = Seq(getLeftOperand, getRightOperand) ++ parentOpt.toSeq

  /**
   * The right operand alone decides the result type.
   */
  override def resultType: ExprNode = getRightOperand.resultType

  override def right: Expression = getRightOperand

  override def left: Expression = getLeftOperand
}
