/*
 * Adds nothing to TypeScriptClassWriter and only passes the writer, path and catalog through to
 * it.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class TsTypedEmitter(context: GeneratedFileWriter, path: Path, typeResolver: ModelCatalog) extends TypeScriptClassWriter(context, path, typeResolver) {
}
