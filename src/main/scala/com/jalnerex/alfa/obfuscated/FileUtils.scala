package com.jalnerex.alfa.obfuscated

import java.io.IOException
import java.net.URL
import java.nio.file.{FileSystem, Path}

/**
 * Every method forwards to FileOps with its arguments unchanged.
 */
object FileUtils {
  @throws[IOException]
  def openZipFileSystem(path: Path): FileSystem = FileOps.openZipFileSystem(path)
  /**
   * These parameterless members are defs, so FileOps is called again on every access and nothing
   * is cached here.
   */
  def defaultPathFilter: Path => Boolean = FileOps.defaultPathFilter()
  @throws[IOException]
  def openFilteredZipFileSystem(path: Path, filter: Path => Boolean): FileSystem = FileOps.openFilteredZipFileSystem(path, filter)
  def tempDirectory: Path = FileOps.tempDirectory()
  def currentFileSystem: FileSystem = FileOps.currentFileSystem()
  def isPosixFileSystem: Boolean = FileOps.isPosixFileSystem()
  def isRunningOnCi: Boolean = FileOps.isRunningOnCi()
  /**
   * Both flags are Boolean and pass through by position, so swapping them at a call site still
   * compiles.
   */
  def writeLog(ctx: DocLogger, dir: Path, msg: String, firstFlag: Boolean, secondFlag: Boolean): Unit = FileOps.writeLog(ctx, dir, msg, firstFlag, secondFlag)
  def readText(path: Path): String = FileOps.readText(path)
  def readUrlText(url: URL): String = FileOps.readUrlText(url)
  def readStreamText(stream: java.io.InputStream): String = FileOps.readStreamText(stream)
  def writeText(path: Path, content: String): Unit = FileOps.writeText(path, content)
  def resolvePath(dir: String, file: String): Path = FileOps.resolvePath(dir, file)
  def copyTree(ctx: DocLogger, src: Path, dst: Path): Unit = FileOps.copyTree(ctx, src, dst)
  @throws[IOException]
  def writeFileText(path: Path, content: String): Unit = FileOps.writeFileText(path, content)
  def listEntries(path: FileSystem): Iterator[FileEntry] = FileOps.listEntries(path)
  def deleteRecursively(path: Path): Unit = FileOps.deleteRecursively(path)
  def ensureDirectory(dir: Path): Unit = FileOps.ensureDirectory(dir)
  def closeFileSystem(fs: FileSystem): Unit = FileOps.closeFileSystem(fs)
  def resolveInFileSystem(fs: FileSystem, dir: String): Path = FileOps.resolveInFileSystem(fs, dir)
  def listMatching(dir: Path, glob: String): List[Path] = FileOps.listMatching(dir, glob)
  def createDirectories(path: Path): Unit = FileOps.createDirectories(path)
  def toRealPath(path: Path): Path = FileOps.toRealPath(path)
}
