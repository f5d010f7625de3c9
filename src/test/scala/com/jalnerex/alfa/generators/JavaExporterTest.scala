/*
 * Checks that Java generated from Alfa models compiles and behaves correctly. Each test passes
 * model text to generateAndLoad, which compiles the model, runs the Java exporter and any extra
 * generators into a fresh temporary folder, compiles the sources with the system javac and returns
 * a class loader over the result. The generated types are not on the test's compile-time class
 * path, so tests reach them only by reflection through the builder, set and build helpers. JSON
 * round trips go through the runtime codec, which finds generated classes by the thread's context
 * class loader, so fromJson swaps that loader in and restores it afterwards.
 */
package com.jalnerex.alfa.generators

import java.io.{PrintWriter, StringWriter}
import java.net.URLClassLoader
import java.nio.file.{Files, Path, Paths}
import java.util.{Collections, UUID}
import javax.tools.ToolProvider

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact}
import com.jalnerex.alfa.generators.exporters.java.JavaExporter
import com.jalnerex.alfa.obfuscated._
import com.jalnerex.alfa.runtime.{Alfa, AlfaObject, AlfaRuntimeException}
import com.jalnerex.alfa.runtime.utils.AlfaRandomizer
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The Java generator: a compiled model to Java that compiles against the runtime and behaves as the samples in 003 do. */
class JavaExporterTest {

  /**
   * Shared model used by several tests, sometimes with extra declarations appended: a record
   * including a trait, an entity keyed by a uuid, a tagged and an untagged union, a library, two
   * transform overloads that both return Item, and a service with a constructor argument.
   */
  private val model =
    """namespace shop
      |enum Color { Red Green }
      |trait Named { Name : string }
      |record Item includes Named { Price : double  Tags : list< string >  Color : Color  Note : string?  Stock : map< string, int > }
      |entity Order key( Id : uuid ) { Items : list< Item >  Owner : Named? }
      |union Shape { Circle : double  Box : Item }
      |union Size { int | string }
      |record Box { Size : Size }
      |record Stamp { When : date  Amount : decimal  Id : uuid  Codes : set< int >  Short : short }
      |library Prices {
      |  total( it : Item, n : int ) : double { let each = it.Price ; return each * n }
      |  cheap( it : Item ) : boolean { return it.Price < 2.0 && ! ( it.Name == "gold" ) }
      |  copy( it : Item, name : string ) : Item { return new Item( Name = name, Price = it.Price, Tags = it.Tags, Color = it.Color, Stock = it.Stock ) }
      |}
      |transform( s : Shape ) : Item { return new Item( Name = "shape", Price = 1.0, Tags = [], Color = Color.Red, Stock = {} ) }
      |transform( it : Item ) : Item { return new Item( Name = it.Name, Price = it.Price * 2.0, Tags = it.Tags, Color = it.Color, Stock = it.Stock ) }
      |service Shop( base : int ) { find( name : string ) : Item  clear() : void }
      |""".stripMargin

  /**
   * The cast assumes the compiler returns a CompilationUnitArtifact for this text; any other
   * result type fails with a ClassCastException before generation starts.
   */
  private def compile(text: String): CompilationUnitArtifact = new AlfaCompiler().compile(None, text).asInstanceOf[CompilationUnitArtifact]

  /**
   * Generator messages go into a StringWriter that nothing reads, so they are discarded.
   */
  private val log = new PrintWriterLogger(new PrintWriter(new StringWriter))

  /** Generates the model's Java (by the Java generator and the others given), compiles it with javac against the test's class path and loads it. */
  private def generateAndLoad(text: String, others: (ExportContext => CodeGenerator)*): ClassLoader = {
    // A new temporary directory per call keeps tests from sharing output; the "java" subfolder
    // leaves room for a sibling "proto" folder that other writers may fill.
    val out = Files.createTempDirectory("gen").resolve("java")
    val ctx = new ExportContext(log, out, compile(text), Collections.emptyMap(), ExportScope.localandreachable)
    (new JavaExporter(ctx) +: others.map(_(ctx))).foreach(_.generate())
    // the Java protoc makes of the .proto files the protobuf writer wrote beside
    if (Files.exists(out.resolveSibling("proto"))) ProtoCompiler.MODULE$.compileProtos(out.resolveSibling("proto"), out)
    // Only files ending in .java reach javac, even though the listing is asked for "java" files.
    val files = FileSystemUtils.listFiles(out, "java")
    // Classes are written to their own temporary directory, apart from the sources.
    val classes = Files.createTempDirectory("classes")
    val sources = files.map(_.toString).filter(_.endsWith(".java"))
    val err = new StringWriter
    // The options pass the test's own class path so the generated code resolves the runtime and
    // library classes, and -proc:none turns off annotation processing; diagnostics are collected
    // in err.
    val ok = ToolProvider.getSystemJavaCompiler.getTask(err, null, null,
      java.util.Arrays.asList("-d", classes.toString, "-cp", System.getProperty("java.class.path"), "-proc:none"), null,
      ToolProvider.getSystemJavaCompiler.getStandardFileManager(null, null, null).getJavaFileObjects(sources: _*)).call()
    // On failure the assertion message is the full javac diagnostic text.
    assertTrue(ok, err.toString)
    // The parent is the test's class loader, so runtime types such as AlfaObject are shared and
    // the casts in the helpers hold; the second URL adds the output folder's artifact directory.
    new URLClassLoader(Array(classes.toUri.toURL, out.resolve(ArtifactNames.name).toUri.toURL), getClass.getClassLoader)
  }

  /**
   * Calls the generated type's static no-argument builder() method.
   */
  private def builder(cl: ClassLoader, t: String): AnyRef = cl.loadClass(t).getMethod("builder").invoke(null)

  /**
   * Picks the first public method named "set" plus the field, matched by name only. It returns
   * what the setter returns, which the tests use as the builder again when nesting calls. A
   * missing setter throws NoSuchElementException from get.
   */
  private def set(b: AnyRef, field: String, v: AnyRef): AnyRef =
    b.getClass.getMethods.find(_.getName == "set" + field).get.invoke(b, v)

  /**
   * Generated objects are taken as AlfaObject, so tests can use get by field name and compare them
   * by equals.
   */
  private def build(b: AnyRef): AlfaObject = b.getClass.getMethod("build").invoke(b).asInstanceOf[AlfaObject]

  /** JSON read with the context class loader the codec finds the generated classes by. */
  private def fromJson(cl: ClassLoader, json: String): AlfaObject = {
    // The previous loader is restored in finally, so a parse error does not leave the generated
    // loader installed on the test thread.
    val before = Thread.currentThread().getContextClassLoader
    Thread.currentThread().setContextClassLoader(cl)
    try Alfa.jsonCodec().fromJsonString(json)
    finally Thread.currentThread().setContextClassLoader(before)
  }

  /** The object written to JSON and read back. */
  private def readBack(cl: ClassLoader, o: AlfaObject): AlfaObject = fromJson(cl, Alfa.jsonCodec().toJsonString(o))

  /**
   * Builds the sample Item: Price 1.5, Tags [a, b], Color Green taken through the enum's
   * fromValue, and Stock {x=3}. Note stays unset, which shows up as Optional.empty.
   */
  private def item(cl: ClassLoader): AlfaObject = {
    val b = builder(cl, "shop.Item")
    set(b, "Name", "pen"); set(b, "Price", Double.box(1.5)); set(b, "Tags", java.util.Arrays.asList("a", "b"))
    set(b, "Color", cl.loadClass("shop.Color").getMethod("fromValue", classOf[String]).invoke(null, "Green"))
    set(b, "Stock", Collections.singletonMap("x", Int.box(3)))
    build(b)
  }

  @Test def recordIsBuiltReadBackAndRefusedWithoutItsFields(): Unit = {
    // Appends a record with a binary field and an empty record to the shared model.
    val cl = generateAndLoad(model + "record Blob { Data : binary  Name : string }\nrecord Mark { }\n")
    val pen = item(cl)
    assertEquals("shop.Item{Name=pen, Price=1.5, Tags=[a, b], Color=Green, Note=Optional.empty, Stock={x=3}}", pen.toString)
    // Equality and hash code must both survive a JSON write and read.
    assertEquals(pen, readBack(cl, pen))
    assertEquals(pen.hashCode, readBack(cl, pen).hashCode)
    // back to a builder, changed and built again, as the samples' records are
    val ink = build(set(pen.getClass.getMethod("toBuilder").invoke(pen), "Name", "ink"))
    assertEquals("ink", ink.get("Name"))
    assertEquals(pen.get("Tags"), ink.get("Tags"))
    // the trait it includes is an interface of the record
    assertTrue(cl.loadClass("shop.Named").isInstance(pen))
    // Reflection wraps the builder's failure in InvocationTargetException. With only Name set, the
    // message must name Price, and must not name Name, which was set, or Note, which is optional.
    val e = assertThrows(classOf[java.lang.reflect.InvocationTargetException], () => build(set(builder(cl, "shop.Item"), "Name", "pen")))
    val missing = e.getCause.asInstanceOf[AlfaRuntimeException].getMessage
    assertTrue(missing.contains("Price") && !missing.contains("Name") && !missing.contains("Note"), missing)
    // a binary field is compared and hashed by its content
    def blob(bytes: Byte*): AlfaObject = build(set(set(builder(cl, "shop.Blob"), "Data", bytes.toArray), "Name", "b"))
    // Two blobs built from equal but separate byte arrays must be equal and hash alike, so the
    // comparison is on content rather than array identity.
    assertEquals(blob(1, 2, 3), blob(1, 2, 3))
    assertEquals(blob(1, 2, 3).hashCode, blob(1, 2, 3).hashCode)
    assertNotEquals(blob(1, 2, 3), blob(1, 2, 4))
    assertEquals(blob(1, 2, 3), readBack(cl, blob(1, 2, 3)))
    // a record without fields is built and read back too
    val mark = build(builder(cl, "shop.Mark"))
    assertEquals(mark, readBack(cl, mark))
  }

  @Test def unionHoldsOneCaseAndKeyedEntityKeepsItsKey(): Unit = {
    val cl = generateAndLoad(model)
    // Shape with its Circle case set to 2.0.
    val shape = build(set(builder(cl, "shop.Shape"), "Circle", Double.box(2)))
    assertEquals(shape, readBack(cl, shape))
    // an untagged union is written as its value alone, and read back by the case that fits it
    val box = build(set(builder(cl, "shop.Box"), "Size", build(set(builder(cl, "shop.Size"), "Case2", "big"))))
    assertTrue(Alfa.jsonCodec().toJsonString(box).contains("\"Size\":\"big\""), Alfa.jsonCodec().toJsonString(box))
    assertEquals(box, readBack(cl, box))
    // Once Circle is set, setting Box on the same builder must fail, and the message must name the
    // case already chosen.
    val second = set(builder(cl, "shop.Shape"), "Circle", Double.box(2))
    val e = assertThrows(classOf[java.lang.reflect.InvocationTargetException], () => set(second, "Box", item(cl)))
    assertTrue(e.getCause.getMessage.contains("Circle"), e.getCause.getMessage)

    // The key type OrderKey has its own builder and is set on Order through the "$key" setter.
    val key = build(set(builder(cl, "shop.OrderKey"), "Id", UUID.randomUUID()))
    // a field of a trait's type holds a record that includes it
    val order = build(set(set(set(builder(cl, "shop.Order"), "$key", key), "Items", Collections.singletonList(item(cl))), "Owner", java.util.Optional.of(item(cl))))
    // get$key returns the key wrapped in an Optional, both before and after the round trip.
    assertEquals(java.util.Optional.of(key), order.get$key())
    val back = readBack(cl, order)
    assertEquals(order, back)
    assertEquals(java.util.Optional.of(key), back.get$key())
  }

  @Test def inlineEnumUnionAndEitherFieldsGoThroughJsonAndBack(): Unit = {
    val cl = generateAndLoad(GeneratorsTest.parcel)
    val before = Thread.currentThread().getContextClassLoader
    Thread.currentThread().setContextClassLoader(cl)
    // The loader is swapped as in fromJson while the randomizer builds a Parcel from its type
    // name, then restored in finally.
    val parcel: AlfaObject = try new AlfaRandomizer().random("zoo.Parcel") finally Thread.currentThread().setContextClassLoader(before)
    assertEquals(parcel, readBack(cl, parcel))
    // No reflection is involved here, so the codec's AlfaRuntimeException is thrown directly
    // rather than wrapped.
    val e = assertThrows(classOf[AlfaRuntimeException], () =>
      fromJson(cl, """{"$type":"zoo.Parcel","Size":"Huge","Label":{"Txt":"x"},"Route":{"Right":7},"Price":1.50,"Weight":1.0}"""))
    assertTrue(e.getMessage.contains("Huge is not a value of zoo.Parcel__Size"), e.getMessage)
  }

  @Test def validateChecksBoundsAndAssertsIntoTheListener(): Unit = {
    val cl = generateAndLoad(
      """namespace club
        |record Person { Age : int(0,150)  Name : string(1,10)
        |  assert Older { if ( Age > 100 && Name == "x" ) raise error( "too old for x" ) }
        |  # one with a form the translation lacks (a list literal) is left out of validate
        |  assert Listed { if ( [ Age ] == [ 1 ] ) raise error( "listed" ) }
        |}
        |""".stripMargin)
    // Uses the builder overload that takes an IBuilderConfig, so each test person can be built
    // under a chosen config.
    def person(age: Int, name: String, cfg: com.jalnerex.alfa.runtime.IBuilderConfig): AlfaObject = {
      val b = cl.loadClass("club.Person").getMethod("builder", classOf[com.jalnerex.alfa.runtime.IBuilderConfig]).invoke(null, cfg)
      build(set(set(b, "Age", Int.box(age)), "Name", name))
    }
    // by default a value out of its bounds is refused as it is built
    val e = assertThrows(classOf[java.lang.reflect.InvocationTargetException], () => person(200, "ann", com.jalnerex.alfa.runtime.BuilderConfig.getInstance()))
    assertTrue(e.getCause.getMessage.contains("Age 200 is outside the permitted range"), e.getCause.getMessage)

    // With this config, building does not throw; alerts gathered by validate go to the listener
    // instead.
    val listener = new com.jalnerex.alfa.runtime.AssertListener(false)
    val collecting = new com.jalnerex.alfa.runtime.BuilderConfig(false, listener) {}
    // Age 120 is within bounds but, with Name "x", meets the Older condition. The empty name
    // breaks the length bound 1 to 10 and is reported with length 0. The third person raises
    // nothing.
    person(120, "x", collecting).validate(collecting)
    person(20, "", collecting).validate(collecting)
    person(20, "ann", collecting).validate(collecting)
    val alerts = listener.getValidationReport.build().getAlerts
    // The expected alerts are in the order the persons were validated.
    assertEquals(java.util.Arrays.asList("too old for x", "Name 0 is outside the permitted range 1, 10"),
      new java.util.ArrayList(alerts.stream().map[String](a => a.getMessage).collect(java.util.stream.Collectors.toList[String]())))
    // An alert from an assert carries that assert's name.
    assertEquals(java.util.Optional.of("Older"), alerts.get(0).getAssertName)
  }

  @Test def libraryMethodsRunAsJava(): Unit = {
    val cl = generateAndLoad(model)
    val pen = item(cl)
    val item_ = cl.loadClass("shop.Item")
    val lib = cl.loadClass("shop.Prices").getConstructor(classOf[com.jalnerex.alfa.runtime.IBuilderConfig])
      .newInstance(com.jalnerex.alfa.runtime.BuilderConfig.getInstance()).asInstanceOf[AnyRef]
    def call(m: String, args: AnyRef*): AnyRef = lib.getClass.getMethods.find(_.getName == m).get.invoke(lib, args: _*)
    // total is Price times n: 1.5 * 3 = 4.5.
    assertEquals(4.5, call("total", pen, Int.box(3)))
    // cheap is true because 1.5 < 2.0 and the name is pen, not gold.
    assertEquals(true, call("cheap", pen))
    assertEquals("ink", call("copy", pen, "ink").asInstanceOf[AlfaObject].get("Name"))
    // the transforms that give an Item, as overloads in one transformer class
    val tx = cl.loadClass("shop.ItemTransformer").getConstructor().newInstance().asInstanceOf[AnyRef]
    // The Item overload doubles the price: 1.5 becomes 3.0.
    assertEquals(3.0, tx.getClass.getMethod("transform", item_).invoke(tx, pen).asInstanceOf[AlfaObject].get("Price"))
    // a body with a form the translation lacks (a list literal) throws, naming the Alfa text
    val e = assertThrows(classOf[java.lang.reflect.InvocationTargetException],
      () => tx.getClass.getMethod("transform", cl.loadClass("shop.Shape")).invoke(tx, null))
    // The exception message must quote the Alfa text "[]".
    assertTrue(e.getCause.isInstanceOf[UnsupportedOperationException] && e.getCause.getMessage.contains("[]"), e.getCause.getMessage)
  }

  @Test def testcaseBecomesAJUnitTestOfItsScenarios(): Unit = {
    // Java8TestExporter runs as an extra generator beside the Java exporter, so the testcase
    // becomes a Java class.
    val cl = generateAndLoad(model +
      """testcase PenTest {
        |  cheap( s : jalnerex.alfa.test.Scenario ) : void { s::assertTrue( "small price", () => 1.5 < 2.0 ) }
        |  dear( s : jalnerex.alfa.test.Scenario ) : void { s::assertTrue( "big price", () => 1.5 > 2.0 ) }
        |}
        |""".stripMargin, new Java8TestExporter(_))
    val test = cl.loadClass("shop.PenTest")
    // Each scenario becomes a method named "test" plus the scenario name, carrying the JUnit 4
    // Test annotation.
    assertTrue(test.getMethod("testcheap").isAnnotationPresent(classOf[org.junit.Test]))
    val t = test.getConstructor().newInstance().asInstanceOf[AnyRef]
    test.getMethod("testcheap").invoke(t)
    // dear asserts 1.5 > 2.0, which is false, so the call fails with the label followed by ":
    // expected true".
    val e = assertThrows(classOf[java.lang.reflect.InvocationTargetException], () => test.getMethod("testdear").invoke(t))
    assertEquals("big price: expected true", e.getCause.getMessage)
  }

  @Test def libraryCallsAndIfValuesRunAsJavaAndTheirTestcaseUnderJUnit(): Unit = {
    val cl = generateAndLoad(GeneratorsTest.bakery, new Java8TestExporter(_))
    // Library classes are built with the default builder config, as Prices is above.
    def lib(t: String): AnyRef = cl.loadClass(t).getConstructor(classOf[com.jalnerex.alfa.runtime.IBuilderConfig])
      .newInstance(com.jalnerex.alfa.runtime.BuilderConfig.getInstance()).asInstanceOf[AnyRef]
    def call(on: AnyRef, m: String, args: AnyRef*): AnyRef = on.getClass.getMethods.find(_.getName == m).get.invoke(on, args: _*)
    val fees = lib("bakery.Fees")
    // The expected fees for 20, for 5 and doubled for 20 are 2.5, 0.0 and 5.0.
    assertEquals(Seq(2.5, 0.0, 5.0), Seq(call(fees, "fee", Int.box(20)), call(fees, "fee", Int.box(5)), call(fees, "doubleFee", Int.box(20))))
    assertEquals(12.5, call(lib("bakery.Quotes"), "quote", Double.box(10.0), Int.box(20)))
    // run by JUnit: the scenario whose assertions hold passes, the one with a false assertion fails
    val result = new org.junit.runner.JUnitCore().run(cl.loadClass("bakery.FeesTest"))
    assertEquals(2, result.getRunCount)
    assertEquals(java.util.Arrays.asList("testfarIsFree(bakery.FeesTest): free: expected true"),
      new java.util.ArrayList(result.getFailures.stream().map[String](f => f.getTestHeader + ": " + f.getMessage).collect(java.util.stream.Collectors.toList[String]())))
  }

  @Test def decimalAndDateValuesInBodiesAndALibraryCallInAnAssertRunAsJava(): Unit = {
    val cl = generateAndLoad(GeneratorsTest.shop, new Java8TestExporter(_))
    val calc = cl.loadClass("shop.Calc").getConstructor(classOf[com.jalnerex.alfa.runtime.IBuilderConfig])
      .newInstance(com.jalnerex.alfa.runtime.BuilderConfig.getInstance()).asInstanceOf[AnyRef]
    def call(m: String, arg: AnyRef): AnyRef = calc.getClass.getMethods.find(_.getName == m).get.invoke(calc, arg)
    def line(shipped: Int): AnyRef = build(set(set(set(builder(cl, "shop.Line"), "Price", new java.math.BigDecimal("10.25")),
      "Shipped", java.time.LocalDate.of(2026, 1, shipped)), "Due", java.time.LocalDate.of(2026, 1, 5)))
    // Compared with compareTo, so the scale of the returned decimal does not matter, only its
    // value 22.
    assertEquals(0, new java.math.BigDecimal("22.00").compareTo(call("total", line(5)).asInstanceOf[java.math.BigDecimal]))
    // a non-literal number where a decimal is taken, a number given to a decimal?, datetimetz compared
    def slot(starts: Int, ends: Int): AnyRef = build(set(set(builder(cl, "shop.Slot"), "Starts",
      java.time.ZonedDateTime.of(2026, 1, 5, starts, 0, 0, 0, java.time.ZoneOffset.UTC)), "Ends", java.time.ZonedDateTime.of(2026, 1, 5, ends, 0, 0, 0, java.time.ZoneOffset.UTC)))
    // Results in order: late for shipped day 6 and day 5, cheap for 50 and 150, cheapCount for 50,
    // and backwards for slots 12 to 10 and 10 to 12.
    assertEquals(Seq(true, false, true, false, true, true, false), Seq(call("late", line(6)), call("late", line(5)),
      call("cheap", new java.math.BigDecimal(50)), call("cheap", new java.math.BigDecimal(150)), call("cheapCount", Int.box(50)),
      call("backwards", slot(12, 10)), call("backwards", slot(10, 12))))
    val made = call("order", Int.box(3)).asInstanceOf[AlfaObject]
    // Amount is compared by value. Tip and asDecimal are compared with equals, so their scale must
    // match too.
    assertEquals(Seq(0, "x", java.util.Optional.of(new java.math.BigDecimal("1.5")), new java.math.BigDecimal(3)), Seq(new java.math.BigDecimal(3)
      .compareTo(made.get("Amount").asInstanceOf[java.math.BigDecimal]), made.get("Label"), made.get("Tip"), call("asDecimal", Int.box(3))))
    def order(amount: Int): AlfaObject = build(set(set(builder(cl, "shop.Order"), "Amount", new java.math.BigDecimal(amount)), "Label", "x"))
    assertEquals(new java.math.BigDecimal(5), order(5).get("Amount"))
    // A negative amount fails at build with the model's own message.
    val e = assertThrows(classOf[java.lang.reflect.InvocationTargetException], () => order(-5))
    assertEquals("Amount must be positive", e.getCause.getMessage)
    // OrderTest runs two scenarios, and only cheapOne must fail.
    val result = new org.junit.runner.JUnitCore().run(cl.loadClass("shop.OrderTest"))
    assertEquals(2, result.getRunCount)
    assertEquals(java.util.Arrays.asList("testcheapOne(shop.OrderTest)"),
      new java.util.ArrayList(result.getFailures.stream().map[String](_.getTestHeader).collect(java.util.stream.Collectors.toList[String]())))
  }

  @Test def scenarioMakesCopiesAndLoadsObjectsForItsTestcaseUnderJUnit(): Unit = {
    // the model and data files under /scenario: random, randomWith, copyWith, the loaders and listFiles, with none and type names
    val scenario = Paths.get(getClass.getResource("/scenario").toURI)
    // The model is read from the test resources as UTF-8 text.
    val cl = generateAndLoad(new String(Files.readAllBytes(scenario.resolve("bakery.alfa")), "UTF-8"), new Java8TestExporter(_))
    // The child JVM's class path is the generated loader's folders followed by the test's class
    // path, joined by the platform separator. The cast holds because generateAndLoad returns a
    // URLClassLoader.
    val cp = (cl.asInstanceOf[URLClassLoader].getURLs.map(u => Paths.get(u.toURI).toString) :+ System.getProperty("java.class.path")).mkString(java.io.File.pathSeparator)
    // JUnit run with the data folder under the working directory: scenarioCalls passes, wrongTown fails
    val junit = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString, "-cp", cp, "org.junit.runner.JUnitCore", "bakery.DeliveryTest")
      .directory(scenario.toFile).redirectErrorStream(true).start()
    // All output is read before waitFor, so a full pipe cannot stall the child.
    val report = new String(junit.getInputStream.readAllBytes(), "UTF-8")
    // JUnitCore exits with 1 when any test fails.
    assertEquals(1, junit.waitFor(), report)
    assertTrue(report.contains("Tests run: 2,  Failures: 1") && report.contains("1) testwrongTown(bakery.DeliveryTest)\njava.lang.AssertionError: json town: expected true"), report)
  }

  @Test def protobufWrapperTakesRecordsToTheirMessagesAndBack(): Unit = {
    // The wrapper exporter gets its own context, writing to the "proto" sibling of the Java
    // folder. That is the folder generateAndLoad checks before running the proto compiler into the
    // Java sources.
    val cl = generateAndLoad(model, c => new Java8Protobuf3WrapperExporter(
      new ExportContext(log, c.outputPath.resolveSibling("proto"), c.compileResult, Collections.emptyMap(), ExportScope.localandreachable)))
    // Calls a static method on the type's generated "Protobuf" companion class, found by name
    // only.
    def wrap(t: String, m: String, v: AnyRef): AnyRef = cl.loadClass(t + "Protobuf").getMethods.find(_.getName == m).get.invoke(null, v)
    val pen = item(cl)
    val message = wrap("shop.Item", "toProto", pen)
    assertTrue(message.isInstanceOf[com.google.protobuf.Message])
    // The enum value's name is compared in upper case, so its case in the message does not matter.
    assertEquals("COLOR_GREEN", message.getClass.getMethod("getColor").invoke(message).toString.toUpperCase)
    assertEquals(pen, wrap("shop.Item", "fromProto", message))
    val shape = build(set(builder(cl, "shop.Shape"), "Box", pen))
    // Round trip of a union whose Box case holds a record.
    assertEquals(shape, wrap("shop.Shape", "fromProto", wrap("shop.Shape", "toProto", shape)))
    // values the messages hold as text or as a wider number come back as they were
    val b = builder(cl, "shop.Stamp")
    set(b, "When", java.time.LocalDate.of(2026, 12, 14)); set(b, "Amount", new java.math.BigDecimal("12.50"))
    set(b, "Id", UUID.randomUUID()); set(b, "Codes", new java.util.HashSet(java.util.Arrays.asList(Int.box(1), Int.box(2))))
    set(b, "Short", Short.box(7))
    val stamp = build(b)
    assertEquals(stamp, wrap("shop.Stamp", "fromProto", wrap("shop.Stamp", "toProto", stamp)))
    // an entity's message carries its key
    val order = build(set(set(builder(cl, "shop.Order"), "$key", build(set(builder(cl, "shop.OrderKey"), "Id", UUID.randomUUID()))), "Items", Collections.singletonList(pen)))
    assertEquals(order, wrap("shop.Order", "fromProto", wrap("shop.Order", "toProto", order)))
  }

  @Test def restServletServesAServiceImplementation(): Unit = {
    // the prelude's Scenario a testcase reaches is marked @alfa.gen.Skip: no servlet is written for it
    val cl = generateAndLoad(model + "testcase T { ok( s : jalnerex.alfa.test.Scenario ) : void { s::assertTrue( \"t\", () => true ) } }\n",
      new Java8RestExporter(_))
    val shop = cl.loadClass("shop.Shop")
    val asked = new java.util.ArrayList[AnyRef]
    // The proxy stands in for a Shop implementation. Each call records its first argument and
    // returns the sample item.
    val impl = java.lang.reflect.Proxy.newProxyInstance(cl, Array(shop), new java.lang.reflect.InvocationHandler {
      def invoke(p: AnyRef, m: java.lang.reflect.Method, args: Array[AnyRef]): AnyRef = { asked.add(args(0)); item(cl) }
    })
    // The generated servlet wraps any Shop given to its constructor.
    val servlet = cl.loadClass("shop.ShopRest").getConstructor(shop).newInstance(impl).asInstanceOf[javax.servlet.Servlet]
    // Port 0 lets the system choose a free port, which is read back from the first connector.
    val server = new org.eclipse.jetty.server.Server(new java.net.InetSocketAddress("127.0.0.1", 0))
    val handler = new org.eclipse.jetty.servlet.ServletContextHandler()
    handler.addServlet(new org.eclipse.jetty.servlet.ServletHolder(servlet), "/shop/*")
    server.setHandler(handler)
    server.start()
    try {
      val port = server.getConnectors()(0).asInstanceOf[org.eclipse.jetty.server.ServerConnector].getLocalPort
      // Reads the body only on status 200, because HttpURLConnection's getInputStream throws for
      // error statuses. The body is empty otherwise.
      def post(method: String, body: String): (Int, String) = {
        val c = new java.net.URL(s"http://127.0.0.1:$port/shop/$method").openConnection().asInstanceOf[java.net.HttpURLConnection]
        c.setRequestMethod("POST"); c.setDoOutput(true)
        c.getOutputStream.write(body.getBytes("UTF-8"))
        val code = c.getResponseCode
        (code, if (code == 200) new String(c.getInputStream.readAllBytes(), "UTF-8") else "")
      }
      // The name from the JSON body must reach the implementation, and the returned item must come
      // back as JSON equal to a fresh sample item.
      val (code, json) = post("find", "{\"name\":\"pen\"}")
      assertEquals(200, code)
      assertEquals("pen", asked.get(0))
      assertEquals(item(cl), fromJson(cl, json))
      // An unknown method gives 404, and find without its name gives 400.
      assertEquals(404, post("sell", "{}")._1)
      assertEquals(400, post("find", "{}")._1)
    } finally server.stop()
  }

  @Test def jpaEntitiesAndMappingCompileAsDaoClasses(): Unit = {
    val text =
      """namespace shop
        |enum Status { Open Closed }
        |record Item { Name : string  Price : double  Note : string? }
        |union Payment { Card : string  Voucher : int }
        |entity Order key( Id : uuid ) { Lines : list< Item >  Total : double  Status : Status  Pay : Payment }
        |entity Visit { When : datetime  Who : string }
        |""".stripMargin
    // the DAOs compile, Visit__DAO__ (an entity without key) among them
    val cl = generateAndLoad(text, new JpaExporter(_))
    // The JPA exporter writes a DAO class per type, named with the __DAO__ suffix; Order's table
    // is named after the entity.
    val order = cl.loadClass("shop.Order__DAO__")
    assertEquals("Order", order.getAnnotation(classOf[javax.persistence.Table]).name())
    // The key's DAO is embeddable, so it can sit inside the entity's DAO.
    assertTrue(cl.loadClass("shop.OrderKey__DAO__").isAnnotationPresent(classOf[javax.persistence.Embeddable]))
    // the DAO of a record is its Alfa interface too: its getters give what its constructor took
    val item = cl.loadClass("shop.Item__DAO__").getConstructors.find(_.getParameterCount == 3).get
      .newInstance("pen", Double.box(1.5), java.util.Optional.of("blue")).asInstanceOf[AnyRef]
    // getName is taken from the Item interface and invoked on the DAO, which must therefore
    // implement it.
    assertEquals("pen", cl.loadClass("shop.Item").getMethod("getName").invoke(item))
  }

  @Test def serviceIsAnInterfaceWithItsMethodsAndAFactory(): Unit = {
    val shop = generateAndLoad(model).loadClass("shop.Shop")
    // The service interface extends the runtime Service type.
    assertTrue(classOf[com.jalnerex.alfa.runtime.Service].isAssignableFrom(shop))
    // Exactly the two declared methods exist, compared after sorting by name.
    assertEquals(Seq("clear", "find"), shop.getDeclaredMethods.map(_.getName).toSeq.sorted)
    assertEquals("shop.Item", shop.getMethod("find", classOf[String]).getReturnType.getName)
    // The nested Factory has create taking the service's int constructor argument and returning
    // the service type.
    val create = shop.getClassLoader.loadClass("shop.Shop$Factory").getMethod("create", Integer.TYPE)
    assertEquals(shop, create.getReturnType)
  }
}
