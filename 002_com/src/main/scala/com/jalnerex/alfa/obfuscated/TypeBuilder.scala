package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class TypeBuilder(compiler: CompilerContext, schema: Metadata, types:Seq[Declaration3]) extends ParseTreeConverter[EntityNode](compiler) {

  override def visitRecordDefinition(ctx: RecordDefinitionContext): EntityNode = {

    val location = locationOf(ctx)

    // Elements are resolved against the enclosing schema, where SchemaBuilder uses the defaults.
    val elements = elementsOf(compiler, schema, ctx.body(), ctx.trailingDocs())

    val parameters = declarationsOf(ctx.visibility())
    val pattern: Pattern = patternOf(ctx.pattern)
    val qualifier = optionalOf(ctx.number())
    val annotationBlock = optionalAnnotationsOf(compiler, ctx.slotList(), schema)
    val annotations = annotationListOf(compiler, ctx.annotationList(), schema)
    val slots = slotListOf(compiler, schema, ctx.children)

    // Only operations receive the declaration list; linkages are built from the schema and their
    // own body.
    val operations = declarationsOf(ctx.rules()).map(op => buildOperation(op, schema, op.trailingDocs(), types))
    val linkages = declarationsOf(ctx.linkage()).map(link => buildLinkage(link, schema, link.trailingDocs()))
    val constraints = optionalWithin(ctx.annotationClause(), schema)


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
