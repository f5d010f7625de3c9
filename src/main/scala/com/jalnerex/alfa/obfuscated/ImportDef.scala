package com.jalnerex.alfa.obfuscated

/**
 * As a case class, equality and hashing compare both rule and optional.
 */
case class ImportDef(rule : Identifier, optional : Boolean)
