package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.NamedEnumeration
import jalnerex.alfa.runtime.model.asserts.DataQualityType

/**
 * The data-quality category a raise reports under (`raise error( Completeness, ... )`): the names of
 * the runtime's DataQualityType. Default, for a raise that names none, is its Unclassified.
 */
object RaiseCategory extends NamedEnumeration {
  DataQualityType.values().foreach(t => Value(t.value()))

  val Default: Value = withName(DataQualityType.Unclassified.value())

  def isValid(name: String): Boolean = findValue(name).isDefined

  def fromName(name: String): Value = parseName(name)
}
