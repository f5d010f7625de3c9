package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.obfuscated.ExprSyntax.checkSyntax
import com.jalnerex.alfa.obfuscated.ModelKinds.ModelKind
import com.jalnerex.alfa.obfuscated.Operators.Op

class ComparisonExpression(override val operator : Op, private[this] var left : ScopedNode, private[this] var right : ScopedNode) extends ScopedNode(None) with InfixExpr {

  override def getKind: ModelKind = ModelKinds.Comparison

  def getLeft(): ScopedNode = left
  def setLeft(a : ScopedNode) = left = a
  def getRight(): ScopedNode = right
  def setRight(b : ScopedNode) = right = b

  override def children: Seq[ExprSyntax] = List(getLeft, getRight)

  /**
   * Computed once from the operands given at construction; later setLeft or setRight calls do not
   * move it.
   */
  private val key = left.sourceRange.intersect(right.sourceRange)
  override def sourceRange: ExprSource = key

  override def toString: String = getLeftOperand.toString() + " " + operator.toString + " " + getRightOperand.toString()

  override def resultType() : ExprNode = BindingDefaults2.booleanType

  override def typeCheck(context: CompilerContext) : Unit = {

    checkSyntax(this, context)

    // Template-typed operands are validated, and the returned node replaces the original before
    // the types are read below.
    if ( this.getLeftOperand.resultType.toNode.isTemplate ) {
      this.setLeft( this.getLeft.validate(context) )
      this.getLeft.checkNode(context, enclosingScope())
    }

    if ( this.getRightOperand.resultType.toNode.isTemplate ) {
      this.setRight( this.getRight.validate(context) )
      this.getRight.checkNode(context, enclosingScope())
    }

    // If either side is sealed locally, the check ends here without reporting.
    if ( this.getLeft.isSealedLocally() || this.getRight.isSealedLocally() )
      return

    val leftType = this.getLeftOperand.resultType
    val rightType = this.getRightOperand.resultType

    // Compatibility is tried in both directions; the error is reported only when neither type
    // accepts the other.
    if (!leftType.isCompatibleWith(rightType) && !rightType.isCompatibleWith(leftType)) {
      val leftText = ExpressionPrinter.print(this.getLeftOperand)
      val rightText = ExpressionPrinter.print(this.getRightOperand)

      context.addError(this,
        ExpressionErrorEntry.MODULE$,
        "Values " + leftText + " (type " + leftType + ") and " + rightText + " (type " + rightType + ") cannot be compared")
    }
  }

  override def getLeftOperand : ScopedNode = getLeft

  override def getRightOperand : ScopedNode = getRight

  override def accept(v: Visitor) : Unit = {
    getLeftOperand.accept(v)
    getRightOperand.accept(v)
  }
}
