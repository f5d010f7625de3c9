/*
 * Predicate deciding, within a compiler context, whether a data type is accepted.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

trait ScopeMatcher {
  def accepts(ctx : CompilerContext, t : DataType) : Boolean;
}
