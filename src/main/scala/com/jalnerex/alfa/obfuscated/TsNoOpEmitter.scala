package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class TsNoOpEmitter(context: GeneratedFileWriter, path: Path) extends AbstractTypeScriptGenerator(context.baseContext, path)  {
   /**
    * Writes nothing to context for any LibraryUdt value.
    */
   def emitNothing(library : LibraryUdt) {
   }
}
