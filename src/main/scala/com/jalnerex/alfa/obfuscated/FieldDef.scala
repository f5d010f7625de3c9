package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * Its fields come from the events declarations; attributes of an extension instance are matched
 * against these by name.
 */
class FieldDef(context: Option[CompilerContext], source: SourceRange,
               namespace: AnnotationsAndDocs,
               name: Identifier,
               events: Seq[FieldDeclaration],
               constraints: Seq[ImportDef]
              )
  extends SchemaNode2(context, source, Metadata.scopeDefaults, namespace, List.empty, name,
    members = events, typeParams = None, constraints = constraints) with ExtensionUdt {

  override def getName() = name.fullName

  override def getKind(): ModelKinds.Value = ModelKinds.Extension

  /**
   * Children are visited only when enter returns Continue, but exit is called either way.
   */
  override def accept(jy1: Visitor) = {
    if ((jy1.visit(this) == VisitKind.Continue)) {
      visitChildren(jy1)
    }
    jy1.leave(this)
  }

  override def generate(l: CompilerContext): Unit = {
    super.generate(l)
  }

  override def resolve(l: CompilerContext, providedBindings: Option[Seq[SingleRefType]], selfTypeBindings: Map[String, ResolvableType]): SchemaNode2 = ???

  override def declarationKind(): ModelKinds.Value = ModelKinds.Extension
}
