/*
 * Spark Row backed by a Java list of values, its schema, and a map from field name to position
 * that fieldIndex reads.
 */
package com.jalnerex.alfa.runtime.lib.spark

import org.apache.spark.sql.Row
import org.apache.spark.sql.types.StructType

import _root_.java.util

case class AlfaSparkRow(s: StructType, data: util.List[Any], index: util.Map[String, Integer]) extends Row {
  override def length: Int = s.fieldNames.length

  /**
   * Positions past the list's end read as null.
   */
  override def get(i: Int): Any = if (i >= data.size) null else data.get(i)

  override def copy(): Row = this

  override def schema : StructType = s

  override def fieldIndex( s : String) : Int = {
    index.get(s)
  }
}
