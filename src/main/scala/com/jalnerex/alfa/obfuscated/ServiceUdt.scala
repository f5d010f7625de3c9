package com.jalnerex.alfa.obfuscated

/**
 * A service declaration, as the Visitor meets it.
 */
trait ServiceUdt extends TypeBase
