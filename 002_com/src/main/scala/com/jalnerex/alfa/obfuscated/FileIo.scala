package com.jalnerex.alfa.obfuscated

import java.nio.charset.StandardCharsets
import java.nio.file.{Files, Path}

/**
 * Reads a text file whole, as UTF-8.
 */
object FileIo {
  def read(path: Path): String = new String(Files.readAllBytes(path), StandardCharsets.UTF_8)
}
