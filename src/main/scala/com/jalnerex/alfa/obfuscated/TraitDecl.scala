package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * A trait declaration: fields, asserts and linkages that the records, entities and keys including it
 * take in. A trait may extend another, include others and be a template.
 */
class TraitDecl(context: Option[CompilerContext],
                 sourceRange: SourceRange,
                 namespace: Metadata,
                 elementSource: AnnotationsAndDocs,
                 modifiers: Seq[Component],
                 name: Identifier,
                 version: Option[IntNode],
                 typeParams: Option[Seq[TypeParameterDecl]],
                 typeArgs: Option[Map[String, DataType]],
                 includes: Seq[UdtDataType],
                 members: Seq[FieldDeclaration],
                 operations: Seq[Assertion],
                 linkages: Seq[LinkageNode],
                 constraints: Seq[ImportDef],
                 extended: Option[UdtDataType])
  extends TypeBase(context, sourceRange, namespace, elementSource, modifiers, name, version, typeParams, typeArgs, extended,
    includes, members, Nil, operations, linkages, constraints) with TraitUdt {

  override def declarationKind(): ModelKinds.Value = ModelKinds.Trait

  /**
   * A fragment: a trait that declarations take in, written with the fragment modifier.
   */
  def isFragment: Boolean = modifiers.exists(_.getValue() == ComponentKind.Fragment)

  override def accept(v: Visitor): Unit = {
    if (v.visit(this) == VisitKind.Continue) visitChildren(v)
    v.leave(this)
  }

  /**
   * An instance of a trait template: its types with the template's parameters bound to the given types.
   */
  override def resolve(ctx: CompilerContext, parents: Option[Seq[TypeParameterDecl]], types: Map[String, DataType]): TypeBase = {
    check(typeParams.isDefined && types.nonEmpty)
    new TraitDecl(context, sourceRange, namespace, elementSource, modifiers, name, version, parents, Some(types),
      includes.map(_.resolve(ctx, types).asInstanceOf[UdtDataType]), members.map(_.resolve6(ctx, types)), operations, linkages,
      constraints, resolveOption(extended, ctx, types))
  }
}
