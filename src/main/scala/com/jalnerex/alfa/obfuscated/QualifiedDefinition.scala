/*
 * Adds a source range to a Diagnostic; it is built from an Identifier's text and range and turned
 * back into an Identifier through NameFactory.
 */
package com.jalnerex.alfa.obfuscated

class QualifiedDefinition(domain : String, key : String, scope: SourceRange) extends Diagnostic(domain, key) {
  def getScope = scope
  def toDescriptor : Identifier = NameFactory.create(getScope, this.key)
}
object QualifiedDefinition {
  def create(s:String, builder:Identifier) : QualifiedDefinition = new QualifiedDefinition(s, builder.text, builder.sourceRange)
}
