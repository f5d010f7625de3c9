package com.jalnerex.alfa.obfuscated

import java.io.File
import java.nio.file.{Files, Path, Paths}
import java.util.zip.ZipInputStream

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnit}

import scala.io.Source

/**
 * The versions of a project folder that is a git repository, and the compiled models of two of them.
 * A version is a tag or a commit of the local branch; the default version is the folder as it stands.
 */
class ChangeAnalyzer(logger: DocLogger, projectDir: String) {

  private val dir = Paths.get(projectDir)

  private def git(args: String*): String = {
    val process = new ProcessBuilder(("git" +: args): _*).directory(dir.toFile).redirectErrorStream(true).start()
    val out = Source.fromInputStream(process.getInputStream, "UTF-8").mkString
    if (process.waitFor() != 0)
      throw new IllegalStateException(s"git ${args.mkString(" ")} failed in $projectDir: ${out.trim}")
    out
  }

  def localBranchName(): String = git("rev-parse", "--abbrev-ref", "HEAD").trim

  /**
   * The tags, highest version first, then the commits of the local branch, newest first.
   */
  def versionList(): List[String] = {
    val tags = git("tag", "--sort=-v:refname").linesIterator.map(_.trim).filter(_.nonEmpty).toList
    val commits = git("log", "--format=%h").linesIterator.map(_.trim).filter(_.nonEmpty).toList
    tags ++ commits
  }

  /**
   * Compiles both versions; the first is the old unit of the change set and the second the new one.
   */
  def compareVersions(fromVersion: String, toVersion: String): CompilationUnitChangeSet =
    CompilationUnitChangeSet(compileVersion(fromVersion), compileVersion(toVersion))

  private def compileVersion(version: String): CompilationUnit = {
    val sources = if (version == DefaultVersionOption.defaultVersion) dir else checkout(version)
    try {
      logger.info(s"Compiling version $version of $projectDir")
      new AlfaCompiler().compile(sources).asInstanceOf[CompilationUnit]
    } finally {
      if (sources != dir) FileSystemUtils.deleteRecursively(sources)
    }
  }

  /**
   * Writes the files of one version into a new temporary folder, leaving the project folder as it is.
   */
  private def checkout(version: String): Path = {
    val target = Files.createTempDirectory("alfa-version")
    val zip = File.createTempFile("alfa-version", ".zip")
    git("archive", "--format=zip", "-o", zip.getAbsolutePath, version)
    val in = new ZipInputStream(Files.newInputStream(zip.toPath))
    try {
      Iterator.continually(in.getNextEntry).takeWhile(_ != null).filterNot(_.isDirectory).foreach { entry =>
        val file = target.resolve(entry.getName)
        Files.createDirectories(file.getParent)
        Files.copy(in, file)
      }
    } finally {
      in.close()
      zip.delete()
    }
    target
  }
}
