package com.jalnerex.alfa.obfuscated

// Reference types
trait SchemaRecord extends RecordExpr {
  /**
   * Carries a VersionedName on top of the inherited fields and type4.
   */
  val source :
    com.jalnerex.alfa.obfuscated.VersionedName
}
