package com.jalnerex.alfa.obfuscated

/**
 * A namespace: a namespace block of a model (Metadata), or a namespace named by its dotted name
 * (NamespaceName, the namespace part of a qualified type name).
 */
trait NamespaceBase extends Located with Acceptor {
  /**
   * The namespace's name, "a.b.c"; empty for the default namespace.
   */
  def dottedName: String

  def isRoot: Boolean

  /**
   * The namespaces named by each proper prefix of this one's name.
   */
  def subpackages: Seq[NamespaceBase]

  def getMetadata: Diagnostic

  /**
   * The annotations placed on the namespace.
   */
  def rawMembers: Seq[Member]
}
