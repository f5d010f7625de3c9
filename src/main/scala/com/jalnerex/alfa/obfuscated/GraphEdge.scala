package com.jalnerex.alfa.obfuscated

/**
 * An edge of a TypeGraph: a link from one declaration to another, labelled by its kind.
 */
case class GraphEdge(source: Printable, kind: EdgeKind.Value, target: Printable) extends Link {
  def label: EdgeKind.Value = kind
}
