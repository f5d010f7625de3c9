/*
 * Converts a raise parse-tree node into a RaiseStatement from its identifier, an optional second
 * identifier, and the expression converted by a fresh ExpressionVisitor.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

case class RaiseExpressionVisitor(private val scope : CompilerContext, private val context : Scope, private val label : Option[DataType] = None, private val target : KindedNode)
  extends ParseTreeConverter[Expression](scope) with com.jalnerex.alfa.compiler.parser.AlfaVisitor[Expression] {



  override def visitRaise(ctx : RaiseContext) : Expression = {

    val id = identifierOf(ctx.id)
    // The optional identifier is null when absent from the source, giving None.
    val optionalId = if( ctx.optionalId != null) Some(identifierOf(ctx.optionalId)) else None

    val visitor = ExpressionVisitor(scope, context, None, AnnotationsAndDocs.empty, target)
    val expr = visitor.visitExpression(ctx.expr)

    new RaiseStatement(rangeOf(ctx), context, id, expr, optionalId)
  }
}
