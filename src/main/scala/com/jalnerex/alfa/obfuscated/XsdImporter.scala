package com.jalnerex.alfa.obfuscated

import java.net.URI
import java.nio.charset.StandardCharsets
import java.nio.file.{Files, Path, StandardCopyOption}
import javax.xml.namespace.QName

import org.apache.ws.commons.schema._
import org.xml.sax.InputSource

import scala.collection.JavaConverters._
import scala.collection.mutable

/**
 * Imports an XML schema (the input file, with the schemas it includes or imports, read through
 * SchemaUriResolver): its complex types, and elements of anonymous complex type, become records, its
 * simple types with enumerations enums, in the namespace setting, written as <namespace>.alfa. An
 * element that may repeat is a list, one that may be left out or an optional attribute is optional;
 * other simple types take the Alfa type of the XML type they restrict. A group's elements and an
 * attribute group's attributes stand where the group is referenced.
 */
class XsdImporter(options: ExportContext) extends Importer(options) {

  override def getImporterName: String = "xsd"

  override def getRequiredSettings(): Array[String] = Array("namespace")

  override def getOptionalSettings(): Array[String] = Array.empty

  private val schemaFile = resolvePath(options.inputPath())

  def getSchemaFile: Path = schemaFile

  /** A schema named by URL, downloaded into a temporary file. */
  def resolveRemote(uri: URI): Path = {
    val p = Files.createTempFile("schema", ".xsd")
    val in = uri.toURL.openStream()
    try Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING) finally in.close()
    p
  }

  def resolveLocal(path: Path): Path = path

  private val collection = new XmlSchemaCollection()
  collection.setSchemaResolver(new SchemaUriResolver(this))

  private val source = new InputSource(Files.newBufferedReader(schemaFile, StandardCharsets.UTF_8))
  source.setSystemId(schemaFile.toUri.toString)
  try collection.read(source) finally source.getCharacterStream.close()

  private val xsd = "http://www.w3.org/2001/XMLSchema"
  private val schemas = collection.getXmlSchemas.filter(s => s.getTargetNamespace != xsd && s.getTargetNamespace != "http://www.w3.org/XML/1998/namespace")
  private val types: Map[QName, XmlSchemaType] = schemas.flatMap(_.getSchemaTypes.asScala).toMap

  /** The records of local elements of anonymous complex type, by name, filled as fields are written. */
  private val locals = mutable.LinkedHashMap[String, String]()

  private val declarations =
    types.values.toSeq.sortBy(_.getName).collect {
      case t: XmlSchemaComplexType => record(t.getName, t)
      case t: XmlSchemaSimpleType if enumValues(t).nonEmpty =>
        s"enum ${Printer.quote(t.getName)} {\n" + enumValues(t).map("  " + Printer.quote(_)).mkString("\n") + "\n}\n"
    } ++
      schemas.flatMap(_.getElements.values.asScala).sortBy(_.getName).collect {
        case e if e.getSchemaType.isInstanceOf[XmlSchemaComplexType] && e.getSchemaType.getName == null =>
          record(e.getName.capitalize, e.getSchemaType.asInstanceOf[XmlSchemaComplexType])
      }

  startFile(setting("namespace") + ".alfa", outputDirectory())
  emit(s"namespace ${setting("namespace")}\n\n" + (declarations ++ locals.values).mkString("\n"))
  endFile()

  private def enumValues(t: XmlSchemaSimpleType): Seq[String] = t.getContent match {
    case r: XmlSchemaSimpleTypeRestriction => r.getFacets.asScala.collect { case f: XmlSchemaEnumerationFacet => f.getValue.toString }
    case _ => Nil
  }

  private def record(name: String, t: XmlSchemaComplexType): String =
    s"record ${Printer.quote(name)} {\n" + fields(t).mkString("\n") + "\n}\n"

  /** The fields of a complex type: those of the type it extends first, then its elements and attributes. */
  private def fields(t: XmlSchemaComplexType): Seq[String] = {
    val (base, particle, attributes) = Option(t.getContentModel).map(_.getContent) match {
      case Some(e: XmlSchemaComplexContentExtension) => (baseFields(e.getBaseTypeName), e.getParticle, e.getAttributes.asScala)
      case Some(e: XmlSchemaSimpleContentExtension) =>
        val valueType =
          if (types.get(e.getBaseTypeName).exists(_.isInstanceOf[XmlSchemaComplexType])) simpleType(e.getBaseTypeName)
          else typeOf(e.getBaseTypeName, null)
        (Seq("  value : " + valueType), null, e.getAttributes.asScala)
      case _ => (Nil, t.getParticle, t.getAttributes.asScala)
    }
    base ++ elements(particle, optional = false) ++ attributeFields(attributes)
  }

  private def attributeFields(attributes: Seq[AnyRef]): Seq[String] = attributes.flatMap {
    case a: XmlSchemaAttribute =>
      Seq("  " + Printer.quote(a.getName) + " : " + typeOf(a.getSchemaTypeName, a.getSchemaType) + (if (a.getUse == XmlSchemaUse.REQUIRED) "" else "?"))
    case g: XmlSchemaAttributeGroupRef => attributeFields(g.getRef.getTarget.getAttributes.asScala)
    case _ => Nil
  }

  private def baseFields(name: QName): Seq[String] = types.get(name) match {
    case Some(b: XmlSchemaComplexType) => fields(b)
    case _ => Nil
  }

  /** The elements of a sequence, all, choice or referenced group; those of a choice are optional. */
  private def elements(particle: XmlSchemaParticle, optional: Boolean): Seq[String] = particle match {
    case s: XmlSchemaSequence => s.getItems.asScala.flatMap(member(_, optional || s.getMinOccurs == 0))
    case a: XmlSchemaAll => a.getItems.asScala.flatMap(member(_, optional || a.getMinOccurs == 0))
    case c: XmlSchemaChoice => c.getItems.asScala.flatMap(member(_, optional = true))
    case g: XmlSchemaGroupRef => elements(collection.getGroupByQName(g.getRefName).getParticle, optional || g.getMinOccurs == 0)
    case _ => Nil
  }

  private def member(m: AnyRef, optional: Boolean): Seq[String] = m match {
    case e: XmlSchemaElement =>
      val target = if (e.isRef) e.getRef.getTarget else e
      val t = target.getSchemaType match {
        case c: XmlSchemaComplexType if !target.isTopLevel && c.getName == null =>
          // A name held by a named type, or by a local record of other fields, gives way to the next free one (Detail2, ...).
          val name = Iterator.from(1).map(i => target.getName.capitalize + (if (i == 1) "" else i))
            .find(n => locals.get(Printer.quote(n)).fold(!types.keys.exists(_.getLocalPart == n))(_ == record(n, c))).get
          locals.getOrElseUpdate(Printer.quote(name), record(name, c))
          Printer.quote(name)
        case _ => typeOf(target.getSchemaTypeName, target.getSchemaType, target.getName)
      }
      val typeText =
        if (e.getMaxOccurs > 1) s"list< $t >"
        else if (optional || e.getMinOccurs == 0) t + "?"
        else t
      Seq("  " + Printer.quote(target.getName) + " : " + typeText)
    case p: XmlSchemaParticle => elements(p, optional)
    case _ => Nil
  }

  /** A named type by its name, an anonymous complex type by the record of its element's name. */
  private def typeOf(name: QName, anonymous: XmlSchemaType, element: String = null): String =
    if (name != null) {
      if (name.getNamespaceURI == xsd) simpleType(name)
      else types.get(name) match {
        case Some(s: XmlSchemaSimpleType) if enumValues(s).isEmpty => simpleTypeOf(s)
        case _ => Printer.quote(name.getLocalPart)
      }
    }
    else anonymous match {
      case s: XmlSchemaSimpleType => simpleTypeOf(s)
      case _: XmlSchemaComplexType if element != null => Printer.quote(element.capitalize)
      case _ => "string"
    }

  private def simpleTypeOf(s: XmlSchemaSimpleType): String = s.getContent match {
    case r: XmlSchemaSimpleTypeRestriction => typeOf(r.getBaseTypeName, r.getBaseType)
    case _: XmlSchemaSimpleTypeList => "list< string >"
    case _ => "string"
  }

  private def simpleType(name: QName): String = name.getLocalPart match {
    case "int" | "unsignedShort" => "int"
    case "long" | "integer" | "positiveInteger" | "nonNegativeInteger" | "negativeInteger" | "nonPositiveInteger" | "unsignedInt" => "long"
    case "short" | "byte" | "unsignedByte" => "short"
    case "decimal" | "unsignedLong" => "decimal"
    case "float" | "double" => "double"
    case "boolean" => "boolean"
    case "date" => "date"
    case "dateTime" => "datetime"
    case "time" => "time"
    case "duration" => "duration"
    case "base64Binary" | "hexBinary" => "binary"
    case _ => "string"
  }

  override def getSupportedKeys(): Set[String] = types.keySet.map(_.getLocalPart)

  override def findSetting(s: String): Option[ObjectModel] = None

  override def getInputFiles(): List[Path] = List.empty
}
