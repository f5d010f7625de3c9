package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.NamedEnumeration

/**
 * How a method's formal passes its value, named as its keyword: in, out or inout. A formal written
 * with one carries it among its field flags.
 */
object ScopeKinds extends NamedEnumeration {
  val in, out, inout = Value
}
