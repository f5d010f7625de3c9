/*
 * Literal carrying a Boolean flag plus lookups for an optional enum owner with a name, an optional
 * field definition, and a list of named segment types.
 */
package com.jalnerex.alfa.obfuscated

trait DeclarationLiteral extends Literal {
  val operator : Boolean
  def resolvedOwner() : Option[(com.jalnerex.alfa.obfuscated.EnumUdt,String)]
  def symbol() : Option[com.jalnerex.alfa.obfuscated.FieldDefinition]
  def segmentTypes():Seq[(String, com.jalnerex.alfa.obfuscated.DataType)]
}
