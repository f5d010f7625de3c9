package com.jalnerex.alfa.obfuscated

/**
 * An enum data type, as the Visitor meets it.
 */
trait EnumTypeNode extends DataType
