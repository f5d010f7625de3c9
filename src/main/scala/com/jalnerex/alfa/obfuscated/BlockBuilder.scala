/*
 * Turns a fields-block parse node into a BlockResult holding one FieldDefinition per usable param,
 * built by a shared ParamBuilder, then registers that block with the compiler registry and returns
 * it.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class BlockBuilder(compiler: CompilerContext, displayContext: Scope) extends ParseTreeConverter[AnyRef](compiler) {

  def buildBlock(ctx: FieldsBlockContext): BlockResult = {
    val builder = new ParamBuilder(compiler, displayContext)
    // Only the params that nonErroneousNodes returns are built, so the block can hold fewer fields
    // than the source lists.
    val block = new BlockResult(
      rangeOf(ctx),
      nonErroneousNodes(ctx.param()).map(
        t => builder.buildParam(t)
      )
    )
    // Each call registers a new block.
    compiler.registry.registerBlock(block)
    block
  }

  override def visitFieldsBlock(ctx: FieldsBlockContext): AnyRef = buildBlock(ctx)

}
