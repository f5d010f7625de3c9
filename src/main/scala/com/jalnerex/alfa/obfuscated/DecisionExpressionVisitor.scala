/*
 * Turns one decision-rule parse node into a DecisionInputExpression by converting each cell, in
 * order, according to its clause kind. Literal and range cells go through one shared
 * LiteralVisitor, operator cells through one shared ExpressionVisitor, and column cells are linked
 * to the input expression at the same position in items.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

case class DecisionExpressionVisitor(compiler: CompilerContext, `type`: Scope, label: Option[DataType], items: Seq[Expression], scope: KindedNode) extends ParseTreeConverter(compiler) {
  def visit(r: DecisionContext): DecisionInputExpression = {
    val literals = new LiteralVisitor(compiler, `type`, None, None)
    val expressions = new ExpressionVisitor(compiler, `type`, None, AnnotationsAndDocs.empty, scope)

    DecisionInputExpression(rangeOf(r),
      asScalaSeq(r.cells).zipWithIndex.map{ case (w, i) => {
        w match {
          case lit : LiteralClauseContext =>
            literals.visitLiteral(lit.literal)
          case col : ColumnClauseContext => {
            // pairs the cell with the declared input at the same column index, if any
            val typeIdentifer = if(items.size > i) Some(items(i)) else None
            new WildcardExpression(rangeOf(col), None,  typeIdentifer)
          }
          case ref : NamedRefContext =>
            // Without a type reference the NoneExpression is untyped and its flag is false; with
            // one, the flag is true.
            if (ref.typeRef == null) {
              new NoneExpression(rangeOf(ref), None, false)
            } else {
              val resolved = new TypeResolver(compiler, `type`).resolve(ref.typeRef)
              // The resolved type is kept when it is already optional; otherwise it is wrapped in
              // an optional EnclosingDataType with an empty source range, so this type is always
              // optional.
              new NoneExpression(rangeOf(ref), Some(if (resolved.isOptional) resolved else EnclosingDataType(SourceRange.empty, OptionalKind.Optional, resolved)), true)
            }
          case rng : RangeClauseContext =>
            new RangeExpression(rangeOf(rng), None, rng.modifier != null, literals.visitLiteral(rng.low), literals.visitLiteral(rng.high))
          case unary : EnumClauseContext => {
            // The operator's identifier text is looked up by name before the operand expression is
            // visited.
            val value = EqualityOperators.MODULE$.parseName(identifierOf(unary.operator).text)
            new UnaryExpression(rangeOf(unary), value, expressions.visit(unary.expr))
          }
          case prefix : EnumListClauseContext => {

            val value = ComparisonOperators.MODULE$.parseName(identifierOf(prefix.operator).text)
            new PrefixExpression(rangeOf(prefix), None, value, expressions.visit(prefix.expr))
          }
        }
      }}.toList)
  }
}
