package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.parser.AlfaParser._

/**
 * Builds one annotation placed on a node (@Name or @Name( field = value, ... )) in the compile and
 * namespace of the visitor of the node's annotations. The values are kept as written and evaluated
 * against the annotation's fields when the annotation resolves.
 */
class ItemVisitor(owner: ChildItemVisitor) extends ParseTreeConverter[Annotation](owner.compiler) {

  override def visitItem(ctx: ItemContext): Annotation =
    new Annotation(rangeOf(ctx), owner.context, nameFromRule(ctx.name), Option(ctx.expressionList()), None)
}
