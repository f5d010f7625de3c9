package com.jalnerex.alfa.obfuscated

/**
 * A key declaration, as the Visitor meets it.
 */
trait KeyUdt extends TypeBase
