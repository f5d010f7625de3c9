package com.jalnerex.alfa.obfuscated

/**
 * A record that JsonTypeDecoder makes from a JSON object: its name and fields; toString gives its
 * Alfa source.
 */
case class ClassModel(name: Identifier, fields: Seq[FieldDefinition]) {

  def typeReference: UdtDataType = UdtDataType(name = name)

  override def toString: String =
    s"record ${Printer.quote(name.fullName)} {\n" +
      fields.map(f => "  " + Printer.quote(f.name.fullName) + " : " + f.dataType).mkString("\n") + "\n}\n"
}
