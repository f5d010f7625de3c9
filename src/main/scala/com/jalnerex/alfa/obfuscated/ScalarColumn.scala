/*
 * Column2 whose primitive type is given directly rather than mapped from a DataType, so nothing is
 * converted.
 */
package com.jalnerex.alfa.obfuscated

case class ScalarColumn(columns : List[PathEntry],
                        typeMapping : PrimitiveType,
                        nullable :Boolean,
                        name: String,
                        description: String) extends Column2 {

  override def toString: String = name + " : " + typeMapping.toString

}
