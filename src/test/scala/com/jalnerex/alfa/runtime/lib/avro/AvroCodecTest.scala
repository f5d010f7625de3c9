/*
 * Sends generated objects through the codec from AlfaAvro.newAvroCodec and asserts they come back
 * equal: one at a time through exportToRecord and importObj, and as a list written to one
 * deflate-compressed stream by exportObjs and read back by importObjs. Random objects of a few
 * model types test the trip further, and records changed after export so that they break their
 * type must be refused.
 */
package com.jalnerex.alfa.runtime.lib.avro

import java.io.{ByteArrayInputStream, ByteArrayOutputStream}
import java.time.LocalDateTime
import java.util.{Arrays, Collections, UUID}
import java.util.stream.Collectors

import com.jalnerex.alfa.runtime.{AlfaObject, AlfaRuntimeException}
import jalnerex.alfa.runtime.model.asserts.{ConstraintType, DataQualityType, SeverityType, ValidationAlert, ValidationReport, ValidationReportKey}
import jalnerex.alfa.runtime.spark.model.{DQCommand, DataFrameSpec, OutputDataFrameSpec, ReferenceMethodType, ReferenceSpec}
import obretia.{RecOfUnions, SmallRec, UnionObj}
import org.apache.avro.file.CodecFactory
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** Generated objects to Avro and back, through AlfaAvro's codec. */
class AvroCodecTest {

  private val small = SmallRec.builder().setStrVal("a").setIntVal(1).build()
  /**
   * This spec is both DQCommand's source and the source inside its referenced spec, and the last
   * test exports it to remove its format.
   */
  private val spec = DataFrameSpec.builder().setAlfaTypeName("obretia.SmallRec").setFormat("csv").setLoad("/d/x.csv")
    .setOptions(Collections.singletonMap("header", "true")).build()

  /**
   * Covers a flat record, a list of unions of both cases, records nested with a set and a map, and
   * an entity with a key, a leap day with fractional seconds and a time before 1970.
   */
  private val objects: Seq[AlfaObject] = Seq(
    small,
    RecOfUnions.builder().setStrVal("r").addUnis(UnionObj.builder().setStrVal("x").build())
      .addUnis(UnionObj.builder().setUdtVal(small).build()).build(),
    DQCommand.builder().setRequestId(UUID.randomUUID()).setMaster("local[2]").setLogLevel("ERROR").setSourceSpec(spec)
      .setReferencedSpecs(Collections.singleton(ReferenceSpec.builder().setSourceSpec(spec).setRefMethod(ReferenceMethodType.Join).build()))
      .setOutputSpec(OutputDataFrameSpec.builder().setFormat("json").setSaveTarget("/d/out").build()).build(),
    ValidationReport.builder().set$key(ValidationReportKey.builder().setId(UUID.randomUUID()).build())
      .setTimestamp(LocalDateTime.of(2024, 2, 29, 23, 59, 58, 123456000)).setTotalRecords(10).setTotalErrors(1).setTotalWarnings(0)
      .addAlerts(ValidationAlert.builder().setSeverity(SeverityType.Error).setTimestamp(LocalDateTime.of(1969, 12, 31, 1, 2, 3))
        .setMessage("m").setViolatedConstraint(ConstraintType.InvalidPattern).setDataQualityCategory(DataQualityType.Validity).build())
      .build())

  @Test def generatedObjectsGoToAvroAndBackEqual(): Unit = {
    val codec = AlfaAvro.newAvroCodec()
    for (o <- objects) assertEquals(o, codec.importObj[AlfaObject](codec.exportToRecord(o)))
    // The key is compared on its own as well.
    assertEquals(objects.last.get$key(), codec.importObj[AlfaObject](codec.exportToRecord(objects.last)).get$key())

    val out = new ByteArrayOutputStream()
    // All four objects go into one stream at deflate level 6 and come back in the same order.
    codec.exportObjs(Arrays.asList(objects: _*), out, CodecFactory.deflateCodec(6))
    val back = codec.importObjs[AlfaObject](new ByteArrayInputStream(out.toByteArray)).collect(Collectors.toList[AlfaObject]())
    assertEquals(Arrays.asList(objects: _*), back)
  }

  @Test def mapsKeyedByObjectsNamesAvroRefusesAndInlineTypesComeBack(): Unit = {
    val codec = AlfaAvro.newAvroCodec()
    val random = new com.jalnerex.alfa.runtime.utils.AlfaRandomizer()
    // Three types with five random objects each give fifteen trips, with new values on each run.
    for (fqn <- Seq("jalnerex.alfa.runtime.model.AnnotationDecl", "jalnerex.alfa.runtime.model.openapi.SchemaDef",
      "jalnerex.alfa.runtime.model.Expression"); _ <- 1 to 5) {
      val o: AlfaObject = random.random(fqn)
      assertEquals(o, codec.importObj[AlfaObject](codec.exportToRecord(o)))
    }
  }

  @Test def recordsThatBreakTheirTypeAreRefused(): Unit = {
    val codec = AlfaAvro.newAvroCodec()
    val rec = codec.exportToRecord(ReferenceSpec.builder().setSourceSpec(spec).setRefMethod(ReferenceMethodType.Join).build())
    // Merge is put where the field expects a constant of ReferenceMethodType, so reading the
    // record back is refused.
    rec.put("refMethod", "Merge")
    assertThrows(classOf[AlfaRuntimeException], () => codec.importObj[AlfaObject](rec))
    val noFormat = codec.exportToRecord(spec)
    // A null format leaves a mandatory field unset, and the message names it.
    noFormat.put("format", null)
    val e = assertThrows(classOf[AlfaRuntimeException], () => codec.importObj[AlfaObject](noFormat))
    assertTrue(e.getMessage.contains("format"), e.getMessage)
  }
}
