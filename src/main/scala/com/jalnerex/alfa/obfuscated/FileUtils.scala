/*
 * Groups zip-archive, path, directory, text I/O, logging and environment helpers in one Scala
 * object, each delegating to FileSystemUtils. It keeps no state of its own. Resource ownership,
 * such as who closes a FileSystem returned by the open methods, and any ordering between calls are
 * whatever FileSystemUtils does.
 */
package com.jalnerex.alfa.obfuscated

import java.io.IOException
import java.net.URL
import java.nio.file.{FileSystem, Path}

/**
 * Every method forwards to FileSystemUtils with its arguments unchanged.
 */
object FileUtils {
  @throws[IOException]
  def openZipFileSystem(path: Path): FileSystem = FileSystemUtils.openZipFileSystem(path)
  /**
   * These parameterless members are defs, so FileSystemUtils is called again on every access and nothing
   * is cached here.
   */
  def defaultPathFilter: Path => Boolean = FileSystemUtils.defaultPathFilter()
  /**
   * defaultPathFilter returns a value of the same Path => Boolean type, so it can be passed
   * directly as filter here.
   */
  @throws[IOException]
  def openFilteredZipFileSystem(path: Path, filter: Path => Boolean): FileSystem = FileSystemUtils.openFilteredZipFileSystem(path, filter)
  def tempDirectory: Path = FileSystemUtils.tempDirectory()
  def currentFileSystem: FileSystem = FileSystemUtils.currentFileSystem()
  def isPosixFileSystem: Boolean = FileSystemUtils.isPosixFileSystem()
  def isRunningOnCi: Boolean = FileSystemUtils.isRunningOnCi()
  /**
   * The two Boolean flags go to FileSystemUtils.writeLog in the same positions, so swapping
   * arguments here would silently change what that call receives.
   */
  def writeLog(ctx: DocLogger, dir: Path, msg: String, firstFlag: Boolean, secondFlag: Boolean): Unit = FileSystemUtils.writeLog(ctx, dir, msg, firstFlag, secondFlag)
  def readText(path: Path): String = FileSystemUtils.readText(path)
  def readUrlText(url: URL): String = FileSystemUtils.readUrlText(url)
  def readStreamText(stream: java.io.InputStream): String = FileSystemUtils.readStreamText(stream)
  def writeText(path: Path, content: String): Unit = FileSystemUtils.writeText(path, content)
  def resolvePath(dir: String, file: String): Path = FileSystemUtils.resolvePath(dir, file)
  def copyTree(ctx: DocLogger, src: Path, dst: Path): Unit = FileSystemUtils.copyTree(ctx, src, dst)
  @throws[IOException]
  def writeFileText(path: Path, content: String): Unit = FileSystemUtils.writeFileText(path, content)
  def listEntries(path: FileSystem): Iterator[FileEntry] = FileSystemUtils.listEntries(path)
  def deleteRecursively(path: Path): Unit = FileSystemUtils.deleteRecursively(path)
  def ensureDirectory(dir: Path): Unit = FileSystemUtils.ensureDirectory(dir)
  def closeFileSystem(fs: FileSystem): Unit = FileSystemUtils.closeFileSystem(fs)
  def resolveInFileSystem(fs: FileSystem, dir: String): Path = FileSystemUtils.resolveInFileSystem(fs, dir)
  def listMatching(dir: Path, glob: String): List[Path] = FileSystemUtils.listMatching(dir, glob)
  def createDirectories(path: Path): Unit = FileSystemUtils.createDirectories(path)
  def toRealPath(path: Path): Path = FileSystemUtils.toRealPath(path)
}
