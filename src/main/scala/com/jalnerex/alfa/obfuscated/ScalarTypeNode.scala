package com.jalnerex.alfa.obfuscated

/**
 * A scalar data type, as the Visitor meets it.
 */
trait ScalarTypeNode extends DataType
