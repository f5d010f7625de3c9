/*
 * Exposes NamePrefix through plain methods that forward registration and the default prefix and
 * suffix unchanged.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

object SchemaFacade {
  def register(l: CompilerContext, jm: SourceRange, s: String): Unit = NamePrefix.register(l, jm, s)

  def getDefaultPrefix(): String  = NamePrefix.defaultPrefix
  def getDefaultSuffix(): String  = NamePrefix.defaultSuffix
}
