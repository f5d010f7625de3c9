package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

case class DecisionExpressionVisitor(compiler: CompilerContext, `type`: Scope, label: Option[ResolvableType], items: Seq[ScopedNode], scope: Indentable) extends ParseTreeConverter(compiler) {
  def visit(r: DecisionContext): DecisionInputExpression = {
    val literals = new LiteralVisitor(compiler, `type`, None, None)
    val expressions = new ExpressionVisitor(compiler, `type`, None, Extents.DefaultExtent, scope)

    DecisionInputExpression(rangeOf(r),
      asSeq(r.cells).zipWithIndex.map{ case (w, i) => {
        // No default case, so a cell of any other clause type throws a MatchError.
        w match {
          case lit : LiteralClauseContext =>
            literals.convertLiteral(lit.literal)
          case col : ColumnClauseContext => {
            // pairs the cell with the declared input at the same column index, if any
            val typeIdentifer = if(items.size > i) Some(items(i)) else None
            WildcardExpression(rangeOf(col), None,  typeIdentifer)
          }
          case ref : NamedRefContext =>
            // Without a type reference the expression stays untyped; with one, the resolved type
            // is coerced and the flag is set to true.
            if (ref.typeRef == null) {
              NoneExpression(rangeOf(ref), None)
            } else {
              val resolved = new TypeResolver(compiler, `type`).resolve(ref.typeRef)
              NoneExpression(rangeOf(ref), Some(TypeCoercions.coerce(TypeCoercions.defaultRange, resolved)), true)
            }
          case rng : RangeClauseContext =>
            RangeExpression(rangeOf(rng), None, rng.modifier != null, literals.convertLiteral(rng.low), literals.convertLiteral(rng.high))
          case unary : EnumClauseContext => {
            val value = NamedEnums.parse(identifierOf(unary.operator).text)
            UnaryExpression(rangeOf(unary), value, expressions.visit(unary.expr))
          }
          case prefix : EnumListClauseContext => {

            val value = ListEnums.parse(identifierOf(prefix.operator).text)
            PrefixExpression(rangeOf(prefix), None, value, expressions.visit(prefix.expr))
          }
        }
      }}.toList)
  }
}
