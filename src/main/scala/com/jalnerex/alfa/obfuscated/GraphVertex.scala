package com.jalnerex.alfa.obfuscated

import java.util.function.Predicate

/**
 * A declaration as a vertex of a TypeGraph. Two vertices are equal when they hold the same
 * declaration, whatever relation they were looked up with.
 */
class GraphVertex(val key: Printable, val relation: Predicate[Link]) {
  override def equals(other: Any): Boolean = other match {
    case v: GraphVertex => v.key eq key
    case _ => false
  }

  override def hashCode(): Int = System.identityHashCode(key)

  override def toString: String = key.getMetadata.name
}

/**
 * The relation a vertex is looked up with when the caller names none: every link.
 */
object RelationLookupFactory {
  def defaultRelation(): Predicate[Link] = new Predicate[Link] {
    override def test(link: Link): Boolean = true
  }
}
