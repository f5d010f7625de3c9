package com.jalnerex.alfa.obfuscated

/**
 * A declaration kind the Visitor has its own slot for.
 */
trait Resolution extends ExprSyntax
