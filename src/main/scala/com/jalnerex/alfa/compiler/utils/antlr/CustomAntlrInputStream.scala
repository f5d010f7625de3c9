package com.jalnerex.alfa.compiler.utils.antlr

import java.nio.file.Path

import org.antlr.v4.runtime.ANTLRInputStream

/**
 * The text of one Alfa source and the file it was read from (None for text that comes from no
 * file). The path is also the stream's source name, so every token read from it, and every source
 * range made from those tokens, names the file.
 */
class CustomAntlrInputStream(text: String, val srcPath: Option[Path]) extends ANTLRInputStream(text) {
  name = srcPath.map(_.toString).orNull
}
