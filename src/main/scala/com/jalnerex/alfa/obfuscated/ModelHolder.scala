package com.jalnerex.alfa.obfuscated

/**
 * A part of a compiled model that its users look up and list: a declaration or a namespace.
 */
trait ModelHolder
