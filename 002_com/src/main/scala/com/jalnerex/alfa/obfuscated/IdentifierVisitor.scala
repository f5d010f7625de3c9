package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class IdentifierVisitor(implicit compiler: CompilerContext) extends ParseTreeConverter {

  override def visitIdentifier(ctx: IdentifierContext): AnyRef = buildIdentifier(ctx)

  def buildIdentifier(implicit ctx: IdentifierContext): IdentifierNode = {
    // The node keeps the normalised token text, not the raw text, along with this context's source
    // range.
    IdentifierNode(sourceRangeOf(ctx), Names.normalise(ctx.getText))
  }
}
