package com.jalnerex.alfa.obfuscated

/**
 * A transform declaration, as the Visitor meets it.
 */
trait Root extends TypeBase
