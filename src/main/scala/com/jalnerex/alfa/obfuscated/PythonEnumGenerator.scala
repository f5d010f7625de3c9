/*
 * Writes one Python module per enum definition: a subclass of Python's Enum whose members hold
 * string values, with __str__ and __repr__ returning the member name, followed by the rendered
 * descriptor.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class PythonEnumGenerator(context: DocLogger, path: Path, schema: SchemaView) extends PythonGeneratorBase(context, path, schema: SchemaView) {

   def writeEnum(enumDef: EnumUdt): Unit = {
     val className = getShortName(enumDef)
     val filePath = modulePath(getModuleName(enumDef) + "/" + className)

     // Members are joined by a newline plus four spaces because the template indents only the
     // first one.
     val methodDefs = enumDef.getFields.toSeq.zipWithIndex.map{ entry =>
       // A field's default literal text wins over its name text as the member value.
       val value = if (entry._1._2.defaultLiteral.isDefined) entry._1._2.defaultLiteral.get.text else entry._1._2.name.text
       getShortName(entry._1._1) + " = \"" + value + "\" "
     }.mkString("\n    ")

     qualifyName(filePath, outputOptions)
     emit(
       s"""from enum import Enum
         |import jalnerex.alfa.runtime
         |
         |class $className(Enum):
         |    $methodDefs
         |
         |    def __str__(self):
         |        return self.name
         |
         |    def  __repr__(self):
         |        return self.name
         |
         |${renderAlfaDescriptor(enumDef)}
         |
         |
      """.stripMargin)
     endFile
   }
 }
