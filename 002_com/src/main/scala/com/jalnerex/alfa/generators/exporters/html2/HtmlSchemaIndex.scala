package com.jalnerex.alfa.generators.exporters.html2

import com.jalnerex.alfa.compiler.CompilationUnitArtifact
import com.jalnerex.alfa.obfuscated._
import com.jalnerex.alfa.generators.exporters.html2.HtmlTableBuilder.{buildKeyPairs, buildAttributeMap}

class HtmlSchemaIndex(artifact : CompilationUnitArtifact) {

  /**
   * Only annotations that can be placed on records, entities or keys supply the extra columns.
   */
  private val elements = artifact.context().userDefinedTypes().get
    .filter(t => t.isInstanceOf[AnnotationDef])
    .map(t => t.asInstanceOf[AnnotationDef])
    .filter(annotation => annotation.targets().contains(ExportFlags.recordTarget()) || annotation.targets().contains(ExportFlags.entityTarget()) || annotation.targets().contains(ExportFlags.keyTarget()))

  private val pairs: Seq[FieldDefinition] = buildKeyPairs(elements)

  private val structs = artifact.context().userDefinedTypes().get
    .filter(t => t.isInstanceOf[SchemaNode2])
    .map(t => t.asInstanceOf[SchemaNode2])
    .filter(udt => udt.isRecord() || udt.isEntity() || udt.isKey())
    .filter(udt => !udt.isInternal())
    .sortBy(udt => udt.name().fullName())

  /**
   * Map ++ keeps the right-hand value, so an annotation attribute named Namespace or Type replaces
   * the fixed cell.
   */
  private val typeRows: List[Map[String, String]] = structs.map(udt => {
    val ns = udt.name().fullName()
    val tn = udt.version()
    val nst = s"$ns:$tn"
    Map("Namespace" -> udt.name().namespace().toString,
      "Type" -> nst) ++ buildAttributeMap(udt.annotations())
  }).toList
  def getTypeRows = typeRows

  // The two fixed columns are plain strings; the rest take the type of their field
  private val lookup: Map[String, ResolvableType] =
    Map("Namespace" -> BindingDefaults2.stringType(),
      "Type" -> BindingDefaults2.stringType()) ++ pairs.map(field => field.name() -> field.dataType()).toMap
  def getLookup = lookup

  private val headers: Seq[String] =
    // The fixed columns always come first; the annotation columns follow in alphabetical order.
    List("Namespace", "Type") ++ pairs.map(field => field.name()).sorted
  def getHeaders = headers

}
