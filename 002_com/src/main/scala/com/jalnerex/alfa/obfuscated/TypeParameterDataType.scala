package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import scala.collection.mutable

/**
 * Equality and hashing use only source, so two instances with different names, kinds or bounds
 * compare equal.
 */
case class TypeParameterDataType(val source: SingleRefType)
  extends RawType with DelegateDataType {

  /**
   * These fields start as null, parentRef included despite its Option type; each getter returns
   * null until its setter has run.
   */
  private var parentRef: Option[UdtDataType2] = _
  private var name : String = _
  private var kind : CoreKinds.Value = _
  private var mode : StructKindModel.Value = _
  private var visibility : CoreVisibilty.Value = _
  private var dependencies : mutable.HashSet[ErrorRecord] = _
  private var contextInfo : Bound = _

  private val scope = source.sourceRange

  override def getLocation: Option[UdtDataType2] = parentRef
  override def setLocation(location: Option[UdtDataType2]): Unit = this.parentRef = location

  /**
   * Computed once on first access; later changes behind super.cachedFlag are not seen.
   */
  override lazy val cachedFlag: Boolean = super.cachedFlag

  override def getName: String = name
  override def setName(newName: String): Unit = name = newName
  override def getDisplayName: String = source.nameNode.fullName
  override def getKind: CoreKinds.Value = kind
  override def setKind(newKind: CoreKinds.Value): Unit = kind = newKind
  override def getMode: StructKindModel.Value = mode
  override def setMode(newMode: StructKindModel.Value): Unit = mode = newMode
  override def getVisibility: CoreVisibilty.Value = visibility
  override def setVisibility(newVisibility: CoreVisibilty.Value): Unit = visibility = newVisibility
  override def getDependencies: mutable.HashSet[ErrorRecord] = dependencies

  override def getContextInfo: Bound = contextInfo

  override def setContextInfo(newContextInfo: Bound): Unit = contextInfo = newContextInfo

  override def setDependencies(newDependencies: mutable.HashSet[ErrorRecord]): Unit = dependencies = newDependencies

  override def failUnresolved: CoreKinds.Value = CoreKinds.defaultKind

  override def resolveSelf: DelegateDataType = this

  /**
   * Does nothing, so a visitor never goes past this node.
   */
  override def accept(visitor: Visitor): Unit = ()

  override def getChildren: Seq[ExprSyntax] = Nil

  override def accepts(ref: ExprRef): Boolean = ???

  override def sourceRange: ExprSource = scope

  // Uses the type bound to this parameter's name if the map has one, else stays as is
  def resolveIn(implicit ctx: CompilerContext, map : scala.collection.immutable.Map[String, DelegateDataType]): DelegateDataType = {
    // The key is the declared type name from source; a match yields copyResolved of the bound
    // type, not the map's own instance.
    val dd = map.get(source.getBaseInfo.declaredType)
    if (dd.isDefined)
      dd.get.copyResolved
    else
      this
  }

  override def toString: String = source.toString

  override def resolve(implicit ctx : CompilerContext,
                       map : scala.collection.immutable.Map[String, DelegateDataType]): Type2 = resolveIn(ctx, map)

  override def asNode: ExprNode = resolveSelf
}
