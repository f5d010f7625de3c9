package com.jalnerex.alfa.obfuscated

/**
 * The suffixes of generated names: the module that holds the transforms into a type is named after
 * the type with moduleSuffix, "ItemScenarios" for Item (the suffix the other version of the module
 * writer, ScenarioFileWriter, gives).
 */
object NameSuffixes {
  def moduleSuffix(): String = "Scenarios"
}
