package com.jalnerex.alfa.obfuscated

/**
 * A meta data type (a type standing for any user type of a kind), as the Visitor meets it.
 */
trait ObjectType extends DataType
