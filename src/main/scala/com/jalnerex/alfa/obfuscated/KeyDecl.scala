/*
 * Models a key declaration on top of TypeBase, reporting TypeDef as its model kind and Key as its
 * declaration kind. It keeps the optional description out of the base constructor and produces
 * resolved copies for type-argument maps.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class KeyDecl(
                       location: Option[CompilerContext],
                       source: SourceRange,
                       context: Metadata,
                       scope: AnnotationsAndDocs,
                       members: Seq[Component],
                       pattern: Identifier,
                       sourceTypes: Option[Seq[TypeParameterDecl]],
                       typeMap: Option[Map[String, DataType]],
                       parent: Option[UdtDataType],
                       parents: Seq[UdtDataType],
                       properties: Seq[FieldDeclaration],
                       description: Option[Identifier],
                       constraints: Seq[Assertion],
                       linkages: Seq[LinkageNode],
                       isFinal: Boolean,
                       annotations : Seq[ImportDef]
                     )
  extends TypeBase(location, source, context, scope, members, pattern, None,
    sourceTypes, typeMap, parent, parents, properties,List.empty, constraints,
    linkages, annotations
  )
    with KeyUdt
{
  def getBaseType = name
  override def getKind(): ModelKinds.Value = ModelKinds.TypeDef
  override def declarationKind(): ModelKinds.Value = ModelKinds.Key
  /**
   * Static-ness comes straight from the isFinal constructor flag.
   */
  override def isStatic: Boolean = isFinal
  /**
   * Enabled only when no description identifier was given; hasNoTemplate applies the same test.
   */
  def isEnabled: Boolean = description.isEmpty
  def getDescription = if (description.isEmpty)
    None
  else
    Some(description.get.name)

  def hasNoTemplate(): Boolean = description.isEmpty

  override def accept(visitor: Visitor): Unit = {
    // Children are visited only on Continue, yet leave runs on both paths.
    if (visitor.visit(this) == VisitKind.Continue) {
      visitChildren(visitor)
    }
    visitor.leave(this)
  }

  /**
   * Returns a new KeyDecl: sourceTypes becomes option, typeMap becomes Some(map), parent, parents
   * and properties are resolved against ctx and map, and linkages are empty in the copy.
   */
  override def resolve(ctx: CompilerContext, option: Option[Seq[TypeParameterDecl]], map: Map[String, DataType]): TypeBase = {
    // Requires type parameters and a non-empty map before building the copy.
    check(typeParams.isDefined && ! map.isEmpty)
    new KeyDecl(location, source, context, scope, members, pattern, option, Some(map),
      resolveOption(parent, ctx, map), parents.map(_.resolve(ctx, map).asInstanceOf[UdtDataType]), properties.map(_.resolve6(ctx,map)),
      description, constraints,
      Seq.empty, isFinal, annotations
    )
  }
}
