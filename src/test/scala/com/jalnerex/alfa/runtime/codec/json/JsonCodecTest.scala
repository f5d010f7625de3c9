/*
 * Checks Alfa.jsonCodec on generated objects: writing then reading gives an equal object, and each
 * JsonCodecConfig setting shapes the text as expected, from where type names stand and how maps
 * are written to skipping unknown fields and the meta-field prefix. roundTrip writes and reads
 * under one config and asserts equality; refused expects the read to throw an
 * AlfaRuntimeException, under the default config unless another is given, and the failure tests
 * check its constraint type and the field path in its message.
 */
package com.jalnerex.alfa.runtime.codec.json

import java.math.BigDecimal
import java.time.{Duration, LocalDate, LocalDateTime, LocalTime, ZonedDateTime}
import java.util.{Arrays, Optional}

import com.jalnerex.alfa.runtime.{Alfa, AlfaObject, AlfaRuntimeException, AssertListener, NormalizedPeriod}
import jalnerex.alfa.runtime.model.{ColumnData, IDataType, RangeValue, ScalarDataType, ScalarType, UdtDataType, UdtMetaType}
import jalnerex.alfa.runtime.model.asserts.{ConstraintType, SeverityType, ValidationAlert, ValidationReport$ValidationReportDescriptor}
import obretia.{RecOfUnions, SmallRec, UnionObj}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The JSON codec: generated objects go to JSON and come back equal, as each config asks. */
class JsonCodecTest {

  /**
   * One codec serves every test; each config is passed with the call that uses it.
   */
  private val codec = Alfa.jsonCodec()

  private def rec(s: String, i: Int): SmallRec = SmallRec.builder().setStrVal(s).setIntVal(i).build()

  /**
   * Two union elements, one of each case, so both the string case and the record case are written
   * and read.
   */
  private def recOfUnions: RecOfUnions = RecOfUnions.builder().setStrVal("r")
    .addUnis(UnionObj.builder().setStrVal("a").build())
    .addUnis(UnionObj.builder().setUdtVal(rec("b", 2)).build()).build()

  /** A record with an enum, optional fields and a map whose values are of a trait (IDataType). */
  private def udtType: UdtDataType = UdtDataType.builder().setFullyQualifiedName("a.B").setUdtType(UdtMetaType.recordType)
    .setVersion(3).setExtendedAttribs(java.util.Collections.singletonMap("k", "v"))
    .setTypeArguments(java.util.Collections.singletonMap[String, IDataType]("T",
      ScalarDataType.builder().setScalarType(ScalarType.intType).build())).build()

  /**
   * A def, so each use starts a new builder and one test's settings never reach another.
   */
  private def config = JsonCodecConfig.builder()

  private def roundTrip(cfg: JsonCodecConfig, o: AlfaObject): AlfaObject = {
    val back = codec.fromJsonString(cfg, codec.toJsonString(cfg, o))
    assertEquals(o, back)
    back
  }

  private def refused(json: String, cfg: JsonCodecConfig = config.build()): AlfaRuntimeException =
    assertThrows(classOf[AlfaRuntimeException], () => codec.fromJsonString(cfg, json))

  @Test def recordsUnionsEntitiesEnumsAndCollectionsComeBackEqual(): Unit = {
    // The default output is compact, with $type first and then the fields.
    assertEquals("""{"$type":"obretia.SmallRec","StrVal":"a","IntVal":1}""", codec.toJsonString(rec("a", 1)))
    assertEquals(rec("a", 1), codec.fromJsonString(codec.toFormattedJson(rec("a", 1))))
    roundTrip(config.build(), recOfUnions)
    roundTrip(config.build(), udtType)
    // a set of enums and a map given as an object
    roundTrip(config.build(), codec.fromJsonString("""{"$type":"jalnerex.alfa.runtime.model.Record","Name":{"FullyQualifiedName":"a.B",
      "UdtType":"recordType"},"Checksum":"c","Modifiers":["isSealed","populateable"],"Source":{"Label":"a"},"AllFields":{"F":{"Name":"F",
      "DataType":{"$type":"jalnerex.alfa.runtime.model.ScalarDataType","ScalarType":"intType"}}},"LocalFieldNames":["F"],"IsSynthetic":false}"""))
    // an entity with its key, as the OpenAPI importer writes its report
    val listener = new AssertListener(false)
    // The listener made with false collects this failure instead of throwing, so the built report
    // holds it.
    listener.addFailure(ValidationAlert.builder().setSeverity(SeverityType.Error).setTimestamp(LocalDateTime.now()).setMessage("m").build())
    val report = listener.getValidationReport.build()
    assertEquals(report, codec.fromJsonString(codec.toFormattedJson(report)))
  }

  @Test def datesDecimalsAndBinaryComeBackEqual(): Unit = {
    // Edge values: a leap day, a time zone given by region, 90061001 ms (one day, an hour, a
    // minute, a second and a millisecond), a period with more than 12 months, and a 24-digit
    // decimal with trailing zeros beside an empty optional.
    Seq(RangeValue.builder().setDateValue(LocalDate.of(2020, 2, 29)).build(),
      RangeValue.builder().setDatetimetzValue(ZonedDateTime.parse("2020-01-02T03:04:05.6+01:00[Europe/Paris]")).build(),
      RangeValue.builder().setTimeValue(LocalTime.of(23, 59, 1)).build(),
      RangeValue.builder().setDurationValue(Duration.ofMillis(90061001)).build(),
      RangeValue.builder().setPeriodValue(NormalizedPeriod.parse("P1Y14M3D")).build(),
      ColumnData.builder().addAllDecimals(Arrays.asList(Optional.of(new BigDecimal("12345678901234567890.0100")), Optional.empty())).build()
    ).foreach(roundTrip(config.build(), _))
    val bytes = Array[Byte](0, -1, 7)
    val back = codec.fromJsonString(codec.toJsonString(ColumnData.builder().addBinaries(Optional.of(bytes)).build()))
    // The array is compared element by element; its bytes include 0 and the negative -1.
    assertArrayEquals(bytes, back.asInstanceOf[ColumnData].getBinaries.get(0).get)
  }

  @Test def typeWriteModeDecidesWhereTypeNamesStand(): Unit = {
    // With no type names written, the reader learns the root type from setAssignableToClass; the
    // default config has no such hint, so the same text read under it is refused with a message
    // naming $type.
    val never = config.setWriteTypeMode(JsonTypeWriteMode.NeverWriteType).setAssignableToClass(classOf[RecOfUnions]).build()
    val json = codec.toJsonString(never, recOfUnions)
    assertFalse(json.contains("$type"), json)
    roundTrip(never, recOfUnions)
    assertTrue(refused(json).getMessage.contains("$type"))

    val minimal = config.setWriteTypeMode(JsonTypeWriteMode.RootAndMinimal).build()
    // RootAndMinimal writes $type on the root only; the union elements need none, as the Unis
    // field fixes their type.
    assertEquals("""{"$type":"obretia.RecOfUnions","StrVal":"r","Unis":[{"StrVal":"a"},{"UdtVal":{"StrVal":"b","IntVal":2}}]}""",
      codec.toJsonString(minimal, recOfUnions))
    // a value of a trait-typed field keeps its type name
    roundTrip(minimal, udtType)
    // The map value's field is typed by a trait, IDataType, so its class name is written to say
    // which one to build.
    assertTrue(codec.toJsonString(minimal, udtType).contains(""""T","value":{"$type":"jalnerex.alfa.runtime.model.ScalarDataType""""))
  }

  @Test def mapsAreWrittenAsPairsOrAsObjectsAndReadInEitherForm(): Unit = {
    val pairs = codec.toJsonString(udtType)
    // By default a map is written as an array of key and value objects.
    assertTrue(pairs.contains(""""ExtendedAttribs":[{"key":"k","value":"v"}]"""), pairs)
    val asObject = config.setWriteMapAsJsonObject(true).build()
    val objects = codec.toJsonString(asObject, udtType)
    assertTrue(objects.contains(""""ExtendedAttribs":{"k":"v"}"""), objects)
    // The default config reads the object form too.
    assertEquals(udtType, codec.fromJsonString(objects))
  }

  @Test def unknownFieldsAreRefusedUnlessSkippedAndTheMetaPrefixIsHonoured(): Unit = {
    // The unknown field holds an object with an array, so skipping must pass over a whole nested
    // value and still read IntVal after it.
    val json = """{"$type":"obretia.SmallRec","StrVal":"a","Extra":{"x":[1]},"IntVal":1}"""
    val e = refused(json)
    assertEquals(Optional.of(ConstraintType.UnknownField), e.getConstraintType)
    assertTrue(e.getMessage.contains("Extra"), e.getMessage)
    assertEquals(rec("a", 1), codec.fromJsonString(config.setSkipUnknownFields(true).build(), json))

    val at = config.setMetaFieldPrefix("@").build()
    assertEquals("""{"@type":"obretia.SmallRec","StrVal":"a","IntVal":1}""", codec.toJsonString(at, rec("a", 1)))
    // The reader finds @type even when it is not the first field.
    assertEquals(rec("a", 1), codec.fromJsonString(at, """{"IntVal":1,"@type":"obretia.SmallRec","StrVal":"a"}"""))
  }

  @Test def mistypedOrMalformedJsonIsRefusedNamingTheField(): Unit = {
    def check(json: String, ct: ConstraintType, field: String): Unit = {
      val e = refused(json)
      assertEquals(Optional.of(ct), e.getConstraintType, e.getMessage)
      assertTrue(e.getMessage.contains(field), e.getMessage)
    }
    // A quoted number is not taken as an int.
    check("""{"$type":"obretia.SmallRec","StrVal":"a","IntVal":"1"}""", ConstraintType.InvalidTypeForField, "IntVal")
    // 3000000000 is above the largest int, 2147483647, so it is refused rather than cut down.
    check("""{"$type":"obretia.SmallRec","StrVal":"a","IntVal":3000000000}""", ConstraintType.InvalidTypeForField, "IntVal")
    // A failure deep inside is reported with its full path, list index included.
    check("""{"$type":"obretia.RecOfUnions","StrVal":"r","Unis":[{"UdtVal":{"StrVal":"b","IntVal":true}}]}""",
      ConstraintType.InvalidTypeForField, "Unis.0.UdtVal.IntVal")
    check("""{"$type":"obretia.SmallRec","StrVal":"a"}""", ConstraintType.MandatoryFieldNotSet, "IntVal")
    // An element given the SmallRec type where the list holds UnionObj is refused at its index.
    check("""{"$type":"obretia.RecOfUnions","StrVal":"r","Unis":[{"$type":"obretia.SmallRec","StrVal":"b","IntVal":1}]}""",
      ConstraintType.InvalidTypeForField, "Unis.0")
    // a "$type" after other fields is read as well
    check("""{"$type":"obretia.RecOfUnions","StrVal":"r","Unis":[{"StrVal":"b","$type":"obretia.SmallRec"}]}""",
      ConstraintType.InvalidTypeForField, "Unis.0")
    // noSuchType is not a constant of the enum, so the constraint is InvalidConstant.
    check("""{"$type":"jalnerex.alfa.runtime.model.UdtDataType","FullyQualifiedName":"a.B","UdtType":"noSuchType"}""",
      ConstraintType.InvalidConstant, "UdtType")
    val malformed = refused("""{"$type":"obretia.SmallRec","StrVal":"a","IntVal":}""").getMessage
    // Even a syntax error names the field where reading stopped.
    assertTrue(malformed.contains("IntVal"), malformed)
  }

  @Test def validationReportDescriptorDecodesItsAnnotationsWhenItLoads(): Unit = {
    // getAnnotations returns an Optional; the alfa.db.Table annotation is a union in its
    // ObjectExpr case, and it round trips like any other object.
    val annotations = ValidationReport$ValidationReportDescriptor.INSTANCE.getAnnotations.get
    val table = annotations.get("alfa.db.Table")
    assertEquals("ObjectExpr", table.caseName)
    val json = codec.toJsonString(table)
    assertEquals(table, codec.fromJsonString(json))
  }
}
