package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.NamedEnumeration

/**
 * The categories of user-defined type a meta type stands for ($udt, $record, $entity ...).
 */
object UserKind extends NamedEnumeration {
  val Udt, UdtRef, Record, Entity, Key, Trait, Union, Enum, Service, Library = Value
}
