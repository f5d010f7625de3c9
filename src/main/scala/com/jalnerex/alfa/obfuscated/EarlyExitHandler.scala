/*
 * Callback contract with one parameterless earlyExit method for implementers.
 */
package com.jalnerex.alfa.obfuscated

trait EarlyExitHandler {
  def earlyExit()
}
