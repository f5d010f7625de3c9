package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * A reference type with no members, fields or operations of its own; it only points at an optional
 * referent.
 */
class SingleRefType(name : SourceRange ,
                     pattern : Identifier,
                    referent : Option[DelegateDataType])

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
  Seq.empty[Field2],
  Seq.empty[FieldDeclaration],
    Seq.empty[AlfaMember],
    Seq.empty[Assertion],
                   Seq.empty[LinkageNode],
                  Seq.empty[ImportDef]) with Typed
{
  def getBaseInfo = pattern

  override def getKind(): ModelKinds.Value = ModelKinds.SingleRef

  /**
   * Two references are equal when their declarations are equal; the referent is not compared.
   */
  override def equals(o: Any): Boolean =
  {
    if (o.isInstanceOf[SingleRefType])
      o.asInstanceOf[SingleRefType].getBaseInfo.equals(getBaseInfo)
    else
      false
  }

  override def declarationKind(): ModelKinds.Value = ModelKinds.SingleRef

  /**
   * Holds at most one entry, and is empty when no referent was given.
   */
  override def children: Seq[ExprSyntax] = if ( referent.isDefined ) Seq(referent.get) else Seq.empty[DelegateDataType]

  override def toString: String = getBaseInfo.text

  override def accept(v: Visitor): Unit = {
    // a reference has no child nodes to visit
  }

  override def target: Option[ExprNode] = referent

  /**
   * A reference is returned as is, with no parents or named members applied.
   */
  override def resolve(ctx: CompilerContext, parents: Option[Seq[SingleRefType]], namedMembers: Map[String, DelegateDataType]): TypeBase = {
    this
  }
}

object SingleRefType
{
  def getDefaultReferent: Option[DelegateDataType] = None

  def getDefaultName: SourceRange = SourceRange.empty
}
