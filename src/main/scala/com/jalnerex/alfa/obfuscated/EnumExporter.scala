package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class EnumExporter(ctx : DocLogger, path:Path, modelInfo: SchemaView, settings: ModelCatalog)
  extends AbstractJavaWriter(ctx, path, modelInfo) {

  private val helper = new TypeDescriptorWriter(generatorContext, path, modelInfo, settings)

  def generateEnum ( model : EnumDeclaration): Path = {
    val name = localName(model)
    val file = toFilePath(packageName(model) + "/" + name)

    val enums = model.allFields.map( tup => {
      val vals = tup._2.defaultLiteral
      val optional = if ( vals.isDefined ) "java.util.Optional.of(\"" + vals.get + "\")" else "java.util.Optional.empty()"
      declarationPrefix(tup._2) + escapeName(tup._1, NameStyle.javaStyle) + "(\"" + tup._1 + "\", " + optional + ") " }).mkString(", ")

    val descr = helper.generate(model)

    openFile(file, outputOptions)

    val comp = classPrelude(model)

    write(
      s"""|package ${packageName(model)};
          |
          |@javax.annotation.Generated("com.jalnerex.alfa.generators.exporters.java.JavaExporter")
          |${comp}
          |${ declarationPrefix(model) }public enum $name implements com.jalnerex.alfa.runtime.Enum {
          |    $enums;
          |
          |    private final java.lang.String value;
          |    private final java.util.Optional< java.lang.String > lexical;
          |
          |    private static volatile java.util.Map< java.lang.String, $name > mappings;
          |
          |    $name(java.lang.String v, java.util.Optional< java.lang.String > lex) {
          |        value = v;
          |        lexical = lex;
          |    }
          |
          |    public static $name fromValue(java.lang.String v) {
          |        if ( mappings == null ) {
          |            java.util.Map< java.lang.String, $name > m = new java.util.HashMap<>();
          |            for ($name c: $name.values()) {
          |                m.put( c.value, c );
          |            }
          |            mappings = m;
          |        }
          |
          |        return mappings.get( v );
          |    }
          |
          |    public java.util.Optional< String > getLexicalValue() {
          |        return lexical;
          |    }
          |
          |    public java.lang.String value() {
          |        return value;
          |    }
          |
          |    public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() {
          |        return ${descriptorClassName(model)}.INSTANCE;
          |    }
          |
          |    //<editor-fold defaultstate="collapsed" desc="TypeDescriptor class">
          |${descr}
          |    //</editor-fold>
          |}
      """.stripMargin)

    closeFile()
  }

}
