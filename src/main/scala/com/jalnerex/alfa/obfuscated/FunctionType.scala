package com.jalnerex.alfa.obfuscated

/**
 * A function data type, as the Visitor meets it.
 */
trait FunctionType extends DataType
