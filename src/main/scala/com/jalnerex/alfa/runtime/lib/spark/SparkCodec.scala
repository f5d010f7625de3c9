/*
 * Declares conversion of ALFA objects to Spark rows and ALFA types to Spark schemas; the
 * two-argument form also returns a nullability flag.
 */
package com.jalnerex.alfa.runtime.lib.spark

import com.jalnerex.alfa.runtime.AlfaObject
import org.apache.spark.sql.Row
import org.apache.spark.sql.types._
import jalnerex.alfa.runtime.model.IDataType

import _root_.java.util

trait SparkCodec {
  def exportToRow(obj: AlfaObject): Row
  def toSchema(name:String) : StructType
  def toSchema(dt : IDataType) : DataType
  def toSchema(dt: IDataType, typeArguments : util.Map[String, IDataType] ): (DataType, Boolean)
}
