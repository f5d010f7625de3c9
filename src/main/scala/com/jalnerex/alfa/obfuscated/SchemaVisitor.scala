/*
 * Converts a trait declaration parse node into a TraitDecl and registers it with the compiler's
 * registry. buildSchema reads each part of the node through shared helpers: range, body and docs,
 * visibility, name, number, slots, annotations, members, rules and linkages. visitTraitDecl
 * delegates to it.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class SchemaVisitor(compiler: CompilerContext, context: Metadata, symbols: Seq[ImportDef]) extends ParseTreeConverter[TraitDecl](compiler) {

  def buildSchema(schema : TraitDeclContext) : TraitDecl = {

    val src = rangeOf(schema)
    val elemSrc = buildBody(compiler, context, schema.body(), schema.trailingDocs())
    val imports = modifiersOf(schema.visibility())
    val patterns = nameFromRule(schema.name)
    val schemaName = parseNumber(schema.number())
    val seqSlots = optionalSlotList(compiler, schema.slotList(), context)
    val annotations = annotationList(compiler, schema.annotationList(), context)
    val docString = optionalAnnotation(schema.annotationClause(), context)
    val members = memberList(compiler, context, schema.children)

    // Rules and linkage entries are both passed through nonErroneousNodes before being built, and
    // each keeps its own trailing docs.
    val rules = nonErroneousNodes(schema.rules()).map(rule => buildRule(rule, context, rule.trailingDocs(), symbols))
    val matches = nonErroneousNodes(schema.linkage()).map(record => buildRecord(record, context, record.trailingDocs()))

    // The ninth argument is always None here; every other argument comes from the values read
    // above.
    val traitDecl = new TraitDecl(
      Some(compiler),
      src,
      context,
      elemSrc,
      imports,
      patterns,
      schemaName,
      seqSlots,
      None,
      annotations,
      members,
      rules,
      matches,
      symbols,
      docString)
    // The method returns whatever register gives back, not the local traitDecl directly.
    compiler.registry().register(traitDecl)
  }

  override def visitTraitDecl(tree: TraitDeclContext): TraitDecl = buildSchema(tree)

}
