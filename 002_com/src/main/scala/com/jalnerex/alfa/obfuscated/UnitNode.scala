package com.jalnerex.alfa.obfuscated

/**
 * A node kind the Visitor has its own slot for.
 */
trait UnitNode extends ExprSyntax
