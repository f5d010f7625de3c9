package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class TypeBuilder(compiler: CompilerContext, schema: Metadata, types:Seq[Declaration3]) extends ParseTreeConverter(compiler) {

  override def build(ctx: RecordDefinitionContext): EntityNode = {

    val location = locationOf(ctx)

    // Elements are resolved against the enclosing schema, where SchemaBuilder uses the defaults.
    val elements = elementsOf(compiler, schema, ctx.leadingMeta(), ctx.trailingMeta())

    val parameters = declarationsOf(ctx.parameters())
    val pattern: Pattern = patternOf(ctx.pattern)
    val qualifier = optionalOf(ctx.qualifier())
    val annotationBlock = optionalAnnotationsOf(compiler, ctx.annotationBlock(), schema)
    val annotations = annotationListOf(compiler, ctx.annotationList(), schema)
    val slots = slotListOf(compiler, schema, ctx.children)

    // Only operations receive the declaration list; linkages are built from the schema and their
    // own body.
    val operations = declarationsOf(ctx.operations()).map(op => buildOperation(op, schema, op.body(), types))
    val linkages = declarationsOf(ctx.linkages()).map(link => buildLinkage(link, schema, link.body()))
    val constraints = optionalWithin(ctx.constraintBlock(), schema)

    val entity = new EntityNode(
      Some(this.compiler),
      location,
      schema,
      elements,
      parameters,
      pattern,
      qualifier,
      annotationBlock,
      None,
      constraints,
      annotations,
      slots,
      operations,
      linkages,
      types
    )

    // build returns what registerEntity returns, so the entity is registered before any caller
    // receives a result.
    this.compiler.registry().registerEntity(entity)
  }
}
