package com.jalnerex.alfa.obfuscated

import java.io.InputStream
import java.net.URL
import java.nio.charset.StandardCharsets
import java.nio.file._
import java.util.Comparator

import com.google.common.jimfs.{Configuration, Jimfs}

import scala.collection.JavaConverters._

/**
 * The file helpers of the generators, importers and tools:
 * folders made ready for output, text read and written, file lists, and
 * in-memory file systems (Jimfs) for models and sources that are built without touching the disk.
 */
object FileSystemUtils {

  // in-memory file systems

  /** A new, empty in-memory file system with Unix paths; relative paths resolve against "/". */
  def createFileSystem(): FileSystem = Jimfs.newFileSystem(Configuration.unix().toBuilder.setWorkingDirectory("/").build())
  def newFileSystem(): FileSystem = createFileSystem()
  def fileSystem(): FileSystem = createFileSystem()

  private lazy val shared = createFileSystem()

  /** The one in-memory file system shared by all callers in this program. */
  def memoryFileSystem(): FileSystem = shared
  def getMemoryFileSystem: FileSystem = shared

  /** The path dir in fs, its folders made. */
  def createPath(fs: FileSystem, dir: String): Path = Files.createDirectories(fs.getPath(dir))
  def resolve(fs: FileSystem, dir: String): Path = createPath(fs, dir)
  def getPath(fs: FileSystem, dir: String): Path = createPath(fs, dir)
  def createDirectories(fs: FileSystem, dir: String): Path = createPath(fs, dir)

  // folders

  /** Makes the folder (and those above it) if it is not there yet. */
  def prepareDirectory(dir: Path): Path = Files.createDirectories(dir)
  def ensureDirectory(dir: Path): Path = prepareDirectory(dir)
  def createDirectories(dir: Path): Path = prepareDirectory(dir)
  def prepare(fs: FileSystem, dir: String): Path = prepareDirectory(fs.getPath(dir))

  /** Deletes the folder and all under it; nothing happens if it is not there. */
  def deleteRecursively(dir: Path): Unit =
    if (Files.exists(dir)) {
      val s = Files.walk(dir)
      try s.sorted(Comparator.reverseOrder[Path]()).iterator().asScala.foreach(p => Files.delete(p))
      finally s.close()
    }

  /** Empties the folder, leaving it in place. */
  def clean(dir: Path): Unit = {
    deleteRecursively(dir)
    prepareDirectory(dir)
  }

  /** Copies the files under src to the same places under dst, which may be in another file system. */
  def copyDirectory(logger: DocLogger, src: Path, dst: Path): Unit = {
    val s = Files.walk(src)
    try s.iterator().asScala.filter(Files.isRegularFile(_)).foreach { p =>
      val target = dst.resolve(src.relativize(p).toString)
      prepareDirectory(target.getParent)
      Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING)
      logger.debug("Copied " + p + " to " + target)
    } finally s.close()
  }
  def copyTree(logger: DocLogger, src: Path, dst: Path): Unit = copyDirectory(logger, src, dst)

  // text

  /** Writes text to the file, making its folder; a file already there is replaced. */
  def writeFile(path: Path, text: String): Path = {
    if (path.getParent != null) prepareDirectory(path.getParent)
    Files.write(path, text.getBytes(StandardCharsets.UTF_8))
  }
  def writeString(path: Path, text: String): Path = writeFile(path, text)
  def writeText(path: Path, text: String): Path = writeFile(path, text)

  def readFile(path: Path): String = new String(Files.readAllBytes(path), StandardCharsets.UTF_8)
  def read(path: Path): String = readFile(path)
  def write(path: Path, text: String): Path = writeFile(path, text)
  def readString(in: InputStream): String = readStreamText(in)
  def readText(path: Path): String = readFile(path)
  def readString(path: Path): String = readFile(path)
  def readStreamText(in: InputStream): String =
    try new String(in.readAllBytes(), StandardCharsets.UTF_8) finally in.close()
  def readUrlText(url: URL): String = readStreamText(url.openStream())

  // file lists

  /** The files under dir, sorted, whose names end in "." + extension, or match a glob such as "*.idl". */
  def listFiles(dir: Path, extensionOrGlob: String): List[Path] =
    findFiles(dir, if (extensionOrGlob.contains("*")) extensionOrGlob else "*." + extensionOrGlob)

  /** The files under dir whose names match the glob, e.g. "*.idl". */
  def findFiles(dir: Path, glob: String): List[Path] = {
    val m = dir.getFileSystem.getPathMatcher("glob:" + glob)
    val s = Files.walk(dir)
    try s.iterator().asScala.filter(p => Files.isRegularFile(p) && m.matches(p.getFileName)).toList.sortBy(_.toString)
    finally s.close()
  }
  def listMatching(dir: Path, glob: String): List[Path] = findFiles(dir, glob)

  /** Every path under dir, one a line, for a trace log. */
  def dumpTree(dir: Path): String = {
    val s = Files.walk(dir)
    try s.iterator().asScala.map(_.toString).mkString("\n") finally s.close()
  }
}
