/*
 * Holds the path rules and directory names that PathMatcher defines, and answers path questions by
 * forwarding each call to PathMatcher. The Boolean tests and resolve pass the path through
 * unchanged. resolve gives None when PathMatcher finds nothing for the path. ContainmentFilters in
 * the same file does the same for links through ContainmentRelationQuery, with Predicate
 * combinators under plainer names.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path
import java.util.regex.Pattern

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

/**
 * Forwards every call to ContainmentRelationQuery, so ContainmentFilters follows its matching rule.
 */
object ContainmentFilters {
  def matches(link: Link): Boolean = ContainmentRelationQuery.matches(link)

  /**
   * The combined predicate is true when either side accepts the link, following Predicate.or.
   */
  def either(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = ContainmentRelationQuery.or(predicate)

  /**
   * The predicate that this gives accepts exactly the links that matches rejects.
   */
  def negated(): java.util.function.Predicate[Link] = ContainmentRelationQuery.negate()

  /**
   * A link passes only when both this query and the given predicate accept it, following
   * Predicate.and.
   */
  def both(predicate: java.util.function.Predicate[_ >: Link]): java.util.function.Predicate[Link] = ContainmentRelationQuery.and(predicate)
}
