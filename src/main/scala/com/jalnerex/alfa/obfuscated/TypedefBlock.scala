/*
 * Holds a parsed typedefs block as a source range plus its typedef types, which are its children.
 * It renders as empty text when it holds no typedefs.
 */
package com.jalnerex.alfa.obfuscated

class TypedefBlock(source: SourceRange, typedefList: Seq[TypeDefedDataType]) extends AstNode {

  override def sourceRange: SourceRange = source

  def getTypedefs() = typedefList

  override def getKind: ModelKinds.Value = ModelKinds.Typedefs

  override def children: Seq[TypeDefedDataType] = getTypedefs()

  /**
   * Visiting forwards to each typedef in order, and the block itself is never handed to the
   * visitor.
   */
  override def accept(v: Visitor): Unit = getTypedefs().foreach(_.accept(v))

  override def toString(): String = {

    val b = getTypedefs().map(td =>
      indent(td.toString(),
        "    ")).
      mkString("")

    if (getTypedefs().size > 0) {
      s"""typedefs {$b
         |}
         |""".stripMargin
    }
    else {
      ""
    }
  }
}
