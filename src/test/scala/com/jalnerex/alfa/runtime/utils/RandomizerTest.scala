/*
 * Checks AlfaRandomizer from the outside. An object drawn by fully qualified type name must carry
 * that type's descriptor, come back unchanged from a JSON round trip and differ from a second
 * draw. Values fixed through a builder or a field-name map must be kept. A randomizer built from
 * .alfa files knows only the types those files declare, and a file the compiler rejects makes
 * construction throw. Each test builds its own randomizer, so no state passes between tests.
 */
package com.jalnerex.alfa.runtime.utils

import java.nio.file.Files
import java.util.{Arrays, Collections}

import com.jalnerex.alfa.runtime.{Alfa, AlfaObject, AlfaRuntimeException}
import com.jalnerex.alfa.runtime.codec.json.JsonCodecConfig
import jalnerex.alfa.runtime.model.asserts.ValidationReport
import obretia.{SmallRec, UnionObj}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** Random objects of generated types through AlfaRandomizer. */
class RandomizerTest {

  @Test def randomObjectsOfGeneratedTypesAreValidAndDiffer(): Unit = {
    val r = new AlfaRandomizer()
    for (fqn <- Seq("jalnerex.alfa.runtime.spark.model.DQCommand", "obretia.RecOfUnions", "obretia.UnionObj",
      "jalnerex.alfa.runtime.model.asserts.ValidationReport")) {
      assertTrue(r.randomizable(fqn), fqn)
      val a: AlfaObject = r.random(fqn)
      assertEquals(fqn, a.descriptor().getUdtDataType.getFullyQualifiedName)
      val json = Alfa.jsonCodec().toJsonString(a)
      assertEquals(a, Alfa.jsonCodec().fromJsonString(json), json)
      // Two draws of the same name must not be equal, so every call has to produce new random
      // content.
      assertNotEquals(a, r.random(fqn))
    }
    assertTrue(r.random[ValidationReport]("jalnerex.alfa.runtime.model.asserts.ValidationReport").get$key().isPresent)
    // An enum name counts as not randomizable, as does a name that resolves to no type at all.
    // Drawing the latter throws rather than returning null.
    assertFalse(r.randomizable("obretia.SampleEnum"))
    assertFalse(r.randomizable("obretia.NoSuchType"))
    assertThrows(classOf[AlfaRuntimeException], () => r.random[AlfaObject]("obretia.NoSuchType"))
  }

  @Test def givenValuesAreKept(): Unit = {
    val r = new AlfaRandomizer()
    val s: SmallRec = r.randomWithValues(SmallRec.builder().setStrVal("fixed"))
    assertEquals("fixed", s.getStrVal)
    // The map is keyed by field name. For a union the one given case decides the whole result, so
    // it equals a union built with just that case.
    val u: UnionObj = r.randomWithValues("obretia.UnionObj", Collections.singletonMap[String, Object]("StrVal", "x"))
    assertEquals(UnionObj.builder().setStrVal("x").build(), u)
  }

  @Test def alfaFilesNameTheRandomizableTypes(): Unit = {
    val dir = Files.createTempDirectory("rnd")
    val good = Files.write(dir.resolve("spec.alfa"),
      "namespace jalnerex.alfa.runtime.spark.model\nrecord OutputDataFrameSpec {\n  format : string\n}\n".getBytes("UTF-8"))
    val r = new AlfaRandomizer(JsonCodecConfig.builder().build(), Arrays.asList(good.toString))
    assertTrue(r.randomizable("jalnerex.alfa.runtime.spark.model.OutputDataFrameSpec"))
    // Built from files, the randomizer accepts only what those files declare, so a generated type
    // is refused even though it is on the classpath.
    assertFalse(r.randomizable("jalnerex.alfa.runtime.spark.model.DQCommand"))
    // a file the compiler refuses, here for a namespace no licence enables, gives no randomizer
    val unlicensed = Files.write(dir.resolve("small.alfa"), "namespace obretia\nrecord SmallRec {\n  StrVal : string\n}\n".getBytes("UTF-8"))
    val e = assertThrows(classOf[AlfaRuntimeException], () => new AlfaRandomizer(Arrays.asList(unlicensed.toString)))
    assertTrue(e.getMessage.contains("Unsupported namespace obretia"), e.getMessage)
  }
}
