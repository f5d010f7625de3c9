package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins

/**
 * The names of the builtin functions that the compiler itself relies on.
 */
object BuiltinKey {

  /**
   * The builtin that takes the value out of an optional (or other enclosing) value, e.g. `get( x )`;
   * the compiler also calls it where an optional is used as its value.
   */
  def unwrappingFunction(): String = "get"
}
