package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class LogicalExpressionVisitor(location: CompilerContext,
                                    context: Scope,
                                    modifier: Option[ResolvableType] = None,
                                    operator: Indentable) extends ParseTreeConverter(location) {

  override def visitLogicalExpression(node: LogicalNode): ScopedNode = {
    // The operands are visited without the modifier. Only the combined result is given it.
    val visitor = ExpressionVisitor(location, context, None, DefaultOptions.defaults, operator)

    val left = visitor.visit(node.a)
    val right = visitor.visit(node.c)

    val op = LogicalOperators.fromName(identifierOf(node.b).file)

    BinaryExpression2(modifier, op, left, right)
  }
}
