/*
 * Gives callers one object for every compile flag and for lookups on the CompileFlag enumeration.
 * Each member forwards straight to CompileFlag and adds no logic.
 */
package com.jalnerex.alfa.obfuscated

object CompileFlags {
  def label = CompileFlag.label

  def warningsAsErrors = CompileFlag.warningsAsErrors

  def ignoreWarnings = CompileFlag.ignoreWarnings

  def excludedChecks = CompileFlag.excludedChecks

  def includedChecks = CompileFlag.includedChecks

  def verbose = CompileFlag.verbose

  def skipImports = CompileFlag.skipImports

  def skipIncludes = CompileFlag.skipIncludes

  def skipGenerators = CompileFlag.skipGenerators

  def skipValidation = CompileFlag.skipValidation

  def allowUnknownTypes = CompileFlag.allowUnknownTypes

  def debug = CompileFlag.debug

  def strict = CompileFlag.strict

  def trace = CompileFlag.trace

  def incremental = CompileFlag.incremental

  def includedNames = CompileFlag.includedNames

  def parallel = CompileFlag.parallel

  def cacheResults = CompileFlag.cacheResults

  def quiet = CompileFlag.quiet

  def experimental = CompileFlag.experimental

  /**
   * flagNamed, findFlag and withName each look a flag up by name. Only findFlag's Option result
   * shows the miss case in its type.
   */
  def flagNamed(name: _root_.scala.Predef.String): com.jalnerex.alfa.obfuscated.CompileFlag.Value= CompileFlag.flagNamed(name)
  def findFlag(name: _root_.scala.Predef.String): _root_.scala.Option[com.jalnerex.alfa.obfuscated.CompileFlag.Value]= CompileFlag.findFlag(name)
  /**
   * Enumeration's withName throws NoSuchElementException when no flag has exactly this name.
   */
  def withName(name: _root_.scala.Predef.String): com.jalnerex.alfa.obfuscated.CompileFlag.Value= CompileFlag.withName(name)
  /**
   * The lookup is by numeric id, and Enumeration's apply throws NoSuchElementException for an id
   * no flag uses.
   */
  def flagAt(id: _root_.scala.Int): com.jalnerex.alfa.obfuscated.CompileFlag.Value= CompileFlag.apply(id)
  def ValueSet: com.jalnerex.alfa.obfuscated.CompileFlag.ValueSet.type = CompileFlag.ValueSet
  def ValueOrdering:com.jalnerex.alfa.obfuscated.CompileFlag.ValueOrdering.type =CompileFlag.ValueOrdering
  /**
   * Enumeration's maxId is one more than the highest id in use, so it suits sizing arrays indexed
   * by id.
   */
  def maxId:_root_.scala.Int = CompileFlag.maxId
  def values:com.jalnerex.alfa.obfuscated.CompileFlag.ValueSet = CompileFlag.values
  /**
   * This is the enumeration object's own toString, not a list of the flags.
   */
  def describe:scala.Predef.String = CompileFlag.toString
}
