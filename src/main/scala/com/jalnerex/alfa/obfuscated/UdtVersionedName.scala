/*
 * Wraps a template signature and an optional version as a named type, working out its simple name,
 * namespace, parameter index and argument index once at construction. The getters only return
 * these stored values. getUnit joins the full name with the version number when one is set. kind
 * sits in a second parameter list and is read only by getLevel.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.Seq

case class UdtVersionedName
(
  definition: TemplateSignature,
  version: Option[IntNode]
)
// kind is held in a second parameter list, so it takes no part in equality or the product
(
  kind: Option[Enumeration#Value]
)
  extends VersionedName with TypedNode {

  private[this] val baseName = definition.name

  private[this] val versioned = version.isDefined
  /**
   * "a.b.C" gives "C"; a name with no dot is kept whole.
   */
  private[this] val simpleName = baseName.split('.').last
  /**
   * The test is > 0, so a name with no dot or a leading dot gets the empty namespace; "a.b.C"
   * gives "a.b".
   */
  private[this] val pkg: NamespaceName = if (baseName.indexOf('.') > 0) NamespaceName(baseName.substring(0, baseName.lastIndexOf('.'))) else NamespaceName("")
  private[this] val members: Option[Seq[DataType]] = definition.typeArgs
  private[this] val attributes: Option[Seq[TypeParameterDecl]] = definition.typeParams
  private[this] val attributeIndex: Map[Typed, Int] = if (attributes.isDefined) attributes.get.zipWithIndex.map(ai => ai._1 -> ai._2).toMap else Map.empty
  /**
   * The reverse of attributeIndex: each argument's position maps to its resolveSelf result.
   */
  private[this] val memberIndex: Map[Int, DataType] = if (members.isDefined) members.get.zipWithIndex.map(mi => mi._2 -> mi._1.resolveSelf).toMap else Map.empty
  private[this] val context: SourceRange = definition.sourceRange

  def getDefinitionView(): TemplateSignature = definition

  def getDisplayName: String = {
    if (this.getMembers.isDefined)
      // Tag "m.Pair" with two arguments prints as "m.Pair< A, B >", using each argument's
      // toString.
      this.getTag + members.get.mkString("< ", ", ", " >")
    else
      this.getTag
  }

  override def toString: String = {
    val s = if (definition.written.isDefined) definition.written.get.text else definition.name
    val s1 = if (version.isDefined) "@" + version.get else ""
    val s2 = TextFormatter.format(definition.typeParams)

    s + s1 + s2
  }

  /**
   * Every dot becomes a slash before base is added: "a.b.C" with ".x" gives "a/b/C.x".
   */
  def resourcePath(base: String): String = this.getTag.replace('.', '/') + base

  def suffix: String = ""

  override def getTag(): String = baseName

  def isVersioned: Boolean = versioned

  /**
   * A versioned name needs a value on its version, or get throws.
   */
  override def getDefault(): Option[Int] = if (this.isVersioned) Some(version.get.value.get) else None

  override def getCode(): String = simpleName

  /**
   * Throws when kind was given as None.
   */
  override def getLevel(): Enumeration#Value = kind.get

  def getPackage(): NamespaceName = pkg

  def getMembers: Option[Seq[DataType]] = members

  def getAttributes2: Option[Seq[TypeParameterDecl]] = attributes

  override def getAttributes(): Map[Typed, Int] = attributeIndex

  override def getConstraints(): Map[Int, DataType] = memberIndex

  override def sourceRange(): SourceRange = context

  override def getOwner(): DescriptorBase = UdtDataType(this.sourceRange, null, NameFactory.create(this.getTag), version, definition.typeArgs)

  override def getUnit(): String = qualifiedName

  override def getLocation(): NamespaceBase = this.getPackage

  /**
   * Must stay below versioned, which getDefault reads; version 2 on "x.Y" gives "x.Y@2".
   */
  private[this] val qualifiedName: String = baseName + (if (this.getDefault.isDefined) "@" + this.getDefault.get else "")

}
