package com.jalnerex.alfa.obfuscated

/**
 * A method signature of a service or library, as the Visitor meets it.
 */
trait MethodDecl extends AstNode
