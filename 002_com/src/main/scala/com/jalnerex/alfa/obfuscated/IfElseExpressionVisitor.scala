package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class IfElseExpressionVisitor(
  context : CompilerContext,
  scope : Scope,
  typeHint : Option[DelegateDataType] = None,
  options : Bound
) extends ParseTreeConverter(context) {

  def visitIfElse(ifElse: AlfaParser.IfElseContext) : ScopedNode = {
    // The condition gets its own default type hint; the caller's typeHint applies only to the
    // resulting IfExpression.
    val scoped = new ExpressionVisitor(context, scope, Some(BindingDefaults2.defaultType), VisitorDefaults.initial, options).visit(ifElse.expr)
    new IfExpression(
      location(ifElse),
      typeHint,
      scoped,
      Some(ifElse),
      scope
    )
  }
}
