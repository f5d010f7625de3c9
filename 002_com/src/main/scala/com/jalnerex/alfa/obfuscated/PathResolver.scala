package com.jalnerex.alfa.obfuscated

import java.nio.charset.StandardCharsets
import java.nio.file.{Files, Path}

import org.apache.avro.{LogicalTypes, Protocol, Schema}
import org.apache.avro.compiler.idl.Idl

import scala.collection.JavaConverters._

/**
 * Imports one Avro IDL file: the records, errors and enums of its protocol, written as
 * <protocol>.alfa into outputDir in the protocol's namespace. A field whose union holds null is
 * optional; a fixed is binary.
 */
class PathResolver(logger: DocLogger, outputDir: Path) {

  def resolve(file: Path): Path = {
    val idl = new Idl(file.toFile)
    val protocol = try idl.CompilationUnit() finally idl.close()
    val namespace = Option(protocol.getNamespace).getOrElse(protocol.getName.toLowerCase)
    val types = protocol.getTypes.asScala.filter(_.getType != Schema.Type.FIXED).map(declaration(namespace, _))
    val out = outputDir.resolve(protocol.getName + ".alfa")
    Files.createDirectories(outputDir)
    logger.info(s"Writing $out from $file")
    Files.write(out, (s"namespace $namespace\n\n" + types.mkString("\n")).getBytes(StandardCharsets.UTF_8))
  }

  private def doc(s: String, indent: String): String = if (s == null) "" else s"$indent/# $s #/\n"

  private def declaration(namespace: String, schema: Schema): String = schema.getType match {
    case Schema.Type.ENUM =>
      doc(schema.getDoc, "") + s"enum ${Printer.quote(schema.getName)} {\n" + schema.getEnumSymbols.asScala.map("  " + Printer.quote(_)).mkString("\n") + "\n}\n"
    case _ =>
      doc(schema.getDoc, "") + s"record ${Printer.quote(schema.getName)} {\n" + schema.getFields.asScala.map(f =>
        doc(f.doc, "  ") + "  " + Printer.quote(f.name) + " : " + fieldType(namespace, f.schema)).mkString("\n") + "\n}\n"
  }

  private def fieldType(namespace: String, schema: Schema): String = schema.getType match {
    case Schema.Type.UNION =>
      val (nulls, types) = schema.getTypes.asScala.partition(_.getType == Schema.Type.NULL)
      val t = if (types.size == 1) typeName(namespace, types.head) else types.map(typeName(namespace, _)).mkString("union< ", " | ", " >")
      if (nulls.nonEmpty) t + "?" else t
    case _ => typeName(namespace, schema)
  }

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
      case _ => if (schema.getNamespace == namespace) Printer.quote(schema.getName) else schema.getFullName
    }
  }
}
