/*
 * Models a `none` literal whose declared type must be an optional. generate, after super.generate,
 * adopts the declared type as the result type and reports a void or non-optional type, or reports
 * NoneNeedsType when there is no declared type. Until a declared type is adopted, resultType
 * returns the ErrorableDataType placeholder. accept does nothing, so visitors never descend here.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.obfuscated.ModelKinds.ModelKind

class NoneExpression(private val scope: SourceRange, declaredType : Option[DataType], private val showType: Boolean) extends Expression(declaredType)
	with EmptyExpr {


	override def sourceRange = scope
	def getDeclaredType : Option[DataType] = declaredType

	override def getKind : ModelKind = ModelKinds.Expression

	/**
	 * This ErrorableDataType placeholder stays the result type unless generate finds a declared type.
	 */
	private var noneType: DataType = new ErrorableDataType(Right(this))

	private def getNoneType() : DataType = noneType

	private def setNoneType(value: DataType) =
		noneType = value

	override def accept(visitor: Visitor): Unit = {}

	override def children : Seq[AstNode] = if ( getDeclaredType.isDefined ) List(getDeclaredType.get) else List[AstNode]()

	override def generate(ctx: CompilerContext): Unit = {
		super.generate(ctx)
		if (this.getDeclaredType.isDefined) {
			this.setNoneType(this.getDeclaredType.get)
			// isVoid is tested first, so a type matching both tests gets only the void
			// message.
			if (this.getNoneType.isVoid) ctx.addError(this, ExpressionErrorEntry.MODULE$, "void type expected - none is not of type void")
			else if (!this.getNoneType.isOptional) {
				ctx.addError(this, ExpressionErrorEntry.MODULE$, "none type needs to be an optional, not a " + this.getNoneType.toString)
			}
		}
		else {
			// Without a declared type, the result type stays the placeholder.
			ctx.addError(new CompileError(sourceRange, NoneNeedsType.MODULE$, None, List.empty))
		}
	}

	override def toString: String = {
		val sb = new StringBuilder
		// With showType set this prints "(T) none", where T is the declared type's text, so a
		// declared type must exist.
		sb.append(if (showType) "(" + this.getDeclaredType.get.toString + ") " else "").append("none").toString
	}

	override def resultType() : DataType = getNoneType()
}
