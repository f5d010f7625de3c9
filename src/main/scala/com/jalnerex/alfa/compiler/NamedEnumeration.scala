/*
 * Enumeration base that adds lookup by name: findValue returns an Option, while parseName rethrows
 * any withName failure as an AlfaInternalException listing allNames.
 */
package com.jalnerex.alfa.compiler

class NamedEnumeration extends Enumeration {

  def findValue( s : String) = {
    values.find( _.toString == s)
  }

  def allNames = values.map(_.toString).mkString(", ")

  def parseName( s : String) : Value = {
    try {
      return super.withName(s)
    }
    catch
      {
        case e : java.lang.Exception =>
          throw new AlfaInternalException( s"Unknown enum constant '${s}' for ${this.getClass.getName}; accepted values '${allNames}' " )
      }
  }
}
