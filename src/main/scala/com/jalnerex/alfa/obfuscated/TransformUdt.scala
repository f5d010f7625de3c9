package com.jalnerex.alfa.obfuscated

/**
 * A transform declaration, as the Visitor meets it.
 */
trait TransformUdt extends TypeBase
