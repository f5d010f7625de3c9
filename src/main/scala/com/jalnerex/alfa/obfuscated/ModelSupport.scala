package com.jalnerex.alfa.obfuscated

import javax.tools.ToolProvider

/**
 * What the in-memory compile of a model's classes (ModelClassCache) needs from the machine.
 */
object ModelSupport {
  /** A Java compiler is at hand: the program runs on a JDK, not a JRE. */
  def isDynamicCompileAllowed: Boolean = ToolProvider.getSystemJavaCompiler != null
}
