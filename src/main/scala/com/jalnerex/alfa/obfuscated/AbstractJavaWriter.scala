package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

/**
 * The base of a writer that writes one source file per user-defined type of a compiled model
 * (modelInfo) under outputPath, with the names of the type's package, class and file. The Java writers
 * (RecordExporter, EnumExporter, LibraryExporter, ServiceInterfaceExporter, ClassWriter, JavaTestExporter
 * and the record parts InterfaceWriter, ConcreteClassWriter, TypeDescriptorWriter) find here the Java
 * names and types of a model's declarations.
 */
abstract class AbstractJavaWriter(ctx: DocLogger, outputPath: Path, modelInfo: SchemaView) extends GeneratedFileWriter(ctx) {

  override def getOutputPath: Path = outputPath

  def outputDir: Path = outputPath

  def generatorContext: DocLogger = ctx

  def model: SchemaView = modelInfo

  /** "a.b.Foo" gives "a.b"; a name with no namespace gives "". */
  def packageName(t: TypeBase): String = {
    val n = t.qualifiedName()
    if (n.lastIndexOf('.') < 0) "" else n.substring(0, n.lastIndexOf('.'))
  }

  /** "a.b.Foo" gives "Foo". */
  def localName(t: TypeBase): String = {
    val n = t.qualifiedName()
    n.substring(n.lastIndexOf('.') + 1)
  }

  /** "a.b.Foo" with ".java" gives "a/b/Foo.java". */
  def toFilePath(t: TypeBase, suffix: String): String = t.qualifiedName().replace('.', '/') + suffix

  def toFilePath(t: TypeBase): String = toFilePath(t, ".java")

  // the names the Java writers give their file steps and folder
  /** "a/b/Name" gives "a/b/Name.java", relative to the output folder. */
  def toFilePath(s: String): String = s.replace('.', '/') + ".java"
  def toSourcePath(s: String): String = toFilePath(s)
  def resolvePath(s: String): String = toFilePath(s)
  def writeSource(relativePath: String, folder: Path): Path = openFile(relativePath, folder)
  def writtenFile(): Path = finishFile()
  def fileSettings(): Path = getOutputPath
  def fileHeader(): Path = getOutputPath

  def genContext: DocLogger = ctx
  def exportContext: DocLogger = ctx

  def toPackageName(t: TypeBase): String = packageName(t)
  def fileName(t: TypeBase): String = localName(t)
  def className(t: TypeBase): String = localName(t)
  def toClassName(t: TypeBase): String = localName(t)
  def interfaceName(t: TypeBase): String = localName(t)
  def toTypeName(t: TypeBase): String = localName(t)
  def descriptorClassName(t: TypeBase): String = localName(t) + "Descriptor"

  /** Java annotations before a declaration: @Deprecated for a deprecated one. */
  def declarationPrefix(t: Any): String = ""
  def classAnnotations(t: TypeBase): String = declarationPrefix(t)
  def annotations(t: Any): String = declarationPrefix(t)

  /** Annotations before an enum's declaration. */
  def classPrelude(t: TypeBase): String = ""

  /** A name as it may stand in Java: a reserved word gets a trailing underscore. */
  def escapeName(s: String, style: NameStyle.Value): String = NameStyle.quote(s, style)

  def quote(s: String, style: NameStyle.Value = NameStyle.javaStyle): String = escapeName(s, style)

  def toUpperFirst(s: String): String = if (s.isEmpty) s else s.head.toUpper + s.tail
  /** The member that holds a field: _name, from the field's name with its first letter lowered. */
  def toFieldName(s: String): String = "_" + (if (s.isEmpty) s else s.head.toLower + s.tail)
  def fieldIdName(s: String): String = s.toUpperCase

  /** The Java type of an Alfa data type; primitives where boxed is false. */
  def javaType(dt: DataType, boxed: Boolean = false): String = dt.resolveSelf() match {
    case s: ScalarDataType => scalarType(s.kind, boxed || s.nullable)
    case l: ListDataType => s"java.util.List<${javaType(l.elementType, true)}>"
    case s: SetDataType => s"java.util.Set<${javaType(s.elementType, true)}>"
    case m: MapDataType => s"java.util.Map<${javaType(m.keyType, true)}, ${javaType(m.valueType, true)}>"
    case e: EnclosingDataType if e.isOptional => s"java.util.Optional<${javaType(e.resolvedElement, true)}>"
    case u: UdtDataType if u.declaration != null => u.declaration.qualifiedName()
    // an inline enum or union is the class of the declaration the compiler makes for it
    case e: EnumDataType => e.requireDefinition.qualifiedName()
    case u: UnionDataType => u.resolveType.qualifiedName()
    case e: EitherDataType => s"jalnerex.alfa.runtime.model.Either<${javaType(e.leftType(), true)}, ${javaType(e.rightType(), true)}>"
    case _ => "java.lang.Object"
  }

  private def scalarType(k: ScalarKinds.Value, boxed: Boolean): String = k match {
    case ScalarKinds.boolean => if (boxed) "java.lang.Boolean" else "boolean"
    case ScalarKinds.short => if (boxed) "java.lang.Short" else "short"
    case ScalarKinds.int => if (boxed) "java.lang.Integer" else "int"
    case ScalarKinds.long => if (boxed) "java.lang.Long" else "long"
    case ScalarKinds.double => if (boxed) "java.lang.Double" else "double"
    case ScalarKinds.byte => if (boxed) "java.lang.Byte" else "byte"
    case ScalarKinds.char => if (boxed) "java.lang.Character" else "char"
    case ScalarKinds.decimal => "java.math.BigDecimal"
    case ScalarKinds.date => "java.time.LocalDate"
    case ScalarKinds.datetime => "java.time.LocalDateTime"
    case ScalarKinds.datetimetz => "java.time.ZonedDateTime"
    case ScalarKinds.time => "java.time.LocalTime"
    case ScalarKinds.duration => "java.time.Duration"
    case ScalarKinds.period => "com.jalnerex.alfa.runtime.NormalizedPeriod"
    case ScalarKinds.uuid => "java.util.UUID"
    case ScalarKinds.binary => "byte[]"
    case ScalarKinds.void => "com.jalnerex.alfa.runtime.UnionUntypedCase"
    case _ => "java.lang.String"
  }

  def isOptional(dt: DataType): Boolean = dt.resolveSelf().isOptional

  /** The getter a record's interface declares for a field (a union's interface gives it a body). */
  def renderField(owner: String, field: FieldDefinition): String = generateDefaultAccessor(owner, field)

  def generateDefaultAccessor(typeName: String, field: FieldDefinition): String =
    s"    ${javaType(field.dataType)} get${toUpperFirst(field.name.text)}();\n\n"

  /** A method's Java signature (`Item get(java.lang.String k)`), or a data type's Java type. */
  def describe(t: Any): String = t match {
    case m: MethodSignatureNode =>
      val params = m.locals.flatMap(_.getResolved()).map(p => javaType(p.dataType) + " " + quote(p.name.text))
      "\n    " + (if (m.pattern.isVoid()) "void" else javaType(m.pattern)) + " " + quote(m.name.text) + params.mkString("( ", ", ", " )")
    case dt: DataType => javaType(dt)
  }

  /** `R name( T p, ... )` */
  def methodSignature(m: MethodSignatureNode): String = describe(m).trim

  /** The Java methods of Alfa methods, in the order of their names. */
  def renderMembers(members: Set[AlfaMember], writer: ClassDefinitionBuilder): String =
    members.toSeq.sortBy(_.signature.name.text).map(writer.toJavaMethod).mkString("\n")

  /** The transform methods, in Java, overloads of transform( ... ). */
  def generateTransforms(methods: Set[AlfaMember])(implicit writer: ClassDefinitionBuilder): String =
    renderMembers(methods, writer)

  /** The type parameters of a generic service, for its Factory. */
  def factoryTypeArgs(t: TypeBase): String = t.typeParams.map(_.mkString("< ", ", ", " >")).getOrElse("")

  /** The key of an entity, where it has one. */
  def optionalOf(t: TypeBase): Option[DataType] = t.secondary

  def renderType(dt: DataType): String = javaType(dt)

  /** The runtime interface a declaration's interface extends, then the traits it includes. */
  def extendedInterfaces(model: TypeBase, typeName: String): Seq[String] =
    Seq(if (model.isTrait()) "com.jalnerex.alfa.runtime.Trait" else typeName) ++
      (model.extended.toSeq ++ model.includes).flatMap(_.getPrimaryResolved()).map(_.qualifiedName())

  /** The UdtMetaType of a declaration, as the runtime model names it. */
  def udtMetaType(t: TypeBase): String = t.declarationKind() match {
    case ModelKinds.Entity => "entityType"
    case ModelKinds.Key => "keyType"
    case ModelKinds.Trait => "traitType"
    case ModelKinds.Union => "unionType"
    case ModelKinds.UntaggedUnion => "untaggedUnionType"
    case ModelKinds.Enum => "enumType"
    case ModelKinds.Service => "serviceType"
    case ModelKinds.Library => "libraryType"
    case ModelKinds.TestCase => "testcaseType"
    case _ => "recordType"
  }

  /** The runtime model class of a data type: ScalarDataType, ListDataType ... */
  def modelTypeName(dt: DataType): String = "jalnerex.alfa.runtime.model." + (dt.resolveSelf() match {
    case _: ScalarDataType => "ScalarDataType"
    case _: ListDataType => "ListDataType"
    case _: SetDataType => "SetDataType"
    case _: MapDataType => "MapDataType"
    case e: EnclosingDataType if e.isOptional => "OptionalDataType"
    case _: EnumDataType => "EnumDataType"
    case _: UnionDataType => "UnionDataType"
    case _: EitherDataType => "EitherDataType"
    case _ => "UdtDataType"
  })

  /**
   * A lambda that reads a value of the data type from a DataSupplier; `model` is the Java expression of
   * the data type in the descriptor's loaded model.
   */
  def readerOf(dt: DataType, model: String, depth: Int = 0): String = {
    val m = s"((${modelTypeName(dt)}) (Object) $model)"
    val s = "s" + depth
    dt.resolveSelf() match {
      case sc: ScalarDataType => s"($s) -> $s.${sc.kind.toString}Value($m)"
      case l: ListDataType => s"($s) -> $s.listValue($m, ${readerOf(l.elementType, m + ".getComponentType()", depth + 1)})"
      case st: SetDataType => s"($s) -> $s.setValue($m, ${readerOf(st.elementType, m + ".getComponentType()", depth + 1)})"
      case mp: MapDataType => s"($s) -> $s.mapValue($m, ${readerOf(mp.keyType, m + ".getKeyType()", depth + 1)}, ${readerOf(mp.valueType, m + ".getValueType()", depth + 1)})"
      case e: EnclosingDataType if e.isOptional => s"($s) -> $s.optionalValue($m, ${readerOf(e.resolvedElement, m + ".getComponentType()", depth + 1)})"
      case _: EnumDataType => s"($s) -> (${javaType(dt, true)}) $s.enumValue($m)"
      case _: UnionDataType => s"($s) -> (${javaType(dt, true)}) $s.unionValue($m)"
      case e: EitherDataType => s"($s) -> $s.eitherValue($m, ${readerOf(e.leftType(), m + ".getLeftComponentType()", depth + 1)}, ${readerOf(e.rightType(), m + ".getRightComponentType()", depth + 1)})"
      case _ => s"($s) -> (${javaType(dt, true)}) $s.objectValue($m)"
    }
  }

  /** A lambda that hands a value of the data type to a DataConsumer. */
  def writerOf(dt: DataType, model: String, depth: Int = 0): String = {
    val m = s"((${modelTypeName(dt)}) (Object) $model)"
    val (v, c) = ("v" + depth, "c" + depth)
    val head = s"(${javaType(dt, true)} $v, com.jalnerex.alfa.runtime.DataConsumer $c) -> $c.consume($m, $v"
    dt.resolveSelf() match {
      case l: ListDataType => s"$head, ${writerOf(l.elementType, m + ".getComponentType()", depth + 1)})"
      case st: SetDataType => s"$head, ${writerOf(st.elementType, m + ".getComponentType()", depth + 1)})"
      case mp: MapDataType => s"$head, ${writerOf(mp.keyType, m + ".getKeyType()", depth + 1)}, ${writerOf(mp.valueType, m + ".getValueType()", depth + 1)})"
      case e: EnclosingDataType if e.isOptional => s"$head, ${writerOf(e.resolvedElement, m + ".getComponentType()", depth + 1)})"
      case e: EitherDataType => s"$head, ${writerOf(e.leftType(), m + ".getLeftComponentType()", depth + 1)}, ${writerOf(e.rightType(), m + ".getRightComponentType()", depth + 1)})"
      case _ => s"$head)"
    }
  }
}
