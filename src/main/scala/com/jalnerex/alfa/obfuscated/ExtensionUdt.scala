package com.jalnerex.alfa.obfuscated

/**
 * An extension declaration, as the Visitor meets it.
 */
trait ExtensionUdt extends TypeBase
