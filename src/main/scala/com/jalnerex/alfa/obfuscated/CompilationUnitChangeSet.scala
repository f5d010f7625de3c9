/*
 * Pairs the old and new compilation units that modification computations compare.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilationUnit

case class CompilationUnitChangeSet(oldUnit: CompilationUnit, newUnit: CompilationUnit) {

  def getFirstUnit: CompilationUnit = this.oldUnit

  def getSecondUnit: CompilationUnit = this.newUnit
}
