package com.jalnerex.alfa.compiler.utils.antlr

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.obfuscated.{CompileError, ExpectedTokenError, ParserError, SourceRange}
import org.antlr.v4.runtime._

import scala.collection.JavaConverters._

/**
 * Hands each syntax error of the lexer or the parser it is added to to the compiler context, at the
 * file, line and column where it stands. A parser error knows the tokens it expected there and
 * becomes an ExpectedTokenError; a lexer error, which expects nothing, a ParserError.
 */
class SyntaxErrorListener(context: CompilerContext) extends BaseErrorListener {

  override def syntaxError(recognizer: Recognizer[_, _], offendingSymbol: Any, line: Int, charPositionInLine: Int,
                           msg: String, e: RecognitionException): Unit = {
    val position = offendingSymbol match {
      case token: Token => new SourceRange(token)
      case _ => SourceRange(srcPathOf(recognizer), line, charPositionInLine, line, charPositionInLine + 1)
    }
    val expected = recognizer match {
      case parser: Parser => expectedTokens(parser, e)
      case _ => Set.empty[String]
    }
    context.addError(
      if (expected.isEmpty) CompileError(position, ParserError.MODULE$, None, List.empty, msg)
      else new ExpectedTokenError(position, ParserError.MODULE$, expected, msg))
  }

  private def srcPathOf(recognizer: Recognizer[_, _]) = recognizer.getInputStream match {
    case input: CustomAntlrInputStream => input.srcPath
    case _ => None
  }

  // The tokens the exception recorded, else those the parser expects in the state it stopped in.
  private def expectedTokens(parser: Parser, e: RecognitionException): Set[String] = {
    val tokens = if (e != null && e.getExpectedTokens != null) e.getExpectedTokens else parser.getExpectedTokens
    tokens.toList.asScala.map(t => parser.getVocabulary.getDisplayName(t)).toSet
  }
}
