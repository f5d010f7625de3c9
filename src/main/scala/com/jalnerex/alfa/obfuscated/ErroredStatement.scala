/*
 * Holds the place of a statement the parser could not build, keeping its parser context and source
 * range. It has no expression and no children, visits and generates nothing, and gives an error
 * type as its type.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser.StatementContext

case class ErroredStatement(original: StatementContext)
                           ( sourceRange: SourceRange)
  extends AbstractStatement(sourceRange, null) {

  /**
   * Built once per instance, so typeRef and getErrorResult hand back the same object, which wraps
   * this statement in Right.
   */
  private val errorResult = Some(new ErrorableDataType(Right(this)))

  def getErrorResult = errorResult

  override def getKind = ModelKinds.Errored

  override def children: Seq[AstNode] = Nil

  def accept(visitor: Visitor): Unit = {}

  def resolve(ctx: CompilerContext, resolved: Map[String, DataType]): Resolvable = ???

  override def generate(ctx: CompilerContext): Unit = {
  }

  override def typeRef: Option[ErrorableDataType] = getErrorResult
}
