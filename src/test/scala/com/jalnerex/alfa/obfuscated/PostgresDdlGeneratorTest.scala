package com.jalnerex.alfa.obfuscated

import java.nio.file.{Files, Path}
import java.sql.DriverManager

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/**
 * The PostgreSQL DDL of a compiled model, one table per storage mode, run on a PostgreSQL server:
 * the environment's ALFA_TEST_PG_URL (user ALFA_TEST_PG_USER, password ALFA_TEST_PG_PASSWORD), by
 * default the local server's postgres database.
 */
class PostgresDdlGeneratorTest {

  private def env(name: String, default: String) = Option(System.getenv(name)).getOrElse(default)

  private def generate(model: String): List[Path] = {
    val file = Files.write(Files.createTempDirectory("alfa").resolve("m.alfa"), model.getBytes)
    val cua = new AlfaCompiler().compile(file).asInstanceOf[CompilationUnitArtifact]
    val out = Files.createTempDirectory("ddl")
    new PostgresDdlGenerator(new ExportContext(cua.getContext().logger, out, cua, new java.util.HashMap[String, String](), ExportScope.localandreachable)).generate()
  }

  @Test def ddlOfEachStorageModeIsAcceptedByPostgres(): Unit = {
    val files = generate(
      """namespace shop
        |enum Colour { Red Green }
        |record Address { street : string  zip : int? }
        |@alfa.db.Table( StorageMode = alfa.db.StorageMode.Composite )
        |entity Customer key( cid : string ) { name : string  home : Address  colour : Colour  tags : list< string >  prices : map< string, double > }
        |@alfa.db.Table( StorageMode = alfa.db.StorageMode.Relational )
        |record Visit { at : datetime  place : Address  amount : decimal( 10, 2 ) }
        |@alfa.db.Table( Name = "orders", StorageMode = alfa.db.StorageMode.JSON )
        |entity Order key( id : uuid ) { buyer : Customer }
        |@alfa.db.Table( StorageMode = alfa.db.StorageMode.JSONB )
        |record Event { body : string }
        |@alfa.db.Table( StorageMode = alfa.db.StorageMode.Composite )
        |entity Store key( id : int ) { geo : Geo  place : Place }
        |record Place { name : string  at : Geo }
        |record Geo { lat : double  lon : double }
        |""".stripMargin)
    // The types a table uses come before it, and a type used by another before that one.
    assertEquals(Seq("shop.Geo.sql", "shop.Place.sql", "shop.Address.sql", "shop.Colour.sql", "shop.Customer.sql", "shop.Visit.sql", "shop.Order.sql",
      "shop.Event.sql", "shop.Store.sql"), files.map(_.getFileName.toString))
    assertEquals(Set("customer.cid:text", "customer.name:text", "customer.home:address", "customer.colour:colour",
        "customer.tags:_text", "customer.prices:_customerpricespair", "visit.at:timestamp", "visit.place_street:text", "visit.place_zip:int4", "visit.amount:numeric",
        "orders.id:uuid", "orders.__payload:json", "event.__payload:jsonb", "store.id:int4", "store.geo:geo", "store.place:place"), run(files, "alfa_ddl_" + System.nanoTime()))
  }

  @Test def reservedNamesKeysSchemaAndTemplates(): Unit = {
    val schema = "alfa_ddl_sales_" + System.nanoTime()
    val files = generate(
      s"""namespace shop
        |@alfa.db.Table( Schema = "$schema", StorageMode = alfa.db.StorageMode.Relational )
        |entity Order key( id : int ) { note : string?  at : Place }
        |record Place { x : int }
        |@alfa.db.Table
        |record Box< T > { item : T }
        |""".stripMargin)
    // A template is no table; the table named as a reserved word gets a leading "_".
    assertEquals(Seq("shop.Order.sql"), files.map(_.getFileName.toString))
    val ddl = new String(Files.readAllBytes(files.head), "UTF-8")
    assertTrue(ddl.contains(s"CREATE TABLE IF NOT EXISTS $schema._Order ("), ddl)
    assertTrue(ddl.contains("PRIMARY KEY(id)"), ddl)
    assertEquals(Set("_order.id:int4", "_order.note:text", "_order.at_x:int4"), run(files, schema))
  }

  @Test def keyNamedAsAReservedWordAndMapFieldsOfTheTypesAColumnUses(): Unit = {
    val files = generate(
      """namespace shop
        |@alfa.db.Table( StorageMode = alfa.db.StorageMode.Composite )
        |entity Shelf key( user : int ) { bin : Bin  tray : shop.Tray }
        |record Bin { sizes : map< string, int > }
        |record Tray { labels : map< string, string > }
        |""".stripMargin)
    // Each type's map field gets a pair type of its own; the key column and the primary key both
    // name "_user".
    assertEquals(Set("shelf._user:int4", "shelf.bin:bin", "shelf.tray:tray"), run(files, "alfa_ddl_" + System.nanoTime()))
  }

  // Runs the files on the server in a schema of their own, and gives the columns made there as
  // "table.column:type".
  private def run(files: List[Path], schema: String): Set[String] = {
    val connection = DriverManager.getConnection(env("ALFA_TEST_PG_URL", "jdbc:postgresql://localhost:5432/postgres"),
      env("ALFA_TEST_PG_USER", "postgres"), env("ALFA_TEST_PG_PASSWORD", "postgres"))
    try {
      val statement = connection.createStatement()
      statement.execute("CREATE SCHEMA " + schema)
      statement.execute("SET search_path TO " + schema)
      files.foreach(f => statement.execute(new String(Files.readAllBytes(f), "UTF-8")))
      val columns = connection.getMetaData.getColumns(null, schema, "%", "%")
      val found = scala.collection.mutable.ListBuffer[String]()
      while (columns.next()) found += columns.getString("TABLE_NAME") + "." + columns.getString("COLUMN_NAME") + ":" + columns.getString("TYPE_NAME")
      found.toSet
    } finally {
      connection.createStatement().execute("DROP SCHEMA " + schema + " CASCADE")
      connection.close()
    }
  }
}
