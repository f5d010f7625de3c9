package com.jalnerex.alfa.compiler

import com.jalnerex.alfa.obfuscated._

import scala.collection.mutable.ListBuffer

/**
 * Orders declarations so that each comes after those of the list that its fields use (a cycle is
 * broken where it is met); otherwise they keep their order.
 */
object SchemaSorter {
  def sort(nodes: Seq[TypeBase]): Seq[TypeBase] = {
    val sorted = ListBuffer[TypeBase]()
    val seen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap[TypeBase, java.lang.Boolean]())
    def visit(t: TypeBase): Unit = if (seen.add(t)) {
      t.fields.values.toSeq.flatMap(f => named(f.dataType)).filter(u => nodes.exists(_ eq u)).foreach(visit)
      sorted += t
    }
    nodes.foreach(visit)
    sorted.toList
  }

  private def named(node: AstNode): Seq[TypeBase] = node match {
    case u: UdtDataType => u.getPrimaryResolved().toSeq ++ u.children.flatMap(named)
    case n => n.children.flatMap(named)
  }
}
