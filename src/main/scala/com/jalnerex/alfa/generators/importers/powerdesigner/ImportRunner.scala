package com.jalnerex.alfa.generators.importers.powerdesigner

import java.nio.file.Paths

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.obfuscated._

/**
 * The import command line (PdmModelReader.main):
 *
 *   <importer> <output-dir> [<input>] [name=value ...]
 *
 * runs the named importer on the input (a file or a folder) with the settings given, writing .alfa
 * files into the output directory. What goes wrong is logged; the exit status is then 1.
 */
object ImportRunner {

  val importers: Map[String, ExportContext => Importer] = Map(
    "powerdesigner" -> (o => new PowerDesignerImporter(o)),
    "openapi" -> (o => new OpenApiImporter(o)),
    "jdbc" -> (o => new JdbcImporter(o)),
    "json" -> (o => new JsonImporter(o)),
    "idl" -> (o => new IdlFileFinder(o)),
    "xsd" -> (o => new XsdImporter(o)),
    "jaxb" -> (o => new JaxbSchemaImporter(o))
  )

  def run(args: Array[String]): Unit =
    if (!runImport(args, CompilerContext.defaultLogger)) sys.exit(1)

  /** Runs the import the arguments name; false when it could not run or failed. */
  def runImport(args: Array[String], logger: DocLogger): Boolean = {
    val (settings, positional) = args.partition(_.contains("="))
    if (positional.length < 2 || positional.length > 3 || !importers.contains(positional(0))) {
      logger.error("Usage: <importer> <output-dir> [<input>] [name=value ...]; importers: " + importers.keys.toSeq.sorted.mkString(", "))
      return false
    }
    val map = new java.util.LinkedHashMap[String, String]()
    settings.foreach(s => map.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1)))
    val input = if (positional.length == 3) Paths.get(positional(2)) else null
    val options = new ExportContext(logger, input, Paths.get(positional(1)).toAbsolutePath, map)
    try {
      val importer = importers(positional(0))(options)
      importer.getInputFiles()
      logger.info(s"${importer.getImporterName}: imported into ${options.outputDir()}")
      true
    } catch {
      case e: ValidationException =>
        logger.error(e.getMessage)
        false
      case e: Exception =>
        logger.error(s"Import failed", e)
        false
    }
  }
}
