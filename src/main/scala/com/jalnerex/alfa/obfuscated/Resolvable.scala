package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

trait Resolvable {
  /**
   * Returns a Resolvable, so one resolution step can feed the next.
   */
  def resolve( context:CompilerContext, types : Map[String,DataType]) : Resolvable
}
