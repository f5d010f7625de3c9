/*
 * Translates a chain of method calls into nested calls: it visits the head expression first, then
 * passes it through each call in order.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

import scala.collection.JavaConverters._

case class ChainedMethodCallExpressionVisitor(context: CompilerContext,
                                              `type`: Scope,
                                              symbol: Option[DataType] = None,
                                              environment: KindedNode) extends
  ParseTreeConverter[Expression](context) {

  override def visitChainedCall(ctx: ChainedCallContext): Expression = {

    val first = new ExpressionVisitor(context, `type`, symbol, AnnotationsAndDocs.empty,
      environment).visit(ctx.head)

    // Every call is translated with the same expected type symbol. For head a with calls f and g,
    // f takes a as its argument and reduce then gives g.withArg(f.withArg(a)).
    val buffer = ctx.calls.asScala.map(
      op =>
        new MethodCallExpressionVisitor(context, `type`, symbol, environment).translateCall(op, symbol))

    val vs = Seq(buffer.toList.head.withArg(first))

    // Each call in the chain takes the result of the previous one as its argument
    (vs ++ buffer.tail).reduce((acc, next) => next.withArg(acc))
  }
}
