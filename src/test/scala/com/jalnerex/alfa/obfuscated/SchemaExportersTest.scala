package com.jalnerex.alfa.obfuscated

import java.nio.file.{Files, Path}

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact}
import org.everit.json.schema.{ValidationException => SchemaViolation}
import org.apache.avro.Schema
import org.apache.avro.compiler.idl.Idl
import org.everit.json.schema.loader.SchemaLoader
import org.json.JSONObject
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

import scala.collection.JavaConverters._

/** The schema exporters over a compiled model: each writes a schema that its own format accepts. */
class SchemaExportersTest {

  private val model =
    """namespace shop
      |enum Colour { Red Green }
      |record Address { street : string  zip : int? }
      |@alfa.db.Table( StorageMode = alfa.db.StorageMode.Composite )
      |entity Customer key( cid : string ) { name : string  home : Address }
      |union Shape { circle : double  square : int }
      |record Order { buyer : Customer  lines : list< string >  colour : Colour  shape : Shape  qty : map< string, long > }
      |record Stock { byPlace : map< Address, int > }
      |union Ref = string | long
      |record Ticket { ref : Ref }
      |trait Priced { price : double }
      |record Item includes Priced { sku : string }
      |service Orders( s : string ) { find( id : string ) : Order }
      |""".stripMargin

  private def context(): (ExportContext, Path) = {
    val file = Files.write(Files.createTempDirectory("alfa").resolve("m.alfa"), model.getBytes)
    val cua = new AlfaCompiler().compile(file).asInstanceOf[CompilationUnitArtifact]
    val out = Files.createTempDirectory("out")
    (new ExportContext(cua.getContext().logger, out, cua, new java.util.HashMap[String, String](), ExportScope.localandreachable), out)
  }

  @Test def jsonSchemaLoadsAndValidatesADocument(): Unit = {
    val (ctx, out) = context()
    val files = new JsonSchemaExporter(ctx).generate()
    assertEquals(List(out.resolve("alfa.schema.json")), files)
    val root = new JSONObject(new String(Files.readAllBytes(files.head), "UTF-8"))
    // A document is checked against one of the definitions, here the order's.
    root.put("$ref", "#/definitions/shop.Order")
    val schema = SchemaLoader.builder().schemaJson(root).build().load().build()
    val good = new JSONObject(
      """{ "buyer" : { "name" : "Ann", "home" : { "street" : "Main" }, "_key_" : { "cid" : "c1" } },
        |  "lines" : [ "a" ], "colour" : "Red", "shape" : { "circle" : 1.5 }, "qty" : [ { "key" : "a", "value" : 2 } ] }""".stripMargin)
    schema.validate(good)
    // A map may also stand as an object keyed by the keys' text, its values of the map's type.
    schema.validate(new JSONObject(good.toString).put("qty", new JSONObject("{ \"a\" : 2 }")))
    assertThrows(classOf[SchemaViolation], () => schema.validate(new JSONObject(good.toString).put("qty", new JSONObject("{ \"a\" : \"x\" }"))))
    val bad = new JSONObject(good.toString)
    bad.getJSONObject("buyer").getJSONObject("home").put("zip", "ten")
    bad.put("colour", "Blue")
    val e = assertThrows(classOf[SchemaViolation], () => schema.validate(bad))
    assertEquals(Set("#/buyer/home/zip: expected type: Integer, found: String", "#/colour: Blue is not a valid enum value"), e.getAllMessages.asScala.toSet)
    val ticket = new JSONObject(root.toString).put("$ref", "#/definitions/shop.Ticket")
    val tickets = SchemaLoader.builder().schemaJson(ticket).build().load().build()
    // An untagged union is one of its types.
    tickets.validate(new JSONObject("""{ "ref" : 12 }"""))
    assertThrows(classOf[SchemaViolation], () => tickets.validate(new JSONObject("""{ "ref" : true }""")))
  }

  @Test def avroSchemaParses(): Unit = {
    val (ctx, out) = context()
    val files = new AvroSchemaExporter(ctx).generate()
    assertEquals(List(out.resolve("alfa-export.avdl"), out.resolve("Orders.avdl")), files)
    // The IDL file as Avro reads it; each of its types, written as a schema, parses on its own.
    val types = new Idl(files.head.toFile).CompilationUnit().getTypes.asScala.map(t => new Schema.Parser().parse(t.toString))
    // The types an annotation uses (alfa.db.StorageMode of @alfa.db.Table) are not the model's.
    assertEquals(Set("alfa.rt", "shop"), types.map(_.getNamespace).toSet)
    val order = types.find(_.getFullName == "shop.Order").get
    assertEquals(Seq("buyer", "lines", "colour", "shape", "qty"), order.getFields.asScala.map(_.name))
    assertEquals(Schema.Type.MAP, order.getField("qty").schema.getType)
    assertEquals(Schema.Type.ENUM, order.getField("colour").schema.getType)
    val customer = order.getField("buyer").schema
    assertEquals("shop.CustomerKey", customer.getField("__key").schema.getFullName)
    assertEquals(Schema.Type.UNION, customer.getField("home").schema.getField("zip").schema.getType)
    assertEquals(Seq("shop.__Shape_circle", "shop.__Shape_square"), order.getField("shape").schema.getField("oneOf").schema.getTypes.asScala.map(_.getFullName))
    // A map keyed by a record is an array of synthetic key/value records.
    val stock = types.find(_.getFullName == "shop.Stock").get
    assertEquals("shop.__Stock__byPlace", stock.getField("byPlace").schema.getElementType.getFullName)
    // An untagged union is a union of its types.
    assertEquals(Seq(Schema.Type.STRING, Schema.Type.LONG), types.find(_.getFullName == "shop.Ref").get.getField("oneOf").schema.getTypes.asScala.map(_.getType))
    // A trait is a record of one of the types that include it; they hold its fields.
    val priced = types.find(_.getFullName == "shop.Priced").get
    assertEquals(Seq("shop.Item"), priced.getField("oneOf").schema.getTypes.asScala.map(_.getFullName))
    assertEquals(Seq("price", "sku"), priced.getField("oneOf").schema.getTypes.get(0).getFields.asScala.map(_.name))
    // A service is a protocol of its own that imports the types.
    val find = new Idl(files(1).toFile).CompilationUnit().getMessages.get("find")
    assertEquals("shop.Order", find.getResponse.getFullName)
    assertEquals(Seq("id"), find.getRequest.getFields.asScala.map(_.name))
  }
}
