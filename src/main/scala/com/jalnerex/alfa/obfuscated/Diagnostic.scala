package com.jalnerex.alfa.obfuscated

/**
 * A short description of a declaration or statement: its kind and its name, e.g. "Variable total".
 */
case class Diagnostic(kind: String, name: String) {
  def getKind: String = kind

  def getName: String = name

  override def toString: String = kind + " " + name
}
