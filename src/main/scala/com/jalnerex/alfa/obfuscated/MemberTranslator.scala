/*
 * Sends a type declaration node to one of twelve specialised builders, chosen by which declaration
 * child the parser filled in, and returns the built TypeBase wrapped in an Option. All builders
 * are created once per instance and share the same compiler context, scope and import list, so one
 * MemberTranslator serves every declaration in a single scope.
 */
package com.jalnerex.alfa.obfuscated

import cats.syntax.either._
import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.compiler.parser.AlfaParser._

import scala.collection.JavaConverters._

class MemberTranslator(compilerContext: CompilerContext, context: Scope, constraints: Seq[ImportDef])
    extends ParseTreeConverter[AnyRef](compilerContext) {

  /**
   * Each builder handles one declaration kind; these vals are initialised at construction, so
   * building this class builds all twelve even if only one kind ever appears.
   */
  private val records = new TypeBuilder(compilerContext, context, constraints)
  private val extensions = new TypeDeclarationVisitor(compilerContext)
  private val traits = new SchemaVisitor(compilerContext, context, constraints)
  private val keys = new ComponentVisitor()(compilerContext, context, constraints)
  private val unions = new ClassTranslator(compilerContext, context, constraints)
  private val services = new ServiceVisitor(compilerContext, context, constraints)
  private val libraries = new ModuleVisitor()(compilerContext, context, constraints)
  private val transforms = new QueryVisitor(compilerContext, context, constraints)
  private val entities = new ClassDeclarationVisitor(compilerContext, context, constraints)
  private val enums = new RecordDeclarationVisitor(compilerContext, context, constraints)
  private val annotations = new ItemListVisitor(compilerContext, context, constraints)
  private val extensionInstances = new ModuleBuilder(compilerContext, context, constraints)

  def translate(ctx: TypeDeclarationContext): Option[TypeBase] = {

    // Branches are tested in this fixed order, and the first child that is non-null with no
    // recorded parse exception wins; for example, an errored traitDef alongside a valid entityDef
    // falls through to the entity builder.
    val node: TypeBase =
      if (ctx.traitDef != null && ctx.traitDef.exception == null) {
        traits.buildSchema(ctx.traitDef)
      } else if (ctx.annotationDef != null && ctx.annotationDef.exception == null) {
        annotations.buildDeclaration(ctx.annotationDef)
      } else if (ctx.entityDef != null && ctx.entityDef.exception == null) {
        entities.build(ctx.entityDef)
      } else if (ctx.serviceDef != null && ctx.serviceDef.exception == null) {
        services.buildModule(ctx.serviceDef)
      } else if (ctx.libraryDef != null && ctx.libraryDef.exception == null) {
        libraries.buildModule(ctx.libraryDef)
      } else if (ctx.keyDef != null && ctx.keyDef.exception == null) {
        keys.buildComponent(ctx.keyDef)
      } else if (ctx.recordDef != null && ctx.recordDef.exception == null) {
        records.visitRecordDecl(ctx.recordDef)

      } else if (ctx.unionDef != null && ctx.unionDef.exception == null) {
        unions.translate(ctx.unionDef)
      } else if (ctx.enumDef != null && ctx.enumDef.exception == null) {
        enums.build(ctx.enumDef)
      } else if (ctx.extensionInstanceDef != null && ctx.extensionInstanceDef.exception == null) {
        extensionInstances.buildModule(ctx.extensionInstanceDef)
      } else if (ctx.extensionDef != null && ctx.extensionDef.exception == null) {
        extensions.build(ctx.extensionDef)

      } else if (ctx.transformDef != null && ctx.transformDef.exception == null) {
        transforms.buildQuery(ctx.transformDef)

      } else
        // Reached when every child is null or carries an exception, so a wholly malformed
        // declaration yields None instead of a partial node.
        null

    if (node != null)
      Some(node)
    else
      None
  }

  override def visitTypeDeclaration(ctx: TypeDeclarationContext): AnyRef = translate(

    ctx)
}
