/*
 * Reads the file at path as text and decodes it as JSON into an OpenAPI Spec. Any decoding error
 * becomes an exception carrying the full validation report.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

import java.nio.file.Path

private class OpenApiSpecLoader(importer: OpenApiImporter, context: DocLogger, compilerContext: CompilerContext, path : Path, name : String, flag : Boolean) {

  import jalnerex.alfa.runtime.model.openapi._
  import com.jalnerex.alfa.runtime._

  def loadSpec() : Spec = {

    // Targets Spec, skips unknown fields, writes maps as JSON objects and uses @ as the meta-field
    // prefix.
    val config = com.jalnerex.alfa.runtime.codec.json.JsonCodecConfig.builder()
      .setAssignableToClass(classOf[jalnerex.alfa.runtime.model.openapi.Spec])
      .setSkipUnknownFields(true)
      .setWriteMapAsJsonObject(true)
      .setMetaFieldPrefix("@")
      .build()

    val ret = Alfa.jsonCodec().fromJsonString(config, FileSystemUtils.readString(path)).asInstanceOf[Spec]

    // Problems are recorded by the config's assert listener instead of thrown, so the count is
    // checked after decoding.
    if (config.getAssertListener().getErrorCount() > 0)
      throw new AlfaRuntimeException("Errors encountered during OpenAPI import\n" +
        Alfa.jsonCodec().toFormattedJson(config.getAssertListener().getValidationReport().build()))

    ret
  }
}
