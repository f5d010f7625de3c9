package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

object ColumnListBuilder {
  /** A column of a flattened table: its name, the field names that lead to it, and its type. */
  case class Column(name: String, path: Seq[String], dataType: DataType)
}

/**
 * The columns of a type stored fully flattened (PostgresDdlGenerator's Relational mode): an entity's
 * key fields, then its fields; a field of a record type gives the columns of that record, named by
 * the path of field names (home_street). Optional fields give the column of their type; a field of
 * an enum type is a string column.
 */
class ColumnListBuilder(context: CompilerContext, node: TypeBase) {
  import ColumnListBuilder.Column

  def build: ColumnListBuilder = this

  lazy val columns: List[Column] =
    node.secondary.flatMap(_.getPrimaryResolved()).toList.flatMap(key => flatten(Nil, key, Set(node))) ++ flatten(Nil, node, Set(node))

  private def flatten(path: Seq[String], t: TypeBase, within: Set[TypeBase]): List[Column] =
    t.fields.toList.flatMap { case (name, field) => columnsOf(path :+ name, field.dataType, within) }

  private def columnsOf(path: Seq[String], dataType: DataType, within: Set[TypeBase]): List[Column] = dataType match {
    case optional: EnclosingDataType if optional.isOptional => columnsOf(path, optional.resolvedElement, within)
    case ref: UdtDataType if ref.getPrimaryResolved().exists(_.isEnum()) =>
      List(Column(path.mkString("_"), path, ScalarDataType(kind = ScalarKinds.string)))
    // A record met again within itself would flatten without end: it is not followed.
    case ref: UdtDataType if ref.getPrimaryResolved().exists(d => !within.contains(d)) =>
      val record = ref.getPrimaryResolved().get
      flatten(path, record, within + record)
    case other => List(Column(path.mkString("_"), path, other))
  }
}
