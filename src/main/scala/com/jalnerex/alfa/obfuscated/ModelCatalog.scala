package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.{model => rt}
import jalnerex.alfa.runtime.model.UdtMetaType

import scala.collection.JavaConverters._

/**
 * The model catalogue: a compiled model (SchemaView) seen through the runtime model classes that
 * generated code and documents describe types with. ModelCatalogFactory makes one.
 */
class ModelCatalog(val logger: DocLogger, val model: SchemaView, val options: java.util.Map[String, _]) {

  /** A field as the runtime model describes it: its name and data type. */
  def fieldOf(field: FieldDefinition): rt.Field =
    rt.Field.builder().setName(field.name.fullName).setDataType(toDataType(field.dataType)).build()

  /** A data type as the runtime model describes it; a number's range, or a string's length, as its min and max. */
  def toDataType(t: DataType): rt.IDataType = t match {
    case s: ScalarDataType =>
      def bound(b: Option[_]): java.util.Optional[rt.RangeValue] = java.util.Optional.ofNullable(b.map(_.toString).map(v => s.kind match {
        case ScalarKinds.int => rt.RangeValue.builder().setIntValue(v.toInt).build()
        case ScalarKinds.long | ScalarKinds.string => rt.RangeValue.builder().setLongValue(v.toLong).build()
        case ScalarKinds.double => rt.RangeValue.builder().setDoubleValue(v.toDouble).build()
        case _ => null
      }).orNull)
      rt.ScalarDataType.builder().setScalarType(rt.ScalarType.valueOf(s.kind.toString + "Type"))
        .setMin(bound(s.getMinRestriction())).setMax(bound(s.getMaxRestriction())).build()
    case l: ListDataType => rt.ListDataType.builder().setComponentType(toDataType(l.elementType)).build()
    case s: SetDataType => rt.SetDataType.builder().setComponentType(toDataType(s.elementType)).build()
    case m: MapDataType => rt.MapDataType.builder().setKeyType(toDataType(m.keyType)).setValueType(toDataType(m.valueType)).build()
    case e: EnclosingDataType if e.isOptional => rt.OptionalDataType.builder().setComponentType(toDataType(e.resolvedElement)).build()
    case u: UdtDataType =>
      val decl = Option(u.declaration)
      rt.UdtDataType.builder()
        .setFullyQualifiedName(decl.map(_.qualifiedName()).getOrElse(u.fullName))
        .setUdtType(decl.map(d => metaTypeOf(d)).getOrElse(UdtMetaType.userDefinedType))
        .build()
    case p: TypeParameterDataType => rt.TypeParameterDataType.builder().setParamName(p.getDisplayName).build()
    // an inline enum or union is the declaration the compiler makes for it
    case e: EnumDataType => toDataType(e.requireDefinition.getDefaultValue)
    case u: UnionDataType => toDataType(u.resolveType.getDefaultValue)
    case e: EitherDataType => rt.EitherDataType.builder().setLeftComponentType(toDataType(e.leftType())).setRightComponentType(toDataType(e.rightType())).build()
    case _ => rt.AnyDataType.builder().build()
  }

  /** The kind of a declaration as the runtime model names it. */
  def metaTypeOf(t: TypeBase): UdtMetaType =
    if (t.isEntity()) UdtMetaType.entityType
    else if (t.isKey()) UdtMetaType.keyType
    else if (t.isTrait()) UdtMetaType.traitType
    else if (t.declarationKind() == ModelKinds.UntaggedUnion) UdtMetaType.untaggedUnionType
    else if (t.isUnion()) UdtMetaType.unionType
    else if (t.isEnum()) UdtMetaType.enumType
    else if (t.isService()) UdtMetaType.serviceType
    else if (t.isLibrary()) UdtMetaType.libraryType
    else if (t.isTestcase()) UdtMetaType.testcaseType
    else UdtMetaType.recordType

  /** The user-defined types of the model, in name order. */
  private def udts: Seq[TypeBase] = model.names().toSeq.sortBy(_.qualifiedName())

  def nameOf(t: TypeBase): rt.UdtVersionedName =
    rt.UdtVersionedName.builder().setFullyQualifiedName(t.qualifiedName()).setUdtType(metaTypeOf(t)).build()

  def getAllUdts(): rt.AllUdts = rt.AllUdts.builder().addAllUdts(udts.map(nameOf).asJava).build()

  def getCompleteHierarchy(): rt.Hierarchy =
    rt.Hierarchy.builder().addAllUdts(udts.map(t => rt.HierarchyUdtInfo.builder().setName(nameOf(t)).build()).asJava).build()

  /** Each namespace of the model with its doc and the number of its types. */
  def getAllNamespaces(): rt.AllNamespaces = {
    val b = rt.AllNamespaces.builder()
    model.packages().foreach(ns => b.putNamespaces(ns.dottedName, rt.Namespace.builder().setQualifiedName(ns.dottedName)
      .setUdtCount(udts.count(_.namespace.dottedName == ns.dottedName)).build()))
    b.build()
  }

  private def functionsOf(t: TypeBase): Seq[MethodSignatureNode] = t match {
    case s: ServiceDecl => s.getFunctions
    case _ => Nil
  }

  /** A method as the runtime model describes it: its name, its parameters and its return type. */
  def methodOf(m: MethodSignatureNode): rt.Method = rt.Method.builder().setSignature(rt.MethodSignature.builder().setName(m.name.fullName)
    .putAllFormals(m.params.map(p => p._1 -> rt.Formal.builder().setName(p._1).setDataType(toDataType(p._2.dataType)).build()).asJava)
    .setReturnType(toDataType(m.returnType)).build()).build()

  /**
   * A type as the runtime model describes it (a Record, Entity, Enum, Service ... by its kind): its
   * name, fields and source, built through the runtime class's own builder; a name the model does not
   * hold is a failure.
   */
  def getUdtDetails(name: String): rt.Try[rt.ModelBaseNode] = udts.find(_.qualifiedName() == name) match {
    case None => rt.Try.builder[rt.ModelBaseNode]().setFailure(rt.TryFailure.builder().setMessage("Unknown UDT " + name).build()).build().asInstanceOf[rt.Try[rt.ModelBaseNode]]
    case Some(t) =>
      val kind = metaTypeOf(t)
      val typeName = "jalnerex.alfa.runtime.model." + (kind match {
        case UdtMetaType.untaggedUnionType => "Union"
        case k => k.toString.stripSuffix("Type").capitalize
      })
      val desc = com.jalnerex.alfa.runtime.utils.ClassUtils.getMeta(typeName).getModel
      val b = desc.builder()
      // Each value is made only for a field the runtime class has.
      val values: Seq[(String, () => AnyRef)] = Seq(
        "Name" -> (() => nameOf(t)),
        "Checksum" -> (() => Integer.toHexString(t.toString.hashCode)),
        "Modifiers" -> (() => new java.util.HashSet[rt.ModifierType]()),
        "Source" -> (() => rt.Union__ModelBaseNode__Source.builder().setLabel(t.sourceRange.toString).build()),
        "AllFields" -> (() => new java.util.LinkedHashMap[String, rt.Field](t.getFields.map(f => f._1 -> fieldOf(f._2)).asJava)),
        "LocalFieldNames" -> (() => t.localFields.keys.toList.asJava),
        "IsSynthetic" -> (() => java.lang.Boolean.FALSE),
        "UnionType" -> (() => if (kind == UdtMetaType.untaggedUnionType) rt.UnionType.Untagged else rt.UnionType.Tagged),
        // a service, library or testcase: the methods and their container
        "ContainerName" -> (() => nameOf(t)),
        "ContainerType" -> (() => rt.MethodsContainerType.valueOf(typeName.split("\\.").last)),
        "Methods" -> (() => new java.util.LinkedHashMap[String, rt.Method](functionsOf(t).map(m => m.name.fullName -> methodOf(m)).toMap.asJava)))
      values.filter(v => desc.getAllFieldNames.contains(v._1)).foreach(v => b.modify(v._1, v._2()))
      rt.Try.builder[rt.ModelBaseNode]().setResult(b.build().asInstanceOf[rt.ModelBaseNode]).build().asInstanceOf[rt.Try[rt.ModelBaseNode]]
  }
}

object ModelCatalogFactory {
  /** No options set. */
  def defaultOptions(): java.util.Map[String, AnyRef] = java.util.Collections.emptyMap()
  def defaultConfig(): java.util.Map[String, AnyRef] = defaultOptions()
  def defaults(): java.util.Map[String, AnyRef] = defaultOptions()
  def defaultSettings(): java.util.Map[String, AnyRef] = defaultOptions()

  def create(logger: DocLogger, model: SchemaView, options: java.util.Map[String, _]): ModelCatalog =
    new ModelCatalog(logger, model, options)

  /** The diagram renderer of the HTML documentation; with diagrams off it draws none. */
  def createRenderer(logger: DocLogger, schema: SchemaView, diagrams: Boolean): com.jalnerex.alfa.generators.exporters.html2.UdtDiagramRenderer =
    new com.jalnerex.alfa.generators.exporters.html2.UdtDiagramRenderer(logger, diagrams)
}
