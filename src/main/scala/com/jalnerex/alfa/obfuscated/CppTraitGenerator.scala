/*
 * Emits a C++ header that declares a trait as a class of pure virtual methods inside its
 * namespace. generate calls startFile, makes one write holding the preamble, the namespace and the
 * class body, then calls endFile, so the body must be written between the two.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class CppTraitGenerator(context: GeneratedFileWriter, path: Path) extends CodeGenerator(context.compileContext, path) {
  def generate(sg1: TraitDecl): Unit = {

    context.startFile(toFilePath(sg1), context.fileOptions)
    context.write(
      s"""${headerPreamble(sg1)}
         |
         |namespace ${toNamespace(sg1.namespace)}
         |{
         |    class ${typeName(sg1)} {
         |        public:
         |${renderMethods(sg1)}
         |    };
         |}
         |""".stripMargin)

    context.endFile()
  }

  // One pure virtual declaration per field whose name is listed in getNames
  private def renderMethods(jq1: ObjectModel) = {
    typeName(jq1)

    def filter =
      (tuple: (String, FieldDefinition)) => {
        jq1.getNames.contains(tuple._1)
      }

    def map =
      (tuple: (String, FieldDefinition)) => {
        val s: String = declaration(tuple._2)
        s"""            virtual ${s} = 0;""".stripMargin
      }

    // Fields whose names are missing from getNames are dropped, so if none match, the class body
    // is empty.
    jq1.getFields.filter(filter).map(map).mkString("\n")
  }
}
