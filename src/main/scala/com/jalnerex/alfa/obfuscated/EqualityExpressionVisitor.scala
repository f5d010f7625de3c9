/*
 * Converts an equality parse node into a ComparisonExpression, visiting both operands with fresh
 * ExpressionVisitors that share this visitor's context, operand and body.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

case class EqualityExpressionVisitor(context : CompilerContext, operand: Metadata, owner : Option[DataType] = None, body : KindedNode) extends ParseTreeConverter[Expression](context) {
  override def visitEquality(expr: EqualityContext): Expression = {

    val lhs = new ExpressionVisitor(context, operand, None, AnnotationsAndDocs.empty, body).visit(expr.lhs)
    val rhs = new ExpressionVisitor(context, operand, None, AnnotationsAndDocs.empty, body).visit(expr.rhs)
    // The operator is chosen from the text of the op token's identifier, which EqualityOperators
    // parses by name.
    val operator = EqualityOperators.MODULE$.parseName(identifierOf(expr.op).text)
    new ComparisonExpression(
      operator,
      lhs,
      rhs
    )
  }
}
