package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

/**
 * One error or warning found in a model: where it stands, its kind (the context, whose description is
 * the message template), an optional hint, the names suggested instead, and the template's arguments.
 */
class CompileError(position: SourceRange, context: Describable, hint: Option[String], val suggestions: List[String], args: Any*)
  extends SemanticError {

  def getPosition: SourceRange = position

  override def getLocation: SourceRange = position

  def getContext: Describable = context

  def getArgs: Seq[Any] = args

  /**
   * The kind's name, e.g. "UnknownField".
   */
  def getCode: String = String.valueOf(context)

  def getMessage: String = {
    val text = String.format(context.describe, args.map(_.asInstanceOf[AnyRef]): _*)
    if (hint.isDefined) text + " " + hint.get else text
  }

  override def getSuggestions: java.util.List[String] = suggestions.asJava

  /**
   * Syntax errors are the parser's; every other error is found in a parsed model.
   */
  def isSemanticError: Boolean = context != ParserError.MODULE$

  override def toString: String = getPosition + " " + getMessage
}

object CompileError {
  def apply(position: SourceRange, context: Describable, hint: Option[String], suggestions: List[String], args: Any*): CompileError =
    new CompileError(position, context, hint, suggestions, args: _*)

  def forNode(node: Located, context: Describable, hint: Option[String], suggestions: List[String], args: Any*): CompileError =
    new CompileError(node.sourceRange, context, hint, suggestions, args: _*)

  val defaultHint: Option[String] = None
}
