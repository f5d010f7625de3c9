package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * The checks of an expression's type against the type its place expects.
 */
object ScopeChecks {

  /**
   * With no fallback, a data type normalizes to its resolved self.
   */
  val defaults: Option[DataType] = None

  /**
   * The data type resolved; an errored one is replaced by the fallback when one is given.
   */
  def normalize(p: DataType, fallback: Option[DataType]): DataType =
    if (p.hasErrors() && fallback.isDefined) fallback.get else p.resolveSelf

  /**
   * A declared result type must accept the type the node yields.
   */
  def validateDeclaration(at: SourceRange, ctx: CompilerContext, declared: Option[DataType], node: DataType): Unit =
    if (declared.isDefined && !node.hasErrors() && !declared.get.isAssignableFrom(node))
      ctx.addError(at, ResultTypeMismatchError.MODULE$, node, declared.get)

  def checkNode(ctx: CompilerContext, node: Expression, expected: DataType): Unit =
    node.reportScopeMismatch(ctx, node, expected)
}
