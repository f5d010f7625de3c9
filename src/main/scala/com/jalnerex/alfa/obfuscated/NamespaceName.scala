/*
 * Represents a namespace by its dotted name, which also serves as its text form; an empty name
 * marks the root. It keeps a QualifiedDefinition as its metadata and finds its enclosing
 * namespaces by splitting the name on dots.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.mutable.ListBuffer

case class NamespaceName private(name: String) extends ElementProvider with NamespaceBase with ModelHolder {

  override def toString: String = name

  def dottedName: String = name

  override def isRoot: Boolean = name.length == 0

  /**
   * The domain is the runtime simple class name, the key is the dotted name and the range is
   * empty.
   */
  protected[alfa] val definition: QualifiedDefinition = new QualifiedDefinition(this.getClass.getSimpleName, name, SourceRange.empty)

  override def getMetadata: Diagnostic = this.definition

  override def sourceRange: SourceRange = parent

  private[this] val parent: SourceRange = null

  def labelled: Seq[DocEntry] = ???

  override def rawMembers = ???

  override def elements: Seq[DocEntry] = labelled

  // Namespaces named by each proper prefix of the dotted name, starting with the empty one
  override def subpackages: Seq[NamespaceBase] = {
    // For "a.b.c" this gives "", "a" and "a.b"; an empty name splits into one empty part and gives
    // only the root.
    var items: Seq[String] = name.split('.')

    var res = new ListBuffer[NamespaceBase]()

    items.zipWithIndex.map { case (x, i) =>
      res += NamespaceName(items.take(i).mkString("."))
    }

    return res
  }

  override def accept(v: Visitor): Unit = {

  }

}

object NamespaceName {
  def defaultNamespace: NamespaceName = NamespaceName("")
}
