package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class SchemaVisitor(compiler: CompilerContext, context: Metadata, symbols: Seq[Constrnt]) extends ParseTreeConverter(compiler) {

  def buildSchema(schema : SchemaContext) : ScopeGroup = {

    val src = sourceOf(schema)
    val elemSrc = elementSource(compiler, context, schema.docs(), schema.trailingDocs())
    // Imports with parse errors are dropped, and the same is done for rules and records.
    val imports = nonErroneousNodes(schema.imports())
    val patterns = patternInfo(schema.name)
    val schemaName = optionalName(schema.schemaName())
    val seqSlots = optionalSlotList(compiler, schema.slots(), context)
    val annotations = annotationList(compiler, schema.annotationsDecl(), context)
    val docString = optionalAnnotation(compiler, schema.docStringDecl(), context)
    // Members are gathered from every child of the schema node, not only from one declaration
    // list.
    val members = memberList(compiler, context, schema.children)

    val rules = nonErroneousNodes(schema.rules()).map(rule => buildRule(rule, context, rule.body(), symbols))
    val matches = nonErroneousNodes(schema.records()).map(record => buildRecord(record, context, record.body()))

    val scopeGroup = new ScopeGroup(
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
    // The schema is registered after all rules and records are built, and the registry's result is
    // returned.
    compiler.registry().register(scopeGroup)
  }

  override def visit(tree: SchemaContext): ScopeGroup = buildSchema(tree)
}
