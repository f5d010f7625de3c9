/*
 * Wraps one reflected field and its JAXB annotations, and renders the field as a schema type
 * string for a JaxbDocGenerator. The annotations start empty and are filled in through the
 * setters, and within this class only the element, attribute and schema-type annotations affect
 * output. describe chooses between an explicit XmlSchemaType name and a type derived from the
 * field's generic type, then appends an optionality marker. toSchemaType recurses through
 * JAXBElement and List wrappers before falling back to type names qualified by the generator.
 */
package com.jalnerex.alfa.obfuscated

import jakarta.xml.bind.annotation.`XmlElementRef`

import jakarta.xml.bind.annotation.{XmlAnyElement, XmlAttribute, XmlElement, XmlElementRefs, XmlElements, XmlEnumValue, XmlID, XmlIDREF, XmlMixed, XmlSchemaType, XmlValue}
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter

import java.io.{Serializable => JSer}
import java.lang.reflect.{Field, ParameterizedType, Type, WildcardType}
import java.math.{BigDecimal => JBigDec, BigInteger => JBigInt}
import java.time.{LocalDate, LocalTime, ZonedDateTime}

class JaxbProperty(field: Field, schemaWriter: JaxbDocGenerator) {
  private val genericType: Type = field.getGenericType()
  /**
   * Each annotation slot is None until a caller sets it, and nothing here reads the field's
   * annotations itself.
   */
  private var elementRef: Option[XmlElementRef] = None
  private var idRef: Option[XmlIDREF] = None
  private var enumValue: Option[XmlEnumValue] = None
  private var xmlValue: Option[XmlValue] = None
  private var anyElement: Option[XmlAnyElement] = None
  private var mixed: Option[XmlMixed] = None
  private var elements: Option[XmlElements] = None
  private var elementRefs: Option[XmlElementRefs] = None
  private var element: Option[XmlElement] = None
  private var attribute: Option[XmlAttribute] = None
  private var xmlId: Option[XmlID] = None
  private var schemaType: Option[XmlSchemaType] = None
  private var javaTypeAdapter: Option[XmlJavaTypeAdapter] = None

  def getGenericType: Type = this.genericType

  def getElementRef: Option[XmlElementRef] = this.elementRef

  def setElementRef(value: Option[XmlElementRef]): Unit = {
    elementRef = value
  }

  def getIdRef: Option[XmlIDREF] = this.idRef

  def setIdRef(value: Option[XmlIDREF]): Unit = {
    idRef = value
  }

  def getEnumValue: Option[XmlEnumValue] = this.enumValue

  def setEnumValue(value: Option[XmlEnumValue]): Unit = {
    enumValue = value
  }

  def getXmlValue: Option[XmlValue] = this.xmlValue

  def setXmlValue(value: Option[XmlValue]): Unit = {
    xmlValue = value
  }

  def getAnyElement: Option[XmlAnyElement] = this.anyElement

  def setAnyElement(value: Option[XmlAnyElement]): Unit = {
    anyElement = value
  }

  def getMixed: Option[XmlMixed] = this.mixed

  def setMixed(value: Option[XmlMixed]): Unit = {
    mixed = value
  }

  def getElements: Option[XmlElements] = this.elements

  def setElements(value: Option[XmlElements]): Unit = {
    elements = value
  }

  def getElementRefs: Option[XmlElementRefs] = this.elementRefs

  def setElementRefs(value: Option[XmlElementRefs]): Unit = {
    elementRefs = value
  }

  def getElement: Option[XmlElement] = this.element

  def setElement(value: Option[XmlElement]): Unit = {
    element = value
  }

  def getAttribute: Option[XmlAttribute] = this.attribute

  def setAttribute(value: Option[XmlAttribute]): Unit = {
    attribute = value
  }

  def getXmlId: Option[XmlID] = this.xmlId

  def setXmlId(value: Option[XmlID]): Unit = {
    xmlId = value
  }

  def getSchemaType: Option[XmlSchemaType] = this.schemaType

  def setSchemaType(value: Option[XmlSchemaType]): Unit = {
    schemaType = value
  }

  def getJavaTypeAdapter: Option[XmlJavaTypeAdapter] = this.javaTypeAdapter

  def setJavaTypeAdapter(value: Option[XmlJavaTypeAdapter]): Unit = {
    javaTypeAdapter = value
  }

  def getType: Class[_] = {
    field.getType
  }

  /**
   * JAXB uses "##default" as the unset value of XmlElement.name, so in that case, or with no
   * XmlElement, the Java field name is used.
   */
  def getXmlName(): String = {
    if (getElement.isDefined && getElement.get.name() != "##default")
      getElement.get.name()
    else
      field.getName
  }

  /**
   * isInChoice suppresses the marker. nillable comes only from an XmlElement that is not required
   * or is nillable, and optional only from an XmlAttribute that is not required, so a field with
   * neither annotation is never marked.
   */
  def describe(isInChoice: Boolean): String = {
    val nillable = if (getElement.isDefined) getElement.get.required() == false || getElement.get.nillable() else false
    val optional = if (getAttribute.isDefined) getAttribute.get.required() == false else false

    val optSuffix = if (isInChoice == false && (nillable || optional)) " ?" else ""

    // The explicit schema-type name is used only when it is not "token" and the field is neither
    // an enum nor a List (Class.toString gives e.g. "interface java.util.List"), and those cases
    // fall back to the reflected type. Example: XmlSchemaType "positiveInteger" on a field with
    // XmlElement(required = false) yields "long(1,*) ?".
    if (getSchemaType.isDefined && getSchemaType.get.name() != "token" && getType.isEnum == false && getType.toString.contains("java.util.List") == false) {
      (getSchemaType.get.name() match {
        case "anySimpleType" => "string"
        case "anyURI" => "string"
        case "byte" => "short"
        case "dateTime" => "datetimetz"
        case "decimal" => "decimal"
        case "float" => "double"
        case "hexBinary" => "binary"
        case "ID" => "string"
        case "IDREF" => "string"
        case "int" => "int"
        case "integer" => "int"
        case "long" => "long"
        case "negativeInteger" => "long(*,-1)"
        case "nonNegativeInteger" => "long(0,*)"
        case "nonPositiveInteger" => "long(*, 0)"
        case "normalizedString" => "string"
        case "positiveInteger" => "long(1,*)"
        case "short" => "short"
        case "gDay" => "date(*, *, \"DD\")"
        case "gMonth" => "date(*, *, \"MM\")"
        case "gMonthDay" => "date(*, *, \"MM-DD\")"
        case "gYear" => "int(1000, 9999)"
        case "gYearMonth" => "date(*, *, \"YYYY-MM\")"
        case "unsignedLong" => "long(0,*)"
        case "unsignedInt" => "int(0,*)"
        case "unsignedShort" => "short(0,*)"
        case "unsignedByte" => "short(0,*)"
        // Names not listed here, such as "date" or "string", pass through unchanged.
        case x => getSchemaType.get.name()
      }) + optSuffix
    } else {
      toSchemaType(getGenericType) + optSuffix
    }
  }

  /**
   * Always false, so no property is excluded by this check.
   */
  def isSkipped(): Boolean = {
    return false
  }

  /**
   * Classes are compared by equality first and primitives by their type name. A ParameterizedType
   * never equals a Class, so generic types reach the name-prefix cases. Serializable, Object and
   * DOM Element all map to the opaque "$udt".
   */
  private def toSchemaType(tpe: Type): String = {
    return tpe match {
      case x if x == classOf[String] => "string"

      case x if x == classOf[java.lang.Boolean] => "boolean"
      case x if x.getTypeName == "boolean" => "boolean"

      case x if x == classOf[java.lang.Integer] => "int"
      case x if x.getTypeName == "int" => "int"

      case x if x == classOf[java.lang.Float] => "double"
      case x if x.getTypeName == "float" => "double"

      case x if x == classOf[java.lang.Long] => "long"
      case x if x.getTypeName == "long" => "long"

      case x if x == classOf[java.lang.Double] => "double"
      case x if x.getTypeName == "double" => "double"

      case x if x == classOf[JSer] => "$udt"

      case x if x == classOf[JBigInt] => "long"
      case x if x == classOf[LocalDate] => "date"
      case x if x == classOf[LocalTime] => "time"
      case x if x == classOf[ZonedDateTime] => "datetime"
      case x if x == classOf[Object] => "$udt"
      case x if x == classOf[org.w3c.dom.Element] => "$udt"
      case x if x == classOf[JBigDec] => "decimal"
      // Unwraps the first type argument: a wildcard uses its lower bound if there is one, else its
      // upper bound, so JAXBElement<? extends Foo> is typed as Foo.
      case x if x.getTypeName.startsWith("jakarta.xml.bind.JAXBElement<") => {
        val pt = x.asInstanceOf[ParameterizedType]
        pt.getActualTypeArguments.head match {
          case v: WildcardType if v.getLowerBounds.size > 0 => toSchemaType(v.getLowerBounds.head)
          case v: WildcardType if v.getUpperBounds.size > 0 => toSchemaType(v.getUpperBounds.head)
          case v: WildcardType => "$udt"
          case v => toSchemaType(v)
        }
      }
      // The element type is converted recursively, e.g. List<Integer> gives "list< int >" with the
      // inner spaces kept.
      case x if x.getTypeName.startsWith("java.util.List<") => {
        val pt = x.asInstanceOf[ParameterizedType]
        val paramType = pt.getActualTypeArguments.head
        val innerName = toSchemaType(paramType)
        "list< " + innerName + " >"
      }
      case x if x.getTypeName == "byte[]" => "binary"
      // Any other type is turned into an XML-style name by NameUtil and passed to the generator,
      // and the qualifyTypeName result is returned.
      case _ => {
        val name = NameUtil.MODULE$.toXmlName(tpe.getTypeName())
        val qualified = schemaWriter.qualifyTypeName(name)
        if (qualified.equals(name))
          schemaWriter.qualifyTypeName(name)
        qualified
      }
    }
  }

}
