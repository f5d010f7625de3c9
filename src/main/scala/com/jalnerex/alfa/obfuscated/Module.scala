package com.jalnerex.alfa.obfuscated

/**
 * What holds the methods a call can name: a declaration (a library, service or testcase), or a
 * service as a value of its type refers to it (ModelView). The kind predicates are the declaration's
 * (ObjectModel); anything else is of no such kind.
 */
trait Module {
  def identifier: Identifier

  /**
   * The method signatures, by name.
   */
  def classesByName: Map[String, MethodDecl]

  /**
   * The methods with bodies, by name.
   */
  def unitsByName: Map[String, UnitNode]

  def isAnnotationKind(): Boolean = false

  def isExtensionKind(): Boolean = false

  def isNativeTypeKind(): Boolean = false

  def isExtensionInstanceKind(): Boolean = false
}
