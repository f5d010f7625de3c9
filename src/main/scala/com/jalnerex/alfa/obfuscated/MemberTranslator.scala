package com.jalnerex.alfa.obfuscated

import cats.syntax.either._
import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

import scala.collection.JavaConverters._

class MemberTranslator(compilerContext: CompilerContext, context: Scope, constraints: Seq[ImportDef])
    extends ParseTreeConverter[AnyRef](compilerContext) {

  private val functions = new TypeBuilder(compilerContext, context, constraints)
  private val extensions = new TypeDeclarationVisitor(compilerContext)
  private val types = new SchemaVisitor(compilerContext, context, constraints)
  private val constants = new ComponentVisitor()(compilerContext, context, constraints)
  private val classes = new ClassTranslator(compilerContext, context, constraints)
  private val serviceVisitor = new ServiceVisitor(compilerContext, context, constraints)
  private val imports = new ModuleVisitor()(compilerContext, context, constraints)
  private val structs = new QueryVisitor(compilerContext, context, constraints)
  private val services = new ClassDeclarationVisitor(compilerContext, context, constraints)
  private val results = new RecordDeclarationVisitor(compilerContext, context, constraints)
  private val events = new ItemListVisitor(compilerContext, context, constraints)
  private val exceptions = new ModuleBuilder(compilerContext, context, constraints)

  /**
   * Returns None when no alternative is present or every present one failed to parse.
   */
  def translate(ctx: TypeDeclarationContext): Option[TypeBase] = {

    val node: TypeBase =
      // Each branch skips a subtree whose parse recorded an exception, so a broken alternative
      // falls through to the next check. The first valid match in this order wins.
      if (ctx.traitDecl != null && ctx.traitDecl.exception == null) {
        types.buildSchema(ctx.traitDecl)
      } else if (ctx.event != null && ctx.event.exception == null) {
        events.buildDeclaration(ctx.event)
      } else if (ctx.service != null && ctx.service.exception == null) {
        services.build(ctx.service)
      } else if (ctx.enumDecl != null && ctx.enumDecl.exception == null) {
        serviceVisitor.buildModule(ctx.enumDecl)
      } else if (ctx.importDecl != null && ctx.importDecl.exception == null) {
        imports.buildModule(ctx.importDecl)
      } else if (ctx.constant != null && ctx.constant.exception == null) {
        constants.buildComponent(ctx.constant)
      } else if (ctx.function != null && ctx.function.exception == null) {
        functions.visitRecordDefinition(ctx.function)

      } else if (ctx.union != null && ctx.union.exception == null) {
        classes.translate(ctx.union)
      } else if (ctx.result != null && ctx.result.exception == null) {
        results.build(ctx.result)
      } else if (ctx.exceptionDecl != null && ctx.exceptionDecl.exception == null) {
        exceptions.buildModule(ctx.exceptionDecl)
      } else if (ctx.extension != null && ctx.extension.exception == null) {
        extensions.build(ctx.extension)

      } else if (ctx.struct != null && ctx.struct.exception == null) {
        structs.buildQuery(ctx.struct)

      } else
        // null is only an internal marker here; the caller always receives an Option.
        null

    if (node != null)
      Some(node)
    else
      None
  }

  override def visitTypeDeclaration(ctx: TypeDeclarationContext): AnyRef = translate(

    ctx)
}
