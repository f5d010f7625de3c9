package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser.ExpressionContext

/**
 * Builds the expression of a parse subtree that was kept for later (a default value, a statement's
 * expression): in the namespace it was written in, expecting the given type, with the docs and
 * annotations of its statement, under the given parent node.
 */
class ExpressionBuilder(ctx: CompilerContext, scope: Metadata, expected: Option[DataType], environment: AnnotationsAndDocs, parent: AstNode) {

  def build(tree: ExpressionContext): Expression = new ExpressionVisitor(ctx, scope, expected, environment, parent).visit(tree)
}
