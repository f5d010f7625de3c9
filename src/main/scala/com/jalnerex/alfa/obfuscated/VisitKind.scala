package com.jalnerex.alfa.obfuscated

/**
 * What a visitor's visit returns for a node: Continue goes on into the node's children (and then to
 * the node's leave), Stop skips them.
 */
object VisitKind extends Enumeration {
  val Continue, Stop = Value
}
