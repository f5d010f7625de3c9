/*
 * Emits one C++ header per enum declaration. Each field name becomes a constant of a nested Value
 * enum. A switch in const_name maps each constant back to its field name, and a static map in
 * toEnum maps names back to values. All three listings are built from the same field sequence
 * before the file is begun, then written as one block and flushed.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class CppEnumGenerator(context: GeneratedFileWriter, path: Path) extends CodeGenerator(context.settings, path) {

  def generateEnumHeader(it: EnumUdt): Unit = {
    val className = typeName(it)

    // The cast throws ClassCastException when the enum type is not also an EnumDeclaration.
    val decl = it.asInstanceOf[EnumDeclaration]

    val nsName = namespace(decl.namespace)

    enterNamespace(decl.namespace.name)

    // Joining with ",\n" leaves no trailing comma after the last constant.
    val enumValues =
      it.getFields.toSeq
        .map { f =>
          s"                ${identifierFor(f._1, IdentifierStyle.enumConstant)}"
        }
        .mkString(",\n")

    // Each case returns the raw field name, so for a field named x, const_name on its constant
    // returns "x".
    val caseLines =
      it.getFields.toSeq
        .map { f =>
          s"""
             |                    case ${identifierFor(f._1, IdentifierStyle.enumConstant)}:
             |                        return "${f._1}";""".stripMargin
        }
        .mkString("")

    // Keys are raw field names, so toEnum needs the original spelling; an unknown string makes
    // std::map::at throw std::out_of_range.
    val mapLines =
      it.getFields.toSeq
        .map { f =>
          s"""                { "${f._1}", ${identifierFor(f._1, IdentifierStyle.enumConstant)} }"""
        }
        .mkString(",\n")

    context.beginFile(fileNameOf(decl), context.outputDirectory)
    // The include guard is ALFA_TYPE_ plus the identifier with dots replaced and upper-cased, e.g.
    // a.b.Color gives ALFA_TYPE_A_B_COLOR.
    context.write(
      s"""#ifndef ${"ALFA_TYPE_" + it.identifier.name.replace('.', '_').toUpperCase}
         |#define ${"ALFA_TYPE_" + it.identifier.name.replace('.', '_').toUpperCase}
         |
         |#include "jalnerex_alfa.h"
         |
         |namespace $nsName
         |{
         |    class $className : public jalnerex::alfa::AlfaEnum {
         |        public:
         |            enum Value
         |            {
         |$enumValues
         |            };
         |
         |            $className() = default;
         |
         |            constexpr $className(Value en) : enumVal(en) { }
         |            constexpr operator Value() const { return enumVal; }
         |
         |            constexpr std::string_view type_name() const { return "${it.identifier.name}"; }
         |
         |            inline std::string_view const_name() {
         |                switch( enumVal ) {$caseLines
         |                }
         |            }
         |
         |            static $className toEnum(std::string_view s) {
         |                return string2enum.at( s );
         |            }
         |
         |        private:
         |            Value enumVal;
         |
         |            inline static const std::map< std::string_view, Value > string2enum = {
         |$mapLines
         |            };
         |    };
         |}
         |
         |#endif
      """.stripMargin)
    context.flush()
  }
}
