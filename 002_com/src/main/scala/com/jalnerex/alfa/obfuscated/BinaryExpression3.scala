package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class BinaryExpression3(scope: Option[ResolvableType] = None, override val operator: Op3, l: ScopedNode, r: ScopedNode)
  extends ScopedNode(scope) with RangeExpr {

  def getDeclaredScope() = scope

  var left: ScopedNode = l

  def getLeft(): ScopedNode = {
    return left
  }

  def setLeft(node: ScopedNode): Unit = {
    left = node
  }

  var right: ScopedNode = r

  def getRight(): ScopedNode = {
    return right
  }

  def setRight(node: ScopedNode): Unit = {
    right = node
  }

  override def leftExpr() = getLeft()

  override def rightExpr() = getRight()

  override def children(): Seq[ArgValidator] = List(getLeft(), getRight())

  /**
   * Always boolean, whatever the operator or operand types.
   */
  override def getType(): TypeRef = BindingDefaults.BuiltinTypeBool

  override def getKind() = ModelKinds.BinaryExpression

  /**
   * Computed once at construction, so operands replaced later through setLeft or setRight do not
   * change it; it must stay below the left and right declarations, which would otherwise still be
   * null here.
   */
  val mergedScope = getLeft().getMergedScope().intersect(getRight().getMergedScope())

  override def getMergedScope(): SourceRange = mergedScope

  override def accept(visitor: Visitor): Unit = {
    val kind = visitor.visit(this)

    if (kind == VisitKind.Continue) {
      leftExpr.accept(visitor)
      rightExpr.accept(visitor)
    }

    visitor.leave(this)
  }

  override def toString() = leftExpr().toString() + " " + operator.toString() + " " + rightExpr().toString()

  override protected def validate(implicit l: CompilerContext): Unit = {
    super.validate(l)

    // template-typed operands are replaced by their get call
    if (leftExpr.getType().resolved.isTemplate) {
      setLeft(getLeft.toGetCall(l))
      getLeft.bindContext(l, context)
    }

    if (rightExpr.getType().resolved.isTemplate) {
      setRight(getRight.toGetCall(l))
      getRight.bindContext(l, context)
    }

    val leftType = leftExpr.getType().resolved
    val rightType = rightExpr.getType().resolved

    // Unresolved operands produce no mismatch error here.
    if (!leftType.isUnresolved && !rightType.isUnresolved) {
      // Checked in both directions: the error is raised only when neither side accepts the other.
      if (!leftType.asInstanceOf[ResolvableType].isCompatible(rightType.asInstanceOf[ResolvableType]) &&
        !rightType.asInstanceOf[ResolvableType].isCompatible(leftType.asInstanceOf[ResolvableType])) {
        l.addError(CompileError(getMergedScope(), ArgumentTypeMismatchError.MODULE$, None, List.empty,
          leftExpr.toString + "(typed " + leftExpr.getType() + ")", rightExpr() + ("(typed " + rightExpr.getType() + ")"), operator.toString))
      }
    }
    else {
      val x = None
    }
  }

}
