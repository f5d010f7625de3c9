/*
 * Builds, once at construction, the column headers, each column's data type and one row per
 * record, entity or key type declared in the artifact's registry. Field columns come from
 * buildKeyPairs over matching annotation definitions. Rows come from types that isExternal accepts
 * by qualified name, sorted by that name.
 */
package com.jalnerex.alfa.generators.exporters.html2

import com.jalnerex.alfa.compiler.CompilationUnitArtifact
import com.jalnerex.alfa.obfuscated._
import com.jalnerex.alfa.generators.exporters.html2.HtmlTableBuilder.{buildKeyPairs, buildAttributeMap}

class HtmlSchemaIndex(artifact : CompilationUnitArtifact) {

  /**
   * Keeps only annotation definitions with a value for at least one of the record, entity or key
   * targets.
   */
  private val elements = artifact.getContext().registry().declarations()
    .filter(t => t.isInstanceOf[AnnotationDef])
    .map(t => t.asInstanceOf[AnnotationDef])
    .filter(annotation => annotation.hasValue(AnnotationTargets.recordTarget()) || annotation.hasValue(AnnotationTargets.entityTarget()) || annotation.hasValue(AnnotationTargets.keyTarget()))

  private val pairs: Seq[FieldDefinition] = buildKeyPairs(elements)

  private val structs = artifact.getContext().registry().declarations()
    .filter(t => t.isInstanceOf[TypeBase])
    .map(t => t.asInstanceOf[TypeBase])
    .filter(udt => udt.isRecord() || udt.isEntity() || udt.isKey())
    .filter(udt => AlfaPackageCheck.MODULE$.isExternal(udt.qualifiedName()))
    .sortBy(udt => udt.qualifiedName())

  private val typeRows: List[Map[String, String]] = structs.map(udt => {
    val ns = udt.qualifiedName()
    // A versioned type is written with its version, as in V@2.
    val nst = ns + udt.version.map("@" + _).getOrElse("")
    // Namespace drops the last segment of the unversioned name; on a clashing key, an annotation
    // column replaces Namespace or Type.
    Map("Namespace" -> TextFormatter.withoutLastSegment(ns),
      "Type" -> nst) ++ buildAttributeMap(udt.annotations)
  }).toList
  def getTypeRows = typeRows

  // The two fixed columns are plain strings; the rest take the type of their field
  private val lookup: Map[String, DataType] =
    Map("Namespace" -> ScalarDataTypes.stringType(),
      "Type" -> ScalarDataTypes.stringType()) ++ pairs.map(field => field.name.fullName -> field.dataType).toMap
  def getLookup = lookup

  private val headers: Seq[String] =
    // Namespace and Type stay first, followed by the field names in sorted order.
    List("Namespace", "Type") ++ pairs.map(field => field.name.fullName).sorted
  def getHeaders = headers

}
