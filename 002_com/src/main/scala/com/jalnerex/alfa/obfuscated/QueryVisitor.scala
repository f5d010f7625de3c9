package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class QueryVisitor(compiler : CompilerContext, context : Metadata, symbols : Seq[Constrnt]) extends ParseTreeConverter(compiler) {

  def buildQuery(schema : ElementContext) : TransformDefinition = {
    // The element is built as a type declaration with the shared symbols, then wrapped as a
    // transform definition.
    val definition = buildTypeDecl(schema, context, symbols)
    new TransformDefinition(compiler, definition, symbols)
  }

  override def visit(tree: ElementContext): TransformDefinition = buildQuery(tree)
}
