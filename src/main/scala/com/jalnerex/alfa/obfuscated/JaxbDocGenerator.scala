/*
 * Scans the classpath for the classes of one package, reads their JAXB annotations into
 * IdlTypeWriter and JaxbProperty models, and renders them as ALFA IDL text under a namespace
 * header. generateSchema drives the flow: findPackageClasses loads the classes, an external doc
 * resource is imported or replaced by an empty one, and buildTypeModel builds one writer per class
 * by feeding each class and field annotation through the companion's matchers. Type names pass
 * through qualifyTypeName, which uses the alias map given to the constructor.
 */
package com.jalnerex.alfa.obfuscated

import com.google.common.reflect.ClassPath
import com.google.common.reflect.ClassPath.ClassInfo
import com.jalnerex.alfa.runtime.Alfa
import jakarta.xml.bind.JAXBContext
import jakarta.xml.bind.annotation._
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter
import jalnerex.alfa.runtime.model.{ExternalDocForNamespace, ExternalDocForType}

import java.lang.reflect.Field
import java.{lang, util}
import scala.collection.JavaConverters._

/**
  * Builds ALFA definitions from the JAXB annotated classes of a package.
  */

object JaxbDocGenerator {
    private [obfuscated] def toXmlName(name: String) = NameUtil.MODULE$.toXmlName(name)
    private [obfuscated] def toJavaName(name: String) = NameUtil.MODULE$.firstSegmentLower(name)

    /**
     * The package must match exactly, so classes in subpackages are left out, as are package-info
     * classes.
     */
    private[obfuscated] def matchesPackage(pkgName : String, classInfo : ClassInfo): Boolean = {
      classInfo.getPackageName.equals(pkgName) && ! classInfo.getName.endsWith(".package-info")
    }

    // Only the direct superclass is checked, and interfaces (null superclass) are kept.
    private [obfuscated] def isNotXmlAdapter(classInfo : ClassInfo): Boolean = {
      // Exclude XmlAdapter subclasses
      classInfo.load().getSuperclass == null || !classInfo.load().getSuperclass.getName.equals("jakarta.xml.bind.annotation.adapters.XmlAdapter")
    }

    private[obfuscated] def isUndocumented(typeWriter: IdlTypeWriter) = {
      !typeWriter.getRegistry.isDefined
    }

    // The match has no default case, so a class annotation of any other type raises a MatchError.
    private [obfuscated] def applyTypeAnnotation(typeWriter: IdlTypeWriter, annotation: lang.annotation.Annotation) = {
      annotation match {
        case x: XmlRootElement => typeWriter.setRootElement(Some(x))
        case x: XmlAccessorType => typeWriter.setAccessorType(Some(x))
        case x: XmlType => typeWriter.setXmlType(Some(x))
        case x: XmlEnum => typeWriter.setXmlEnum(Some(x))
        case x: XmlSeeAlso => typeWriter.setSeeAlso(Some(x))
        case x: XmlRegistry => typeWriter.setRegistry(Some(x))
        case x: XmlSchema => typeWriter.setSchema(Some(x))
      }
    }

  /**
   * For enums the synthetic $VALUES array field is skipped; for other classes every declared field
   * is kept.
   */
  private[obfuscated] def isRelevantField(c: Class[_], field: Field): Boolean = {
    !c.isEnum || !field.getName.equals("$VALUES")
  }

  /**
   * As with type annotations, any unlisted field annotation raises a MatchError.
   */
  private[obfuscated] def applyFieldAnnotation(property: JaxbProperty, annotation: lang.annotation.Annotation) = {
    annotation match {

      case x : XmlMixed => property.setMixed(Some(x))
      case x : XmlElement => property.setElement(Some(x))
      case x : XmlAttribute => property.setAttribute(Some(x))
      case x : XmlID => property.setXmlId(Some(x))
      case x : XmlSchemaType => property.setSchemaType(Some(x))
      case x : XmlJavaTypeAdapter => property.setJavaTypeAdapter(Some(x))
      case x : XmlElements => property.setElements(Some(x))
      case x : XmlElementRefs => property.setElementRefs(Some(x))
      case x : XmlValue => property.setXmlValue(Some(x))
      case x : XmlAnyElement => property.setAnyElement(Some(x))
      case x : XmlEnumValue => property.setEnumValue(Some(x))
      case x : XmlIDREF => property.setIdRef(Some(x))
      case x : XmlElementRef => property.setElementRef(Some(x))
    }
  }
}


class JaxbDocGenerator(logger : DocLogger, namespaceAliases : Map[String, String]) {
  /**
   * A superclass with one of these names is not reported as a supertype.
   */
  private val excludedSupertypes = List("java.lang.Object", "java.lang.Enum")

  private def getExcludedSupertypes = excludedSupertypes

  import JaxbDocGenerator._

  /**
    * Inserts the namespace alias registered for the mapped simple name (or for the mapped
    * first '_' segment of it) between the package and the simple name.
    * Names without an alias are returned unchanged.
    */
  def qualifyTypeName(typename: String): String = {
    // my.namespace.MyType => [my, namespace, MyType]
    val parts = typename.split("\\.")

    // [my, namespace, MyType] => my.namespace
    val pkg =
      parts
        .dropRight(1)
        .mkString(".")

    // [my, namespace, MyType] => MyType
    val simpleName = typename.split("\\.").last

    val obfuscatedName = toXmlName(simpleName)

    // Example: for "my.ns.Order_Line", the alias is looked up for toXmlName("Order_Line"), then
    // for toXmlName("Order"); if that maps to "v1", the result is "my.ns.v1.Order_Line".
    val result = if (namespaceAliases.contains(obfuscatedName)) {
      pkg + "." + namespaceAliases(obfuscatedName) + "." + simpleName
    }
    else {
      // Without an underscore the head is the whole name, so the second lookup repeats the first.
      val abbreviatedSimpleName = simpleName.split("_").head
      val alternateObfuscatedName = toXmlName(abbreviatedSimpleName)

      if (namespaceAliases.contains(alternateObfuscatedName)) {
        pkg + "." + namespaceAliases(alternateObfuscatedName) + "." + simpleName
      }
      else {
        typename
      }
    }

    result
  }

  def createContext(pkgName: String): JAXBContext = {
    // Every loaded class of the package is registered; JAXBContext.newInstance throws
    // JAXBException if JAXB rejects them.
    return JAXBContext.newInstance(findPackageClasses(pkgName): _*)
  }

  def findPackageClasses(pkgName: String): Array[Class[_]] = {

    // Only classes visible to this class's own class loader are found.
    val y: Array[Class[_]] = ClassPath
      .from(getClass.getClassLoader)
      .getAllClasses
      .asScala
      .filter(matchesPackage(pkgName, _))
      .filter(isNotXmlAdapter(_))
      .map { classInfo =>
        classInfo.load()
      }.toArray

    logger.info("Found " + y.length + " classes from classpath for package " + pkgName)
    y
  }

  /**
    * Generate a schema for specified package.
    */
  def generateSchema(pkgName: String): String = {
    val classes = findPackageClasses(pkgName)

    // getResourceAsStream returns null when this resource is absent, which selects the empty
    // fallback below.
    val docDefnLocation = "/jaxb_" + toJavaName(pkgName) + AlfaDocFileNames.MODULE$.getSuffix
    val docDefnUrl = getClass.getResourceAsStream(docDefnLocation)

    val extDoc: ExternalDocForNamespace = if (docDefnUrl != null) {
      logger.info("Using XSD ALFA-Doc definition - " + docDefnLocation)
      // The cast throws ClassCastException if the resource holds another object type.
      Alfa.jsonCodec().importObj(Alfa.jsonCodecConfigDefault(), docDefnUrl).asInstanceOf[ExternalDocForNamespace]
    }
    else {
      logger.info("No XSD ALFA-Doc definition - " + docDefnLocation)
      // With an empty type map every per-type lookup returns null, which Option turns into None.
      ExternalDocForNamespace.builder
        .setNamespaceName(pkgName)
        .putAllTypes(util.Collections.emptyMap[String, ExternalDocForType]())
        .build()
    }

    // Writers whose class carries XmlRegistry are dropped; the rest are joined with a blank line
    // between them.
    val body = classes
      .map(x => buildTypeModel(x, Option(extDoc.getTypes.get(x.getSimpleName))))
      .filter(isUndocumented)
      .map(x => x.toIdl)
      .mkString("\n\n")

    // Namespace documentation, when present, is wrapped in a "/# ... #/" block before the
    // namespace line.
    val nsDoc = if (extDoc.getDoc.isPresent) "/# " + extDoc.getDoc.get() + "\n #/\n" else ""

    (nsDoc +
      s"""namespace $pkgName
         |
      """)
      .stripMargin +
      body
  }

  def buildTypeModel(c: Class[_], extDoc : Option[ExternalDocForType]) = {
    // Interfaces and Object itself have a null superclass, so they get no supertype.
    val supertype: Option[String] =
      if (c.getSuperclass != null && !getExcludedSupertypes.contains(c.getSuperclass.getName))
        Some(c.getSuperclass.getName)
      else None

    val typeWriter = new IdlTypeWriter(
      qualifyTypeName(c.getName),
      supertype,
      c.isEnum,
      this,
      c,
      extDoc)

    // getAnnotations also returns annotations inherited through @Inherited.
    c.getAnnotations
      .foreach(applyTypeAnnotation(typeWriter, _))

    // getDeclaredFields excludes inherited fields; those belong to the supertype named above.
    typeWriter.setMembers(
      c.getDeclaredFields
        .filter(isRelevantField(c, _))
        .toList
        .map { field =>
          val property = new JaxbProperty(field, this)
          field
            .getAnnotations
            .foreach(applyFieldAnnotation(property, _))
          property
        })
    typeWriter
  }
}
