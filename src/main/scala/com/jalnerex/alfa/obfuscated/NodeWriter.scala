package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

/**
 * The protobuf side of a model, for Java8Protobuf3WrapperExporter. For each record, key, entity,
 * union and enum it writes a proto3 file <namespace>/<Name>.proto into the folder "proto" beside the
 * Java folder (the message or enum; java_package <namespace>.proto), and into the Java folder a
 * wrapper class <Name>Protobuf whose toProto and fromProto turn the generated Alfa object into the
 * message protoc makes of that file and back. Decimals, dates, times, durations, periods and uuids
 * travel as their text; a list or set is a repeated field, an optional one an optional field, a
 * union a oneof, an entity's key the field _key. Fields of other types (a trait, a nested list ...) are left out of the message.
 */
class NodeWriter(ctx: DocLogger, path: Path, modelInfo: SchemaView, settings: ModelCatalog)
  extends AbstractJavaWriter(ctx, path, modelInfo) {

  /** Where the .proto files go: "proto" beside the Java folder. */
  def protoDir: Path = path.getParent.resolve("proto")

  private def protoPackage(t: TypeBase) = packageName(t) + ".proto"
  private def protoClass(t: TypeBase) = protoPackage(t) + "." + localName(t)
  private def wrapper(t: TypeBase) = t.qualifiedName() + "Protobuf"

  def writeEnum(t: TypeBase): Path = {
    val name = localName(t)
    val values = t.allFields().keys.zipWithIndex.map { case (v, i) => s"  ${name}_$v = ${i + 1};" }.mkString("\n")
    writeProto(t, Nil, s"enum $name {\n  ${name}_UNSPECIFIED = 0;\n$values\n}\n")
    val proto = protoClass(t)
    openFile(toFilePath(t.qualifiedName() + "Protobuf"), outputOptions)
    write(
      s"""package ${packageName(t)};
         |
         |@javax.annotation.Generated("com.jalnerex.alfa.generators.exporters.java.JavaExporter")
         |public final class ${name}Protobuf {
         |    public static $proto toProto(${t.qualifiedName()} v) {
         |        return $proto.valueOf("${name}_" + v.value());
         |    }
         |
         |    public static ${t.qualifiedName()} fromProto($proto p) {
         |        return ${t.qualifiedName()}.fromValue(p.name().substring(${name.length + 1}));
         |    }
         |}
         |""".stripMargin)
    closeFile()
  }

  /** Writes the message and wrapper of a record, key, entity or union; other declarations (a trait is built through the records that include it) have none. */
  def writeType(t: TypeBase): Unit = if (t.isRecord() || t.isKey() || t.isEntity() || t.isUnion()) {
    val name = localName(t)
    val fields = t.allFields().toSeq.filter(f => (if (t.isUnion()) element(f._2.dataType) else protoType(f._2.dataType)).isDefined)
    // an entity's key, which allFields leaves out: the generated Java reads it by get$key() and sets it by set$key
    val key = t.secondary.map(_.declaration).toSeq
    val used = (fields.flatMap(f => udtsOf(f._2.dataType)) ++ key).distinct.filter(_ != t)
    val decls = fields.zipWithIndex.map { case ((f, fd), i) =>
      val label = fd.dataType.resolveSelf() match {
        case _: ListDataType | _: SetDataType => "repeated "
        case e: EnclosingDataType if e.isOptional && !t.isUnion() => "optional "
        case _ => ""
      }
      s"${label}${protoType(fd.dataType).get} $f = ${i + 1};"
    }
    val body = if (t.isUnion()) decls.map("    " + _).mkString("  oneof value {\n", "\n", "\n  }") else (decls ++ key.map(k => s"optional .${k.qualifiedName()} _key = ${fields.size + 1};")).map("  " + _).mkString("\n")
    writeProto(t, used, s"message $name {\n$body\n}\n")

    val proto = protoClass(t)
    val alfa = t.qualifiedName()
    val toProto = if (t.isUnion())
      fields.map { case (f, fd) => s"""            case "$f": b.set${protocJavaName(f)}(${to(fd.dataType, s"v.get${toUpperFirst(f)}()")}); break;""" }
        .mkString("        switch (v.caseName()) {\n", "\n", "\n        }")
    else (fields.map { case (f, fd) => "        " + setter(f, fd.dataType, s"v.get${toUpperFirst(f)}()") } ++
      key.map(k => s"        v.get$$key().ifPresent(x -> b.setKey(${wrapper(k)}.toProto(x)));")).mkString("\n")
    val fromProto = if (t.isUnion())
      fields.map { case (f, fd) =>
        s"""            case ${f.toUpperCase}: return $alfa.builder().set${toUpperFirst(f)}(${from(fd.dataType, s"p.get${protocJavaName(f)}()")}).build();""" }
        .mkString("        switch (p.getValueCase()) {\n", "\n", "\n            default: throw new com.jalnerex.alfa.runtime.AlfaRuntimeException(\"No case set in \" + p);\n        }")
    else s"        return $alfa.builder()" + fields.map { case (f, fd) => s"\n            .set${toUpperFirst(f)}(${getter(f, fd.dataType)})" }.mkString +
      key.map(k => s"\n            .set$$key(p.hasKey() ? ${wrapper(k)}.fromProto(p.getKey()) : null)").mkString + "\n            .build();"

    openFile(toFilePath(alfa + "Protobuf"), outputOptions)
    write(
      s"""package ${packageName(t)};
         |
         |@javax.annotation.Generated("com.jalnerex.alfa.generators.exporters.java.JavaExporter")
         |public final class ${name}Protobuf {
         |    public static $proto toProto($alfa v) {
         |        $proto.Builder b = $proto.newBuilder();
         |$toProto
         |        return b.build();
         |    }
         |
         |    public static $alfa fromProto($proto p) {
         |$fromProto
         |    }
         |}
         |""".stripMargin)
    closeFile()
  }

  private def writeProto(t: TypeBase, imports: Seq[TypeBase], body: String): Path = {
    val file = protoDir.resolve(t.qualifiedName().replace('.', '/') + ".proto")
    FileSystemUtils.writeFile(file,
      s"""syntax = "proto3";
         |
         |package ${packageName(t)};
         |
         |option java_package = "${protoPackage(t)}";
         |option java_multiple_files = true;
         |${imports.map(i => "\nimport \"" + i.qualifiedName().replace('.', '/') + ".proto\";").mkString}
         |
         |$body""".stripMargin)
  }

  /** The user-defined types a field's type names, which its file imports. */
  private def udtsOf(dt: DataType): Seq[TypeBase] = dt.resolveSelf() match {
    case u: UdtDataType if u.declaration != null => Seq(u.declaration)
    case _ => dt.resolveSelf().children.collect { case d: DataType => d }.flatMap(udtsOf)
  }

  private def scalar(k: ScalarKinds.Value): String = k match {
    case ScalarKinds.boolean => "bool"
    case ScalarKinds.short | ScalarKinds.int => "int32"
    case ScalarKinds.long => "int64"
    case ScalarKinds.double => "double"
    case ScalarKinds.binary => "bytes"
    case _ => "string"
  }

  // the proto type of a field's element, if it has one here
  private def element(dt: DataType): Option[String] = dt.resolveSelf() match {
    case s: ScalarDataType => Some(scalar(s.kind))
    case u: UdtDataType if u.declaration != null && !u.declaration.isTrait() && !u.declaration.isService() =>
      Some("." + u.declaration.qualifiedName())
    case _ => None
  }

  private def protoType(dt: DataType): Option[String] = dt.resolveSelf() match {
    case l: ListDataType => element(l.elementType)
    case s: SetDataType => element(s.elementType)
    case e: EnclosingDataType if e.isOptional => element(e.resolvedElement)
    case m: MapDataType => m.keyType.resolveSelf() match {
      case k: ScalarDataType if Set("string", "int32", "int64", "bool").contains(scalar(k.kind)) =>
        element(m.valueType).map(v => s"map<${scalar(k.kind)}, $v>")
      case _ => None
    }
    case _ => element(dt)
  }

  // the Java name protoc gives a field in its accessors: "Price" in getPrice(), "a_b" in getAB()
  private def protocJavaName(f: String): String = f.split('_').filter(_.nonEmpty).map(toUpperFirst).mkString

  /** An Alfa value v of the element type as its proto value. */
  private def to(dt: DataType, v: String): String = dt.resolveSelf() match {
    case s: ScalarDataType => s.kind match {
      case ScalarKinds.boolean | ScalarKinds.int | ScalarKinds.long | ScalarKinds.double | ScalarKinds.string => v
      case ScalarKinds.short => s"(int) $v"
      case ScalarKinds.binary => s"com.google.protobuf.ByteString.copyFrom($v)"
      case _ => s"$v.toString()"
    }
    case u: UdtDataType => s"${wrapper(u.declaration)}.toProto($v)"
  }

  /** A proto value p of the element type as its Alfa value. */
  private def from(dt: DataType, p: String): String = dt.resolveSelf() match {
    case s: ScalarDataType => s.kind match {
      case ScalarKinds.boolean | ScalarKinds.int | ScalarKinds.long | ScalarKinds.double | ScalarKinds.string => p
      case ScalarKinds.short => s"(short) $p"
      case ScalarKinds.binary => s"$p.toByteArray()"
      case ScalarKinds.decimal => s"new java.math.BigDecimal($p)"
      case ScalarKinds.uuid => s"java.util.UUID.fromString($p)"
      case k => s"${javaType(s)}.parse($p)"
    }
    case u: UdtDataType => s"${wrapper(u.declaration)}.fromProto($p)"
  }

  private def setter(f: String, dt: DataType, v: String): String = dt.resolveSelf() match {
    case l: ListDataType => s"b.addAll${protocJavaName(f)}($v.stream().map(x -> ${to(l.elementType, "x")}).collect(java.util.stream.Collectors.toList()));"
    case s: SetDataType => s"b.addAll${protocJavaName(f)}($v.stream().map(x -> ${to(s.elementType, "x")}).collect(java.util.stream.Collectors.toList()));"
    case e: EnclosingDataType if e.isOptional => s"$v.ifPresent(x -> b.set${protocJavaName(f)}(${to(e.resolvedElement, "x")}));"
    case m: MapDataType => s"$v.forEach((k, x) -> b.put${protocJavaName(f)}(${to(m.keyType, "k")}, ${to(m.valueType, "x")}));"
    case _ => s"b.set${protocJavaName(f)}(${to(dt, v)});"
  }

  private def getter(f: String, dt: DataType): String = dt.resolveSelf() match {
    case l: ListDataType => s"p.get${protocJavaName(f)}List().stream().map(x -> ${from(l.elementType, "x")}).collect(java.util.stream.Collectors.toList())"
    case s: SetDataType => s"p.get${protocJavaName(f)}List().stream().map(x -> ${from(s.elementType, "x")}).collect(java.util.stream.Collectors.toSet())"
    case e: EnclosingDataType if e.isOptional =>
      s"p.has${protocJavaName(f)}() ? java.util.Optional.of(${from(e.resolvedElement, s"p.get${protocJavaName(f)}()")}) : java.util.Optional.empty()"
    case m: MapDataType => s"p.get${protocJavaName(f)}Map().entrySet().stream().collect(java.util.stream.Collectors.toMap(e -> ${from(m.keyType, "e.getKey()")}, e -> ${from(m.valueType, "e.getValue()")}))"
    case _ => from(dt, s"p.get${protocJavaName(f)}()")
  }
}
