package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class TsEnumEmitter(context: GeneratedFileWriter, path: Path) extends AbstractTypeScriptGenerator(context.baseContext, path)  {
   def emitEnum(marker: Marker2) {
      val eName = getShortName(marker)

      // Members are emitted by name only, so TypeScript numbers them from 0 in field order.
      val ee = marker.getFields.zipWithIndex.map(e => {
         "    " + e._1._1
      }
      ).mkString( ",\n")

      context.write(("""
         |export enum """ + eName + """ {
         |""" + ee + """
         |}
      """).stripMargin)
   }
}
