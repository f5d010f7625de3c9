/*
 * Compiles small models from text and checks what the exporters make of them: the OpenAPI spec
 * built by InfoAnnotationGenerator, the per-type JSON documents written by JsonDocGenerator, the
 * errors reported for misplaced OpenAPI annotations, and the catalogue's answer for an unknown
 * type. The helper context writes the model to a temporary file and compiles it. It requires that
 * no error other than UnsupportedNamespace was reported, then wraps the result in an ExportContext
 * over a fresh output folder with local and reachable scope. Each test runs its generator on that
 * context and reads the output back, as org.json objects or through the runtime JSON codec.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.{Files, Path}
import java.time.Duration

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact}
import com.jalnerex.alfa.runtime.Alfa
import com.jalnerex.alfa.runtime.codec.json.{JsonCodecConfig, JsonTypeWriteMode}
import jalnerex.alfa.runtime.model.{AllNamespaces, AllUdts, Hierarchy, ModelBaseNode, Record, Service}
import org.json.JSONObject
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.function.Executable

import scala.collection.JavaConverters._

/** The OpenAPI exporter and the JSON document generator over a compiled model. */
class OpenApiAndJsonDocTest {

  /**
   * Gives the output folder along with the context so tests that write files can list and read
   * them; each call makes new temporary folders, so one test's output is not seen by another.
   */
  private def context(model: String): (ExportContext, Path) = {
    val file = Files.write(Files.createTempDirectory("alfa").resolve("m.alfa"), model.getBytes)
    val cua = new AlfaCompiler().compile(file).asInstanceOf[CompilationUnitArtifact]
    // UnsupportedNamespace is left out because the models use namespaces such as shop; the
    // remaining errors are turned into strings so a failure prints their text.
    assertEquals(Nil, cua.getContext().errors().filter(_.getCode != "UnsupportedNamespace").map(_.toString))
    val out = Files.createTempDirectory("out")
    (new ExportContext(cua.getContext().logger, out, cua, new java.util.HashMap[String, String](), ExportScope.localandreachable), out)
  }

  /**
   * The other namespace holds a record that no service reaches, and the schema assertions below
   * show that it is left out.
   */
  @Test def openApiSpecHasThePathsAndSchemas(): Unit = {
    val (ctx, _) = context(
      """@alfa.openapi.Info( title = "Shop", version = "1.0" )
        |namespace shop
        |enum Colour { Red Green }
        |record Order { id : string  qty : int  colour : Colour  lines : list< string >  note : string?  stock : map< string, int > }
        |@alfa.openapi.Path( name = "/orders" )
        |service Orders() {
        |  # Finds an order
        |  @alfa.openapi.Get( path = "/{id}", tags = [ "orders" ] )
        |  find( id : string ) : Order
        |  @alfa.openapi.Delete
        |  remove( id : string, reason : string? ) : void
        |  @alfa.openapi.Put( path = "/{id}" )
        |  restate( id : string, qty : int ) : void
        |  @alfa.openapi.Push
        |  place( qty : int ) : string
        |}
        |namespace other
        |record Skipped { a : int }
        |""".stripMargin)
    // generate returns the problems it met, so an empty list means every OpenAPI annotation was
    // accepted before the specs are read.
    val exporter = new InfoAnnotationGenerator(ctx)
    assertEquals(Nil, exporter.generate())
    val specs = exporter.toSpecList
    // The model has one Info annotation, and it gives one spec.
    assertEquals(1, specs.size)
    // Written as an OpenAPI document is: maps as objects, no type names.
    val config = JsonCodecConfig.builder().setWriteTypeMode(JsonTypeWriteMode.NeverWriteType).setWriteMapAsJsonObject(true).build()
    // Writing the spec through the runtime codec with this config gives plain OpenAPI JSON that
    // org.json can walk.
    val json = new JSONObject(Alfa.jsonCodec().toFormattedJson(config, specs.head))
    assertEquals("Shop 1.0", json.getJSONObject("info").getString("title") + " " + json.getJSONObject("info").getString("version"))
    val paths = json.getJSONObject("paths")
    // The service's Path name is joined with each verb's path: find and restate give /orders/{id},
    // while remove and place have no path of their own and fall on /orders.
    assertEquals(Set("/orders/{id}", "/orders"), paths.keySet.asScala)
    // A path holds the verbs of all its methods.
    assertEquals(Seq(Set("get", "put"), Set("delete", "post")), Seq("/orders/{id}", "/orders").map(paths.getJSONObject(_).keySet.asScala))
    val find = paths.getJSONObject("/orders/{id}").getJSONObject("get")
    // The operationId is the method name, the summary comes from the method's doc comment and the
    // tags from the Get annotation.
    assertEquals(("find", "Finds an order", "orders"), (find.getString("operationId"), find.getString("summary"), find.getJSONArray("tags").getString(0)))
    // id matches the {id} template in the path, so it is a path parameter.
    assertEquals("path", find.getJSONArray("parameters").getJSONObject(0).getString("in"))
    // A method returning a record answers 200 with a $ref to that record's schema, keyed by its
    // qualified name.
    assertEquals("#/components/schemas/shop.Order", find.getJSONObject("responses").getJSONObject("200").getJSONObject("content")
      .getJSONObject("application/json").getJSONObject("schema").getString("$ref"))
    // A void method answers 204 with no content; without a template in the path its parameters are query parameters.
    val remove = paths.getJSONObject("/orders").getJSONObject("delete")
    assertEquals(Set("204"), remove.getJSONObject("responses").keySet.asScala)
    assertEquals("query", remove.getJSONArray("parameters").getJSONObject(0).getString("in"))
    // An optional parameter is not required and has its element's schema.
    val reason = remove.getJSONArray("parameters").getJSONObject(1)
    assertEquals((false, "string"), (reason.getBoolean("required"), reason.getJSONObject("schema").getString("type")))
    val schemas = json.getJSONObject("components").getJSONObject("schemas")
    // Only reached types get schemas: Order through find's result and Colour through Order's
    // field, so other.Skipped is absent.
    assertEquals(Set("shop.Order", "shop.Colour"), schemas.keySet.asScala)
    val order = schemas.getJSONObject("shop.Order").getJSONObject("properties")
    // int becomes integer and list becomes array, while an enum field refers to the enum's own
    // schema instead of repeating it.
    assertEquals(Seq("integer", "array", "#/components/schemas/shop.Colour"),
      Seq(order.getJSONObject("qty").getString("type"), order.getJSONObject("lines").getString("type"), order.getJSONObject("colour").getString("$ref")))
    assertEquals(Seq("Red", "Green"), schemas.getJSONObject("shop.Colour").getJSONArray("enum").toList.asScala)
    // A map is an object of any keys whose values have the value type's schema.
    val stock = order.getJSONObject("stock")
    assertEquals(("object", "integer", false), (stock.getString("type"), stock.getJSONObject("additionalProperties").getString("type"), stock.has("properties")))
  }

  /**
   * Node reaches itself through children and through Link, so the test passes only if generation
   * stops revisiting types it has already handled.
   */
  @Test def typesThatReachThemselvesGetOneSchemaEach(): Unit = {
    val (ctx, _) = context(
      """@alfa.openapi.Info( title = "Tree", version = "1.0" )
        |namespace tree
        |record Node { name : string  children : list< Node >  up : Link? }
        |record Link { node : Node }
        |@alfa.openapi.Path( name = "/nodes" )
        |service Nodes() {
        |  @alfa.openapi.Get( path = "/{id}" )
        |  find( id : string ) : Node
        |}
        |""".stripMargin)
    val exporter = new InfoAnnotationGenerator(ctx)
    // Before, each visit of a type queued it again, so the components never ended.
    val generate: Executable = () => exporter.generate()
    // JUnit runs generate on another thread and abandons it after 60 seconds, so a traversal that
    // never ends fails the test instead of hanging it.
    assertTimeoutPreemptively(Duration.ofSeconds(60), generate)
    val schemas = exporter.toSpecList.head.getComponents.get.getSchemas
    // Each type gets exactly one schema, however many routes reach it.
    assertEquals(Set("tree.Node", "tree.Link"), schemas.keySet.asScala)
  }

  /**
   * Every user-defined type gets a UDT-<name>.json file, including CustomerKey, which is made from
   * Customer's inline key; three index files are written beside them.
   */
  @Test def jsonDocsOfEachTypeReadBack(): Unit = {
    val (ctx, out) = context(
      """namespace shop
        |enum Colour { Red Green }
        |record Address { street : string  zip : int? }
        |entity Customer key( cid : string ) { name : string  home : Address }
        |union Shape { circle : double  square : int }
        |trait Priced { price : double }
        |record Item includes Priced { sku : string  tags : list< string >  colour : Colour }
        |service Orders() { find( id : string ) : Item }
        |""".stripMargin)
    assertEquals(Nil, new JsonDocGenerator(ctx).generate())
    val codec = Alfa.jsonCodec()
    // read decodes a written file with the runtime codec, and the callers cast the result to the
    // model class they expect.
    def read(name: String) = codec.fromJsonString(new String(Files.readAllBytes(out.resolve(name)), "UTF-8"))
    val udts = read("AllUdts.json").asInstanceOf[AllUdts].getUdts.asScala.map(_.getFullyQualifiedName)
    // The expected order is alphabetical by qualified name, not the model's declaration order.
    assertEquals(Seq("shop.Address", "shop.Colour", "shop.Customer", "shop.CustomerKey", "shop.Item", "shop.Orders", "shop.Priced", "shop.Shape"), udts)
    // The output folder holds nothing else.
    assertEquals(udts.map("UDT-" + _ + ".json").toSet + "AllUdts.json" + "AllNamespaces.json" + "AllHierarchy.json",
      Files.list(out).iterator().asScala.map(_.getFileName.toString).toSet)
    // Each type's document is the runtime model of its kind, and the codec reads it back.
    val kinds = udts.map(u => read("UDT-" + u + ".json").asInstanceOf[ModelBaseNode]).map(m => m.getName.getFullyQualifiedName -> m.descriptor.getUdtDataType.getFullyQualifiedName)
    // Each document's descriptor names the runtime model class of its kind; for example the union
    // shop.Shape maps to Union and shop.CustomerKey to Key.
    assertEquals(udts.zip(Seq("Record", "Enum", "Entity", "Key", "Record", "Service", "Trait", "Union").map("jalnerex.alfa.runtime.model." + _)), kinds)
    val find = read("UDT-shop.Orders.json").asInstanceOf[Service].getMethods.get("find").getSignature
    assertEquals(Seq("id"), find.getFormals.keySet.asScala.toSeq)
    val item = read("UDT-shop.Item.json").asInstanceOf[Record]
    // getAllFields lists price, taken from the included trait Priced, before Item's own fields,
    // while getLocalFieldNames leaves it out.
    assertEquals(Seq("price", "sku", "tags", "colour"), item.getAllFields.keySet.asScala.toSeq)
    assertEquals(Seq("sku", "tags", "colour"), item.getLocalFieldNames.asScala)
    // Both index files count all eight types.
    assertEquals(8, read("AllHierarchy.json").asInstanceOf[Hierarchy].getUdts.size)
    assertEquals(8, read("AllNamespaces.json").asInstanceOf[AllNamespaces].getNamespaces.get("shop").getUdtCount)
  }

  /**
   * The model is compiled from a string with no file, so errors are compared by code and start
   * line only.
   */
  @Test def openApiAnnotationsOutOfPlaceAreReported(): Unit = {
    val ctx = new AlfaCompiler().compile(None,
      """@alfa.openapi.Info( title = "Shop" )
        |namespace shop
        |@alfa.openapi.Get
        |service Orders() {
        |  @alfa.openapi.Path( name = "/x" )
        |  find( id : string ) : string
        |  @alfa.openapi.Put( path = 3 )
        |  put( id : string ) : void
        |}
        |""".stripMargin).asInstanceOf[CompilationUnitArtifact].getContext()
    // Info without its version, a verb on the service, Path on a method, a path that is no string
    assertEquals(Set("MadatoryFieldsNotSpecified 1", "AnnotationNotPermitted 3", "AnnotationNotPermitted 5", "UnexpectedExpressionType 7"),
      ctx.errors().filter(_.getCode != "UnsupportedNamespace").map(e => e.getCode + " " + e.getLocation.startLine).toSet)
  }

  /**
   * getUdtDetails returns a result or a failure: a known name gives a result, and an unknown one
   * gives a failure whose message names it.
   */
  @Test def anUnknownTypeHasNoDetails(): Unit = {
    val (ctx, _) = context("namespace shop\nrecord A { a : int }\n")
    val catalogue = ModelCatalogFactory.create(ctx.logger(), ctx.compileResult(), ModelCatalogFactory.defaultOptions())
    assertTrue(catalogue.getUdtDetails("shop.A").isResult)
    assertEquals("Unknown UDT shop.B", catalogue.getUdtDetails("shop.B").getFailure.getMessage)
  }
}
