package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import org.antlr.v4.runtime.ParserRuleContext
import org.antlr.v4.runtime.tree.TerminalNode

import scala.collection.JavaConverters._

/**
 * Reads the doc comments of a node from its docs rule (leading "# text" and "/# text #/", trailing
 * "## text"): one entry per comment, its text without the comment marks.
 */
class ScopeResolver(context: CompilerContext) {

  /**
   * A node without docs (a null rule) has none.
   */
  def resolve(docs: ParserRuleContext): Seq[DocEntry] =
    if (docs == null || docs.children == null) Nil
    else docs.children.asScala.collect {
      case t: TerminalNode => new NamedItem(new SourceRange(t.getSymbol), textOf(t.getText))
    }

  private def textOf(doc: String): String = {
    val body =
      if (doc.startsWith("/#")) doc.stripPrefix("/#").stripSuffix("#/")
      else if (doc.startsWith("##")) doc.drop(2)
      else doc.drop(1)
    body.split("\r?\n").map(_.trim).mkString("\n").trim
  }
}
