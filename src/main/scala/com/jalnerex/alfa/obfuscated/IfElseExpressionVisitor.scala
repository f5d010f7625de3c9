/*
 * Turns an if-else parse node into an IfExpression, converting only its condition expression here
 * and passing the parse node and scope along unchanged.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser

case class IfElseExpressionVisitor(
  context : CompilerContext,
  scope : Scope,
  typeHint : Option[DataType] = None,
  options : KindedNode
) extends ParseTreeConverter[Expression](context) {

  override def visitIfElse(
ifElse: AlfaParser.IfElseContext) : Expression = {
    // The condition is visited with a boolean type hint and empty annotations and docs.
    val scoped = new ExpressionVisitor(context, scope, Some(ScalarDataTypes.booleanType), AnnotationsAndDocs.empty, options).visit(ifElse.expr)
    new IfExpression(
      rangeOf(ifElse),
      typeHint,
      scoped,
      Some(ifElse),
      scope
    )
  }
}
