/*
 * Pairs a dataset with an optional column and name; describe prefers the column, else lists field
 * names.
 */
package com.jalnerex.alfa.runtime.spark.obfuscated

import org.apache.spark.sql.{Column, Dataset, Row}

case class ExpressionResult(dataset: Dataset[Row], column: Option[Column], name: Option[String]) {
  def describe: String = {
    if (column.isDefined) {
      "Column: " + column.get
    } else {
      "DataFrame: [ " + dataset.schema.fieldNames.mkString(",") + " ]"
    }
  }
}
