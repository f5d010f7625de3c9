package com.jalnerex.alfa.obfuscated

import java.nio.file.Path
import java.util.regex.Pattern

/**
 * Every member delegates to PathMatcher unchanged, so all rules and values come from there.
 */
object PathFilters {
  def isIgnored(path: Path): Boolean = PathMatcher.isIgnored(path)

  def isHidden(path: Path): Boolean = PathMatcher.isHidden(path)

  def resolve(path: Path): Option[Path] = PathMatcher.resolve(path)

  def isSource(path: Path): Boolean = PathMatcher.isSource(path)

  def sourceDir: scala.Predef.String = PathMatcher.sourceDir

  def outputDir: scala.Predef.String = PathMatcher.outputDir

  def libDir: scala.Predef.String = PathMatcher.libDir

  def testDir: scala.Predef.String = PathMatcher.testDir

  def fileRegex: Pattern = PathMatcher.fileRegex

  def extension: scala.Predef.String = PathMatcher.extension

  def prefix: scala.Predef.String = PathMatcher.prefix

  def separator: scala.Predef.String = PathMatcher.separator
}
