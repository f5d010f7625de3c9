/*
 * Represents a type parameter in the data-type model by wrapping its declaration and holding a
 * label, three kind slots, an error set, an environment and a parent reference, all filled through
 * setters. Resolution looks up the parameter's name in a map and switches to the bound type;
 * resolved and resolveSelf return the node itself. Visiting does nothing, and the node has no
 * children.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import scala.collection.mutable

case class TypeParameterDataType(val source: TypeParameterDecl)
  extends CompilableNode with DataType {

  /**
   * These fields start as null, including the Option, until their setters run, so the getters
   * return null before that.
   */
  private var parentRef: Option[UdtDataType] = _
  private var name : String = _
  private var kind : ModelKinds.Value = _
  private var mode : ModelKinds.Value = _
  private var visibility : ModelKinds.Value = _
  private var dependencies : mutable.HashSet[CompileError] = _
  private var contextInfo : KindedNode = _

  /**
   * The range is read from the declaration once, at construction.
   */
  private val scope = source.sourceRange

  override def getLocation: Option[UdtDataType] = parentRef
  override def setLocation(location: Option[UdtDataType]): Unit = this.parentRef = location

  /**
   * Computed once on first access; later changes behind super.isReferenceType are not seen.
   */
  override lazy val isReferenceType: Boolean = isReference()

  override def getLabel: String = name
  override def setLabel(newName: String): Unit = name = newName
  /**
   * Comes from the declaration, so setLabel does not change it.
   */
  def getDisplayName: String = source.name.fullName
  override def getKindPrimary: ModelKinds.Value = kind
  override def setKindPrimary(newKind: ModelKinds.Value): Unit = kind = newKind
  override def getKindSecondary: ModelKinds.Value = mode
  override def setKindSecondary(newMode: ModelKinds.Value): Unit = mode = newMode
  override def getKindTertiary: ModelKinds.Value = visibility
  override def setKindTertiary(newVisibility: ModelKinds.Value): Unit = visibility = newVisibility
  override def getErrorRecords: mutable.HashSet[CompileError] = dependencies

  override def getEnvironment: KindedNode = contextInfo

  override def setEnvironment(newContextInfo: KindedNode): Unit = contextInfo = newContextInfo

  override def setErrorRecords(newDependencies: mutable.HashSet[CompileError]): Unit = dependencies = newDependencies

  override def failUnresolved: ModelKinds.Value = ModelKinds.TypeParameter

  override def resolveSelf: DataType = this

  override def accept(visitor: Visitor): Unit = ()

  override def children: Seq[AstNode] = Nil

  def accepts(ref: DataType): Boolean = ???

  override def sourceRange: SourceRange = scope

  // Uses the type bound to this parameter's name if the map has one, else stays as is
  def resolveIn(implicit ctx: CompilerContext, map : scala.collection.immutable.Map[String, DataType]): DataType = {
    // The key is the declared type name from source; a match yields the resolved bound type.
    val dd = map.get(source.getParamName.text)
    // For example, with a map of "T" to some type, a parameter named T returns that type's
    // resolved(); any other name falls through to this.
    if (dd.isDefined)
      dd.get.resolved()
    else
      this
  }

  override def toString: String = source.toString

  /**
   * Passes ctx and map explicitly to the implicit parameter list of resolveIn.
   */
  override def resolve(ctx : CompilerContext,
                       map : scala.collection.immutable.Map[String, DataType]): Resolvable = resolveIn(ctx, map)

  /**
   * Takes no map, so no substitution happens here.
   */
  override def resolved(): DataType = resolveSelf
}
