package com.jalnerex.alfa.obfuscated

/**
 * A linkage or other named member declaration, as the Visitor meets it.
 */
trait Declaration extends AstNode
