/*
 * Exercises generated classes at run time: builders make objects with value equality, hashCode and
 * toString, toBuilder copies an object back into a builder, build refuses unset mandatory fields,
 * a union holds a single case, and enums and descriptors are found by value or type name. The last
 * tests turn to validation, where a failure throws at once under the default BuilderConfig but is
 * collected by an AssertListener made with false.
 */
package com.jalnerex.alfa.runtime

import java.time.LocalDateTime
import java.util.{Arrays, Optional}

import com.jalnerex.alfa.runtime.utils.{ClassUtils, Utils}
import jalnerex.alfa.runtime.model.{ScalarDataType, ScalarType}
import jalnerex.alfa.runtime.model.asserts.{ConstraintType, SeverityType, ValidationAlert}
import obretia.{SampleEnum, SmallRec, UnionObj}
import RefData.LEI.{Data, Header, Record => LeiRecord}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The jobs of the generated objects on the runtime: build, read, compare, back to a builder. */
class GeneratedObjectTest {

  /**
   * Sets both fields, so build passes its mandatory-field check; the next test shows build
   * throwing when IntVal is left out.
   */
  private def rec(s: String, i: Int): SmallRec = SmallRec.builder().setStrVal(s).setIntVal(i).build()

  @Test def recordIsBuiltReadComparedAndModified(): Unit = {
    val a = rec("abc", 1)
    assertEquals("abc", a.getStrVal)
    assertEquals(1, a.getIntVal)
    assertEquals(rec("abc", 1), a)
    assertEquals(rec("abc", 1).hashCode, a.hashCode)
    // toString gives the type's full name, then each field as Name=value in braces.
    assertEquals("obretia.SmallRec{StrVal=abc, IntVal=1}", a.toString)
    // toBuilder takes the builder class as its type argument; the copy starts with a's values, so
    // only IntVal differs.
    val b = a.toBuilder[SmallRec.SmallRecBuilder]().setIntVal(2).build()
    assertEquals(rec("abc", 2), b)
    assertNotEquals(a, b)
    // a builder with the same fields is not the record, either way round
    assertNotEquals(a.toBuilder[SmallRec.SmallRecBuilder](), a)
  }

  @Test def buildRefusesMissingMandatoryField(): Unit = {
    // StrVal is set and IntVal is not, so the message names IntVal alone.
    val e = assertThrows(classOf[AlfaRuntimeException], () => SmallRec.builder().setStrVal("abc").build())
    assertEquals(Optional.of(ConstraintType.MandatoryFieldNotSet), e.getConstraintType)
    assertTrue(e.getMessage.contains("IntVal") && !e.getMessage.contains("StrVal"), e.getMessage)
  }

  @Test def unionHoldsOneCaseAndComesBackThroughItsBuilder(): Unit = {
    val u = UnionObj.builder().setStrVal("x").build()
    // caseName is the name of the one field that was set.
    assertEquals("StrVal", u.caseName)
    assertEquals("x", u.getStrVal)
    assertEquals(UnionObj.builder().setStrVal("x").build(), u)
    assertNotEquals(UnionObj.builder().setUdtVal(rec("x", 1)).build(), u)
    assertEquals("obretia.UnionObj{StrVal=x}", u.toString)
    val v = u.toBuilder[UnionObj.UnionObjBuilder]().build()
    assertEquals(u, v)
    assertEquals(u.hashCode, v.hashCode)
  }

  @Test def unionBuilderRefusesSecondCase(): Unit = {
    val b = UnionObj.builder().setStrVal("x")
    // The second setter throws at once, before build, naming both cases; the builder keeps its
    // first case.
    val e = assertThrows(classOf[AlfaRuntimeException], () => b.setUdtVal(rec("x", 1)))
    assertTrue(e.getMessage.contains("UdtVal") && e.getMessage.contains("StrVal"), e.getMessage)
    assertEquals("StrVal", b.build().caseName)
  }

  @Test def enumResolvesByValueAndDescribesItsMembers(): Unit = {
    assertSame(SampleEnum.G, SampleEnum.fromValue("G"))
    // An unknown value gives null, not an exception.
    assertNull(SampleEnum.fromValue("X"))
    // Names come in declared order and are copied into an ArrayList so assertEquals compares
    // lists.
    assertEquals(Arrays.asList("R", "G", "B"), new java.util.ArrayList[String](SampleEnum.G.descriptor().getAllFieldNames))
  }

  @Test def builtListIsFrozenAndToBuilderCanStillAddToIt(): Unit = {
    val h = Header.builder().build()
    val r1 = LeiRecord.builder().build()
    val b = Data.builder().setLEIHeader(h).addLEIRecords(r1)
    val d = b.build()
    // Adding to the builder after build leaves d's list at one element, as checked below.
    b.addLEIRecords(r1)
    assertEquals(h, d.getLEIHeader)
    assertEquals(Arrays.asList(r1), d.getLEIRecords)
    assertThrows(classOf[UnsupportedOperationException], () => d.getLEIRecords.add(r1))
    // The new builder starts from d's one record and adds a second, while d keeps its own list.
    val d2 = d.toBuilder[Data.DataBuilder]().addLEIRecords(r1).build()
    assertEquals(Arrays.asList(r1, r1), d2.getLEIRecords)
    assertEquals(Arrays.asList(r1), d.getLEIRecords)
  }

  @Test def descriptorLoadsItsModelAndIsFoundByTypeName(): Unit = {
    // getMeta finds a generated class by its full type name; its model is the descriptor
    // singleton, and an unknown name throws.
    val d = ClassUtils.getMeta("obretia.SmallRec").getModel
    assertSame(SmallRec.SmallRecDescriptor.INSTANCE, d)
    assertEquals("obretia.SmallRec", d.getUdtDataType.getFullyQualifiedName)
    val intVal = d.getAllFieldsMeta.get("IntVal").getField
    assertEquals(ScalarType.intType, intVal.getDataType.asInstanceOf[ScalarDataType].getScalarType)
    assertThrows(classOf[AlfaRuntimeException], () => ClassUtils.getMeta("obretia.NoSuchType"))
  }

  @Test def modelRecordIsModifiedByFieldName(): Unit = {
    val a = ValidationAlert.builder().setSeverity(SeverityType.Error).setTimestamp(LocalDateTime.of(2024, 1, 2, 3, 4))
      .setMessage("m").setFieldName("F").build()
    assertEquals(Optional.of("F"), a.getFieldName)
    // The untyped builder is changed by field name; build can run again after each change, and a
    // name the type lacks throws.
    val b: Builder[_] = a.toBuilder()
    assertEquals(a, b.build())
    b.modify("Message", "n")
    assertEquals("n", b.build().asInstanceOf[ValidationAlert].getMessage)
    assertThrows(classOf[AlfaRuntimeException], () => b.modify("NoSuchField", "n"))
  }

  @Test def validationFailureFailsFastOnTheDefaultConfigAndIsCollectedOtherwise(): Unit = {
    val empty = java.util.Collections.emptyList[String]()
    val path: java.util.function.Supplier[AnyRef] = () => "Attribs[k]"
    val e = assertThrows(classOf[AlfaRuntimeException],
      () => Utils.validateCollectionSize(BuilderConfig.getInstance().getAssertListener, path, empty, 1, null))
    assertEquals(Optional.of(ConstraintType.OutsidePermittedRange), e.getConstraintType)
    // With false, this listener collects failures: with 1 and null as the bounds, the empty list
    // fails and the one-element list passes, so the count is 1.
    val collecting = new AssertListener(false)
    Utils.validateCollectionSize(collecting, path, empty, 1, null)
    Utils.validateCollectionSize(collecting, path, Arrays.asList("a"), 1, null)
    assertEquals(1, collecting.getErrorCount)
    val report = collecting.getValidationReport.build()
    // The path supplier's text becomes the alert's field name.
    assertEquals(Optional.of("Attribs[k]"), report.getAlerts.get(0).getFieldName)
    // The report's key survives a copy through toBuilder.
    assertEquals(report.get$key, report.toBuilder[Builder[_]]().build().get$key)
  }
}
