/*
 * Models the logical negation of one operand. generate runs super.generate, and only when no
 * errors are recorded does it take the operand's result type as its own and report
 * UnexpectedExpressionType unless that type is boolean. Otherwise resultType keeps returning the
 * ErrorableDataType placeholder. accept visits the operand only when visit returns Continue, and
 * it always calls leave.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class NotExpression(private val scope: SourceRange,private val operandNode : Expression) extends Expression(None)
	with ParenExpr {
	override def sourceRange = scope

	def getOperand : Expression = operandNode

	override def getKind = ModelKinds.Expression

	override def accept(visitor: Visitor): Unit = {
		val result = visitor.visit(this)
		if (result == VisitKind.Continue) this.getOperand.accept(visitor)
		visitor.leave(this)
	}

	override def children : Seq[AstNode] = List(getOperand)

	private var computedType : DataType = new ErrorableDataType(Right(this))

	def getResultType =
		computedType

	def setResultType(value: DataType) =
		{
			computedType = value
		}

	override def resultType() : DataType = getResultType

	override def generate(ctx: CompilerContext): Unit = {
		super.generate(ctx)
		if (!this.hasErrors) {
			// The operand's result type must be a DataType, or this cast fails.
			this.setResultType(this.getOperand.resultType.asInstanceOf[DataType])
			if (!this.getResultType.isBoolean) ctx.addError(this, UnexpectedExpressionType.MODULE$, "boolean", this.getResultType)
		}
	}

	override def toString: String = {
		return "!" + this.getOperand.toString
	}

	/**
	 * The operand itself is exposed as the operator reference.
	 */
	override val operator: Reference = getOperand

}
