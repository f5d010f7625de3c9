package com.jalnerex.alfa.obfuscated

/**
 * An enum declaration, as the Visitor meets it.
 */
trait EnumUdt extends TypeBase
