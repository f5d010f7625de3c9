/*
 * PathEntry holding a SetType target; it always prints as "entry", verbose or not.
 */
package com.jalnerex.alfa.obfuscated

case class SetColumnPathEntry (target : SetType) extends PathEntry {
  override def toString = "entry"
  override def describe(verbose: Boolean): String = this.toString()
}
