package com.jalnerex.alfa

/**
 * A compilation unit is the compiled model of one set of sources: the artifact the compiler returns.
 */
package object compiler {
  type CompilationUnit = CompilationUnitArtifact
}
