package com.jalnerex.alfa.obfuscated

/**
 * Same shape as SchemaRecord: a record expression plus a VersionedName.
 */
trait SchemaEntry extends RecordExpr {
  val source :
    com.jalnerex.alfa.obfuscated.VersionedName
}
