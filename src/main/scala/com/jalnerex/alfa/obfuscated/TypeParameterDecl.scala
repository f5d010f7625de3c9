/*
 * Represents a named type parameter as a type declaration with no members, fields, assertions or
 * imports. It can point at the data type the parameter stands for. Resolving returns the
 * declaration unchanged, and visiting it does nothing. The companion supplies the default empty
 * name and the default absent referent.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class TypeParameterDecl(name : SourceRange ,
                     pattern : Identifier,
                    referent : Option[DataType])

  extends TypeBase(None,
                  name,
                  Metadata.scopeDefaults,
                  AnnotationsAndDocs.empty,
                  Seq.empty[Component],
                  pattern,
                  None,
                  None,
                  None,
                  None,
  Seq.empty[UdtDataType],
  Seq.empty[FieldDeclaration],
    Seq.empty[AlfaMember],
    Seq.empty[Assertion],
                   Seq.empty[LinkageNode],
                  Seq.empty[ImportDef]) with Typed
{
  def getParamName = pattern

  override def getKind(): ModelKinds.Value = ModelKinds.SingleRef

  /**
   * Only the pattern identifiers are compared, so two declarations with different source ranges or
   * referents are equal when their identifiers match.
   */
  override def equals(o: Any): Boolean =
  {
    if (o.isInstanceOf[TypeParameterDecl])
      o.asInstanceOf[TypeParameterDecl].getParamName.equals(getParamName)
    else
      false
  }

  override def declarationKind(): ModelKinds.Value = ModelKinds.SingleRef

  /**
   * The referent, when present, is the only child.
   */
  override def children: Seq[AstNode] = if ( referent.isDefined ) Seq(referent.get) else Seq.empty[DataType]

  override def toString: String = getParamName.text

  override def accept(v: Visitor): Unit = {
    // a reference has no child nodes to visit
  }

  override def target: Option[DataType] = referent

  override def resolve(ctx: CompilerContext, parents: Option[Seq[TypeParameterDecl]], namedMembers: Map[String, DataType]): TypeBase = {
    this
  }
}

object TypeParameterDecl
{
  def getDefaultReferent: Option[DataType] = None

  def getDefaultName: SourceRange = SourceRange.empty
}
