/*
 * Holds an ALFA model field together with an optional Spark StructField.
 */
package com.jalnerex.alfa.runtime.spark.obfuscated

import jalnerex.alfa.runtime.model.{Field => AlfaField}
import org.apache.spark.sql.types.StructField

class FieldBinding(val field: AlfaField, val schemaField: Option[StructField])
