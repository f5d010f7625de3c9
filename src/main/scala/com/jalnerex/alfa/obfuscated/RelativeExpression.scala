/*
 * Models a binary comparison of two operand expressions whose result type is always boolean.
 * During generate, operands with an optional type are replaced by their get call, and the resolved
 * operand types must be assignable in at least one direction, or an error naming both operands and
 * the operator is recorded. Traversal visits this node, descends left then right only on Continue,
 * and always calls leave.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class RelativeExpression(scope: Option[DataType] = None, override val operator: Enumeration#Value, l: Expression, r: Expression)
  extends Expression(scope) with RangeExpr {

  def getDeclaredScope() = scope

  var left: Expression = l

  def getLeft(): Expression = {
    return left
  }

  def setLeft(node: Expression): Unit = {
    left = node
  }

  var right: Expression = r

  def getRight(): Expression = {
    return right
  }

  def setRight(node: Expression): Unit = {
    right = node
  }

  def leftExpr() = getLeft()

  def rightExpr() = getRight()

  override def children(): Seq[AstNode] = List(getLeft(), getRight())

  override def resultType(): DataType = ScalarDataTypes.booleanType

  override def getKind() = ModelKinds.BinaryExpression

  /**
   * Intersection of the operand ranges, computed once from the constructor operands, so later
   * setLeft or setRight calls do not change it.
   */
  val mergedScope = getLeft().sourceRange.intersect(getRight().sourceRange)

  override def sourceRange: SourceRange = mergedScope

  override def accept(visitor: Visitor): Unit = {
    val kind = visitor.visit(this)

    if (kind == VisitKind.Continue) {
      leftExpr.accept(visitor)
      rightExpr.accept(visitor)
    }

    visitor.leave(this)
  }

  override def toString() = leftExpr().toString() + " " + operator.toString() + " " + rightExpr().toString()

  override def generate(l: CompilerContext): Unit = {
    super.generate(l)

    // template-typed operands are replaced by their get call
    if (leftExpr.resultType().isOptional) {
      // The get call is stored in the field first, and then that new node is attached with this
      // expression as the second argument.
      setLeft(getLeft.toGetCall(l))
      getLeft.attach(l, this)
    }

    if (rightExpr.resultType().isOptional) {
      setRight(getRight.toGetCall(l))
      getRight.attach(l, this)
    }

    val leftType = leftExpr.resultType().resolved()
    val rightType = rightExpr.resultType().resolved()

    // Unresolved operand types skip the check, so they never produce a mismatch here. Otherwise a
    // subtype compared with its supertype passes, because the supertype is assignable from the
    // subtype.
    if (!leftType.isUnresolved && !rightType.isUnresolved) {
      if (!leftType.asInstanceOf[DataType].isAssignableFrom(rightType.asInstanceOf[DataType]) &&
        !rightType.asInstanceOf[DataType].isAssignableFrom(leftType.asInstanceOf[DataType])) {
        l.addError(CompileError(sourceRange, ArgumentTypeMismatchError.MODULE$, None, List.empty,
          leftExpr.toString + "(typed " + leftExpr.resultType() + ")", rightExpr() + ("(typed " + rightExpr.resultType() + ")"), operator.toString))
      }
    }
    else {
      val x = None
    }
  }

}
