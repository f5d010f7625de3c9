package com.jalnerex.alfa.obfuscated

/**
 * A library declaration, as the Visitor meets it.
 */
trait LibraryUdt extends TypeBase
