package com.jalnerex.alfa.obfuscated

/**
 * An annotation placed on a node, as the Visitor meets it: its values and the annotation type it names.
 */
trait KeywordConstants extends AstNode {

  def getLabelOption(): Option[RecordExpr]

  def getSymbolReference(): UdtDataType

}
