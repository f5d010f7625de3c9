/*
 * Holds nothing: any key maps empty, and reset builds a new instance.
 */
package com.jalnerex.alfa.obfuscated

case class ImportSettings() {
  override def toString: String = ""

  def mapFor(k:String) : Map[String,String] = Map.empty

  def reset() : ImportSettings = {
    new ImportSettings()
  }

}
