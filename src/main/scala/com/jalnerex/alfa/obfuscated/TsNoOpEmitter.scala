package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class TsNoOpEmitter(context: GeneratorContext2, path: Path) extends AbstractTypeScriptGenerator(context.baseContext, path)  {
   /**
    * Writes nothing to context for any LibraryUdt value.
    */
   def emitNothing(library : LibraryUdt) {
   }
}
