/*
 * Adds no members, so every behavior comes from CppHeaderGenerator, given the same arguments.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class CppClassGenerator(context: GeneratedFileWriter, path : Path, settings: ModelCatalog) extends CppHeaderGenerator(context, path, settings) {
}
