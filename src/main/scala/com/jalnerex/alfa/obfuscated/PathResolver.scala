/*
 * Turns Avro IDL protocols into Alfa source. resolve parses each file and orders the protocols. It
 * records each new type's namespace in declared, then renders one namespace block after another
 * through declaration, fieldType and typeName. typeName reads declared to name the types a field
 * refers to, so a protocol's types are recorded before any of its text is built.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.charset.StandardCharsets
import java.nio.file.{Files, Path}

import org.apache.avro.{LogicalTypes, Protocol, Schema}
import org.apache.avro.compiler.idl.Idl

import scala.collection.JavaConverters._
import scala.collection.mutable

/**
 * Imports Avro IDL files: the records, errors and enums of each protocol, written as
 * <protocol>.alfa into outputDir, each in its own namespace (the protocol's, if it names none).
 * Each type is declared once, by the first file that holds it: files with fewer types (those
 * others import) come first. A field whose union holds null is optional; a fixed is binary.
 */
class PathResolver(logger: DocLogger, outputDir: Path) {

  /** The namespace each declared type stands in, by its full name. */
  private val declared = mutable.Map[String, String]()

  /**
   * The sort is stable, so files with equal type counts keep their given order. For example, if A
   * holds 2 types and B holds 5 including A's 2, A is written first and B declares only its other
   * 3.
   */
  def resolve(files: Seq[Path]): Unit = {
    files.map(f => (f, parse(f))).sortBy(_._2.getTypes.size).foreach { case (file, protocol) =>
      val namespace = Option(protocol.getNamespace).getOrElse(protocol.getName.toLowerCase)
      // Fixed types get no declaration, since typeName writes them as binary. Types already in
      // declared are dropped here, so each is declared only once.
      val types = protocol.getTypes.asScala.filter(t => t.getType != Schema.Type.FIXED && !declared.contains(t.getFullName)).toSeq
      def ns(t: Schema) = Option(t.getNamespace).getOrElse(namespace)
      types.foreach(t => declared(t.getFullName) = ns(t))
      // The protocol's namespace always leads, and distinct keeps first-seen order. With protocol
      // namespace "a" and types in "b" and "a", the blocks are "namespace a" then "namespace b".
      // The "a" block is written even when none of the kept types stand in it.
      val text = (namespace +: types.map(ns)).distinct.map(n => s"namespace $n\n\n" + types.filter(ns(_) == n).map(declaration(n, _)).mkString("\n"))
      val out = outputDir.resolve(protocol.getName + ".alfa")
      Files.createDirectories(outputDir)
      logger.info(s"Writing $out from $file")
      Files.write(out, text.mkString("\n").getBytes(StandardCharsets.UTF_8))
    }
  }

  /**
   * idl is closed whether or not parsing throws.
   */
  private def parse(file: Path): Protocol = {
    val idl = new Idl(file.toFile)
    try idl.CompilationUnit() finally idl.close()
  }

  /**
   * A type or field with no doc gets no doc line.
   */
  private def doc(s: String, indent: String): String = if (s == null) "" else s"$indent/# $s #/\n"

  private def declaration(namespace: String, schema: Schema): String = schema.getType match {
    case Schema.Type.ENUM =>
      doc(schema.getDoc, "") + s"enum ${Printer.quote(schema.getName)} {\n" + schema.getEnumSymbols.asScala.map("  " + Printer.quote(_)).mkString("\n") + "\n}\n"
    case _ =>
      doc(schema.getDoc, "") + s"record ${Printer.quote(schema.getName)} {\n" + schema.getFields.asScala.map(f =>
        doc(f.doc, "  ") + "  " + Printer.quote(f.name) + " : " + fieldType(namespace, f.schema)).mkString("\n") + "\n}\n"
  }

  /**
   * Null members are split off and only mark the result optional. For example, [null, string]
   * gives "string?" and [null, int, string] gives "union< int | string >?".
   */
  private def fieldType(namespace: String, schema: Schema): String = schema.getType match {
    case Schema.Type.UNION =>
      val (nulls, types) = schema.getTypes.asScala.partition(_.getType == Schema.Type.NULL)
      val t = if (types.size == 1) typeName(namespace, types.head) else types.map(typeName(namespace, _)).mkString("union< ", " | ", " >")
      if (nulls.nonEmpty) t + "?" else t
    case _ => typeName(namespace, schema)
  }

  /**
   * Logical types are checked before the base type, so an int marked date gives "date" rather than
   * "int". uuid is matched by its logical type's name.
   */
  private def typeName(namespace: String, schema: Schema): String = schema.getLogicalType match {
    case _: LogicalTypes.Date => "date"
    case _: LogicalTypes.TimeMillis | _: LogicalTypes.TimeMicros => "time"
    case _: LogicalTypes.TimestampMillis | _: LogicalTypes.TimestampMicros => "datetime"
    case d: LogicalTypes.Decimal => s"decimal( ${d.getPrecision}, ${d.getScale} )"
    case _ if schema.getLogicalType != null && schema.getLogicalType.getName == "uuid" => "uuid"
    case _ => schema.getType match {
      case Schema.Type.STRING => "string"
      case Schema.Type.INT => "int"
      case Schema.Type.LONG => "long"
      case Schema.Type.FLOAT | Schema.Type.DOUBLE => "double"
      case Schema.Type.BOOLEAN => "boolean"
      case Schema.Type.BYTES | Schema.Type.FIXED => "binary"
      case Schema.Type.NULL => "void"
      case Schema.Type.ARRAY => s"list< ${fieldType(namespace, schema.getElementType)} >"
      case Schema.Type.MAP => s"map< string, ${fieldType(namespace, schema.getValueType)} >"
      case Schema.Type.UNION => fieldType(namespace, schema)
      // A record or enum is named by the namespace it was declared in. In the field's own
      // namespace it is the quoted simple name; elsewhere it is that namespace, a dot and the
      // unquoted name.
      case _ => if (declared(schema.getFullName) == namespace) Printer.quote(schema.getName) else declared(schema.getFullName) + "." + schema.getName
    }
  }
}
