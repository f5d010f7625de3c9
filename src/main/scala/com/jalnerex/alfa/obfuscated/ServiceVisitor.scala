/*
 * Converts a service declaration parse node into a ServiceDecl and registers it. buildModule
 * gathers the range, body, name, number, visibility and annotations, builds field references
 * through a FieldBuilder and entities through buildEntity, and then constructs the declaration.
 * visitServiceDecl delegates to it.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class ServiceVisitor(compiler: CompilerContext, context: Metadata, symbols: Seq[ImportDef]) extends ParseTreeConverter[ServiceDecl](compiler) {

  def buildModule(module : ServiceDeclContext) : ServiceDecl = {

    val src = rangeOf(module)
    val elemSrc = buildBody(compiler, context, module.body(), module.trailingDocs())
    val patterns = nameFromRule(module.name)
    val schemaName = parseNumber(module.number())
    val packageDecl = modifiersOf(module.visibility())
    val annotations = optionalAnnotations(compiler, module.annotationGroup(), context)

    val fs = new FieldBuilder(compiler, context)

    // The fields clause is optional, so both it and its fieldRef list are null-checked; if either
    // is missing the service gets an empty field list.
    val fieldRefs = if ( module.fieldsDecl() != null && module.fieldsDecl().fieldRef() != null) {
      nonErroneousNodes(module.fieldsDecl().fieldRef()).map(field => fs.buildFieldRef(field))
    }
    else {
      Seq()
    }

    val eNodes = nonErroneousNodes(module.entity()).map(entity => buildEntity(context, entity, symbols))

    val serviceDecl = new ServiceDecl(
      Some(compiler),
      src,
      context,
      elemSrc,
      patterns,
      schemaName,
      annotations,
      None,
      fieldRefs,
      eNodes,
      packageDecl,
      symbols)

    // The registry's return value becomes the method's result.
    compiler.registry().register(serviceDecl)
  }

  override def visitServiceDecl(tree: ServiceDeclContext): ServiceDecl = buildModule(tree)

}
