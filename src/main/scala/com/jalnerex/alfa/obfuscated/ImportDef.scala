package com.jalnerex.alfa.obfuscated

/**
 * As a case class, equality and hashing compare both name and wildcard.
 */
case class ImportDef(name : Identifier, wildcard : Boolean)
