/*
 * Renders a TypeScript class for a model type and writes it through the GeneratedFileWriter.
 * emitClass fills one template with an implements clause built from the base types plus
 * AlfaObject, the field declarations, the accessor pairs from emitAccessors, a toJSON that
 * delegates to JsonCodec, and a static AlfaDescriptor holding the type's name, kind and the
 * field-type map from fieldTypes.
 */
package com.jalnerex.alfa.obfuscated

import com.fasterxml.jackson.core.io.JsonStringEncoder
import com.jalnerex.alfa.runtime.Alfa

import java.nio.file.Path

class TypeScriptClassWriter(context: GeneratedFileWriter, path: Path, typeMapper: ModelCatalog) extends AbstractTypeScriptGenerator(context.generatorConfig, path) {
  private val encoder: JsonStringEncoder = new JsonStringEncoder()

  private def getEncoder: JsonStringEncoder = encoder

  def emitClass(node: TypeBase): Unit = {
    val baseList = baseTypeList(node)
    // AlfaObject is always implemented: a base list of "Named" becomes "Named, AlfaObject", and an
    // empty one becomes just "AlfaObject".
    val finalBaseList = if (baseList.length() > 0) {
      baseList + ", AlfaObject"
    } else {
      "AlfaObject"
    }

    context.write(s"""
         |export class ${getShortName(node)} implements $finalBaseList {
         |${fieldDeclarations(node)}
         |
         |${emitAccessors(node)}
         |    toJSON() : object {
         |        return JsonCodec.toJsonObject(this)
         |    }
         |
         |    descriptor() : AlfaDescriptor {
         |        return ${getShortName(node)}.__descriptor
         |    }
         |
         |    static __descriptor = new AlfaDescriptor( "${node.identifier.name}", "${node.getKind}", {
         |${fieldTypes(node)}
         |    } )
         |}""".stripMargin)
  }

  /**
   * Maps each field's data type through the ModelCatalog and serializes it to JSON, giving one
   * "name : {...}" line per field, joined by commas inside the descriptor's object literal. A type
   * with no fields yields an empty literal.
   */
  def fieldTypes(node: TypeBase): String = {
    node.getFields().values.map(m => {
      val dataType = typeMapper.toDataType(m.dataType)
      s"       ${m.name.fullName} : ${ Alfa.jsonCodec().toJsonString(dataType) }".stripMargin
    }).mkString(",\n")
  }

  def emitFieldDeclarations(node: TypeBase): String = {
    val shortClassName = getShortName(node)

    node.getFields().map(mb => {
      val m = mb._2

      val getterSig = getterSignature(m)
      val setterSig = setterSignature(m, shortClassName)

      s"    ${getterSig}\n           ".stripMargin
    }).mkString("\n")
  }

  def emitAccessors(node: TypeBase): String = {
    val shortClassName = getShortName(node)

    node.getFields().map(mb => {
      val n = mb._1
      val m = mb._2

      val getterSig = getterSignature(m)
      val setterSig = setterSignature(m, shortClassName)

      // The getter returns the private backing member. The setter assigns v and returns this so
      // calls can chain, which means setterSignature must name its parameter v.
      s"""    ${getterSig} {
           |        return this.${toPrivateName(n)}
           |    }
           |
           |    ${setterSig} {
           |        this.${toPrivateName(n)} = v
           |        return this
           |    }
           """.stripMargin
    }).mkString("\n")
  }
}
