package com.jalnerex.alfa.generators

import java.io.{PrintWriter, StringWriter}
import java.net.URLClassLoader
import java.nio.file.{Files, Path}
import java.util.{Collections, UUID}
import javax.tools.ToolProvider

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact}
import com.jalnerex.alfa.generators.exporters.java.JavaExporter
import com.jalnerex.alfa.obfuscated._
import com.jalnerex.alfa.runtime.{Alfa, AlfaObject, AlfaRuntimeException}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The Java generator: a compiled model to Java that compiles against the runtime and behaves as the samples in 003 do. */
class JavaExporterTest {

  private val model =
    """namespace shop
      |enum Color { Red Green }
      |trait Named { Name : string }
      |record Item includes Named { Price : double  Tags : list< string >  Color : Color  Note : string?  Stock : map< string, int > }
      |entity Order key( Id : uuid ) { Items : list< Item > }
      |union Shape { Circle : double  Box : Item }
      |library Prices {
      |  total( it : Item, n : int ) : double { let each = it.Price ; return each * n }
      |  cheap( it : Item ) : boolean { return it.Price < 2.0 && ! ( it.Name == "gold" ) }
      |  copy( it : Item, name : string ) : Item { return new Item( Name = name, Price = it.Price, Tags = it.Tags, Color = it.Color, Stock = it.Stock ) }
      |}
      |transform( s : Shape ) : Item { return new Item( Name = "shape", Price = 1.0, Tags = [], Color = Color.Red, Stock = {} ) }
      |transform( it : Item ) : Item { return new Item( Name = it.Name, Price = it.Price * 2.0, Tags = it.Tags, Color = it.Color, Stock = it.Stock ) }
      |service Shop( base : int ) { find( name : string ) : Item  clear() : void }
      |""".stripMargin

  private def compile(text: String): CompilationUnitArtifact = new AlfaCompiler().compile(None, text).asInstanceOf[CompilationUnitArtifact]

  private val log = new PrintWriterLogger(new PrintWriter(new StringWriter))

  /** Generates the model's Java (by the Java generator and the others given), compiles it with javac against the test's class path and loads it. */
  private def generateAndLoad(text: String, others: (ExportContext => CodeGenerator)*): ClassLoader = {
    val out = Files.createTempDirectory("java")
    val ctx = new ExportContext(log, out, compile(text), Collections.emptyMap(), ExportScope.localandreachable)
    (new JavaExporter(ctx) +: others.map(_(ctx))).foreach(_.generate())
    val files = FileSystemUtils.listFiles(out, "java")
    val classes = Files.createTempDirectory("classes")
    val sources = files.map(_.toString).filter(_.endsWith(".java"))
    val err = new StringWriter
    val ok = ToolProvider.getSystemJavaCompiler.getTask(err, null, null,
      java.util.Arrays.asList("-d", classes.toString, "-cp", System.getProperty("java.class.path"), "-proc:none"), null,
      ToolProvider.getSystemJavaCompiler.getStandardFileManager(null, null, null).getJavaFileObjects(sources: _*)).call()
    assertTrue(ok, err.toString)
    new URLClassLoader(Array(classes.toUri.toURL, out.resolve(ArtifactNames.name).toUri.toURL), getClass.getClassLoader)
  }

  private def builder(cl: ClassLoader, t: String): AnyRef = cl.loadClass(t).getMethod("builder").invoke(null)

  private def set(b: AnyRef, field: String, v: AnyRef): AnyRef =
    b.getClass.getMethods.find(_.getName == "set" + field).get.invoke(b, v)

  private def build(b: AnyRef): AlfaObject = b.getClass.getMethod("build").invoke(b).asInstanceOf[AlfaObject]

  /** Each object written to JSON and read back, with the context class loader the codec finds the classes by. */
  private def readBack(cl: ClassLoader, o: AlfaObject): AlfaObject = {
    val before = Thread.currentThread().getContextClassLoader
    Thread.currentThread().setContextClassLoader(cl)
    try Alfa.jsonCodec().fromJsonString(Alfa.jsonCodec().toJsonString(o))
    finally Thread.currentThread().setContextClassLoader(before)
  }

  private def item(cl: ClassLoader): AlfaObject = {
    val b = builder(cl, "shop.Item")
    set(b, "Name", "pen"); set(b, "Price", Double.box(1.5)); set(b, "Tags", java.util.Arrays.asList("a", "b"))
    set(b, "Color", cl.loadClass("shop.Color").getMethod("fromValue", classOf[String]).invoke(null, "Green"))
    set(b, "Stock", Collections.singletonMap("x", Int.box(3)))
    build(b)
  }

  @Test def recordIsBuiltReadBackAndRefusedWithoutItsFields(): Unit = {
    val cl = generateAndLoad(model)
    val pen = item(cl)
    assertEquals("shop.Item{Name=pen, Price=1.5, Tags=[a, b], Color=Green, Note=Optional.empty, Stock={x=3}}", pen.toString)
    assertEquals(pen, readBack(cl, pen))
    // the trait it includes is an interface of the record
    assertTrue(cl.loadClass("shop.Named").isInstance(pen))
    val e = assertThrows(classOf[java.lang.reflect.InvocationTargetException], () => build(set(builder(cl, "shop.Item"), "Name", "pen")))
    val missing = e.getCause.asInstanceOf[AlfaRuntimeException].getMessage
    assertTrue(missing.contains("Price") && !missing.contains("Name") && !missing.contains("Note"), missing)
  }

  @Test def unionHoldsOneCaseAndKeyedEntityKeepsItsKey(): Unit = {
    val cl = generateAndLoad(model)
    val shape = build(set(builder(cl, "shop.Shape"), "Circle", Double.box(2)))
    assertEquals(shape, readBack(cl, shape))
    val second = set(builder(cl, "shop.Shape"), "Circle", Double.box(2))
    val e = assertThrows(classOf[java.lang.reflect.InvocationTargetException], () => set(second, "Box", item(cl)))
    assertTrue(e.getCause.getMessage.contains("Circle"), e.getCause.getMessage)

    val key = build(set(builder(cl, "shop.OrderKey"), "Id", UUID.randomUUID()))
    val order = build(set(set(builder(cl, "shop.Order"), "$key", key), "Items", Collections.singletonList(item(cl))))
    assertEquals(java.util.Optional.of(key), order.get$key())
    val back = readBack(cl, order)
    assertEquals(order, back)
    assertEquals(java.util.Optional.of(key), back.get$key())
  }

  @Test def libraryMethodsRunAsJava(): Unit = {
    val cl = generateAndLoad(model)
    val pen = item(cl)
    val item_ = cl.loadClass("shop.Item")
    val lib = cl.loadClass("shop.Prices").getConstructor(classOf[com.jalnerex.alfa.runtime.IBuilderConfig])
      .newInstance(com.jalnerex.alfa.runtime.BuilderConfig.getInstance()).asInstanceOf[AnyRef]
    def call(m: String, args: AnyRef*): AnyRef = lib.getClass.getMethods.find(_.getName == m).get.invoke(lib, args: _*)
    assertEquals(4.5, call("total", pen, Int.box(3)))
    assertEquals(true, call("cheap", pen))
    assertEquals("ink", call("copy", pen, "ink").asInstanceOf[AlfaObject].get("Name"))
    // the transforms that give an Item, as overloads in one transformer class
    val tx = cl.loadClass("shop.ItemTransformer").getConstructor().newInstance().asInstanceOf[AnyRef]
    assertEquals(3.0, tx.getClass.getMethod("transform", item_).invoke(tx, pen).asInstanceOf[AlfaObject].get("Price"))
    // a body with a form the translation lacks (a list literal) throws, naming the Alfa text
    val e = assertThrows(classOf[java.lang.reflect.InvocationTargetException],
      () => tx.getClass.getMethod("transform", cl.loadClass("shop.Shape")).invoke(tx, null))
    assertTrue(e.getCause.isInstanceOf[UnsupportedOperationException] && e.getCause.getMessage.contains("[]"), e.getCause.getMessage)
  }

  @Test def testcaseBecomesAJUnitTestOfItsScenarios(): Unit = {
    val cl = generateAndLoad(model +
      """testcase PenTest {
        |  cheap( s : jalnerex.alfa.test.Scenario ) : void { s::assertTrue( "small price", () => 1.5 < 2.0 ) }
        |  dear( s : jalnerex.alfa.test.Scenario ) : void { s::assertTrue( "big price", () => 1.5 > 2.0 ) }
        |}
        |""".stripMargin, new Java8TestExporter(_))
    val test = cl.loadClass("shop.PenTest")
    assertTrue(test.getMethod("testcheap").isAnnotationPresent(classOf[org.junit.Test]))
    val t = test.getConstructor().newInstance().asInstanceOf[AnyRef]
    test.getMethod("testcheap").invoke(t)
    val e = assertThrows(classOf[java.lang.reflect.InvocationTargetException], () => test.getMethod("testdear").invoke(t))
    assertEquals("big price: expected true", e.getCause.getMessage)
  }

  @Test def serviceIsAnInterfaceWithItsMethodsAndAFactory(): Unit = {
    val shop = generateAndLoad(model).loadClass("shop.Shop")
    assertTrue(classOf[com.jalnerex.alfa.runtime.Service].isAssignableFrom(shop))
    assertEquals(Seq("clear", "find"), shop.getDeclaredMethods.map(_.getName).toSeq.sorted)
    assertEquals("shop.Item", shop.getMethod("find", classOf[String]).getReturnType.getName)
    val create = shop.getClassLoader.loadClass("shop.Shop$Factory").getMethod("create", Integer.TYPE)
    assertEquals(shop, create.getReturnType)
  }
}
