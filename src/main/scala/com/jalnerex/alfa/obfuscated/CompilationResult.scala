package com.jalnerex.alfa.obfuscated

/**
 * What a compile gives back: the errors and warnings found, whether the model was built or a fault
 * stopped the compile.
 */
trait CompilationResult {
  def getIssues(): Seq[CompileError]

  /**
   * True when the compile stopped on a fault, so no model was built.
   */
  def isFatal(): Boolean = false

  def getErrors(): Seq[CompileError] = getIssues()

  def getWarnings(): Seq[CompileError] = Nil

  def hasErrors(): Boolean = isFatal() || getErrors().nonEmpty
}
