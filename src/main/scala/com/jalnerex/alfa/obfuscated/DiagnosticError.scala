package com.jalnerex.alfa.obfuscated

/**
 * A kind of compile error: its message template, where each %s takes one argument of the error.
 * The kinds are singletons, and a kind's name (its toString) is the error's code.
 */
trait DiagnosticError extends Describable {
  def message(): String

  def describe: String = message()
}
