package com.jalnerex.alfa.obfuscated

import java.nio.charset.StandardCharsets
import java.nio.file.Files

import org.everit.json.schema._
import org.everit.json.schema.loader.{SchemaLoader => EveritSchemaLoader}
import org.json.JSONObject

import scala.collection.JavaConverters._
import scala.collection.mutable

/**
 * Writes the Alfa model of a JSON Schema (the options' input file) into the options' output folder,
 * as <name>.alfa in the namespace setting's namespace (else "defaultnamespace"). The schema's root
 * object becomes a record named after the file (TypeNames.fromFileName); each object property
 * becomes a record named by its owner and the property, each enum of names an enum. A required
 * property is mandatory, others are optional; minimum/maximum and minLength/maxLength become the
 * scalar's range, the formats date, date-time, time and uuid their Alfa types. An allOf, anyOf or
 * oneOf of objects is flattened into one object (SchemaFlattener): the properties an allOf requires
 * stay required, those of anyOf and oneOf branches become optional.
 */
class SchemaGenerator(options: ExportContext) {

  private val declarations = mutable.LinkedHashMap[String, String]()

  def generate(): Unit = {
    val input = options.inputPath()
    val json = new JSONObject(new String(Files.readAllBytes(input), StandardCharsets.UTF_8))
    // draft 7 knows no uuid format: one that accepts all keeps its name for fieldType
    val schema = EveritSchemaLoader.builder().draftV7Support().addFormatValidator("uuid", (_: String) => java.util.Optional.empty[String]()).schemaJson(json).build().load().build()
    val root = TypeNames.fromFileName(input.toString)
    val namespace = options.setting(ConfigKeys.MODULE$.getNamespaceKey).getOrElse("defaultnamespace")
    record(root, schema)
    val text = s"namespace $namespace\n\n" + declarations.values.mkString("\n")
    options.context().debug(s"Alfa generated from $input:\n$text")
    FileSystemUtils.writeFile(options.outputPath().resolve(root + ".alfa"), text)
  }

  /** Declares the record for an object-like schema. */
  private def record(name: String, schema: Schema): String = {
    if (!declarations.contains(name)) {
      declarations(name) = ""
      val obj = resolved(schema) match {
        case o: ObjectSchema => o
        case c: CombinedSchema => new SchemaFlattener(c, name).getResult
        case other => throw new IllegalArgumentException(s"$name: the schema is not an object (${other.getClass.getSimpleName})")
      }
      val required = obj.getRequiredProperties.asScala.toSet
      val fields = obj.getPropertySchemas.asScala.toSeq.map { case (p, s) =>
        val t = fieldType(name + TypeNames.identifier(p.capitalize), s)
        val opt = if (required.contains(p) || t.endsWith("?")) "" else "?"
        s"  ${TypeNames.fieldName(p)} : $t$opt\n"
      }
      declarations(name) = s"record $name {\n${fields.mkString}}\n"
    }
    name
  }

  private def resolved(s: Schema): Schema = s match {
    case r: ReferenceSchema => resolved(r.getReferredSchema)
    case c: CombinedSchema if c.getSubschemas.size == 1 => resolved(c.getSubschemas.iterator.next)
    case other => other
  }

  private def range(min: Any, max: Any): String =
    if (min == null && max == null) "" else s"(${Option(min).getOrElse("*")}, ${Option(max).getOrElse("*")})"

  /** The Alfa type of a property's schema; name is the one its record or enum gets. */
  private def fieldType(name: String, schema: Schema): String = resolved(schema) match {
    case s: StringSchema =>
      Option(s.getFormatValidator).map(_.formatName) match {
        case Some("date") => "date"
        case Some("date-time") => "datetime"
        case Some("time") => "time"
        case Some("uuid") => "uuid"
        case _ => "string" + range(s.getMinLength, s.getMaxLength)
      }
    case n: NumberSchema => (if (n.requiresInteger) "long" else "double") + range(n.getMinimum, n.getMaximum)
    case _: BooleanSchema => "boolean"
    case a: ArraySchema => s"list< ${Option(a.getAllItemSchema).map(fieldType(name, _)).getOrElse("string")} >" + range(a.getMinItems, a.getMaxItems)
    case e: EnumSchema if e.getPossibleValuesAsList.asScala.forall(v => v.isInstanceOf[String] && v.toString.matches("[A-Za-z_][A-Za-z0-9_]*")) =>
      declarations(name) = s"enum $name { ${e.getPossibleValuesAsList.asScala.mkString(" ")} }\n"
      name
    case _: EnumSchema => "string"
    case c: CombinedSchema if c.getSubschemas.asScala.exists(_.isInstanceOf[NullSchema]) =>
      fieldType(name, CombinedSchema.anyOf(c.getSubschemas.asScala.filterNot(_.isInstanceOf[NullSchema]).toList.asJava).build()).stripSuffix("?") + "?"
    case o @ (_: ObjectSchema | _: CombinedSchema) => record(name, o)
    case _ => "string"
  }
}
