/*
 * Builds a TransformDefinition from an element parse node: buildTypeDecl combines the node,
 * metadata and imports into a definition, which is wrapped with the compiler and imports;
 * visitElement simply delegates here.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class QueryVisitor(compiler : CompilerContext, context : Metadata, symbols : Seq[ImportDef]) extends ParseTreeConverter[TransformDefinition](compiler) {

  def buildQuery(schema : ElementContext) : TransformDefinition = {
    val definition = buildTypeDecl(schema, context, symbols)
    new TransformDefinition(compiler, definition, symbols)
  }

  override def visitElement(tree: ElementContext): TransformDefinition = buildQuery(tree)

}
