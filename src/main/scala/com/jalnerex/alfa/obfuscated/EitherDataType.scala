/*
 * Models the either<L,R> data type. The left operand goes to EnclosingDataType as its element and
 * the right one is kept here. resolveSelf stores the resolved form of each side in leftValue and
 * rightValue, which leftType, rightType, children and accept then use; before that call they give
 * the operands as written. Single-component access throws, since an either has two components.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.AlfaInternalException

class EitherDataType(range: SourceRange, leftOperand: DataType, rightOperand : DataType) extends EnclosingDataType(range, OptionalKind.Either, leftOperand) with EitherType
{
  /**
   * Both start as the operands as written, and resolveSelf overwrites them.
   */
  private var leftValue : DataType = getElement
  private var rightValue : DataType = rightOperand

  override def children() : Seq[DataType] = Seq(leftType(), rightType())

  override def typeArguments(): Seq[DataType] =
  {
    Seq(getElement, rightOperand)
  }

  override def toString: String = enclosingKind().toString.toLowerCase + s"< ${leftType().toString}, ${rightType().toString} >"

  override def resolveSelf: DataType =
  {
    leftValue = getElement.resolveSelf
    rightValue = rightOperand.resolveSelf
    this
  }

  def getResolved: Nothing = throw new AlfaInternalException("Component type not accessible for either<L,R>")

  override def leftType(): DataType =   leftValue
  override def rightType(): DataType =  rightValue

  override def accept(v: Visitor): Unit =
    // Neither side is walked, nor leave called, unless visit returns Continue.
    if ( v.visit(this) == VisitKind.Continue) {
      leftValue.accept(v)
      rightValue.accept(v)
      v.leave(this)
    }

  override def checkAssignableFrom(that : DataType): Boolean =
  {
    if ( that.isInstanceOf[EitherDataType])
    {
      val other = that.asInstanceOf[EitherDataType]
      // Accepts only another EitherDataType, checking left against left and right against right.
      getElement.isAssignableFrom(other.leftType()) && rightOperand.isAssignableFrom(other.rightType())
    }
    else
      false
  }

  override def componentType(): DataType = getResolved

  override def resolvedElement(): DataType = getResolved

  override def resolved(): DataType =
  {
    resolveSelf
  }
}
