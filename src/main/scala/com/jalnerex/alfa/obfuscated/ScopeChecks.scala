package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * The checks of an expression's type against the type its place expects.
 */
object ScopeChecks {

  /**
   * With no fallback, a data type normalizes to its resolved self.
   */
  val defaults: Option[DelegateDataType] = None

  /**
   * The data type resolved; an errored one is replaced by the fallback when one is given.
   */
  def normalize(p: DelegateDataType, fallback: Option[DelegateDataType]): DelegateDataType =
    if (p.hasErrors() && fallback.isDefined) fallback.get else p.resolveSelf

  /**
   * A declared result type must accept the type the node yields.
   */
  def validateDeclaration(at: SourceRange, ctx: CompilerContext, declared: Option[DelegateDataType], node: DelegateDataType): Unit =
    if (declared.isDefined && !node.hasErrors() && !declared.get.isAssignableFrom(node))
      ctx.addError(at, ResultTypeMismatchError.MODULE$, node, declared.get)

  def checkNode(ctx: CompilerContext, node: Expression, expected: DelegateDataType): Unit =
    node.reportScopeMismatch(ctx, node, expected)
}
