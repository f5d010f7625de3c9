/*
 * Models an extension declaration as a type whose members are the given field declarations, with
 * default scope and no type parameters. Generation is left entirely to the base type.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class ExtensionDecl(context: Option[CompilerContext], source: SourceRange,
               namespace: AnnotationsAndDocs,
               name: Identifier,
               events: Seq[FieldDeclaration],
               constraints: Seq[ImportDef]
              )
  extends TypeBase(context, source, Metadata.scopeDefaults, namespace, List.empty, name,
    members = events, typeParams = None, constraints = constraints) with ExtensionUdt {

  override def getName() = name.fullName

  override def getKind(): ModelKinds.Value = ModelKinds.Extension

  override def accept(visitor: Visitor) = {
    // Children are visited only when visit returns Continue, but leave is always called, so each
    // visit is paired with a leave.
    if ((visitor.visit(this) == VisitKind.Continue)) {
      visitChildren(visitor)
    }
    visitor.leave(this)
  }

  override def generate(ctx: CompilerContext): Unit = {
    super.generate(ctx)
  }

  override def resolve(ctx: CompilerContext, providedBindings: Option[Seq[TypeParameterDecl]], selfTypeBindings: Map[String, DataType]): TypeBase = ???

  override def declarationKind(): ModelKinds.Value = ModelKinds.Extension
}
