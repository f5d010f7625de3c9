package com.jalnerex.alfa.obfuscated

/**
 * An entity declaration, as the Visitor meets it.
 */
trait Tag extends ExprSyntax
