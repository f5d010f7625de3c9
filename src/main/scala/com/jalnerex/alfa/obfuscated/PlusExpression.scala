/*
 * Models a binary arithmetic node whose operator comes from op and whose operands can be replaced
 * in place. generate swaps optional operands for their toGetCall form, then picks a result type by
 * operand kinds: string, list, temporal add or subtract, scalar, or else a mismatch error. The
 * result is kept as an Option, and resultType falls back to the left operand's type while it is
 * None. accept visits left then right only when visit returns Continue.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.obfuscated.ModelKinds.ModelKind

class PlusExpression(declaredType : Option[DataType], op : Enumeration#Value, private var leftNode: Expression, private var rightNode: Expression) extends Expression(declaredType) 
	with ArithmeticExpr {

	def getDeclaredType : Option[DataType] = declaredType

	override val operator : Enumeration#Value = op

	def getLeft : Expression = leftNode

	def setLeft(node: Expression): Unit = leftNode = node

	def getRight : Expression = rightNode

	def setRight(node: Expression): Unit = rightNode = node

	def getLeftOperand: Expression = getLeft

	def getRightOperand: Expression = getRight

	private var computedType: Option[DataType] = None

	private def getResultType : Option[DataType] = computedType

	private def setResultType(value : Option[DataType]): Unit = computedType = value

	override def left(): Reference = getLeftOperand

	override def right(): Reference = getRightOperand

	override def accept(visitor: Visitor): Unit = {
		val result = visitor.visit(this)
		if (result == VisitKind.Continue) {
			this.getLeftOperand.accept(visitor)
			this.getRightOperand.accept(visitor)
		}
		visitor.leave(this)
	}

	override def children : Seq[AstNode] = Seq(getLeft, getRight)

	override def getKind : ModelKind = ModelKinds.ArithmeticExpression

	/**
	 * Computed once at construction from the original operands; setLeft and setRight do not update
	 * it.
	 */
	override val sourceRange: SourceRange = getLeft.sourceRange.intersect(getRight.sourceRange)

	// Only '+' is accepted for these operand kinds; the computed type is cleared afterwards
	def reportUnsupportedOperands(ctx: CompilerContext, operandKind: String): Unit = {
		if (this.operator != ArithmeticOperators.MODULE$.getAddOp) ctx.addError(this, ExpressionErrorEntry.MODULE$, operandKind + " operands does not support '" + this.operator.toString + "', only '+'")
		// For example, a String left operand with '-' reports an error while '+' does not. Either
		// way, resultType then falls back to the left operand's type, so the type set just before
		// this call is discarded.
		setResultType(None)
	}

	override def generate(ctx: CompilerContext): Unit = {
		super.generate(ctx)

		// An optional operand is replaced by its toGetCall form and resolved again, so the type tests
		// below read the replacement's type.
		if (getLeftOperand.resultType().isOptional) {
			setLeft(getLeft.toGetCall(ctx))
			getLeft.attach(ctx, this)
		}
		if (getRightOperand.resultType().isOptional) {
			setRight(getRight.toGetCall(ctx))
			getRight.attach(ctx, this)
		}

		// The kind tests use resolved types, but the temporal and mismatch branches store the left
		// operand's unresolved result type.
		val leftType = getLeftOperand.resultType().resolved()
		val rightType = getRightOperand.resultType().resolved()

		// Only the left operand is tested, so a String on the left takes this branch whatever the
		// right operand is.
		if (leftType.isString) {
			setResultType(Some(ScalarDataTypes.stringType))
			reportUnsupportedOperands(ctx, "String")
		}
		else if ((leftType.isList && rightType.isList)) {
			setResultType(Some(leftType))
			reportUnsupportedOperands(ctx, "list<>")
			if (!leftType.isAssignableFrom(rightType)) {
				ctx.addError(new CompileError(getRight.sourceRange, ExpressionNotAssignableEntry.MODULE$, None, List.empty, "list", rightType, leftType))
			}
		} else if (leftType.isTemporal && rightType.isTemporal && (this.operator == ArithmeticOperators.MODULE$.getAddOp || (this.operator == ArithmeticOperators.MODULE$.getSubOp)))  {
			setResultType(Some(getLeftOperand.resultType()))
			reportUnsupportedOperands(ctx, "Temporal")
		} else {
			if ((leftType.isUnresolved || rightType.isUnresolved)) setResultType(None)
			else if ((leftType.isScalar && rightType.isScalar)) {
				// the scalar kind with the highest id is taken as the result type
				val seq = Seq[ScalarDataType](leftType.asInstanceOf[ScalarDataType], rightType.asInstanceOf[ScalarDataType]).sortWith(hasLowerId)
				// For example, kind ids 3 and 1 sort to (1, 3), so the kind with id 3 becomes the
				// result type.
				val bt = seq.last
				this.setResultType(Some(bt))
			}
			else {
				setResultType(Some(getLeftOperand.resultType()))
				// Division overrides this with double; the mismatch error below is added for every
				// operator.
				if (this.operator == ArithmeticOperators.MODULE$.getDivOp) setResultType(Some(ScalarDataTypes.doubleType))

				ctx.addError(new CompileError(this.sourceRange, OperandsHaveDifferentTypesError.MODULE$, None, List.empty, getLeftOperand, getRightOperand, getLeftOperand.resultType(), getRightOperand.resultType(), this.operator.toString))
			}
		}
	}

	private def hasLowerId(first: ScalarDataType, second: ScalarDataType) = first.kind.id < second.kind.id

	override def toString: String = {
		getLeftOperand.toString + " " + this.operator.toString + " " + getRightOperand.toString
	}

	override def resultType() : DataType = {
		if ( this.getResultType.isDefined )
			this.getResultType.get
		else
			this.getLeftOperand.resultType()
	}
}
