package com.jalnerex.alfa.obfuscated

/**
 * A declaration kind the Visitor has its own slot for.
 */
trait Group extends ExprSyntax
