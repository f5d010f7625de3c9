/*
 * Converts a parenthesized parse-tree node into an Expression. Each named entry is converted by a
 * fresh ExpressionVisitor. Several entries become a TupleExpression. A single entry becomes a
 * ParenthesisExpression, wrapped in a NotExpression when the not operator is present.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._
import scala.collection.JavaConverters._

case class ParenthesisExpressionVisitor(private val scope : CompilerContext, private val context : Scope, private val label : Option[DataType] = None, private val target : KindedNode)
  extends ParseTreeConverter[Expression](scope) with com.jalnerex.alfa.compiler.parser.AlfaVisitor[Expression] {


  def visit(ctx : ParenthesisContext) : Expression =
    visitParenthesis(ctx)

  override def visitParenthesis(ctx : ParenthesisContext) : Expression =

  {
    val size = ctx.expressionList.namedExpression.size()
    val list = ctx.expressionList.namedExpression.asScala.map{ entry =>
      val visitor = ExpressionVisitor(scope, context, None, AnnotationsAndDocs.empty, target)
      (optionalIdentifier(entry.name), visitor.visitExpression(entry.expr))
    }.toList

    // more than one entry forms a tuple
    if (size > 1)
      TupleExpression( rangeOf(ctx), context, ctx.expressionList, list)(label)
    else {
      // Reports an error when there is not exactly one entry or the entry carries a name, but
      // conversion still continues. A single named entry therefore still yields a plain
      // parenthesis, and its name is dropped.
      if( list.size != 1 || !list.filter(_._1.isDefined).isEmpty) {
        scope.addError(CompileError(rangeOf(ctx), ParenthesisExprExpectedOneExprError.MODULE$, None, List.empty, list.size.toString, list.mkString(", ")))
      }

      // With zero entries an empty tuple is returned, because list.head below would throw on an
      // empty list.
      if( list.isEmpty )
        return TupleExpression( rangeOf(ctx), context, ctx.expressionList, list)(label)

      val inner = list.head._2
      val parenthesis = ParenthesisExpression(inner)(label, rangeOf(ctx.start), rangeOf(ctx.stop))
      if( ctx.notOp != null )
        new NotExpression( rangeOf(ctx), parenthesis )
      else
        parenthesis
    }
  }
}
