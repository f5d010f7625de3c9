package com.jalnerex.alfa.obfuscated

/**
 * The annotations and documentation of a declaration, a field or a statement: entries are the
 * annotations, scopes the doc comments written before the node and trailing those written after it.
 */
class AnnotationsAndDocs(val entries: Seq[Annotation] = Nil, val scopes: Seq[DocEntry] = Nil, val trailing: Seq[DocEntry] = Nil) {

  def references: Seq[DocEntry] = scopes

  def rawMembers: Seq[Member] = entries

  def labelled: Seq[DocEntry] = scopes ++ trailing

  def docs(): Seq[DocEntry] = labelled

  def elements: Seq[DocEntry] = labelled

  /**
   * The doc comments written before the node as "# text" lines, each line after the first prefixed
   * with indent.
   */
  def render(indent: String): String = scopes.map("# " + _.label()).mkString("\n" + indent)

  /**
   * The doc comments written after the node as one "## text" tail, or "" when there are none.
   */
  def suffix(): String = if (trailing.isEmpty) "" else trailing.map(_.label()).mkString("## ", " ", "")
}

object AnnotationsAndDocs {
  /**
   * No annotations and no docs (a node built by the compiler, or whose docs are kept elsewhere).
   */
  def empty: AnnotationsAndDocs = new AnnotationsAndDocs()
}
