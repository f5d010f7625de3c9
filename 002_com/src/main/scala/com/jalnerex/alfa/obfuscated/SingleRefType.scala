package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * A reference type with no members, fields or operations of its own; it only points at an optional
 * referent.
 */
class SingleRefType(name : ExprSource ,
                     pattern : PatternInfo,
                    referent : Option[DelegateDataType])

  extends TypeBase(None,
                  name,
                  Defaults.emptyMetadata,
                  DefaultExtent.reference,
                  Seq.empty[Component],
                  pattern,
                  None,
                  None,
                  None,
                  None,
  Seq.empty[Field2],
  Seq.empty[Event],
    Seq.empty[Label],
    Seq.empty[Operation2],
                   Seq.empty[Operation2],
                  Seq.empty[Constraint]) with Typed
{
  def getBaseInfo = super.baseInfo

  override def modelKind: ModelKinds.SingleRef.type = ModelKinds.SingleRef

  /**
   * Two references are equal when their declarations are equal; the referent is not compared.
   */
  override def equals(o: Any): Boolean =
  {
    if (o.isInstanceOf[SingleRefType])
      o.asInstanceOf[SingleRefType].declaration.equals(declaration)
    else
      false
  }

  override def valueKind: ValueKinds.singleRef.type = ValueKinds.singleRef

  /**
   * Holds at most one entry, and is empty when no referent was given.
   */
  override def references: Seq[ExprSyntax] = if ( referent.isDefined ) Seq(referent.get) else Seq.empty[DelegateDataType]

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
  def getDefaultReferent: Option[DelegateDataType] = ContextDefaults.referent

  def getDefaultName: ExprSource = ContextDefaults.name
}
