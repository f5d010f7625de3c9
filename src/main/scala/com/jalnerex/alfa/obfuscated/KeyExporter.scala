/*
 * Generates key types exactly as records are generated, changing only the runtime base type that
 * generated interfaces extend.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

class KeyExporter(ctx : DocLogger, path:Path, config: SchemaView, settings: ModelCatalog, pretty: Boolean)
  extends RecordExporter(ctx, path, config, settings, pretty) {

  /**
   * generateRecord passes this through getTypeName to extendedInterfaces, so generated interfaces
   * extend Key instead of Record.
   */
  override val typeName : String = "com.jalnerex.alfa.runtime.Key"

}
