package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class BlockBuilder(compiler: CompilerContext, displayContext: Scope) extends ParseTreeConverter(compiler) {

  def buildBlock(ctx: ObfuscatedParser.BlockContext): BlockResult = {
    val builder = new ParamBuilder(compiler, displayContext)
    // Params with erroneous parse nodes are skipped, so a block can hold fewer params than the
    // source lists.
    val block = BlockResult(
      sourceRangeOf(ctx),
      nonErroneousNodes(ctx.params()).map(
        t => builder.buildParam(t)
      )
    )
    compiler.registry.registerBlock(block)
    block
  }

  override def visitBlock(ctx: ObfuscatedParser.BlockContext): AnyRef = buildBlock(ctx)
}
