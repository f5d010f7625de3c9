/*
 * Turns a JSON OpenAPI specification into two generated files. Constructing the importer resolves
 * the input path and at once loads the spec through OpenApiSpecLoader. writeSpec then emits a
 * service file with one signature per path, and a second file with one record per component
 * schema. schemaToType turns schemas into type strings for parameters, responses and record
 * fields, and formatDescription prefixes optional descriptions. Each output file is opened with
 * startFile, written with emit and emitLine, and closed with endFile.
 */
package com.jalnerex.alfa.obfuscated

import com.fasterxml.jackson.databind.JsonNode;
import com.jalnerex.alfa.compiler.CompilerContext
import _root_.jalnerex.alfa.runtime.model.openapi._

import java.nio.charset.StandardCharsets
import java.nio.file.{Files, Path}
import java.util
import java.util.Collections
import scala.collection.JavaConverters._

class OpenApiImporter(context : ExportContext) extends Importer(context) {

  private val missingSettings : Seq[Nothing] = Nil

  getMissingSettings().foreach(s => {
    context.printUsage()
    throw s
  })

  private var settingsMissing: Boolean = false

  private def getMissingSettings() = missingSettings

  private def hasMissingSettings(): Boolean = settingsMissing

  // This check runs before basePath is set, so a failed settings check ends construction before
  // any file is read.
  if (hasMissingSettings()) throw new ValidationException("Missing settings. See log messages.")

  /**
   * Constructor statements run top to bottom, so basePath must be set before the importFile call
   * below uses it.
   */
  private val basePath : Path = resolveBasePath(context.inputPath())

  def getBasePath: Path = basePath

  // the import runs as soon as the importer is constructed
  importFile(getBasePath, true)

  override def getRequiredSettings(): Array[String] = {
    return Array[String]("namespace")
  }

  /**
   * Only paths ending in .json are accepted. The file is read whole as UTF-8 text and passed, with
   * flag b, to the spec loader, and its result goes straight to writeSpec; a file such as
   * spec.yaml throws ValidationException.
   */
  def importFile(path: Path, b: Boolean) = {
    val s = path.toString
    if (s.endsWith(".json")) {
        var node: JsonNode = null
        val filecontents = new String ( Files.readAllBytes( path ), StandardCharsets.UTF_8 );

        val compilerContext = new CompilerContext()

        val spec = new OpenApiSpecLoader(this, logger(), compilerContext, path, filecontents, b).loadSpec()
        writeSpec(spec)
    } else {
      throw new ValidationException("Unsupported OpenAPI file extension for file '" + s  + "'")
    }
  }

  override def getOptionalSettings(): Array[String] = {
    return Array.empty[String]
  }

  override def getImporterName = "OpenAPIImporter"

  override def getSupportedKeys(): Set[String] = Set.empty

  override def findSetting(s: String) : Option[ObjectModel] = None

  override def getInputFiles(): List[Path] = {
    List.empty
  }

  override def supportsMultipleFiles: Boolean = false

  /**
   * integer maps to int and number to double. string maps to its format if there is one, and array
   * maps to list< item > by recursion. object maps to a tuple of property types when
   * additionalProperties is set, and to $udt otherwise. Other types pass through unchanged.
   * Without a type, a $ref such as #/components/schemas/Pet gives Pet, and anything else gives
   * any.
   */
  def schemaToType(schema: SchemaDef) : Any = {
    if (schema.getType.isPresent) {
      schema.getType.get match {
        case "integer" => "int"
        case "number" => "double"
        case "string" => schema.getFormat.orElse("string")
        case "array" => "list< " + schemaToType(schema.getItems.get()) + " >"
        case "object" =>
          val map : util.Map[String, SchemaDef] = schema.getProperties.orElse(util.Map.of())
          if (schema.getAdditionalProperties.isPresent) {
            "tuple< " +
            schema.getProperties.orElseGet(() => Collections.emptyMap()).asScala
              .map({case (k, v) => k + " : " + schemaToType(v)})
              .mkString(", ") +
            " >"

          }
          else {
            "$udt"
          }
        case t => schema.getType.get
      }

    } else
    if (schema.get$ref().isPresent) {
      schema.get$ref().get().split("/").last
    }
    else
      "any"
  }

  /**
   * The trailing newline plus indent lines the next token up under the comment. An absent
   * description adds nothing.
   */
  def formatDescription(description : util.Optional[String], indent : String) : String = {
    if (description.isPresent) {
      "/# " + description.get() + " #/\n" + indent
    }
    else
      ""
  }

  def writeOperation(tuple : (String, _root_.jalnerex.alfa.runtime.model.openapi.PathItem), operation: Operation): Unit = {
    val s = operation.getOperationId.get()
    val description = formatDescription(operation.getDescription, "  ")
    // get() throws if the operation has no operationId.
    emit("  " + description + Printer.quote(s) + "(")
    if (operation.getParameters().isPresent()) {
      // Parameters are joined with commas, and each may be preceded by its description indented
      // eight spaces.
      emit(operation.getParameters.get().asScala
        .map(parameter => {
          val name = parameter.getName
          val `type` = schemaToType(parameter.getSchema)

          val paramDescription = formatDescription(parameter.getDescription, "        ")
          paramDescription + Printer.quote(name) + " : " + `type`
        })
        .mkString(", "))
    }
    emit(") : ")
    // Each response yields the comma-joined types of its content entries that have a schema, or
    // void if it has no content. void and empty results are then dropped.
    val iterable = operation.getResponses.asScala
      .map(tuple => {
        val response = tuple._2
        if (response.getContent.isPresent) {
          response.getContent.get.asScala
            .filter(entry => entry._2.getSchema.isPresent)
            .map(entry => {
              schemaToType(entry._2.getSchema.get)
            })
            .mkString(", ")
        }
        else {
          "void"
        }
      })
      .filter(s => s != "void")
      .filter(s => s != "")

    // With no types left the result is void, and with one it is that type. Several are wrapped,
    // e.g. int and string give tuple< int, string>.
    if (iterable.size == 0) {
      emitLine("void")
    } else if (iterable.size == 1) {
      emitLine(iterable.head)
    } else {
      emitLine(iterable.mkString("tuple< ", ", ", ">"))
    }

    emitLine("\n")
  }

  private def writeSpec(spec: Spec) = {

    startFile("service-definition.alfa", outputDirectory())
    emitLine("namespace " + setting("namespace") + "\n\n")
    emitLine("@alfa.lang.IgnoreServiceWarnings")
    emitLine("service ServiceDef {")
    // only the first defined HTTP method of each path is written
    spec.getPaths.asScala.map(tuple => {
      val item = tuple._2
      if (item.getGet.isPresent) {
          writeOperation(tuple, item.getGet.get)
        }
        else if (item.getDelete.isPresent) {
          writeOperation(tuple, item.getDelete.get)
        }
        else if (item.getPost.isPresent) {
          writeOperation(tuple, item.getPost.get)
        }
        else if (item.getPut.isPresent) {
          writeOperation(tuple, item.getPut.get)
        }
        else if (item.getPatch.isPresent) {
          writeOperation(tuple, item.getPatch.get)
        }
        else {
          ()
        }
    })
    emitLine("}")
    endFile()

    startFile("openapi-imported.alfa", outputDirectory())
    emitLine("namespace " + setting("namespace") + "\n\n")
    if ( spec.getComponents.isPresent )
      {
        // Each component schema becomes a record with one indented line per property. A schema
        // without properties gets an empty body.
        spec.getComponents.get().getSchemas.asScala.map(tuple =>
    emitLine(
      s"""
            |${formatDescription(tuple._2.getDescription(), "")}record ${Printer.quote(tuple._1)} {
            |  ${tuple._2.getProperties.orElseGet(() => Collections.emptyMap()).asScala
        .map({ case (name, schema) => formatDescription(schema.getDescription(), "  ") + Printer.quote(name) + " : " + schemaToType(schema)  })
        .mkString("\n  ")
      }
            |}
          """.stripMargin))
      }
    endFile()
  }
}
