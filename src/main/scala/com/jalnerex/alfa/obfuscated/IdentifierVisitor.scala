/*
 * Turns a non-keyword name token into an Identifier by unquoting its raw text and pairing it with
 * the token's source range through NameFactory.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class IdentifierVisitor(implicit compiler: CompilerContext) extends ParseTreeConverter[AnyRef](compiler) {

  override def visitNonKeywordNameToken(ctx: NonKeywordNameTokenContext): AnyRef = buildIdentifier(ctx)

  def buildIdentifier(implicit ctx: NonKeywordNameTokenContext): Identifier = {

    NameFactory.create(rangeOf(ctx), TextFormatter.unquote(ctx.getText))
  }
}
