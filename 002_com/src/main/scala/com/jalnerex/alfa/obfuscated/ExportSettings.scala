package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.{model => rt}
import jalnerex.alfa.runtime.model.UdtMetaType

/**
 * The model catalogue: a compiled model (ModelInfo) seen through the runtime model classes that
 * generated code and documents describe types with. ModelCatalogFactory makes one (Factory and
 * ExportConfig are the other names: see package.scala).
 */
class ExportSettings(val logger: DocLogger, val model: ModelInfo, val options: java.util.Map[String, _]) {

  /** A field as the runtime model describes it: its name and data type. */
  def fieldOf(field: FieldDefinition): rt.Field =
    rt.Field.builder().setName(field.name.fullName).setDataType(toDataType(field.dataType)).build()

  /** A data type as the runtime model describes it. */
  def toDataType(t: DelegateDataType): rt.IDataType = t match {
    case s: ScalarDataType => rt.ScalarDataType.builder().setScalarType(rt.ScalarType.valueOf(s.kind.toString + "Type")).build()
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
}

object ModelCatalogFactory {
  /** No options set. */
  def defaultOptions(): java.util.Map[String, AnyRef] = java.util.Collections.emptyMap()
  def defaultConfig(): java.util.Map[String, AnyRef] = defaultOptions()
  def defaults(): java.util.Map[String, AnyRef] = defaultOptions()
  def defaultSettings(): java.util.Map[String, AnyRef] = defaultOptions()

  def create(logger: DocLogger, model: ModelInfo, options: java.util.Map[String, _]): ExportSettings =
    new ExportSettings(logger, model, options)

  /** The diagram renderer of the HTML documentation; with diagrams off it draws none. */
  def createRenderer(logger: DocLogger, schema: SchemaView, diagrams: Boolean): com.jalnerex.alfa.generators.exporters.html2.UdtDiagramRenderer =
    new com.jalnerex.alfa.generators.exporters.html2.UdtDiagramRenderer(logger, diagrams)
}
