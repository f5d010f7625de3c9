package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.NamedEnumeration

/**
 * The compiler's switches and check names, as CompileSettings holds them.
 */
object CompileFlag extends NamedEnumeration {
  val warningsAsErrors, ignoreWarnings, excludedChecks, includedChecks, verbose, skipImports, skipIncludes,
  skipGenerators, skipValidation, allowUnknownTypes, debug, strict, trace, incremental, includedNames, parallel,
  cacheResults, quiet, experimental = Value

  /**
   * The heading under which settings print the flags.
   */
  def label: String = "compile"

  def flagNamed(name: String): Value = parseName(name)

  def findFlag(name: String): Option[Value] = findValue(name)
}
