/*
 * Converts a comparison parse-tree node into a RelativeExpression. Both sides go through one
 * ExpressionVisitor, the operator is looked up from its text, and the optional label is passed on
 * as given.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

case class RelativeExpressionVisitor(private val scope : CompilerContext, private val context : Scope, private val label : Option[DataType] = None, private val target : KindedNode)
  extends ParseTreeConverter[Expression](scope) with com.jalnerex.alfa.compiler.parser.AlfaVisitor[Expression] {



  override def visitRelative(ctx : RelativeContext) : Expression = {
    val visitor = ExpressionVisitor(scope, context, None, AnnotationsAndDocs.empty, target)
    val lhs = visitor.visitExpression(ctx.lhs)
    val rhs = visitor.visitExpression(ctx.rhs)
    // The operator token's text selects the ComparisonOperators entry by name.
    val operator = ComparisonOperators.MODULE$.parseName(identifierOf(ctx.op).text)
    new RelativeExpression(label, operator, lhs, rhs)
  }
}
