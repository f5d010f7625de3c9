/*
 * Wraps an expression used as a statement. Its type is the expression's result type, and toString
 * prints the expression. Visitors go into the expression only when visit returns Continue.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class ExpressionStatement(expression: LazyExpression)
                              (sourceRange: SourceRange = null)
  extends AbstractStatement(sourceRange, expression)
  with TargetNode {
  private val label: String = "expression statement"

  override def getKind = ModelKinds.Statement

  def getLabel: String = label

  override def toString = expression.toString

  def accept(visitor: Visitor): Unit = {
    visitor.visit(this) match {
      case VisitKind.Continue =>
        expr.accept(visitor)
      case _ =>
    }
    visitor.leave(this)
  }

  override def resolve(ctx: CompilerContext, resolved: Map[String, DataType]): Resolvable = ???

  /**
   * Calls resultType on every use, so the type follows the expression's current state rather than
   * a value fixed at construction.
   */
  def getSymbol : Some[DataType] = Some(expression.resultType() )

  override def target: Expression = expr.asInstanceOf[Expression]

  override def typeRef: Option[DataType] = getSymbol
}
