/*
 * Pairs a domain with a key; as a case class, equality and hashing compare both fields.
 */
package com.jalnerex.alfa.obfuscated

case class NodeIdentity(domain: String, key: String)
