/*
 * Pairs an ALFA model field with its Spark struct field, if one exists.
 */
package com.jalnerex.alfa.runtime.dq.spark

private[spark] class ColInfo(val alfaField: jalnerex.alfa.runtime.model.Field,
                     val sparkField: Option[org.apache.spark.sql.types.StructField]) {
}
