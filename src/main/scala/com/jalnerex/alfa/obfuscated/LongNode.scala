/*
 * A literal AST node holding an optional long bound; an absent bound prints as "*".
 */
package com.jalnerex.alfa.obfuscated

case class LongNode(kind: ModelKinds.Value, bound: Option[Long])(scope: SourceRange = SourceRange.empty) extends KindedNode {

  def getKind: ModelKinds.Value = ModelKinds.LongLiteral

  def sourceRange: SourceRange = scope

  override def toString: String = if (bound.isEmpty) "*" else bound.get.toString
}
