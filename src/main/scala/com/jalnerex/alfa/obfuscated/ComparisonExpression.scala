/*
 * Models a binary comparison whose result type is always boolean. generate runs the superclass
 * step first, then swaps each optional-typed operand for the node returned by toGetCall and
 * attaches that node to this one. It then stops if either operand is sealed, and otherwise records
 * an error when neither operand type is assignable from the other.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.obfuscated.ModelKinds.ModelKind
import com.jalnerex.alfa.compiler.CompilerContext

class ComparisonExpression(override val operator : Enumeration#Value, private[this] var left : Expression, private[this] var right : Expression) extends Expression(None) with InfixExpr {

  override def getKind: ModelKind = ModelKinds.Comparison

  def getLeft(): Expression = left
  def setLeft(a : Expression) = left = a
  def getRight(): Expression = right
  def setRight(b : Expression) = right = b

  override def children: Seq[AstNode] = List(getLeft, getRight)

  /**
   * Computed once at construction from the original operands, so later setLeft or setRight calls
   * do not change the reported source range.
   */
  private val key = left.sourceRange.intersect(right.sourceRange)
  override def sourceRange: SourceRange = key

  override def toString: String = getLeftOperand.toString() + " " + operator.toString + " " + getRightOperand.toString()

  override def resultType() : DataType = ScalarDataTypes.booleanType

  override def generate(context: CompilerContext) : Unit = {

    super.generate(context)

    // Optional-typed operands are wrapped in a get call, and the returned node replaces the original
    // before the types are read below.
    if ( this.getLeftOperand.resultType().isOptional ) {
      this.setLeft( this.getLeft.toGetCall(context) )
      this.getLeft.attach(context, this)
    }

    if ( this.getRightOperand.resultType().isOptional ) {
      this.setRight( this.getRight.toGetCall(context) )
      this.getRight.attach(context, this)
    }

    if ( this.getLeft.isSealed() || this.getRight.isSealed() )
      return

    val leftType = this.getLeftOperand.resultType
    val rightType = this.getRightOperand.resultType

    // The check passes if either direction is assignable, so two mismatched types produce exactly
    // one error entry.
    if (!leftType.isAssignableFrom(rightType) && !rightType.isAssignableFrom(leftType)) {
      val leftText = this.getLeftOperand.toString
      val rightText = this.getRightOperand.toString

      context.addError(this,
        ExpressionErrorEntry.MODULE$,
        "Values " + leftText + " (type " + leftType + ") and " + rightText + " (type " + rightType + ") cannot be compared")
    }
  }

  override def getLeftOperand : Expression = getLeft

  override def getRightOperand : Expression = getRight

  /**
   * Only the operands are visited; this node itself is never passed to the visitor.
   */
  override def accept(v: Visitor) : Unit = {
    getLeftOperand.accept(v)
    getRightOperand.accept(v)
  }
}
