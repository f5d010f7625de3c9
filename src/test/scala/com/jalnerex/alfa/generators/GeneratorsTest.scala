/*
 * Compiles Alfa models and runs the Python, TypeScript and C++ generators on the result. The
 * generated code is then checked by running it with the real tools: python3, tsc under node, and
 * g++ with simdjson. context writes a model into a fresh folder, compiles it, and wraps the result
 * in an ExportContext aimed at an output folder. run starts a process in a folder and returns its
 * exit code with its merged output. Python runs put stubs/python and the output folder on
 * PYTHONPATH, and C++ builds add stubs/cpp to the include path. The companion object holds models
 * that other test classes read too.
 */
package com.jalnerex.alfa.generators

import java.nio.charset.StandardCharsets
import java.nio.file.{FileSystemException, Files, Path, Paths}
import java.util.concurrent.TimeUnit

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilerContext}
import com.jalnerex.alfa.obfuscated._
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The code generators run on a small compiled model, and what they write checked in its own language. */
class GeneratorsTest {

  /**
   * One of each kind of type, plus a service and a library, with field kinds the generators treat
   * differently: decimal, list, map, optional and enum.
   */
  private val model =
    """namespace shop
      |enum Color { Red Green }
      |record Item {
      |  Name : string
      |  Price : decimal
      |  Tags : list< string >
      |  Extra : map< string, int >
      |  Note : string?
      |  Shade : Color
      |}
      |union Payment { Cash : int  Card : string }
      |key OrderId { Id : uuid }
      |entity Order key OrderId { Items : list< Item >  Paid : Payment }
      |trait Named { Label : string }
      |service Orders( Region : string ) {
      |  find( Id : uuid ) : Order
      |  count() : int
      |}
      |library Prices {
      |  total( a : int, b : int ) : int {
      |    return a + b
      |  }
      |}
      |""".stripMargin

  private def context(out: Path): ExportContext = context(out, model)

  private def context(out: Path, model: String): ExportContext = {
    val dir = Files.createTempDirectory("alfa-model")
    Files.write(dir.resolve("shop.alfa"), model.getBytes(StandardCharsets.UTF_8))
    // Errors in the compile result are not examined here, so generation runs even when the result
    // holds the licence report.
    val compiled = new AlfaCompiler().compile(dir).asInstanceOf[SchemaView]
    // The options map is empty, and the scope is ExportScope.localandreachable.
    new ExportContext(CompilerContext.defaultLogger, out, compiled, java.util.Collections.emptyMap[String, AnyRef](), ExportScope.localandreachable)
  }

  /** Runs the command in dir; gives its exit code and what it printed. */
  private def run(dir: Path, env: Map[String, String], command: String*): (Int, String) = {
    // stderr is merged into stdout, so compiler messages and Python tracebacks end up in the text
    // used as failure messages.
    val pb = new ProcessBuilder(command: _*).directory(dir.toFile).redirectErrorStream(true)
    // Entries are added to the inherited environment rather than replacing it, so PATH still finds
    // g++, node and python3.
    env.foreach { case (k, v) => pb.environment().put(k, v) }
    val p = pb.start()
    // Reading to end of stream before waitFor drains the pipe, so a process that writes a lot is
    // not stalled waiting for a reader.
    val text = new String(p.getInputStream.readAllBytes(), StandardCharsets.UTF_8)
    p.waitFor(60, TimeUnit.SECONDS)
    (p.exitValue(), text)
  }

  // Debian's python3, which has the isodate package the generated modules import.
  private val python = if (Files.exists(Paths.get("/usr/bin/python3"))) "/usr/bin/python3" else "python3"

  // the environment that finds the generated modules in out and the runtime's stand-in under stubs/python
  /** Builds out/main.cpp with g++ against the C++ runtime stand-in, runs it, and gives its output. */
  private def buildAndRunCpp(out: Path): String = {
    // The path is made absolute because g++ runs with out as its working directory.
    val stubs = Paths.get("stubs/cpp").toAbsolutePath.toString
    // -I. resolves includes written relative to out, such as zoo/Parcel.h; -lsimdjson links the
    // JSON parser that main.cpp and the generated from_json use.
    val (built, log) = run(out, Map(), "g++", "-std=c++17", "-I.", "-I" + stubs, "main.cpp", "-lsimdjson", "-o", "main")
    assertEquals(0, built, log)
    // The built binary runs by its absolute path, again in out.
    val (code, text) = run(out, Map(), out.resolve("main").toString)
    assertEquals(0, code, text)
    text.trim
  }

  /**
   * stubs/python comes first, so its modules win over same-named ones in out; ":" is the Unix path
   * separator.
   */
  private def pythonPath(out: Path) = Map("PYTHONPATH" -> (Paths.get("stubs/python").toAbsolutePath + ":" + out))

  /**
   * Exercises the generated package from a script: keyword construction, a union's create and is_
   * checks, a library call, a type descriptor lookup, and the uuid check on a key field.
   */
  @Test def pythonPackageImportsAndRuns(): Unit = {
    val out = Files.createTempDirectory("alfa-py")
    val files = new PythonGenerator(context(out)).generate()
    assertTrue(files.contains(out.resolve("shop/Item.py")))
    Files.write(out.resolve("main.py"),
      """import decimal, uuid
        |import shop.Item, shop.Color, shop.Payment, shop.Order, shop.OrderId, shop.Orders, shop.Prices, shop.Named
        |from shop.__alfatypes__ import *
        |i = shop.Item.Item(Name="pen", Price=decimal.Decimal("1.5"), Tags=["a"], Extra={"x": 1}, Note=None, Shade=shop.Color.Color.Red)
        |p = shop.Payment.Payment.create("Card", "visa")
        |o = shop.Order.Order(Items=[i], Paid=p)
        |print(shop.Prices.Prices().total(2, 3), p.is_Card(), p.is_Cash(), o.Items[0].Shade)
        |print(shop.Item.Item._alfa_descriptor().fields["Tags"]["DataType"]["ComponentType"]["ScalarType"])
        |try:
        |    shop.OrderId.OrderId(Id="not a uuid")
        |except TypeError as e:
        |    print("rejected", e)
        |""".stripMargin.getBytes(StandardCharsets.UTF_8))
    val (code, text) = run(out, pythonPath(out), python, "main.py")
    assertEquals(0, code, text)
    // 2 + 3 = 5; Card is the set case, so is_Card is True and is_Cash False; the enum prints as
    // its member name Red; the list's element scalar type; then the key's TypeError text.
    assertEquals(Seq("5 True False Red", "stringType", "rejected Id: 'not a uuid' is not a UUID"), text.trim.split("\n").toSeq)
  }

  @Test def aFieldWhoseTypeIsATypedefHasTheTypeItStandsFor(): Unit = {
    val out = Files.createTempDirectory("alfa-py")
    // and so does a list's element, a map's value or an optional's element that names one
    val ctx = context(out, "typedefs {\n  Money = decimal( 10, 2 )\n}\nnamespace zoo\nrecord Priced { Amount : Money  Prices : list< Money >  ByName : map< string, Money >  Later : list< Money > ? }\n")
    new PythonGenerator(ctx).generate()
    Files.write(out.resolve("main.py"), ("from decimal import Decimal\nimport zoo.Priced\n" +
      "print(zoo.Priced.Priced(Amount=Decimal(\"1.50\"), Prices=[Decimal(\"2\")], ByName={\"a\": Decimal(\"3\")}, Later=[Decimal(\"4\")]))\n").getBytes(StandardCharsets.UTF_8))
    val (code, text) = run(out, pythonPath(out), python, "main.py")
    // Each value stays a Decimal, also inside a list, a map and an optional list, so repr shows
    // Decimal('1.50') with its two places.
    assertEquals((0, "Priced(Amount=Decimal('1.50'), Prices=[Decimal('2')], ByName={'a': Decimal('3')}, Later=[Decimal('4')])"), (code, text.trim))
    // The model documentation lists the typedefs of the compile (here of a folder), with the types that use them.
    assertEquals(Some("""{"typeDefs":[{"name":"Money","target":{"type":"scalar","name":"decimal"},"udtUsages":["zoo.Priced"]}]}"""),
      new com.jalnerex.alfa.generators.exporters.html2.HtmlExporter(ctx).serveRequest("/data/all-typedefs.json"))
  }

  /**
   * The inline enum and union become modules named Parcel__Size and Parcel__Label, while Either is
   * imported from the runtime package.
   */
  @Test def pythonInlineEnumUnionAndEitherFieldsAreTypedAndChecked(): Unit = {
    val out = Files.createTempDirectory("alfa-py")
    new PythonGenerator(context(out, GeneratorsTest.parcel)).generate()
    Files.write(out.resolve("main.py"),
      """import zoo.Parcel, zoo.Parcel__Size, zoo.Parcel__Label
        |from jalnerex.alfa.runtime.model.Either import Either
        |from decimal import Decimal
        |p = zoo.Parcel.Parcel(Size=zoo.Parcel__Size.Parcel__Size.Medium, Label=zoo.Parcel__Label.Parcel__Label.create_Txt("x"), Route=Either(Right=7), Price=Decimal("1.50"), Weight=1.0)
        |print(p.Size, p.Label.case_value(), p.Route.Right)
        |try:
        |    zoo.Parcel.Parcel(Size="Huge", Label=p.Label, Route=p.Route, Price=p.Price, Weight=1.0)
        |except TypeError as e:
        |    print(e)
        |from jalnerex.alfa.runtime.ScenarioImpl import ScenarioImpl
        |print(type(ScenarioImpl().random("zoo.Parcel")).__name__)
        |""".stripMargin.getBytes(StandardCharsets.UTF_8))
    val (code, text) = run(out, pythonPath(out), python, "main.py")
    assertEquals(0, code, text)
    // The string "Huge" is no Parcel__Size, so construction raises the TypeError text;
    // random("zoo.Parcel") builds a Parcel.
    assertEquals(Seq("Medium x 7", "Size: 'Huge' is not a Parcel__Size", "Parcel"), text.trim.split("\n").toSeq)
  }

  @Test def pythonRecordChecksTheRangesAndSizesItsFieldsDeclare(): Unit = {
    val out = Files.createTempDirectory("alfa-py")
    new PythonGenerator(context(out,
      """namespace shop
        |record R {
        |  A : int(0, 100)
        |  B : string(1, 5)
        |  C : list< int(0, 9) >(1, 3)
        |  N : int(1, *)?
        |}
        |""".stripMargin)).generate()
    Files.write(out.resolve("main.py"),
      """import shop.R
        |print(shop.R.R(A=5, B="ab", C=[1, 2], N=None).C)
        |for kw in [dict(A=-1), dict(B="abcdef"), dict(C=[1, 2, 3, 4]), dict(C=[1, 12]), dict(N=0)]:
        |    args = dict(A=5, B="ab", C=[1], N=None)
        |    args.update(kw)
        |    try:
        |        shop.R.R(**args)
        |    except ValueError as e:
        |        print(e)
        |""".stripMargin.getBytes(StandardCharsets.UTF_8))
    val (code, text) = run(out, pythonPath(out), python, "main.py")
    assertEquals(0, code, text)
    // Each bad value is tried alone against a valid base. The messages name the field and, for a
    // list element, its index, as in C[1]. An open upper bound prints as "*".
    assertEquals(Seq("[1, 2]", "A: Value -1 is outside 0..100", "B: Length 6 is outside 1..5", "C: list size 4 is outside 1..3",
      "C[1]: Value 12 is outside 0..9", "N: Value 0 is outside 1..*"), text.trim.split("\n").toSeq)
  }

  @Test def pythonRecordChecksATimeRangeWithFractionalSeconds(): Unit = {
    val out = Files.createTempDirectory("alfa-py")
    // The lower bound carries half a second, so 08:00:00.4 falls below it while 09:00 is inside.
    new PythonGenerator(context(out, "namespace shop\nrecord Slot { At : time( \"08:00:00.5\", \"17:00:00\" ) }\n")).generate()
    Files.write(out.resolve("main.py"),
      """import datetime, shop.Slot
        |print(shop.Slot.Slot(At=datetime.time(9, 0)).At)
        |try:
        |    shop.Slot.Slot(At=datetime.time(8, 0, 0, 400000))
        |except ValueError as e:
        |    print("rejected")
        |""".stripMargin.getBytes(StandardCharsets.UTF_8))
    val (code, text) = run(out, pythonPath(out), python, "main.py")
    assertEquals(0, code, text)
    assertEquals(Seq("09:00:00", "rejected"), text.trim.split("\n").toSeq)
  }

  /**
   * The dotted namespace yields nested packages, and the transform from Order to Item becomes a
   * method of ItemScenarios.
   */
  @Test def pythonLibraryAndTransformBodiesAndNestedNamespacesRun(): Unit = {
    val out = Files.createTempDirectory("alfa-py")
    new PythonGenerator(context(out,
      """namespace com.acme
        |library Rules {
        |  inRange( a : int, lo : int, hi : int ) : boolean {
        |    return a >= lo && a <= hi && a != 4
        |  }
        |  scaled( a : int ) : int {
        |    return ( a + 1 ) * 2
        |  }
        |  label( ) : string {
        |    return "o\"k"
        |  }
        |}
        |record Order { Id : string }
        |record Item { Name : string }
        |transform( o : Order ) : Item {
        |  return new Item( Name = o.Id )
        |}
        |""".stripMargin)).generate()
    // Each folder above the namespace's is a package too.
    assertTrue(Files.exists(out.resolve("com/__init__.py")))
    Files.write(out.resolve("main.py"),
      """import com.acme.Rules, com.acme.Order, com.acme.ItemScenarios
        |r = com.acme.Rules.Rules()
        |print(r.inRange(3, 1, 5), r.inRange(7, 1, 5), r.inRange(4, 1, 5), r.scaled(2), r.label())
        |print(com.acme.ItemScenarios.ItemScenarios().transform(com.acme.Order.Order(Id="7")))
        |""".stripMargin.getBytes(StandardCharsets.UTF_8))
    val (code, text) = run(out, pythonPath(out), python, "main.py")
    assertEquals(0, code, text)
    // inRange(4, 1, 5) is False through the a != 4 term, scaled(2) is (2 + 1) * 2 = 6, and the
    // escaped quote in label survives into the Python string.
    assertEquals("True False False 6 o\"k\nItem(Name='7')", text.trim)
  }

  @Test def pythonLibraryCallsRunAndTheirTestcasePassesOrFails(): Unit = {
    val out = Files.createTempDirectory("alfa-py")
    new PythonGenerator(context(out, GeneratorsTest.bakery)).generate()
    // run outside the output folder, so that the runtime's jalnerex package is found before the generated one
    val dir = Files.createTempDirectory("alfa-main")
    val env = pythonPath(out)
    val (code, text) = run(dir, env, python, "-c",
      "import bakery.Fees, bakery.Quotes; f = bakery.Fees.Fees(); print(f.fee(20), f.fee(5), f.doubleFee(20), bakery.Quotes.Quotes().quote(10.0, 20))")
    assertEquals(0, code, text)
    // fee(20) is 2.5 since 20 > 10, fee(5) is 0.0, doubleFee(20) is 2.5 * 2.0 = 5.0, and
    // quote(10.0, 20) is 10.0 + 2.5 = 12.5.
    assertEquals("2.5 0.0 5.0 12.5", text.trim)
    // the scenario whose assertions hold passes, the one with a false assertion fails
    val (failed, report) = run(dir, env, python, "-m", "unittest", "bakery.FeesTest")
    // unittest exits with 1 when any test fails; farIsFree asserts fee(20) < 1.0, which is false,
    // while farCostsMore passes.
    assertEquals(1, failed, report)
    assertTrue(report.contains("FAIL: test_farIsFree") && report.contains("AssertionError: free") && report.contains("Ran 2 tests") &&
      report.contains("FAILED (failures=1)"), report)
  }

  @Test def pythonDecimalAndDateBodiesAndALibraryCallInAnAssertRun(): Unit = {
    val out = Files.createTempDirectory("alfa-py")
    new PythonGenerator(context(out, GeneratorsTest.shop)).generate()
    val dir = Files.createTempDirectory("alfa-main")
    val env = pythonPath(out)
    val (code, text) = run(dir, env, python, "-c",
      """import datetime, decimal, shop.Order, shop.Line, shop.Calc
        |D, c, d1, d2 = decimal.Decimal, shop.Calc.Calc(), datetime.date(2024, 1, 1), datetime.date(2024, 1, 9)
        |print(c.total(shop.Line.Line(Price=D("10.25"), Shipped=d1, Due=d2)) == 22, c.late(shop.Line.Line(D(1), d2, d1)),
        |  c.late(shop.Line.Line(D(1), d1, d2)), c.cheap(D(50)), c.cheap(D(150)), shop.Order.Order(Amount=D(5), Label="x", Tip=None).Amount)
        |o = c.order(3)
        |print(repr(o.Amount), o.Label, repr(o.Tip), repr(c.asDecimal(3)), c.cheapCount(50))
        |try: shop.Order.Order(Amount=D(-5), Label="x", Tip=None)
        |except Exception as e: print(str(e).strip().split("\n")[-1])
        |""".stripMargin)
    assertEquals(0, code, text)
    // total gives 10.25 * 2.0 + 1.5 = 22. Line(D(1), d2, d1) sets Shipped to d2 (Jan 9) and Due to
    // d1 (Jan 1), so late is True; swapped it is False. cheap(50) is True and cheap(150) False.
    // order(3) turns an int and a float into Decimal('3') and Decimal('1.5'). Amount -5 fails
    // AmountPositive through Calc::positive, and the error's last line is the numbered assert
    // message.
    assertEquals("True True False True False 5\nDecimal('3') x Decimal('1.5') Decimal('3') True\n1. AmountPositive: Amount must be positive", text.trim)
    val (failed, report) = run(dir, env, python, "-m", "unittest", "shop.OrderTest")
    // cheapOne asserts cheap(250.0), which is false, so one of the two tests fails.
    assertEquals(1, failed, report)
    assertTrue(report.contains("FAIL: test_cheapOne") && report.contains("Ran 2 tests") && report.contains("FAILED (failures=1)"), report)
  }

  @Test def pythonScenarioMakesCopiesAndLoadsObjectsForItsTestcase(): Unit = {
    // the model and data files under /scenario: random, randomWith, copyWith, the loaders and listFiles, with none and type names
    val scenario = Paths.get(getClass.getResource("/scenario").toURI)
    val out = Files.createTempDirectory("alfa-py")
    new PythonGenerator(context(out, new String(Files.readAllBytes(scenario.resolve("bakery.alfa")), StandardCharsets.UTF_8))).generate()
    // run with the data folder under the working directory: scenarioCalls passes, wrongTown fails
    val env = pythonPath(out)
    // The data files are found by paths relative to this working directory.
    val (failed, report) = run(scenario, env, python, "-m", "unittest", "bakery.DeliveryTest")
    assertEquals(1, failed, report)
    assertTrue(report.contains("FAIL: test_wrongTown") && report.contains("AssertionError: json town") && report.contains("Ran 2 tests") &&
      report.contains("FAILED (failures=1)"), report)
  }

  @Test def pythonTestcaseIsAUnittestModuleOutsideTheNamespaceTypes(): Unit = {
    val out = Files.createTempDirectory("alfa-py")
    new PythonGenerator(context(out,
      """namespace shop
        |record Item { Name : string  Price : int }
        |testcase ItemTest {
        |  priceIsPositive( s : jalnerex.alfa.test.Scenario ) : void {
        |    let i = new Item( "pen", 3 )
        |    s::assertTrue( "positive", () => i.Price > 0 )
        |  }
        |}
        |""".stripMargin)).generate()
    val test = new String(Files.readAllBytes(out.resolve("shop/ItemTest.py")), StandardCharsets.UTF_8)
    // The testcase gets its own module as a unittest.TestCase and is left out of __alfatypes__.
    assertTrue(test.contains("class ItemTest(unittest.TestCase):"), test)
    // The positional new Item("pen", 3) becomes keyword arguments, and the closure becomes a
    // lambda.
    assertTrue(test.contains("""        i = shop.Item.Item(Name="pen", Price=3)
        |        s.assertTrue("positive", lambda: i.Price > 0)""".stripMargin), test)
    // py_compile only compiles the module and never runs it, so no PYTHONPATH is needed.
    val (code, text) = run(out, Map(), python, "-m", "py_compile", "shop/ItemTest.py")
    assertEquals(0, code, text)
    val types = new String(Files.readAllBytes(out.resolve("shop/__alfatypes__.py")), StandardCharsets.UTF_8)
    assertFalse(types.contains("ItemTest"), types)
  }

  @Test def typeScriptTypeChecks(): Unit = {
    val out = Files.createTempDirectory("alfa-ts")
    val files = new TypeScriptGenerator(context(out, model +
      """testcase OrderTest {
        |  counts( s : jalnerex.alfa.test.Scenario ) : void {
        |    s::assertTrue( "positive", () => 1 > 0 )
        |  }
        |}
        |""".stripMargin)).generate()
    assertTrue(files.contains(out.resolve("shop.ts")), files.toString)
    assertTrue(new String(Files.readAllBytes(out.resolve("shop.ts")), StandardCharsets.UTF_8).contains("\"shop.Order\" : Order"))
    // The typescript package from npm (.ci/run installs it under .tools/npm) type-checks the files,
    // the named key OrderKey among them.
    val tsc = Paths.get(".tools/npm/node_modules/typescript/bin/tsc").toAbsolutePath.toString
    // node runs the tsc script directly, with every generated file as an argument; --noEmit only
    // type-checks them.
    val (code, text) = run(out, Map(), "node" +: tsc +: "--noEmit" +: "--target" +: "es2020" +: files.map(_.toString): _*)
    assertEquals(0, code, text)
  }

  @Test def cppHeadersCompileAndRoundTripJson(): Unit = {
    val out = Files.createTempDirectory("alfa-cpp")
    val files = new CppGenerator(context(out)).generate()
    // One header per type, with OrderKey beside OrderId; the service Orders and the library Prices
    // give no header.
    assertEquals(Seq("Color.h", "Item.h", "Named.h", "Order.h", "OrderId.h", "OrderKey.h", "Payment.h"), files.map(_.getFileName.toString).sorted)
    // Each include uses a path relative to out, which -I. resolves.
    val includes = files.map(f => "#include \"" + out.relativize(f) + "\"").mkString("\n")
    Files.write(out.resolve("main.cpp"),
      (includes + "\n" +
        """#include <iostream>
          |int main() {
          |    simdjson::ondemand::parser parser;
          |    simdjson::padded_string json(std::string(R"({"Name":"pen","Price":"1.5","Tags":["a"],"Extra":{"x":1},"Shade":"Green"})"));
          |    simdjson::ondemand::document doc = parser.iterate(json);
          |    shop::Item item = shop::ItemBuilder::from_json(doc.get_object());
          |    item.to_json(std::cout);
          |    simdjson::padded_string partial(std::string(R"({"Name":"pen"})"));
          |    simdjson::ondemand::document doc2 = parser.iterate(partial);
          |    try { shop::ItemBuilder::from_json(doc2.get_object()); } catch (const std::runtime_error& e) { std::cout << " " << e.what(); }
          |}
          |""".stripMargin).getBytes(StandardCharsets.UTF_8))
    // The full object round-trips with the field order and the decimal string "1.5" kept; the
    // partial object throws runtime_error, whose what() text is printed after a space.
    assertEquals("""{"Name":"pen","Price":"1.5","Tags":["a"],"Extra":{"x":1},"Shade":"Green"} A mandatory field has not been set 010001""", buildAndRunCpp(out))
  }

  @Test def cppInlineEnumUnionAndEitherFieldsRoundTripJson(): Unit = {
    val out = Files.createTempDirectory("alfa-cpp")
    new CppGenerator(context(out, GeneratorsTest.parcel)).generate()
    // a union's class holds each of its cases, as a named union's does
    val json = """{"Size":"Medium","Label":{"Num":3,"Txt":"x"},"Route":{"Right":7},"Price":"1.5","Weight":1.5}"""
    Files.write(out.resolve("main.cpp"),
      s"""#include "zoo/Parcel.h"
         |#include <iostream>
         |int main() {
         |    simdjson::ondemand::parser parser;
         |    simdjson::padded_string json(std::string(R"($json)"));
         |    simdjson::ondemand::document doc = parser.iterate(json);
         |    zoo::ParcelBuilder::from_json(doc.get_object()).to_json(std::cout);
         |}
         |""".stripMargin.getBytes(StandardCharsets.UTF_8))
    // Output must equal the input exactly, so every case of the inline union is written back.
    assertEquals(json, buildAndRunCpp(out))
  }

  @Test def cppOptionalElementsAndDoubleKeysRoundTripJson(): Unit = {
    val out = Files.createTempDirectory("alfa-cpp")
    new CppGenerator(context(out, "namespace zoo\nrecord Bag {\n  Sizes : list< int? >\n  Rates : map< double, int >\n}\n")).generate()
    Files.write(out.resolve("main.cpp"),
      s"""#include "zoo/Bag.h"
         |#include <iostream>
         |int main() {
         |    simdjson::ondemand::parser parser;
         |    simdjson::padded_string json(std::string(R"({"Sizes":[1,2],"Rates":{"1.5":3}})"));
         |    simdjson::ondemand::document doc = parser.iterate(json);
         |    zoo::Bag bag = zoo::BagBuilder::from_json(doc.get_object());
         |    std::cout << *bag.getSizes()[1] << " " << bag.getRates().at(1.5);
         |}
         |""".stripMargin.getBytes(StandardCharsets.UTF_8))
    // list< int? > elements are optionals dereferenced with *, and the JSON key "1.5" is read as
    // the double key 1.5, so the output is "2 3".
    assertEquals("2 3", buildAndRunCpp(out))
  }

  @Test def editorCommandGeneratesNothingForAModelWithErrors(): Unit = {
    val dir = Files.createTempDirectory("alfa-project")
    Files.write(dir.resolve("shop.alfa"), model.getBytes(StandardCharsets.UTF_8))
    val server = new com.jalnerex.alfa.utils.lsp.server.AlfaLanguageServer(new java.io.PrintWriter(new java.io.StringWriter()))
    // Without a licence the model's namespace is reported, so nothing is generated.
    val message = new DocumentationGenerator(server).generatePython(dir.toString).get()
    // The editor command compiles the folder itself and, when there are errors, answers with their
    // count and the first one instead of generating.
    assertEquals(s"1 Errors Found in Alfa files in $dir, cannot generate Python. First error - :0:0 Unsupported namespace shop", message)
    // Nothing is written, not even the generated folder.
    assertFalse(Files.exists(dir.resolve("generated")))
  }

  @Test def outputFolderThatCannotBeMadeIsReported(): Unit = {
    val blocker = Files.createTempFile("alfa", ".txt")
    // A folder cannot be made under a file.
    val e = assertThrows(classOf[FileSystemException], () => new PythonGenerator(context(blocker.resolve("out"))).generate())
    assertTrue(e.getMessage.contains(blocker.toString), e.getMessage)
  }

  @Test def pythonAssertsAndIfElseBodiesRun(): Unit = {
    val out = Files.createTempDirectory("alfa-py")
    new PythonGenerator(context(out,
      """namespace bakery
        |key CakeId { Id : uuid }
        |entity Cake key CakeId { Name : string }
        |union Payment { Cash : int  Card : string }
        |record Delivery {
        |  Distance : int
        |  Fee : double
        |  assert FarCostsFee {
        |    if ( Distance > 10 && Fee < 1.0 ) raise error( "far deliveries cost a fee" )
        |  }
        |  assert Banded {
        |    let band = match ( Distance ) { ( in [0 .. 10] ) => 1 }
        |  }
        |}
        |library Fees {
        |  fee( distance : int ) : double {
        |    return if ( distance > 10 ) 2.5 else 0.0
        |  }
        |}
        |testcase DeliveryTest {
        |  feeIsPositive( s : jalnerex.alfa.test.Scenario ) : void {
        |    let d = new Delivery( 20, 3.0 )
        |    s::assertTrue( "fee", () => d.Fee > 0.0 )
        |  }
        |}
        |""".stripMargin)).generate()
    // main.py stands outside the package, so that the runtime's jalnerex package is found before the generated one.
    val dir = Files.createTempDirectory("alfa-main")
    Files.write(dir.resolve("main.py"),
      """import unittest
        |import bakery.__alfatypes__, bakery.Cake, bakery.CakeId, bakery.CakeKey, bakery.Payment, bakery.Delivery, bakery.Fees, bakery.DeliveryTest
        |print(bakery.Delivery.Delivery(Distance=5, Fee=0.5).Distance, bakery.Fees.Fees().fee(20), bakery.Fees.Fees().fee(5))
        |try:
        |    bakery.Delivery.Delivery(Distance=20, Fee=0.5)
        |except Exception as e:
        |    print(str(e).strip().split("\n")[-1])
        |unittest.main(module=bakery.DeliveryTest, exit=False)
        |""".stripMargin.getBytes(StandardCharsets.UTF_8))
    val (code, text) = run(dir, pythonPath(out), python, "main.py")
    assertEquals(0, code, text)
    // Distance 5 passes both asserts; Distance 20 with Fee 0.5 meets 20 > 10 and 0.5 < 1.0, so
    // FarCostsFee raises, and the error's last line is its numbered message.
    assertTrue(text.contains("5 2.5 0.0\n1. FarCostsFee: far deliveries cost a fee\n"), text)
    // exit=False lets the script finish with code 0, and the report ends in OK because
    // feeIsPositive holds (3.0 > 0.0).
    assertTrue(text.trim.endsWith("OK"), text)
  }
}

/**
 * Model texts kept in the companion object, so test classes share the same source.
 */
object GeneratorsTest {
  // models with library calls and if values, decimals and dates, a library in an assert,
  // inline enum, union and either fields and a typedef'd field after them,
  // which the Python (and C++) tests here and the Java ones in JavaExporterTest generate
  val parcel: String =
    """typedefs { Money = decimal( 10, 2 ) }
      |namespace zoo
      |record Parcel {
      |  Size : enum< Small, Medium, Large >
      |  Label : union< Num : int, Txt : string >
      |  Route : either< string, int >
      |  Price : Money
      |  Weight : double
      |}
      |""".stripMargin

  /**
   * farCostsMore holds (2.5 > 1.0 and 12.5 > 12.0) while farIsFree fails (2.5 < 1.0 is false). fee
   * is called inside its own library by doubleFee and from another library by Quotes.
   */
  val bakery: String =
    """namespace bakery
      |library Fees {
      |  fee( distance : int ) : double { return if ( distance > 10 ) 2.5 else 0.0 }
      |  doubleFee( distance : int ) : double { return fee( distance ) * 2.0 }
      |}
      |library Quotes { quote( price : double, distance : int ) : double { return price + Fees::fee( distance ) } }
      |testcase FeesTest {
      |  farCostsMore( s : jalnerex.alfa.test.Scenario ) : void {
      |    let x = Fees::fee( 20 )  let q = Quotes::quote( 10.0, 20 )
      |    s::assertTrue( "far", () => x > 1.0 )  s::assertTrue( "quote", () => q > 12.0 )
      |  }
      |  farIsFree( s : jalnerex.alfa.test.Scenario ) : void { let x = Fees::fee( 20 )  s::assertTrue( "free", () => x < 1.0 ) }
      |}
      |""".stripMargin

  // and 45 (a number that is not a literal, or given to a decimal? field, where a decimal is taken; datetimetz compared)
  val shop: String =
    """namespace shop
      |record Line { Price : decimal( 10, 2 )  Shipped : date  Due : date }
      |record Slot { Starts : datetimetz  Ends : datetimetz }
      |library Calc {
      |  total( l : Line ) : decimal { return l.Price * 2.0 + 1.5 }
      |  late( l : Line ) : boolean { return l.Shipped > l.Due }
      |  cheap( p : decimal ) : boolean { return p < 100.0 }
      |  positive( p : decimal ) : boolean { return p > 0.0 }
      |  order( n : int ) : Order { return new Order( n, "x", 1.5 ) }
      |  asDecimal( n : int ) : decimal { return n }
      |  cheapCount( n : int ) : boolean { return cheap( n ) }
      |  backwards( s : Slot ) : boolean { return s.Starts > s.Ends }
      |}
      |record Order {
      |  Amount : decimal( 10, 2 )  Label : string  Tip : decimal?
      |  assert AmountPositive { if ( ! Calc::positive( Amount ) ) raise error( "Amount must be positive" ) }
      |}
      |testcase OrderTest {
      |  good( s : jalnerex.alfa.test.Scenario ) : void { let o = new Order( 5.0, "x", 1.5 )  s::assertTrue( "label", () => o.Label == "x" ) }
      |  cheapOne( s : jalnerex.alfa.test.Scenario ) : void { let c = Calc::cheap( 250.0 )  s::assertTrue( "cheap", () => c ) }
      |}
      |""".stripMargin
}
