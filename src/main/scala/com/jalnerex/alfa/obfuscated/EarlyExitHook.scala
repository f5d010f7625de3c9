/*
 * Declares one callback, earlyExit, that takes nothing and returns nothing.
 */
package com.jalnerex.alfa.obfuscated

trait EarlyExitHook {
  def earlyExit(): Unit
}
