/*
 * Converts a body parse node into one annotation per item by handing each item to an ItemVisitor.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class ChildItemVisitor(val compiler: CompilerContext, val context: Scope) extends ParseTreeConverter[Seq[Annotation]](compiler) {

  /**
   * Created once and shared across all items, with this converter passed in.
   */
  private val resultVisitor = new ItemVisitor(this)


  override def visitBody(ctx: BodyContext): Seq[Annotation] = {

    nonErroneousNodes(ctx.item()).map((item: ItemContext) => resultVisitor.visitItem(item))
  }

}
