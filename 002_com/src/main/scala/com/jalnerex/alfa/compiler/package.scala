package com.jalnerex.alfa

package object compiler {
  /**
   * The compiled model of one compile, as the importers and the impact analysis name it: what
   * AlfaCompiler.compile gives when the compile runs to its end.
   */
  type CompilationUnit = CompilationUnitArtifact
}
/**
 * A compilation unit is the compiled model of one set of sources: the artifact the compiler returns.
 */
package object compiler {
  type CompilationUnit = CompilationUnitArtifact
}
package com.jalnerex.alfa
