/*
 * Checks the generated model classes in two ways. First, it loads each type's descriptor by
 * reflection and checks its fully qualified name and field metadata. Then it builds selected
 * unions, records and containers, and checks equality, builder round trips and missing-field
 * errors. It also checks that map entry order survives JSON, and that an OpenAPI document decodes
 * into the openapi model. Each test builds its own values, so the tests share no state and can run
 * in any order.
 */
package jalnerex.alfa.runtime.model

import java.util.{Collections, Optional}

import scala.collection.JavaConverters._

import com.jalnerex.alfa.runtime.{Alfa, AlfaRuntimeException, TypeDescriptor, UnionUntypedCase}
import com.jalnerex.alfa.runtime.codec.json.JsonCodecConfig
import jalnerex.alfa.runtime.model.diff._
import jalnerex.alfa.runtime.model.openapi.{ParameterType, Spec}
import jalnerex.alfa.runtime.model.path.{PathElement, PathElement$PathElementBuilder}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The generated model classes: each descriptor loads when its class initialises; the types written anew build and compare. */
class ModelDescriptorsTest {

  // The types that were missing and are written in the generated style; each has fields.
  private val written = Seq("ScalarType", "ModifierType", "asserts.ConstraintType", "UnionType", "RelativeOperatorType",
    "ExtendedAttribs", "IDocumentation", "DecimalPrecision", "InheritedFields", "TypeParameter", "TryFailure", "MetaDataType",
    "Statement__AssignStmt", "DecisionExpression__LiteralExpr", "DecisionExpression__RelativeExpr", "Expression__NewExpr",
    "Expression__MethodCallExpr", "TableDef", "Expression", "Union__ModelBaseNode__Source")

  // The model classes of the top-level package.
  private val topLevel = Seq(
    "AllNamespaceSummary", "AllNamespaces", "AllTransformers", "AnnotationDecl", "AnyDataType", "Assert",
    "BaseTable", "ColBasedTable", "ColumnData", "ColumnDef", "CompressedDataType", "Dataproduct",
    "DecisionExpression", "DecisionExpression__EnumConstExpr", "DecisionExpression__EqualityExpr",
    "DecisionExpression__RangeExpr", "DecisionRule", "DecisionTable", "DecisionTable__HitPolicy",
    "DecoratedUdtVersionedName", "EitherDataType", "EnclosingDataType", "EncryptedDataType", "Entity", "EntityKey",
    "Enum", "EnumDataType", "EqualityOperatorType", "ErrorDataType", "Expression__EqualityExpr",
    "Expression__IdentifierExpr", "Expression__IfElseExpr", "Expression__LambdaExpr", "Expression__ListExpr",
    "Expression__LiteralExpr", "Expression__LogicalExpr", "Expression__MapExpr", "Expression__MathExpr",
    "Expression__ObjectExpr", "Expression__OptionalQualifiedIdentifierExpr", "Expression__ParenthesisExpr",
    "Expression__QualifiedIdentifierExpr", "Expression__RaiseExpr", "Expression__RelativeExpr",
    "Expression__SetExpr", "Extension", "ExtensionDef", "ExternalDocForNamespace", "ExternalDocForType", "Field",
    "Formal", "FutureDataType", "HierarchyUdtInfo", "IAnnotated", "IAttribute", "IDataType", "IDecisionExpression",
    "IExpression", "IVectorDataType", "Key", "KeyDataType", "LambdaDataType", "Library", "Linkage", "ListDataType",
    "Location", "LogicalOperatorType", "MapDataType", "MathOperatorType", "MetaType", "Method", "MethodSignature",
    "MethodsContainer", "MethodsContainerType", "ModelBaseNode", "NamedExpression", "Namespace", "NamespaceDetails",
    "NamespaceSummary", "NativeType", "OptionalDataType", "PairDataType", "QualifiedIdentifierType", "Record",
    "ScalarConstraints", "ScalarDataType", "Service", "SetDataType", "Statement", "Statement__LetStmt",
    "Statement__ReturnStmt", "Statement__TripleQuestionmarkStmt", "Statement__VarStmt", "StreamDataType",
    "TabularDataType", "Testcase", "Trait", "Transformer", "Try", "TryDataType", "TupleDataType", "TypeDefDataType",
    "TypeDefInfo", "TypeParameterDataType", "UdtBaseNode", "UdtDataType", "UdtMetaType", "UdtSummary",
    "UdtTransformUsageType", "UdtVersionedName", "Union", "UnionDataType")

  // The model sub-packages and the other generated packages.
  private val subPackages = Map(
    "jalnerex.alfa.runtime.model.annotation.db" -> Seq("StorageMode", "TableDef"),
    "jalnerex.alfa.runtime.model.asserts" -> Seq("DataQualityType", "SeverityType", "ValidationAlert", "ValidationReport", "ValidationReportKey"),
    "jalnerex.alfa.runtime.model.avro" -> Seq("AvroArrayType", "AvroDecimalType", "AvroDefaultableField", "AvroEnumType", "AvroField",
      "AvroLogicalEnums", "AvroLogicalType", "AvroNonDefaultableField", "AvroPrimitiveEnums", "AvroRecordType", "AvroSchemaEnums",
      "AvroType", "AvroUnionType"),
    "jalnerex.alfa.runtime.model.blk" -> Seq("ArgType", "Block", "BlockBodyArg", "Blocks", "CheckType"),
    "jalnerex.alfa.runtime.model.diff" -> Seq("ChangeCategoryType", "ChangeUdtType", "DataproductModifications", "EditType", "IModification",
      "IUdtModification", "Modifications", "NamespaceModifications", "Snippet", "UdtEntryModification", "UdtEntryType", "UdtModification",
      "UdtReference"),
    "jalnerex.alfa.runtime.model.openapi" -> Seq("AnyValue", "Callback", "Components", "ExternalDocumentation", "Header", "Info", "Link",
      "MediaType", "Operation", "Parameter", "ParameterType", "PathItem", "RequestBody", "Response", "SecurityRequirement", "SecurityScheme",
      "SecuritySchemeDef", "Server", "ServerVariableObject", "Spec", "Union__Operation__callbacks2", "Union__PathItem__parameters2",
      "Union__Response__links2"),
    "jalnerex.alfa.runtime.model.path" -> Seq("ListEntry", "MapEntry", "PathElement", "UdtObject"),
    "jalnerex.alfa.runtime.gcp.bigquery.model" -> Seq("FieldType", "ModeType", "Schema", "SchemaField"),
    "jalnerex.alfa.runtime.config.cli" -> Seq("DBConfig", "Settings"),
    "jalnerex.alfa.runtime.spark.model" -> Seq("CommandType", "DQCommand", "DataFrameSpec", "OutputDataFrameSpec", "ReferenceMethodType",
      "ReferenceSpec"))

  /**
   * Class.forName initialises the class, so its static INSTANCE exists. The null receiver reads
   * that static field. A missing class or field throws and fails the calling test.
   */
  private def descriptor(cls: String): TypeDescriptor =
    Class.forName(cls).getField("INSTANCE").get(null).asInstanceOf[TypeDescriptor]

  /**
   * Iterating the map and looking up the same key must yield the very same metadata object, and
   * each field needs a data type. An empty field map passes.
   */
  private def check(fqn: String, d: TypeDescriptor): Unit = {
    assertEquals(fqn, d.getUdtDataType.getFullyQualifiedName)
    val meta = d.getAllFieldsMeta
    meta.asScala.foreach { case (f, m) =>
      assertNotNull(m.getDataType, fqn + "." + f)
      assertSame(m, meta.get(f), fqn + "." + f)
    }
  }

  /**
   * The descriptor is the nested class Outer$NameDescriptor. For example, "Field" loads
   * "jalnerex.alfa.runtime.model.Field$FieldDescriptor".
   */
  @Test def everyDescriptorLoadsItsTypeAndFields(): Unit = {
    val model = "jalnerex.alfa.runtime.model."
    written.foreach { n =>
      // For a dotted name only the last part names the nested class. So "asserts.ConstraintType"
      // loads "...model.asserts.ConstraintType$ConstraintTypeDescriptor".
      val d = descriptor(model + n + "$" + n.split('.').last + "Descriptor")
      check(model + n, d)
      // Only the newly written types must have fields. The other lists may hold field-less types.
      assertFalse(d.getAllFieldsMeta.isEmpty, n)
    }
    topLevel.foreach(n => check(model + n, descriptor(model + n + "$" + n + "Descriptor")))
    // RangeValue's descriptor is referenced directly rather than through a nested name.
    check(model + "RangeValue", RangeValueDescriptor.INSTANCE)
    // The for flattens the map: each package is paired with each of its names.
    for ((pkg, names) <- subPackages; n <- names) check(pkg + "." + n, descriptor(pkg + "." + n + "$" + n + "Descriptor"))
    // SchemaDef's descriptor is a separate class in the openapi package, not nested in SchemaDef.
    check(model + "openapi.SchemaDef", descriptor(model + "openapi.SchemaDefDescriptor"))
  }

  /**
   * A built union that reads a case it does not hold throws IllegalStateException. A builder that
   * is given a second case throws AlfaRuntimeException at the setter, before build.
   */
  @Test def expressionHoldsOneCaseAndRefusesASecond(): Unit = {
    val lit = Expression.builder().setLiteralExpr(Expression__LiteralExpr.builder().setExprType(ScalarType.stringType).setValue("x").build()).build()
    val not = Expression.builder().setNotExpr(lit).build()
    assertEquals("NotExpr", not.caseName)
    // assertSame shows the case keeps the very instance it was given.
    assertSame(lit, not.asInstanceOf[Expression.CaseNotExpr].getNotExpr)
    assertThrows(classOf[IllegalStateException], () => not.getLiteralExpr)
    // toBuilder followed by build must give an equal value.
    assertEquals(not, not.toBuilder[Expression.ExpressionBuilder]().build())
    val b = Expression.builder().setNotExpr(lit)
    // b already holds NotExpr, so setting LiteralExpr is refused.
    assertThrows(classOf[AlfaRuntimeException], () => b.setLiteralExpr(lit.getLiteralExpr))
  }

  /**
   * Only the version varies, so two results differ exactly when their versions differ.
   */
  private def udt(version: Int): UdtDataType =
    UdtDataType.builder().setFullyQualifiedName("a.B").setUdtType(UdtMetaType.recordType).setVersion(version).build()

  @Test def udtDataTypeIsBuiltReadComparedAndModified(): Unit = {
    val a = udt(1)
    assertEquals("a.B", a.getFullyQualifiedName)
    // The version field is optional, so the Int comes back boxed inside an Optional.
    assertEquals(Optional.of(1), a.getVersion)
    // Type arguments were never set, so the Optional is empty rather than null.
    assertFalse(a.getTypeArguments.isPresent)
    // Equality and hashCode are structural: two separate builds with equal fields match.
    assertEquals(udt(1), a)
    assertEquals(udt(1).hashCode, a.hashCode)
    assertTrue(a.toString.contains("a.B"), a.toString)
    // Modifying through toBuilder yields a new value with version 2. The assertion at 119 shows it
    // differs from a.
    val b = a.toBuilder[UdtDataType$UdtDataTypeBuilder]().setVersion(2).build()
    assertEquals(udt(2), b)
    assertNotEquals(a, b)
    val e = assertThrows(classOf[AlfaRuntimeException], () => UdtDataType.builder().setFullyQualifiedName("a.B").build())
    // Only UdtType is left unset, and the message must name it and not the field that was set.
    assertTrue(e.getMessage.contains("UdtType") && !e.getMessage.contains("FullyQualifiedName"), e.getMessage)
  }

  @Test def diffRecordsAreBuiltReadBackComparedAndModified(): Unit = {
    val ref = UdtReference.builder().setUdtName("a.B").setUdtType(ChangeUdtType.Record).build()
    val entry = UdtEntryModification.builder().setEditType(EditType.Added).setChangeCategory(ChangeCategoryType.ApiUpsert)
      .setAfterSnippet(Snippet.builder().setCode("f : int").build()).setTargetUdt(ref).setEntryName("f").setEntryType(UdtEntryType.Field).build()
    assertEquals("a.B", entry.getTargetUdt.getUdtName)
    assertFalse(entry.getBeforeSnippet.isPresent)
    // The list is typed as IModification so the entry fits the map's value type. The key is the
    // same category as the entry's.
    val mods = Modifications.builder().putResults(ChangeCategoryType.ApiUpsert, Collections.singletonList[IModification](entry)).build()
    assertEquals(mods, mods.toBuilder[Modifications.ModificationsBuilder]().build())
    // Changing one field through the builder is enough to make the values unequal.
    val other = entry.toBuilder[UdtEntryModification$UdtEntryModificationBuilder]().setEditType(EditType.Removed).build()
    assertNotEquals(entry, other)
    assertEquals(EditType.Removed, other.getEditType)
    val e = assertThrows(classOf[AlfaRuntimeException], () => UdtReference.builder().setUdtName("a.B").build())
    // A missing required field fails at build with a message naming that field.
    assertTrue(e.getMessage.contains("UdtType"), e.getMessage)
  }

  @Test def pathElementHoldsOneCaseAndRefusesASecond(): Unit = {
    val b: PathElement$PathElementBuilder = PathElement.builder().setScalarValue("x")
    // UnionUntypedCase.INSTANCE is the value for a case that carries no data. Setting it after
    // ScalarValue is refused.
    assertThrows(classOf[AlfaRuntimeException], () => b.setEndOfPath(UnionUntypedCase.INSTANCE))
    // The refused setter left the first case in place, so build still gives ScalarValue "x".
    val p = b.build()
    assertEquals("ScalarValue", p.caseName)
    assertEquals("x", p.getScalarValue)
    assertEquals(p, p.toBuilder[PathElement$PathElementBuilder]().build())
  }

  /** Formals and methods put one at a time keep that order in the built container, also after a JSON round trip. */
  @Test def containersKeepTheOrderOfTheirFormalsAndMethods(): Unit = {
    // The names are not in sorted order, so a sorted or hashed key set would not reproduce them.
    val names = Seq("z", "b", "a", "y")
    val name = UdtVersionedName.builder().setFullyQualifiedName("a.B").setUdtType(UdtMetaType.recordType).build()
    val boolT = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build()
    def formal(n: String) = Formal.builder().setName(n).setDataType(boolT).build()
    // Each method's signature carries one formal with the method's own name.
    def method(n: String) = Method.builder().setSignature(MethodSignature.builder().setName(n).setReturnType(boolT).putFormals(n, formal(n)).build()).build()
    val ab = Assert.builder().setName("A").setIsAssertAll(false).setContainerType(MethodsContainerType.Assert).setContainerName(name)
    val mb = MethodsContainer.builder().setContainerType(MethodsContainerType.Library).setContainerName(name)
    // Both builders are filled in the same loop, so both receive the keys in the same order.
    names.foreach { n => ab.putConstructorFormals(n, formal(n)).putMethods(n, method(n)); mb.putConstructorFormals(n, formal(n)).putMethods(n, method(n)) }
    val a = ab.build()
    // Assert is encoded and decoded with the default codec, then cast back.
    val decoded = Alfa.jsonCodec().fromJsonString(Alfa.jsonCodec().toJsonString(a)).asInstanceOf[Assert]
    // This covers the built Assert, its decoded copy and a plain MethodsContainer.
    for (c <- Seq[MethodsContainer](a, decoded, mb.build())) {
      // Comparing as Seq makes the order significant, not just the set of keys.
      assertEquals(names, c.getConstructorFormals.keySet.asScala.toSeq)
      assertEquals(names, c.getMethods.keySet.asScala.toSeq)
    }
  }

  /** Setting a list field back from the builder's own list keeps its entries. */
  @Test def listSetBackFromTheBuilderKeepsItsEntries(): Unit = {
    val name = UdtVersionedName.builder().setFullyQualifiedName("a.B").setUdtType(UdtMetaType.recordType).build()
    val hb = Hierarchy.builder().addUdts(HierarchyUdtInfo.builder().setName(name).build())
    // The builder's own current list is passed back to modify for the same field.
    hb.modify("Udts", hb.get("Udts"))
    // A size of 1 means the entry was neither lost nor doubled.
    assertEquals(1, hb.build().getUdts.size)
    val ub = AllUdts.builder().addUdts(name)
    ub.modify("Udts", ub.get("Udts"))
    // The same holds for a list of plain names, checked element by element.
    assertEquals(Seq(name), ub.build().getUdts.asScala.toSeq)
  }

  /** An OpenAPI document decodes into the openapi model as the importer reads it (maps as objects, unknown fields skipped). */
  @Test def openApiDocumentDecodesIntoTheModel(): Unit = {
    // Decoding must yield a Spec. Fields the model does not know are skipped, and maps such as
    // paths are read as JSON objects. Meta fields use the "@" prefix, so "$ref" is decoded as an
    // ordinary field and read back through get$ref.
    val cfg = JsonCodecConfig.builder().setAssignableToClass(classOf[Spec]).setSkipUnknownFields(true).setWriteMapAsJsonObject(true)
      .setMetaFieldPrefix("@").build()
    val spec = Alfa.jsonCodec().fromJsonString(cfg, """{"openapi":"3.0.0","info":{"title":"Pets","version":"1","license":{}},
      "paths":{"/pets/{id}":{"get":{"operationId":"showPet","parameters":[{"name":"id","in":"path","schema":{"type":"string"}}],
      "responses":{"200":{"description":"ok","content":{"application/json":{"schema":{"$ref":"#/components/schemas/Pet"}}}}}}}}}""").asInstanceOf[Spec]
    // The config's assert listener must have recorded no errors during decoding.
    assertEquals(0, cfg.getAssertListener.getErrorCount)
    // Paths are keyed by the raw template. The get operation is optional, hence the final get.
    val op = spec.getPaths.get("/pets/{id}").getGet.get
    // The string "path" in the document decodes to the enum constant ParameterType.path.
    assertEquals(ParameterType.path, op.getParameters.get.get(0).getIn)
    assertEquals("#/components/schemas/Pet", op.getResponses.get("200").getContent.get.get("application/json").getSchema.get.get$ref.get)
    // Re-encoding with the default codec and decoding again must give an equal Spec.
    assertEquals(spec, Alfa.jsonCodec().fromJsonString(Alfa.jsonCodec().toJsonString(spec)))
  }
}
