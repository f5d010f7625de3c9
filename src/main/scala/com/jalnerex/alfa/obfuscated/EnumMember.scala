package com.jalnerex.alfa.obfuscated

/**
 * A field or enum constant, as the Visitor meets it.
 */
trait EnumMember extends AstNode
