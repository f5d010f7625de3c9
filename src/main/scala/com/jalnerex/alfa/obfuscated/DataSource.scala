/*
 * Wraps one input for validation: named text, a named stream, or a file path. Accessors call get
 * on the matching option, so asking for an absent source throws NoSuchElementException.
 */
package com.jalnerex.alfa.obfuscated

import java.io.{File, InputStream}
import java.nio.file.{Files, Path}

class DataSource(private val textSource: Option[(String, String)] = None,
                 private val streamSource: Option[(String, InputStream)] = None,
                 private val fileSource: Option[Path] = None
                ) {

  def getStream : InputStream = streamSource.get._2
  def getFile : Path = fileSource.get

  def hasStream : Boolean = streamSource.isDefined
  def hasNoFile : Boolean = fileSource.isEmpty
  def hasFile : Boolean = fileSource.isDefined

  /**
   * Uses the text when present and otherwise the file, so a stream-only source throws here; size2
   * follows the same rule.
   */
  def readBytes : Array[Byte] = if( textSource.isDefined) textSource.get._2.getBytes else Files.readAllBytes (fileSource.get )

  def size2 : Long = if( textSource.isDefined) textSource.get._2.size else Files.size (fileSource.get )

  override def toString: String =
    if( textSource.isDefined) textSource.get._1
    else if( streamSource.isDefined) streamSource.get._1
    else fileSource.get.toString

  def toFile2 : File = fileSource.get.toFile

  def getPath : Path = fileSource.get

}
