/*
 * Turns a parsed compilation unit into a ModelFile: resolved imports, aliases, constants, mixins,
 * constraint scopes, local imports and the optional max-errors and source-format settings.
 * buildModel drives everything, calling the build helpers below, which each skip parse nodes that
 * nonErroneousNodes filters out. The compiler registry is shared state: local alias values are
 * added to it before any block is built, and finish is called once all parts exist.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

class ModelBuilder(compiler : CompilerContext, extended: Boolean)
  extends ParseTreeConverter[Any](compiler) {

  def buildModel(ctx : CompilationUnitContext) : ModelFile = {
    val sourceName = Some(identifierOf(ctx.start))
    // flatMap flattens each resolve result into the list, so an import that resolves to nothing
    // simply adds no entry.
    val imports: Seq[ModelFile] = nonErroneousNodes(ctx.importDecls).flatMap{ importDecl =>
      compiler.resolve(
       sourceName,
        NameFactory.create(identifierOf(importDecl.name), TextFormatter.unquote(importDecl.name.getText))
      )
    }
    val localAliases = nonErroneousNodes(ctx.aliasDecls).map{ aliasDecl =>
      val aliasName: Identifier = identifierOf(aliasDecl.name)
      (aliasName, aliasDecl.value)
    }
    // For example, a value of 5 exceeds 3, so an error is reported and the setting is dropped; a
    // value of 2 becomes Some(2), later widened to Long.
    val maxAllowed = 3
    val maxErrors: Option[Int] =
      if (ctx.maxErrorsValue != null) {
        val v = Integer.parseInt(ctx.maxErrorsValue.getText)
        if (v > maxAllowed) {
          compiler.addError(identifierOf(ctx.maxErrorsValue), UnsupportedVersion.MODULE$, v, maxAllowed)
          None
        }
        else
          Some(v)
      }
      else
        None
    val sourceFormat =
      if (ctx.sourceFormatValue != null)
        Some(literalOf(ctx.sourceFormatValue))
      else
        None
    // If two aliases share a name, toMap keeps the last one, while localAliases still passes every
    // pair to ModelFile.
    val localAliasMap = localAliases.map{x =>
       x._1 -> x._2
      }.toMap
    val localImports: Seq[ImportDef] =
      nonErroneousNodes(ctx.localImportDecls)
        .map { importDecl =>
          val name = identifierOf(importDecl.name)
          // a trailing '.' is dropped from the imported name
          val trimmedName: Identifier = {
            if (name.fullName.endsWith(".")) {
              NameFactory.create(name.location, name.fullName.dropRight(1))
            } else {
              name
            }
          }
          new ImportDef(trimmedName, importDecl.modifier != null)
        }
    // This must run before the builders below so that they can see the local alias values; finish
    // comes only after all of them.
    compiler.registry().addConstants(localAliasMap)
    val aliases: Seq[BlockResult]= buildAliases(ctx)
    val constants: Seq[TypedefBlock] =
      buildConstants(ctx)
    val mixinBlocks: Seq[ExtensionDecl] =
      buildMixins(ctx)
    val constraints: Seq[Scope]=
      buildConstraints(ctx,localImports)
    val members =
      if (ctx.memberDecls.isEmpty)
        Nil
      else {
        val memberBuilder = new MemberTranslator(compiler, Metadata.scopeDefaults, localImports)
        // translate yields an Option, and undefined results are discarded.
        nonErroneousNodes(ctx.memberDecls)
          .map { memberDecl => memberBuilder.translate(memberDecl) }
          .filter(_.isDefined)
          .map(_.get)
      }
    // all member declarations end up in one additional scope
    val memberScopes: Seq[Scope] =
      // With no members, no empty scope is added.
      if (members.size == 0)
        Nil
      else
        List(new Scope(initialMembers = members))
    val constraints1: Seq[Scope] =
      // The member scope comes after every constraint scope.
      constraints ++ memberScopes
    compiler.registry().finish()
    new ModelFile(
      compiler,
      rangeOf(ctx),
      imports,
      aliases,
      constants,
      constraints1,
      mixinBlocks,
      localImports,
      localAliases,
      maxErrors.map(_.toLong),
      sourceFormat
    )
  }

 /**
  * The block builder is created only when there are alias blocks; otherwise the result is Nil.
  */
 def buildAliases(ctx : CompilationUnitContext) : Seq[BlockResult]= {
    if (ctx.aliasBlocks.isEmpty)
      Nil
    else {
      val blockBuilder = new BlockBuilder(compiler, Metadata.scopeDefaults)
      nonErroneousNodes(ctx.aliasBlocks).map{ block => blockBuilder.buildBlock(block) }
    }
  }

 def buildMixins(ctx : CompilationUnitContext) : Seq[ExtensionDecl] = {
    val visitor = new TypeDeclarationVisitor(compiler)
    nonErroneousNodes(ctx.mixinDecls).map{ mixinDecl => visitor.build(mixinDecl) }
  }

 def buildConstants(ctx : CompilationUnitContext) : Seq[TypedefBlock] = {
    if (ctx.constantDecls.isEmpty)
      Nil
    else {
      val translator = new ModuleTranslator(compiler, Metadata.scopeDefaults)
      nonErroneousNodes(ctx.constantDecls).map{ constantDecl => translator.translate(constantDecl) }
    }
  }

 /**
  * The same trimmed local imports given to MemberTranslator are passed to SchemaBuilder.
  */
 def buildConstraints(ctx : CompilationUnitContext, declarations: Seq[ImportDef]) : Seq[Scope] = {
    val schemaBuilder = new SchemaBuilder(compiler, declarations)
    nonErroneousNodes(ctx.constraintDecls).map{ constraintDecl => schemaBuilder.visitConstraint(constraintDecl) }
  }

  // This is the visitor entry point; it returns the ModelFile typed as Any.
  override def visitCompilationUnit(ctx: CompilationUnitContext) : Any = buildModel(ctx)

}
