package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

trait ModuleResolver {
  /**
   * Returns a ModuleResolver, so one resolution step can feed the next.
   */
  def resolve( context:CompilerContext, types : Map[String,DataType]) : ModuleResolver
}
