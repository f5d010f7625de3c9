package com.jalnerex.alfa.obfuscated

/**
 * A union data type, as the Visitor meets it.
 */
trait UnionType extends DataType
