/*
 * Holds field definitions and a source range as a block-kind node; children and visitor traversal
 * both pass straight to the fields, never visiting the block itself.
 */
package com.jalnerex.alfa.obfuscated

class BlockResult(items:SourceRange, bindings:Seq[FieldDefinition]) extends KindedNode with AstNode{
  override def sourceRange :SourceRange = items
  def getBindings : Seq[FieldDefinition] = bindings
  def allBindings : Seq[FieldDefinition] = getBindings

  override def getKind : ModelKinds.Value = ModelKinds.BlockKind

  override def children: Seq[AstNode] = bindings

  override def accept(v: Visitor): Unit = bindings.foreach(_.accept(v))

  override def toString: String = bindings.map("    " + _).mkString("fields {\n", "\n", "\n}\n")
}
