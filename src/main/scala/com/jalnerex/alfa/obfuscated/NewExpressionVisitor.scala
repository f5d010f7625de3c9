/*
 * Builds a NewNode for a `new` expression, typing it as a UdtDataType that carries the type name's
 * own source range rather than the whole expression's.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

private[obfuscated] case class NewExpressionVisitor(scope: CompilerContext, resolver: Scope,
													owner: Option[DataType] = None, context: KindedNode)
	extends ParseTreeConverter[Expression](scope) {

	def translate(ctx: NewContext): Expression = {
		val name: Identifier = nameFromRule(ctx.typeName)
		// the remaining parameters keep their defaults
		val field: UdtDataType = UdtDataType(
			name.sourceRange,
			resolver,
			name)
		val label: Option[Identifier] = if (ctx.label != null) Some(identifierOf(ctx.label)) else None
		// The initializer is passed as its raw parse-tree context, not as a translated expression.
		NewNode(rangeOf(ctx), resolver, field, label, Some(ctx.initializer), None)
	}

	override def visitNew(ctx: NewContext): Expression = translate(ctx)

}
