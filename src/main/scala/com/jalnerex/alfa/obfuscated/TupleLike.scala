package com.jalnerex.alfa.obfuscated

/**
 * A tuple data type, as the Visitor meets it.
 */
trait TupleLike extends DataType
