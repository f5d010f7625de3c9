package com.jalnerex.alfa.obfuscated

/**
 * A name as written in the source, with its place. literal is true for a name given as a literal
 * (quoted) rather than as an identifier. Two names are equal when their texts are, wherever they
 * stand.
 */
class Identifier(val text: String, val sourceRange: SourceRange, val literal: Boolean = false) extends Located {

  def name: String = text

  def value(): String = text

  def fullName: String = text

  def getName: String = text

  def getValue(): String = text

  def getContext(): SourceRange = sourceRange

  def location(): SourceRange = sourceRange

  def isLiteral: Boolean = literal

  override def equals(other: Any): Boolean = other match {
    case that: Identifier => text == that.text
    case _ => false
  }

  override def hashCode(): Int = text.hashCode

  override def toString: String = text
}
