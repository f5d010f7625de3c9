/*
 * Turns a parsed method call into an expression. translateCall builds a FunctionSymbol from the
 * call chain, and translate either returns that symbol or hands it to LiteralVisitor, then wraps
 * the result in a NotExpression if the call is negated.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

private[obfuscated] case class MethodCallExpressionVisitor(scope: CompilerContext, resolver: Scope, owner: Option[DataType] = None, context: KindedNode)
	extends ParseTreeConverter[Expression](scope) {

	def translate(ctx: MethodCallContext): Expression = {
		val visitor = ExpressionVisitor(scope, resolver, owner, AnnotationsAndDocs.empty, context);
		val chain = ctx.chainArgument
		// When a literal is present, the call is built with no owner and given to LiteralVisitor,
		// whose result becomes the expression; otherwise the visitor's own owner is used.
		val converted: Expression = if (ctx.literal != null) {
			val call = translateCall(chain, None)
			LiteralVisitor(scope, resolver, None, Some(call)).visitLiteral(ctx.literal)
		} else translateCall(chain, owner)
		val expr = converted
		if (ctx.negation != null) {
			new NotExpression(rangeOf(ctx), expr)
		} else expr
	}

	def translateCall(chain: ChainArgumentContext, callOwner: Option[DataType]): FunctionSymbol = {
		val name: Identifier = identifierOf(chain.name)
		val typeArgument: Option[Identifier] = if (chain.typeArg != null) Some(nameFromRule(chain.typeArg)) else None
		// Erroneous argument nodes are dropped before zipWithIndex, so each index is a zero-based
		// position among the kept arguments; each value is visited with no owner.
		val arguments: Seq[((Option[Identifier], Expression), Int)] = if (chain.args == null) Nil else nonErroneousNodes(chain.args.items).map(arg => {
			val argName: Option[Identifier] = optionalIdentifier(arg.name)
			val value: Expression = ExpressionVisitor(scope, resolver, None, AnnotationsAndDocs.empty, context).visit(arg.value)
			(argName, value)
		}).zipWithIndex
		val declaredType: Option[DataType] = if (chain.typ != null) Some(buildType(scope, chain.typ, resolver)) else Option.empty
		val resolvedOwner: Option[DataType] = if (declaredType.isDefined) declaredType else callOwner
		new FunctionSymbol(rangeOf(chain), resolver, resolvedOwner, typeArgument, name, arguments, declaredType)
	}

	override def visitMethodCall(ctx: MethodCallContext): Expression = translate(ctx)

}
