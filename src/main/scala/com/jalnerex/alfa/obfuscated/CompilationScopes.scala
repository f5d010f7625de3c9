/*
 * Forwards scope creation, the path lookup and the scoping test to ScopeBuilder unchanged, so each
 * result is ScopeBuilder's own.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

object CompilationScopes {
  def create(path: Option[Path], first: scala.Predef.String, second: scala.Predef.String): CompilationScope = ScopeBuilder.create(path, first, second)

  def forPath(path: Path): CompilationScope = ScopeBuilder.forPath(path)

  def isScoped(path: Path): Boolean = ScopeBuilder.isScoped(path)

  def empty(): CompilationScope = ScopeBuilder.empty()
}
