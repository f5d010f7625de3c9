package com.jalnerex.alfa.obfuscated

import scala.collection.JavaConverters._

/**
 * A compile's errors and warnings as the editor publishes them.
 */
class CompileResult(val result: CompilationResult) {
  def getErrors(): java.util.List[CompileError] = result.getErrors().asJava

  def getWarnings(): java.util.List[CompileError] = result.getWarnings().asJava
}
