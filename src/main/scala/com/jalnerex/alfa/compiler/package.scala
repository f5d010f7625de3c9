package com.jalnerex.alfa

package object compiler {
  /**
   * The compiled model of one compile, as the importers and the impact analysis name it: what
   * AlfaCompiler.compile gives when the compile runs to its end.
   */
  type CompilationUnit = CompilationUnitArtifact
}
