package com.jalnerex.alfa.compiler

import java.io.PrintWriter

import com.jalnerex.alfa.obfuscated._

import scala.collection.mutable

/**
 * The state of one compile: its settings and log, and the errors and warnings found so far.
 */
class CompilerContext(val settings: CompileSettings, val logger: DocLogger) {

  def this() = this(CompileSettings.defaults(), CompilerContext.defaultLogger)

  private val errorList = mutable.ListBuffer[CompileError]()
  private val warningList = mutable.ListBuffer[CompileError]()
  private val createdAt = System.currentTimeMillis()

  def errors(): Seq[CompileError] = errorList.toList

  def warnings(): Seq[CompileError] = warningList.toList

  def issues(): Seq[CompileError] = errors ++ warnings

  def hasErrors: Boolean = errorList.nonEmpty

  def addError(error: CompileError): Unit = errorList += error

  def addError(at: Located, code: DiagnosticError, args: Any*): Unit =
    addError(CompileError.forNode(at, code, None, Nil, args: _*))

  /**
   * Warnings count as errors under warningsAsErrors, and are dropped under ignoreWarnings.
   */
  def addWarning(warning: CompileError): Unit =
    if (settings.warningsAsErrors) addError(warning)
    else if (!settings.ignoreWarnings) warningList += warning

  def addWarning(at: Located, code: DiagnosticError, args: Any*): Unit =
    addWarning(CompileError.forNode(at, code, None, Nil, args: _*))

  /**
   * An error that carries the names the user may have meant.
   */
  def reportWithSuggestions(at: Located, code: DiagnosticError, suggestions: List[String], args: Any*): Unit =
    addError(CompileError.forNode(at, code, None, suggestions, args: _*))

  def timestamp(): Long = createdAt
}

object CompilerContext {
  def defaultLogger: DocLogger = new PrintWriterLogger(new PrintWriter(System.out))
}
