/*
 * Wraps a model input given as named text, a named stream or a file path, each optional. Byte
 * reading and size use the text when present, otherwise the path, and the stream is reachable only
 * through getStream. The accessors call get on their Option, so calling one whose source is absent
 * throws NoSuchElementException.
 */
package com.jalnerex.alfa.obfuscated

import java.io.{File, InputStream}
import java.nio.file.{Files, Path}

class ModelSource(textSource: Option[(String, String)] = None,
                  streamSource: Option[(String, InputStream)] = None,
                  pathSource: Option[Path] = None) {

  def getStream(): InputStream = streamSource.get._2

  def getPath(): Path = pathSource.get

  def hasStream(): Boolean = streamSource.isDefined

  def hasNoPath(): Boolean = pathSource.isEmpty

  def hasPath(): Boolean = pathSource.isDefined

  /**
   * A source with only a stream has neither text nor path, so this throws for it.
   */
  def readBytes() = if (textSource.isDefined) {
    textSource.get._2.getBytes
  } else {
    Files.readAllBytes(pathSource.get)
  }

  def byteSize() = if (textSource.isDefined) {
    textSource.get._2.getBytes.length.toLong
  } else {
    Files.size(pathSource.get)
  }

  /**
   * The text's name wins over the stream's name, which wins over the path.
   */
  override def toString: String = if (textSource.isDefined) {
    textSource.get._1
  } else if (streamSource.isDefined) {
    streamSource.get._1
  } else {
    pathSource.get.toString
  }

  def toFile2():File = pathSource.get.toFile

  def asPath(): Path = {
    pathSource.get
  }
}
