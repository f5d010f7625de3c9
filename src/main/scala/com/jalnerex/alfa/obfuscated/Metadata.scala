package com.jalnerex.alfa.obfuscated

import scala.collection.mutable

/**
 * A namespace block of a model file: its name, its place, its docs and the user-defined types declared
 * in it. declared is false for the default namespace that holds what is declared outside any block.
 */
class Metadata(val name: Identifier = Metadata.defaultName,
               val declared: Boolean = false,
               val sourceRange: SourceRange = SourceRange.empty,
               val namespace: AnnotationsAndDocs = new AnnotationsAndDocs(),
               initialMembers: Seq[TypeBase] = Nil) extends AstNode with Package with NamespaceBase with NameIndex with ModelHolder {

  private val types = mutable.ListBuffer[TypeBase](initialMembers: _*)

  def identifier: Identifier = name

  def dottedName: String = name.fullName

  def isRoot: Boolean = dottedName.isEmpty

  def subpackages: Seq[NamespaceBase] = NamespaceName(dottedName).subpackages

  def getMetadata: Diagnostic = new QualifiedDefinition(getClass.getSimpleName, dottedName, sourceRange)

  def rawMembers: Seq[Member] = namespace.rawMembers

  def elements: Seq[Annotation] = namespace.entries

  def members: Seq[TypeBase] = types.toList

  def addTypes(more: Seq[TypeBase]): Unit = types ++= more

  override def getKind(): ModelKinds.Value = ModelKinds.NamespaceNode

  override def children: Seq[AstNode] = namespace.entries ++ members

  override def accept(v: Visitor): Unit = {
    if (v.visit(this) == VisitKind.Continue) {
      members.foreach(_.accept(v))
      v.leave(this)
    }
  }

  // An entity's key made from its key fields is printed with the entity, not on its own.
  private def written: Seq[TypeBase] = members.filterNot(m => members.exists(_.primary.exists(_ eq m)))

  override def toString: String =
    if (!declared) written.mkString("\n")
    else "namespace " + name.fullName + "\n\n" + written.mkString("\n")
}

object Metadata {
  val defaultName: Identifier = NameFactory.create("")

  /**
   * The namespace of what is declared outside any namespace block.
   */
  def scopeDefaults: Metadata = new Metadata()
}
