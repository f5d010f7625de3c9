package com.jalnerex.alfa.obfuscated

/**
 * A record (compiled type) declaration, as the Visitor meets it.
 */
trait Toggle extends ExprSyntax
