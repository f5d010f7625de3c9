/*
 * Converts a record declaration parse node into a RecordDecl bound to the given schema Metadata
 * and imports. Each part is built from its own sub-rule, and the result is whatever the compiler's
 * registry returns when the entity is registered.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class TypeBuilder(compiler: CompilerContext, schema: Metadata, types:Seq[ImportDef]) extends ParseTreeConverter[RecordDecl](compiler) {

  override def visitRecordDecl(ctx: RecordDeclContext): RecordDecl = {

    val location = rangeOf(ctx)

    val elements = buildBody(compiler, schema, ctx.body(), ctx.trailingDocs())

    val parameters = modifiersOf(ctx.visibility())
    val pattern: Identifier = nameFromRule(ctx.pattern)
    val qualifier = parseNumber(ctx.number())
    val annotationBlock = optionalSlotList(compiler, ctx.slotList(), schema)
    val annotations = annotationList(compiler, ctx.annotationList(), schema)
    val slots = memberList(compiler, schema, ctx.children)

    // Erroneous rule and linkage nodes are skipped, and each remaining node is built with its own
    // trailing docs.
    val operations = nonErroneousNodes(ctx.rules()).map(op => buildRule(op, schema, op.trailingDocs(), types))
    val linkages = nonErroneousNodes(ctx.linkage()).map(link => buildRecord(link, schema, link.trailingDocs()))
    val constraints = optionalAnnotation(ctx.annotationClause(), schema)


    val entity = new RecordDecl(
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

    // The method returns the value produced by register, not the entity built above.
    this.compiler.registry().register(entity)
  }
}
