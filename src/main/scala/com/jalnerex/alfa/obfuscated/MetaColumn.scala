/*
 * Column2 built from a DataType value, which DataTypeMapper turns into the primitive type it
 * exposes and prints.
 */
package com.jalnerex.alfa.obfuscated

case class MetaColumn(columns : List[PathEntry],
                      dataType: DataType.Value,
                      nullable :Boolean,
                      name: String,
                      description: String) extends Column2 {
  // Primitive type derived from the column's data type
  val typeMapping = DataTypeMapper.toPrimitiveType(dataType)

  /**
   * Renders as "name : type", mapping dataType again.
   */
  override def toString: String = name + " : " + DataTypeMapper.toPrimitiveType(dataType)
}
