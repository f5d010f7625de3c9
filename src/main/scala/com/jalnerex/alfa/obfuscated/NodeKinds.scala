/*
 * Re-exports members of the NodeKind enumeration under one object: its eight named kinds, lookups
 * by name or id, and its ValueSet and ordering modules.
 */
package com.jalnerex.alfa.obfuscated

object NodeKinds {
  def firstKind: NodeKind.Value = NodeKind.firstKind

  def secondKind: NodeKind.Value = NodeKind.secondKind

  def thirdKind: NodeKind.Value = NodeKind.thirdKind

  def fourthKind: NodeKind.Value = NodeKind.fourthKind

  def fifthKind: NodeKind.Value = NodeKind.fifthKind

  def sixthKind: NodeKind.Value = NodeKind.sixthKind

  def seventhKind: NodeKind.Value = NodeKind.seventhKind

  def eighthKind: NodeKind.Value = NodeKind.eighthKind

  def kindNamed(name: String): NodeKind.Value = NodeKind.kindNamed(name)

  def enumName: String = NodeKind.enumName

  def findKind(name: String): Option[NodeKind.Value] = NodeKind.findKind(name)

  def valueSetModule: NodeKind.ValueSet.type = NodeKind.ValueSet

  def valueOrderingModule: NodeKind.ValueOrdering.type = NodeKind.ValueOrdering

  /**
   * Scala's Enumeration.withName throws NoSuchElementException when no kind has exactly this name.
   */
  def kindWithName(name: String): NodeKind.Value = NodeKind.withName(name)

  /**
   * Enumeration apply likewise throws NoSuchElementException for an id that no kind holds.
   */
  def kindAt(id: Int): NodeKind.Value = NodeKind(id)

  /**
   * Enumeration's maxId is one past the highest id in use.
   */
  def maxId: Int = NodeKind.maxId

  /**
   * The returned ValueSet iterates kinds in ascending id order.
   */
  def allKinds: NodeKind.ValueSet = NodeKind.values

  def describe: String = NodeKind.toString
}
