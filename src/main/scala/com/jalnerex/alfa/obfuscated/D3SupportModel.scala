/*
 * Holds a dotted name split into parts, with an absolute flag and a level. Nodes form a tree
 * through addChild, and sortedChildren lists the children ordered by their last part.
 */
package com.jalnerex.alfa.obfuscated

import scala.collection.mutable.ListBuffer

/**
 * The level sits in a second parameter list, so case-class equality and hashing compare only parts
 * and absolute.
 */
case class D3SupportModel(
                private val parts: Seq[java.lang.String],
                private val absolute: Boolean
              )(
                private val level: Int,
              ) {

  private val children : ListBuffer[D3SupportModel]= new ListBuffer[D3SupportModel]()

  def  getParts= parts
  def  isAbsolute= absolute
  def  getLevel= level
  private def  getChildren= children
  def sortedChildren =  getChildren.toList.sortBy(c => c.getSimpleName)

  def partCount : Int = getParts.size

  // True when the parts of `other` are exactly this node's parts without the last one.
  def  isSiblingOf(other: D3SupportModel): Boolean= getParts.dropRight(1).mkString(".").equals(other.getParts.mkString("."))

  def  addChild(child: D3SupportModel) {
    getChildren.append(child)
  }

  /**
   * Throws when parts is empty, since last needs one element.
   */
  def  getSimpleName= getParts.last
  def  join(c: java.lang.String)= getParts.mkString(c)

  def separator =  "."
  def  joinUnderscore= join("_")

}
