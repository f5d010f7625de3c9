package com.jalnerex.alfa.obfuscated

/**
 * A union declaration (also one built for an anonymous union), as the Visitor meets it.
 */
trait UnionUdt extends TypeBase
