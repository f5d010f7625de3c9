/*
 * Renders the body of a Java type whose type name is the fixed runtime Entity class. When
 * optionalOf yields a value for the node, an Optional getter declaration is placed in front of the
 * body produced by the parent renderBody.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class EntityOptionalGetterWriter(
                                  generatorContext: DocLogger,
                                  path: Path,
                                  in: SchemaView,
                                  settings: ModelCatalog,
                                  enabled: Boolean
                                ) extends RecordExporter(generatorContext, path, in, settings, enabled) {

  private val baseClassName = "com.jalnerex.alfa.runtime.Entity"

  override def getTypeName: String = baseClassName

  override def renderBody(node: TypeBase): String = {
    val optional = optionalOf(node)

    // With no optional the prefix is empty, so the result equals the parent body. Otherwise the
    // getter is named "get" plus KeyAccessorSuffix.suffix and returns Optional of the rendered
    // type.
    val str = if (optional.isDefined)
      s"""public java.util.Optional< ${renderType(optional.get)} > get${KeyAccessorSuffix.suffix}();"""
    else ""

    str + super.renderBody(node)
  }
}
