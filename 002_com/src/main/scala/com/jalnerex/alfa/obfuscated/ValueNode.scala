package com.jalnerex.alfa.obfuscated

/**
 * A union declaration built for an anonymous union, as the Visitor meets it.
 */
trait ValueNode extends ExprSyntax
