package com.jalnerex.alfa.obfuscated

/**
 * A declaration member the Visitor has its own slot for.
 */
trait NamedMember extends AstNode
