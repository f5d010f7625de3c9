/*
 * Node holding a sequence of name strings plus a target sequence node, with isValid false by
 * default.
 */
package com.jalnerex.alfa.obfuscated

// Named Reference Types
trait ReferenceExpr extends Reference {
  val operator: Seq[String]
  val target: com.jalnerex.alfa.obfuscated.SeqNode
}
