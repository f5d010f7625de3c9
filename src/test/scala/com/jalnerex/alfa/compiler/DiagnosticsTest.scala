/*
 * Builds errors and warnings directly on a CompilerContext and checks their rendered text, code,
 * positions, suggestions and semantic flag. Positions come from real lexer tokens or from
 * hand-written ranges. tokens lexes a source as if read from /models/shop.alfa, so every range it
 * yields carries that path into the error text. The warning test shows how the compile flags route
 * one warning into the error list, the warning list or neither.
 */
package com.jalnerex.alfa.compiler

import java.nio.file.Paths

import com.jalnerex.alfa.compiler.parser.AlfaLexer
import com.jalnerex.alfa.compiler.utils.antlr.CustomAntlrInputStream
import com.jalnerex.alfa.obfuscated._
import org.antlr.v4.runtime.Token
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The rules the compile errors rest on: place, message, kind, suggestions and the warning settings. */
class DiagnosticsTest {

  private val file = Paths.get("/models/shop.alfa")

  // The tokens of a source read from file, as the parser sees them.
  private def tokens(text: String): Seq[Token] = {
    val lexer = new AlfaLexer(new CustomAntlrInputStream(text, Some(file)))
    // EOF ends the stream, and hidden-channel tokens are dropped, so indexes and finds match the
    // parser's view.
    Iterator.continually(lexer.nextToken()).takeWhile(_.getType != Token.EOF).filter(_.getChannel == Token.DEFAULT_CHANNEL).toList
  }

  @Test def errorStandsAtFileLineAndColumnOfItsTokens(): Unit = {
    val t = tokens("namespace shop\n\nrecord Order {\n  item : Item\n}")
    val item = t.find(_.getText == "Item").get
    val ctx = new CompilerContext()
    ctx.addError(new SourceRange(item), UnknownType.MODULE$, "shop.Item")
    val e = ctx.errors().head
    assertEquals("/models/shop.alfa:4:9 Unknown type 'shop.Item'", e.toString)
    assertEquals((4, 9, 4, 13), (e.getLocation.startLine, e.getLocation.startColumn, e.getLocation.endLine, e.getLocation.endColumn))
    assertEquals("UnknownType", e.getCode)
    val span = new SourceRange(t.find(_.getText == "record").get, t.last)
    // A two-token range runs from the start of "record" (3,0) to the end of the closing brace
    // (5,1), and text() gives the source between them, newlines included.
    assertEquals((3, 0, 5, 1), (span.startLine, span.startColumn, span.endLine, span.endColumn))
    assertEquals("record Order {\n  item : Item\n}", span.text())
  }

  @Test def semanticErrorCarriesSuggestionsAndSyntaxErrorIsNotSemantic(): Unit = {
    val ctx = new CompilerContext()
    val at = SourceRange(Some(file), 2, 4, 2, 9)
    // The typed and the suggested name fill the message; the list becomes getSuggestions unchanged
    // and in order.
    ctx.reportWithSuggestions(at, UnknownIdentifierSuggestions.MODULE$, List("price", "prices"), "pric", "price")
    ctx.addError(CompileError(at, ParserError.MODULE$, None, Nil, "missing '}'"))
    val Seq(semantic, syntax) = ctx.errors()
    assertEquals("Unknown identifier pric. Did you mean to use price?", semantic.getMessage)
    assertEquals(java.util.Arrays.asList("price", "prices"), semantic.getSuggestions)
    assertTrue(semantic.isSemanticError)
    assertEquals("Parsing failed - missing '}'", syntax.getMessage)
    assertFalse(syntax.isSemanticError)
  }

  @Test def warningsFollowTheSettings(): Unit = {
    // Each call gets a fresh context with at most one flag set to true, then adds one warning.
    def warnWith(flag: Option[CompileFlag.Value]): CompilerContext = {
      val ctx = new CompilerContext(new CompileSettings(flag.map(_ -> true).toMap, None, None, None), CompilerContext.defaultLogger)
      ctx.addWarning(SourceRange.empty, ImplicitCallToGet.MODULE$)
      ctx
    }
    val plain = warnWith(None)
    assertEquals((0, 1), (plain.errors().size, plain.warnings().size))
    val strict = warnWith(Some(CompileFlag.warningsAsErrors))
    // warningsAsErrors moves the warning into the error list; ignoreWarnings below drops it from
    // both lists.
    assertEquals((1, 0), (strict.errors().size, strict.warnings().size))
    val quiet = warnWith(Some(CompileFlag.ignoreWarnings))
    assertEquals((0, 0), (quiet.errors().size, quiet.warnings().size))
  }

  @Test def rangesSpanBothEnds(): Unit = {
    val a = SourceRange(Some(file), 3, 10, 3, 14)
    val b = SourceRange(Some(file), 2, 4, 2, 8)
    // intersect keeps the earlier start and the later end: (2,4) from b and (3,14) from a. An
    // empty range leaves a unchanged.
    assertEquals(SourceRange(Some(file), 2, 4, 3, 14), a.intersect(b))
    assertEquals(a, a.intersect(SourceRange.empty))
  }
}
