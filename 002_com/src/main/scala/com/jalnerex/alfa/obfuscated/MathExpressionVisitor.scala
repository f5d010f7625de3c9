package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class MathExpressionVisitor(location: CompilerContext,
                                 context: Scope,
                                 modifier: Option[ResolvableType] = None,
                                 operator: Indentable) extends ParseTreeConverter(location) {

  override def visitMathExpression(node: MathNode): ScopedNode = {

    // Unlike the logical case, the modifier is passed down, so both operands see the same expected
    // type as the result.
    val visitor = ExpressionVisitor(location, context, modifier, DefaultOptions.defaults, operator)
    val left = visitor.visit(node.a)
    val right = visitor.visit(node.c)

    val op = MathOperators.fromName(identifierOf(node.b).file)

    PlusExpression(modifier, op, left, right)
  }
}
