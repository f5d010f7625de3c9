package com.jalnerex.alfa.obfuscated

/**
 * A data type naming a user-defined type, as the Visitor meets it.
 */
trait DescriptorBase extends DataType
