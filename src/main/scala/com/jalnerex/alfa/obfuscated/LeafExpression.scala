/*
 * Base for expressions with no child nodes: each keeps the given source range, reports the
 * Expression kind and always counts as valid.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

import scala.collection.Seq

abstract class LeafExpression(location : SourceRange, parent : Option[DataType]) extends Expression(parent) with ScopeMatcher {
	override def sourceRange: SourceRange = location

	override def getKind: ModelKinds.Value = ModelKinds.Expression

	override def children: Seq[AstNode] = List()

	override def isValid: Boolean = true

	/**
	 * A target type accepts this leaf only when it is assignable from the leaf's result type; the
	 * context is not consulted.
	 */
	override def accepts(ctx : CompilerContext, dataType: DataType): Boolean = {
		dataType.isAssignableFrom(this.resultType)
	}
}
