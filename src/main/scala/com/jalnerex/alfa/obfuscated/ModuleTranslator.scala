/*
 * Builds a TypedefBlock from a mixin node: each item kept by nonErroneousNodes is handed to an
 * ItemTranslator, and the results are wrapped with the mixin's source range.
 */
package com.jalnerex.alfa.obfuscated

import cats.syntax.either._
import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

import scala.collection.JavaConverters._

class ModuleTranslator(val compilerContext: CompilerContext, val context: Scope) extends ParseTreeConverter[AnyRef](compilerContext) {
  def translate(ctx: MixinContext): TypedefBlock = {
    val itemTranslator = new ItemTranslator(this)
    val elements: Seq[TypeDefedDataType] = nonErroneousNodes(ctx.items) map (item => itemTranslator.translate(item))
    new TypedefBlock(rangeOf(ctx), elements)
  }
  override def visitMixin(ctx: MixinContext): AnyRef = translate(ctx)

}
