/*
 * Builds a LogicalExpression from a binary logical node, with the operator parsed from the op
 * token's text. Both operands go through one ExpressionVisitor sharing scope and operator node but
 * given no modifier, so only the result carries it.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

case class LogicalExpressionVisitor(location: CompilerContext,
                                    context: Scope,
                                    modifier: Option[DataType] = None,
                                    operator: KindedNode) extends ParseTreeConverter[Expression](location) {

  override def visitLogicalExpression(node: LogicalExpressionContext): Expression = {
    val visitor = ExpressionVisitor(location, context, None, AnnotationsAndDocs.empty, operator)

    val left = visitor.visit(node.lhs)
    val right = visitor.visit(node.rhs)


    val op = LogicalOperators.MODULE$.parseName(identifierOf(node.op).text)


    new LogicalExpression(modifier, op, left, right)
  }
}
