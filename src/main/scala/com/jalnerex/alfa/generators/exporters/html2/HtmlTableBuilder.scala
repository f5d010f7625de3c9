package com.jalnerex.alfa.generators.exporters.html2

import com.jalnerex.alfa.obfuscated._

/**
 * The annotation columns of the schema index (HtmlSchemaIndex): a column per annotation that may
 * stand on records, entities or keys, or per field of it, and a type's cells in those columns.
 * (ModelPropertyExporter is this table builder for an AST that is not this compiler's.)
 */
object HtmlTableBuilder {

  /**
   * The columns of the annotations, in their order. An annotation without fields is one column of
   * its own name (a flag); one whose only field is a scalar or a named type is one column of its
   * own name, of that field's type; any other gives a column per field, named by the annotation's
   * name and the field's, where a named type's column holds its name as text.
   */
  def buildKeyPairs(annotations: Seq[AnnotationDef]): Seq[FieldDefinition] = annotations.flatMap(a => {
    val owner = a.name.fullName
    val fields = a.getFields().values.toSeq
    if (fields.isEmpty)
      Seq(column(owner, ScalarDataTypes.booleanType()))
    else if (fields.size == 1 && (fields.head.dataType.isScalar || isNamedType(fields.head.dataType)))
      Seq(column(owner, fields.head.dataType))
    else
      fields.flatMap(f => {
        val dt = f.dataType
        if (dt.isScalar || dt.isList || dt.isSet || dt.isMap || dt.isOptional) Seq(column(owner + f.name.fullName, dt))
        else if (isNamedType(dt)) Seq(column(owner + f.name.fullName, ScalarDataTypes.stringType()))
        else Nil
      })
  })

  /**
   * A type's cells in the annotation columns. An annotation of no fields gives its name "true"; of
   * one field, its name the value given; of more, a cell per value given (named by the
   * annotation's name and the field's), or, when none is given, per field with a default, or else
   * its name "true". When two annotations fill the same column, the later one's value stands.
   */
  def buildAttributeMap(annotations: Seq[Annotation]): Map[String, String] = annotations.flatMap(a => {
    val name = a.getTarget5.text
    val fields = a.getBody.map(_.getFields().values.toSeq).getOrElse(Nil)
    val given = a.getLabelOption.map(_.fields.toSeq.map(f => f._1.text -> f._2)).getOrElse(Nil)
    if (fields.isEmpty) Seq(name -> "true")
    else if (fields.size == 1) Seq(name -> given.headOption.map(v => describe(v._2)).getOrElse("true"))
    else if (given.nonEmpty) given.map(v => (name + v._1) -> describe(v._2))
    else if (fields.exists(_.defaultLiteral.isDefined))
      fields.filter(_.defaultLiteral.isDefined).map(f => (name + f.name.fullName) -> TextFormatter.unquote(f.defaultLiteral.get.text))
    else Seq(name -> "true")
  }).toMap

  private def column(name: String, dataType: DataType): FieldDefinition =
    FieldDefinition(name = NameFactory.create(name), dataType = dataType)

  private def isNamedType(dt: DataType): Boolean = dt.resolveSelf().isInstanceOf[UdtDataType]

  /** A value as text: a list's items joined by ",", a named constant by its last name, a string without its quotes. */
  private def describe(v: Expression): String = v match {
    case l: ListExpression => l.elements.map(describe).mkString(",")
    case other =>
      val s = other.toString
      if (s.startsWith("\"")) TextFormatter.unquote(s)
      else if (s.matches("[A-Za-z_]\\w*(\\.[A-Za-z_]\\w*)+")) s.substring(s.lastIndexOf('.') + 1)
      else s
  }
}
