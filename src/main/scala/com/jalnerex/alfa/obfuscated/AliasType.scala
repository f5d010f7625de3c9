package com.jalnerex.alfa.obfuscated

/**
 * An enum data type, as the Visitor meets it.
 */
trait AliasType extends DataType
