package com.jalnerex.alfa.obfuscated

import java.nio.file.Path
import java.sql.DriverManager

/**
 * Imports the tables of a database (JdbcSchemaReader): settings url (the JDBC URL), tables (their
 * names, comma-separated) and namespace; user and password when the database asks for them. Writes
 * <namespace>.alfa.
 */
class JdbcImporter(options: ExportContext) extends Importer(options) {

  override def getImporterName: String = "jdbc"

  override def getRequiredSettings(): Array[String] = Array("url", "tables", "namespace")

  override def getOptionalSettings(): Array[String] = Array("user", "password")

  private val connection = DriverManager.getConnection(setting("url"), setting("user"), setting("password"))

  private val reader = try new JdbcSchemaReader(connection, setting("namespace"), setting("tables").split(",").map(_.trim): _*)
    finally connection.close()

  initialize(reader.session, outputDirectory(), setting("namespace"))

  override def getSupportedKeys(): Set[String] = Set.empty

  override def findSetting(s: String): Option[ObjectModel] = None

  override def getInputFiles(): List[Path] = List.empty
}
