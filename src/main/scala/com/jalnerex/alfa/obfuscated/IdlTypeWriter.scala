/*
 * Renders one type as IDL text from its JAXB member metadata and optional external documentation.
 * Callers load members and annotations through the setters, then call toIdl, which writes an
 * optional doc block followed by an enum, union or trait body. Private helpers append each member
 * line with its field doc to a shared StringBuilder.
 */
package com.jalnerex.alfa.obfuscated

import jakarta.xml.bind.annotation._
import org.apache.commons.lang3.math.NumberUtils
import jalnerex.alfa.runtime.model.ExternalDocForType

class IdlTypeWriter(private val name: String, private val parent: Option[String], private val isEnum: Boolean, private val typeNames: JaxbDocGenerator,
                    private val javaType: Class[_], private val externalDoc: Option[ExternalDocForType])
{
   /**
    * These annotation fields are only stored and returned through the getters; toIdl reads only
    * members.
    */
   private var rootElement: Option[XmlRootElement] = None
   private var members: List[JaxbProperty] = Nil
   private var accessorType: Option[XmlAccessorType] = None
   private var xmlType: Option[XmlType] = None
   private var xmlEnum: Option[XmlEnum] = None
   private var seeAlso: Option[XmlSeeAlso] = None
   private var registry: Option[XmlRegistry] = None
   private var schema: Option[XmlSchema] = None

   def getName: String = name

   def getParent: Option[String] = parent

   def getRootElement: Option[XmlRootElement] = rootElement

   def setRootElement(rootElement: Option[XmlRootElement]): Unit = this.rootElement = rootElement

   def getMembers: List[JaxbProperty] = members

   def setMembers(members: List[JaxbProperty]): Unit = this.members = members

   def getAccessorType: Option[XmlAccessorType] = accessorType

   def setAccessorType(accessorType: Option[XmlAccessorType]): Unit = this.accessorType = accessorType

   def getXmlType: Option[XmlType] = xmlType

   def setXmlType(xmlType: Option[XmlType]): Unit = this.xmlType = xmlType

   def getXmlEnum: Option[XmlEnum] = xmlEnum

   def setXmlEnum(xmlEnum: Option[XmlEnum]): Unit = this.xmlEnum = xmlEnum

   def getSeeAlso: Option[XmlSeeAlso] = seeAlso

   def setSeeAlso(seeAlso: Option[XmlSeeAlso]): Unit = this.seeAlso = seeAlso

   def getRegistry: Option[XmlRegistry] = registry

   def setRegistry(registry: Option[XmlRegistry]): Unit = this.registry = registry

   def getSchema: Option[XmlSchema] = schema

   def setSchema(schema: Option[XmlSchema]): Unit = this.schema = schema

   /**
    * Gives an empty string when there is no external doc or no non-empty doc for this field.
    * Otherwise it wraps the doc in a /# ... #/ block, with inner lines indented three spaces, the
    * whole block indented four, and a trailing newline.
    */
   private def fieldDoc(s : String): String =
   {
      if (externalDoc.isEmpty || externalDoc.get.getFieldDocs().get(s) == null || externalDoc.get.getFieldDocs().get(s).isEmpty)
         ""
      else
         LineIndenter.MODULE$.indentLines("    ",
            s"""
           |/#
           |${LineIndenter.MODULE$.indentLines("   ", externalDoc.get.getFieldDocs.get(s).get)}
           | #/""".stripMargin) + "\n"
   }

   def toIdl() =
   {
      val builder = new StringBuilder()
      // The type-level doc is written at column zero, above the declaration.
      if (externalDoc.isDefined && externalDoc.get.getDoc.isPresent)
      {
         builder.append(
            s"""/#
           |${LineIndenter.MODULE$.indentLines("   ", externalDoc.get.getDoc.get())}
           | #/
           |""".stripMargin)
      }

      if (isEnum)
      {
         builder.append("enum " + NameUtil.MODULE$.toXmlName(getName))
         builder.append(" {\n")
         // Only members whose type equals javaType become enum constants.
         getMembers.filter(m => m.getType == javaType).foreach(m => writeEnumMember(builder, m))
         builder.append("}\n")
      }
      else
      {
         // Names ending in "Choice", or "Choice" followed by a number, become unions
         val isUnion = getName.endsWith("Choice") || (getName.split("Choice").length == 2 && NumberUtils.isParsable(getName.split("Choice").lift(1).get))
         val typ = if (isUnion) "union" else "trait"
         builder.append(typ + " " + NameUtil.MODULE$.toXmlName(getName))
         if (getParent.isDefined)
            // The parent name is converted to its XML form before it is qualified through
            // typeNames.
            builder.append(" includes " + typeNames.qualifyTypeName(NameUtil.MODULE$.toXmlName(getParent.get)))
         builder.append(" {\n")
         getMembers.foreach(m => writeMember(builder, isUnion, m))
         builder.append("}\n")
      }
      builder.toString()
   }

   private def writeEnumMember(builder: StringBuilder, m: JaxbProperty) =
   {
      val fd = fieldDoc(m.getXmlName)
      // A member with an explicit enum value is written with that value quoted, such as Red("r");
      // otherwise only its name is written.
      if (m.getEnumValue.isDefined)
      {
         val str = m.getEnumValue.get.value()
         builder.append(fd + "    " + m.getXmlName + "(\"" + str + "\")\n")
      }
      else
      {
         builder.append(fd + "    " + m.getXmlName + "\n")
      }
   }

   private def writeMember(builder: StringBuilder, isUnion: Boolean, m: JaxbProperty) =
   {
      // Reserved keywords are wrapped in backticks so they can be used as member names.
      val mn = if (Keywords.reserved.contains(m.getXmlName)) "`" + m.getXmlName + "`" else m.getXmlName
      // describe receives the union flag, so a member may be rendered differently inside a union.
      val member = m.describe(isUnion)
      builder.append(fieldDoc(m.getXmlName) + "    " + mn + " : " + member + "\n")
   }

   private def anyHasDefaults() =
   {
      getMembers.filter(m => m.getElement.isDefined).size > 0
   }
}
