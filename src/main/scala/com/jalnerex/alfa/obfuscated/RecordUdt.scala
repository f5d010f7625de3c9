package com.jalnerex.alfa.obfuscated

/**
 * A record declaration, as the Visitor meets it.
 */
trait RecordUdt extends TypeBase
