/*
 * Passes both paths straight to FileCopyOps.copyPath, adding no behaviour of its own.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

object PathCopier {
  def copyPath(from: Path, to : Path): Unit = FileCopyOps.copyPath(from, to)
}
