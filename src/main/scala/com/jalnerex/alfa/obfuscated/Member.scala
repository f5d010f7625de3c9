package com.jalnerex.alfa.obfuscated

/**
 * An annotation placed on a node.
 */
trait Member
