package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class ModuleVisitor2(compiler: CompilerContext, context: Metadata, symbols: Seq[Constrnt]) extends ParseTreeConverter(compiler) {

  def buildModule(module : ModuleContext2) : ShemaFunctionSet = {

    val src = sourceOf(module)
    val elemSrc = elementSource(compiler, context, module.docs(), module.trailingDocs())
    val patterns = patternInfo(module.name)
    val schemaName = optionalName(module.schemaName())
    val packageDecl = identifiers(module.packageDecl())
    val annotations = optionalAnnotations(compiler, module.annotationsDecl(), context)

    val fs = new FieldBuilder2(compiler, context)

    // The fields declaration is optional; if it or its field refs are null, the module gets no
    // field refs instead of failing.
    val fieldRefs = if ( module.fieldsDecl() != null && module.fieldsDecl().fieldRefs() != null) {
      nonErroneousNodes(module.fieldsDecl().fieldRefs()).map(field => fs.buildFieldRef(field))
    }
    else {
      Seq()
    }

    // Entity nodes with parse errors are dropped, so only well-formed entities reach the function
    // set.
    val eNodes = nonErroneousNodes(module.entityDecls()).map(entity => buildEntity(context, entity, symbols))

    val scopeGroup = new ShemaFunctionSet(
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

    // The registry call's result is what the method returns, so a module is registered only after
    // all its parts are built.
    compiler.registry().register(scopeGroup)
  }

  override def visit(tree: ModuleContext2): ShemaFunctionSet = buildModule(tree)
}
