package com.jalnerex.alfa.obfuscated

/**
 * An entity declaration, with its key, as the Visitor meets it.
 */
trait EntityUdt extends TypeBase
