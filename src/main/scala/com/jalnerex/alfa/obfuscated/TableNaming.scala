package com.jalnerex.alfa.obfuscated

/**
 * How a type annotated @alfa.db.Table is stored (PostgresDdlGenerator): its table and schema names,
 * its storage mode, the fields kept as columns beside the payload and the payload column's name. A
 * value the annotation does not give is the annotation declaration's default.
 */
class TableNaming(annotation: Annotation) {

  private def value(field: String): Option[AstNode] =
    annotation.getLabelOption.flatMap(_.fields.find(_._1.text == field).map(_._2))
      .orElse(annotation.getBody.flatMap(_.fields.get(field)).flatMap(_.defaultExpression))

  private def text(node: AstNode): String = node.toString.trim.stripPrefix("\"").stripSuffix("\"")

  private def text(field: String): String = value(field).map(text).getOrElse("")

  def storageMode: Enumeration#Value = StorageKind.MODULE$.withName(text("StorageMode").split("\\.").last)

  def columnFields: Seq[String] = value("Queryable") match {
    case Some(set: SetExpression) => set.entries.map(text)
    case _ => Nil
  }

  def tableName(default: String): String = if (text("Name").isEmpty) default else text("Name")

  def schemaName(default: String): String = if (text("Schema").isEmpty) default else text("Schema")

  def blobColumnName: String = text("PayloadColumnName")
}
