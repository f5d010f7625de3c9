package com.jalnerex.alfa.obfuscated

/**
 * A node of the documentation's d3 tree (see D3TreeRenderer): one part of a dotted name, a
 * namespace or, at the end of a type's name, the type, with the nodes below it.
 */
class D3Node(parts: Seq[String], val index: Int, val isNamespace: Boolean, val children: List[D3Node]) {
  def fullNameAt(i: Int): String = parts.take(i + 1).mkString(".")

  def displayName: String = parts(index)
}

object D3Node {
  /**
   * The tree of the given qualified names under a root of the given name: "a.b.T" gives a, then
   * a.b, then the type T.
   */
  def tree(rootName: String, names: Seq[String]): D3Node =
    new D3Node(Seq(rootName), 0, true, below(0, names.map(_.split('.').toSeq)))

  private def below(depth: Int, names: Seq[Seq[String]]): List[D3Node] =
    names.groupBy(_(depth)).toList.sortBy(_._1).flatMap { case (_, group) =>
      val (ends, longer) = group.partition(_.size == depth + 1)
      ends.map(n => new D3Node(n, depth, false, Nil)) ++
        (if (longer.isEmpty) Nil else List(new D3Node(longer.head.take(depth + 1), depth, true, below(depth + 1, longer))))
    }
}
