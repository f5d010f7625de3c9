package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * The check of a value assigned to a variable against the variable's type.
 */
object AssignmentChecks {

  /**
   * A declared or known variable type must accept the assigned value's type; types that did not resolve
   * have had their error already and are not checked again.
   */
  def checkAssignment(at: SourceRange, ctx: CompilerContext, variableType: Option[DataType], valueType: DataType): Unit =
    if (variableType.isDefined && !variableType.get.isUnresolved && !valueType.isUnresolved &&
      !variableType.get.isAssignableFrom(valueType))
      ctx.addError(at, ExpressionNotAssignableToVariableEntry.MODULE$, valueType, variableType.get)
}
