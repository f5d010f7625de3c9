package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class ChildItemVisitor(val compiler: CompilerContext, val context: Scope) extends ParseTreeConverter[Seq[Annotation2]](compiler) {

  private val resultVisitor = new ItemVisitor(this)


  override def visit(ctx: ListContext2): Seq[Annotation2] = {
    // One result per item kept by nonErroneousNodes, in list order.
    nonErroneousNodes(ctx.item()).map((item: ItemContext) => resultVisitor.visitItem(item))
  }

}
