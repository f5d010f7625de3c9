package jalnerex.alfa.runtime.model

import java.util.Collections

import scala.collection.JavaConverters._

import com.jalnerex.alfa.runtime.{Alfa, AlfaRuntimeException, TypeDescriptor, UnionUntypedCase}
import com.jalnerex.alfa.runtime.codec.json.JsonCodecConfig
import jalnerex.alfa.runtime.model.diff._
import jalnerex.alfa.runtime.model.openapi.{ParameterType, Spec}
import jalnerex.alfa.runtime.model.path.{PathElement, PathElement$PathElementBuilder}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The model sub-packages and the 002 model classes (helper M3): each descriptor loads when its class initialises. */
class M3DescriptorsLoadTest {

  private val types = Map(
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

  private def descriptor(cls: String): TypeDescriptor =
    Class.forName(cls).getField("INSTANCE").get(null).asInstanceOf[TypeDescriptor]

  @Test def everyDescriptorLoadsItsTypeAndFields(): Unit = {
    val loaded = (for ((pkg, names) <- types.toSeq; n <- names) yield (pkg + "." + n, descriptor(pkg + "." + n + "$" + n + "Descriptor"))) :+
      ("jalnerex.alfa.runtime.model.openapi.SchemaDef", descriptor("jalnerex.alfa.runtime.model.openapi.SchemaDefDescriptor"))
    loaded.foreach { case (fqn, d) =>
      assertEquals(fqn, d.getUdtDataType.getFullyQualifiedName)
      d.getAllFieldsMeta.asScala.foreach { case (f, m) => assertNotNull(m.getDataType, fqn + "." + f) }
    }
  }

  @Test def diffRecordsAreBuiltReadBackComparedAndModified(): Unit = {
    val ref = UdtReference.builder().setUdtName("a.B").setUdtType(ChangeUdtType.Record).build()
    val entry = UdtEntryModification.builder().setEditType(EditType.Added).setChangeCategory(ChangeCategoryType.ApiUpsert)
      .setAfterSnippet(Snippet.builder().setCode("f : int").build()).setTargetUdt(ref).setEntryName("f").setEntryType(UdtEntryType.Field).build()
    assertEquals("a.B", entry.getTargetUdt.getUdtName)
    assertFalse(entry.getBeforeSnippet.isPresent)
    val mods = Modifications.builder().putResults(ChangeCategoryType.ApiUpsert, Collections.singletonList[IModification](entry)).build()
    assertEquals(mods, mods.toBuilder[Modifications.ModificationsBuilder]().build())
    val other = entry.toBuilder[UdtEntryModification$UdtEntryModificationBuilder]().setEditType(EditType.Removed).build()
    assertNotEquals(entry, other)
    assertEquals(EditType.Removed, other.getEditType)
    val e = assertThrows(classOf[AlfaRuntimeException], () => UdtReference.builder().setUdtName("a.B").build())
    assertTrue(e.getMessage.contains("UdtType"), e.getMessage)
  }

  @Test def pathElementHoldsOneCaseAndRefusesASecond(): Unit = {
    val b: PathElement$PathElementBuilder = PathElement.builder().setScalarValue("x")
    assertThrows(classOf[AlfaRuntimeException], () => b.setEndOfPath(UnionUntypedCase.INSTANCE))
    val p = b.build()
    assertEquals("ScalarValue", p.caseName)
    assertEquals("x", p.getScalarValue)
    assertEquals(p, p.toBuilder[PathElement$PathElementBuilder]().build())
  }

  /** An OpenAPI document decodes into the openapi model as the importer reads it (maps as objects, unknown fields skipped). */
  @Test def openApiDocumentDecodesIntoTheModel(): Unit = {
    val cfg = JsonCodecConfig.builder().setAssignableToClass(classOf[Spec]).setSkipUnknownFields(true).setWriteMapAsJsonObject(true)
      .setMetaFieldPrefix("@").build()
    val spec = Alfa.jsonCodec().fromJsonString(cfg, """{"openapi":"3.0.0","info":{"title":"Pets","version":"1","license":{}},
      "paths":{"/pets/{id}":{"get":{"operationId":"showPet","parameters":[{"name":"id","in":"path","schema":{"type":"string"}}],
      "responses":{"200":{"description":"ok","content":{"application/json":{"schema":{"$ref":"#/components/schemas/Pet"}}}}}}}}}""").asInstanceOf[Spec]
    assertEquals(0, cfg.getAssertListener.getErrorCount)
    val op = spec.getPaths.get("/pets/{id}").getGet.get
    assertEquals(ParameterType.path, op.getParameters.get.get(0).getIn)
    assertEquals("#/components/schemas/Pet", op.getResponses.get("200").getContent.get.get("application/json").getSchema.get.get$ref.get)
    assertEquals(spec, Alfa.jsonCodec().fromJsonString(Alfa.jsonCodec().toJsonString(spec)))
  }
}
