/*
 * Builds a PlusExpression for whichever arithmetic operator the op token's text names, not only
 * addition. Both operands go through one ExpressionVisitor sharing scope, operator node and
 * modifier, so they carry the same modifier as the result.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

case class MathExpressionVisitor(location: CompilerContext,
                                 context: Scope,
                                 modifier: Option[DataType] = None,
                                 operator: KindedNode) extends ParseTreeConverter[Expression](location) {

  override def visitMathExpression(node: MathExpressionContext): Expression = {

    val visitor = ExpressionVisitor(location, context, modifier, AnnotationsAndDocs.empty, operator)
    val left = visitor.visit(node.lhs)
    val right = visitor.visit(node.rhs)

    val op = ArithmeticOperators.MODULE$.parseName(identifierOf(node.op).text)


    new PlusExpression(modifier, op, left, right)
  }
}
