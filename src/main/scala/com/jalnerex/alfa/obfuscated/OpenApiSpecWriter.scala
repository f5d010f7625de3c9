/*
 * Builds an OpenAPI specification from service declarations by filling the Spec builder passed in.
 * addService finds a service's Path annotation and turns each function's verb annotations into
 * operations through operationFor. It stores each operation under a path made of the service name
 * and the method path, merging it with verbs already stored there. Schemas come from schemaFor,
 * which records every named type it meets in namedTypes. buildComponents later turns that list
 * into component schemas, so it has to run after the operations that reference those types.
 */
package com.jalnerex.alfa.obfuscated

import jalnerex.alfa.runtime.model.openapi.{Components, MediaType, Operation, Parameter, ParameterType, PathItem, Response, SchemaDef, Spec}

import java.nio.file.Path
import java.util.Optional
import scala.collection.immutable.ListMap
import scala.collection.JavaConverters._

/**
 * Writes into the caller's specBuilder rather than owning a Spec, so repeated addService calls add
 * up paths and replace the components each time.
 */
class OpenApiSpecWriter(context: DocLogger, path: Path, model: SchemaView, private val specBuilder : Spec.SpecBuilder)
  extends CSharpCodeEmitter(context, path, model) {

  private def describeTypeName(typeRef: DataType): String = {
    return super.getCsTypeName(typeRef)
  }

  // Named types referenced so far, emitted later as components
  private var namedTypes : scala.collection.mutable.ListBuffer[UdtDataType] = new scala.collection.mutable.ListBuffer[UdtDataType]()

  /**
   * Renders one function as a C#-style declaration line: return type, full name, then the
   * parameters as type plus private field name joined by commas. The line is indented eight spaces
   * and ends in a newline, and a function without parameters gives empty parentheses with inner
   * spaces.
   */
  def renderOperation(handle: MethodSignatureNode): String = {
    val x = handle.params.map(tuple => getCsTypeName(tuple._2.dataType) + " " + toPrivateFieldName(tuple._1))
    return raw"""        ${getCsTypeName(handle.returnType)} ${handle.identifier.fullName}( ${x.mkString(", ")} );
       |""".stripMargin
  }

  /**
   * Looks up an annotation by qualified name on a function's doc entries or on a service's
   * annotations; any other kind of node throws a MatchError. Gives None when nothing matches and
   * throws ProcessingException when two or more do.
   */
  def findAnnotation(expr: AnyRef, s: String): Option[Annotation] = {
    val matched = expr match {
      case spec: MethodSignatureNode => spec.docs.entries.filter(annotation => hasAnnotationNamed(s, annotation))
      case functionSet: ServiceDecl => functionSet.annotations.filter(annotation => hasNamedAnnotation(s, annotation))
    }

    if ( matched.size > 1 )
      throw new ProcessingException("More than one annotation found for " + s)

    return matched.headOption
  }

  /**
   * Maps a scalar kind to its JSON Schema type: int, long and short all give integer and double
   * gives number. Any other kind yields a marker string such as unhandled:<kind> instead of
   * failing.
   */
  def toJsonType( value : Enumeration#Value) : String = {
    value match {
      case ScalarKinds.int => "integer"
      case ScalarKinds.long => "integer"
      case ScalarKinds.short => "integer"
      case ScalarKinds.boolean => "boolean"
      case ScalarKinds.double => "number"
      case ScalarKinds.double => "number"
      case ScalarKinds.string => "string"
      case _ => s"unhandled:${value}"
    }
  }

  /**
   * A named type becomes only a $ref to its component entry and is appended to namedTypes,
   * possibly more than once, since buildComponents drops repeats. Collections recurse on their
   * elements, so a list of int gives type array with items of type integer, and a map gives type
   * object whose additionalProperties is the value schema; map keys are not described.
   */
  def schemaFor(typeRef: DataType): SchemaDef = {
    typeRef match {
      case namedType: UdtDataType => {
        namedTypes += namedType
        return SchemaDef.builder().set$ref( Optional.of("#/components/schemas/" + schemaName(namedType))).build()
      }
      // An optional type is its element's schema; the parameter or field says it is not required.
      case opt: EnclosingDataType if opt.isOptional => return schemaFor(opt.resolvedElement)
      // Every other kind falls through to the builder below.
      case _ =>
    }

    val sb = SchemaDef.builder()

    // Any other DataType kind not matched here throws a MatchError.
    typeRef match {
      case pattern: ScalarDataType => {
        sb.setType(Optional.of(toJsonType(pattern.kind)))
      }
      case listType: ListDataType => {
        sb.setType(Optional.of("array"))
        sb.setItems(Optional.of(schemaFor(listType.elementType)))
      }
      case set: SetDataType => {
        sb.setType(Optional.of("array"))
        sb.setItems(Optional.of(schemaFor(set.elementType)))
      }
      case mapType: MapDataType => {
        sb.setType(Optional.of("object"));
        sb.setAdditionalProperties(Optional.of(schemaFor(mapType.valueType)))
      }
    }

    return sb.build()
  }

  private def neverRequired(node: EnclosingType) : Boolean = false
  private def neverDefaulted(node: EnclosingType) : Boolean = false

  /**
   * Every parameter gets the same location paramType and keeps the ListMap's declared order. An
   * empty map gives Optional.empty, so the operation carries no parameters list at all.
   */
  def buildParameters(paramType: ParameterType, map: ListMap[String, FieldDefinition]): Optional[java.util.List[Parameter]] = {
    if (map.isEmpty)
      return Optional.empty()
    else {
      val list = new java.util.ArrayList[Parameter]()

      def addParameter(t: (String, FieldDefinition)): Boolean = {
        // A parameter counts as required unless its type is optional.
        val required = !t._2.dataType.isOptional

        return list.add(
          Parameter
            .builder()
            .setName(t._1)
            .setIn(paramType)
            .setRequired(required)
            .setSchema( schemaFor(t._2.dataType))
            .build())
      }

      map.foreach(addParameter)

      return Optional.of(list)
    }
  }

  /**
   * Also records any named types inside typeRef for the components, through schemaFor.
   */
  def mediaTypeFor(typeRef: DataType): MediaType = {
    val defn = schemaFor(typeRef)
    return MediaType.builder().setSchema(Optional.ofNullable(defn)).build()
  }

  /**
   * Always returns exactly one application/json entry.
   */
  def contentFor(typeRef: DataType): java.util.Map[String, MediaType] = {
    val b = new java.util.LinkedHashMap[String, MediaType]()
    val mt = mediaTypeFor(typeRef)
    b.put("application/json", mt)
    return b
  }

  /**
   * The description reads Result of <name>. A void result gives only a 204 with no content; any
   * other type gives only a 200 whose JSON content is the return type's schema.
   */
  def responsesFor(s : String, typeRef: DataType): java.util.Map[java.lang.String, Response] = {
    val b =  new java.util.LinkedHashMap[java.lang.String, Response]()

    val builder = Response.builder().setDescription("Result of " + s)

    // A void result has no content
    if (typeRef.isVoid()) {
      b.put("204", builder.build())
      return b
    }

    builder.setContent(Optional.of(contentFor(typeRef)))

    b.put("200", builder.build())
    return b
  }

  def operationFor(annotation: Annotation, handle: MethodSignatureNode): Optional[Operation] = {
    // Labelled doc texts are joined with no separator; with none, a fixed note naming the function
    // is used.
    val summary = if (handle.docs.labelled.isEmpty)
      "No documentation supplied for " + handle.identifier.fullName
    else
      handle.docs.labelled.map(_.label()).mkString("")

    val pathUrl = ExpressionPrinter.getStringValue(annotation.getLabelOption(), "path")

    // A path ending in a closing brace, such as /users/{id}, puts all parameters in the path;
    // otherwise, or with no path at all, all of them go to the query.
    val paramType =
      if (pathUrl.isDefined && pathUrl.get.trim().endsWith("}"))
        ParameterType.path
      else
        ParameterType.query

    val b = Operation.builder()
      .setOperationId(Optional.of(handle.identifier.fullName))
      .setSummary(Optional.of(summary))
      .setParameters(buildParameters(paramType, handle.params))
      .putAllResponses(responsesFor(handle.identifier.fullName, handle.returnType))

    val tags = ExpressionPrinter.getListValue(annotation.getLabelOption(), "tags")

    if (tags.isDefined) {
      val list = new java.util.ArrayList[java.lang.String]
      // Each tags element is cast to StringLiteral2, so a tag that is not that kind of literal
      // throws ClassCastException.
      def addTag(element: Expression) = list.add(element.asInstanceOf[StringLiteral2].text.value)
      tags.get.elements.foreach(addTag)
      b.setTags(list: java.util.List[java.lang.String])
    }

    return Optional.of(b.build())
  }

    // Returns Optional.empty if schemaFor recorded no named types. Enums become string schemas
    // whose values are their field names; other types become objects with one property per field,
    // none marked required.
    def buildComponents(): Optional[Components] = {
      if (namedTypes.size == 0)
        return Optional.empty()
      else {
        val b = Components.builder()

        def handleType(namedType: UdtDataType) = {
          val sb = SchemaDef.builder()
          if (namedType.declaration.isEnum()) {
            sb.setType( Optional.of("string"))
            sb.setEnum(Optional.of(namedType.getPrimaryResolved.get.getFields.keys.toList.asJava))
          }
          else {
            sb.setType( Optional.of("object"))
            val b = new java.util.LinkedHashMap[String,SchemaDef]()
            def doField(t : Tuple2[String, FieldDefinition]) = b.put(t._1, schemaFor(t._2.dataType))

            namedType.getPrimaryResolved.get.getFields.foreach(doField)
            sb.setProperties( b: java.util.Map[String, SchemaDef] )
          }

          b.putSchemas(schemaName(namedType), sb.build())
        }

        // The loop re-reads namedTypes.size on every pass because handleType calls schemaFor on
        // fields, which appends more named types, so a type nested in a field is handled in the
        // same call. The set skips names already written, so a type referenced twice is written
        // once.
        val handled = scala.collection.mutable.HashSet[String]()
        var i = 0
        while (i < namedTypes.size) {
          val t = namedTypes(i)
          if (handled.add(schemaName(t))) handleType(t)
          i += 1
        }
        return Optional.of(b.build())
      }
    }

  /**
   * A service without the alfa.openapi.Path annotation adds nothing. leaf is cast to ServiceDecl,
   * so any other implementation throws ClassCastException.
   */
  def addService(leaf: ServiceUdt): Unit = {
    val key = getSimpleTypeName(leaf)
    val fn = toCsFileName(getNamespace(leaf) + "/" + key)

    val methods = leaf.asInstanceOf[ServiceDecl].getFunctions

    val methodInfos = methods.map(renderOperation).mkString("")

    val props = leaf.getFields.map(t => describeTypeName(t._2.dataType) + " " + toPrivateFieldName(t._1)).mkString(", ")

    val service = findAnnotation(leaf, "alfa.openapi.Path")

    if ( service.isDefined ) {

      methods.foreach(operation => {
        val spec = operation

        // One PathItem per function. Each verb annotation present sets its verb, with
        // alfa.openapi.Push setting POST, and the path suffix comes from the last one found in
        // Get, Put, Push, Delete order.
        val b = PathItem.builder()
        var mm : Option[Any] = Option.empty

        var c = findAnnotation(spec, "alfa.openapi.Get")
        if (c.isDefined) {
          b.setGet(operationFor(c.get, spec))
          mm = ExpressionPrinter.getStringValue(c.get.getLabelOption(), "path")
        }

        c = findAnnotation(spec, "alfa.openapi.Put")
        if (c.isDefined) {
          b.setPut(operationFor(c.get, spec))
          mm = ExpressionPrinter.getValue(c.get.getLabelOption(), "path")
        }

        c = findAnnotation(spec, "alfa.openapi.Push")
        if (c.isDefined) {
          b.setPost(operationFor(c.get, spec))
          mm = ExpressionPrinter.getValue(c.get.getLabelOption(), "path")
        }

        c = findAnnotation(spec, "alfa.openapi.Delete")
        if (c.isDefined) {
          b.setDelete(operationFor(c.get, spec))
          mm = ExpressionPrinter.getValue(c.get.getLabelOption(), "path")
        }

        // The path key is the service's name argument followed by the method's path, so name
        // /users and path /{id} give /users/{id}. A service without a name throws on get, and a
        // method without a verb path uses the name alone.
        val mn = ExpressionPrinter.getValue(service.get.getLabelOption(), "name")
        val pathName = mn.get.asInstanceOf[String] + (if (mm.isDefined) mm.get else "")

        // The path keeps the verbs of the methods before this one on it.
        Option(specBuilder.getPaths).flatMap(paths => Option(paths.get(pathName))).foreach(before => {
          if (!b.getGet.isPresent) b.setGet(before.getGet)
          if (!b.getPut.isPresent) b.setPut(before.getPut)
          if (!b.getPost.isPresent) b.setPost(before.getPost)
          if (!b.getDelete.isPresent) b.setDelete(before.getDelete)
        })
        specBuilder.putPaths(pathName, b.build())
        // Components are rebuilt from every named type seen so far after each function, so the
        // last call covers all references in the spec.
        specBuilder.setComponents(buildComponents())

      })
    }
  }

  /**
   * Same test as hasNamedAnnotation; findAnnotation uses this one for functions and the other for
   * services.
   */
  private def hasAnnotationNamed( s : String, annotation: Annotation ) : Boolean = {
    return qualifiedName(annotation).equals(s)
  }

  private def hasNamedAnnotation(s: String, annotation: Annotation): Boolean = {
    return qualifiedName(annotation).equals(s)
  }

  // The declaration the annotation resolved to names it; unresolved, it is the name as written.
  private def qualifiedName(annotation: Annotation): String = annotation.getBody.map(_.qualifiedName()).getOrElse(annotation.getTarget5.fullName)

  // A named type's schema stands under its qualified name in the components.
  private def schemaName(namedType: UdtDataType): String = Option(namedType.declaration).map(_.qualifiedName()).getOrElse(namedType.fullName)
}
