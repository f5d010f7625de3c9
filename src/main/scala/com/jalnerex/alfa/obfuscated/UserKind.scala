package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.NamedEnumeration

/**
 * The categories of user-defined type a meta type stands for ($udt, $record, $entity ...).
 */
object UserKind extends NamedEnumeration {
  // $udtName: the name of a user-defined type, as the Scenario's random( typeName : $udtName ) takes it
  val Udt = Value; val UdtRef = Value("UdtName")
  val Record, Entity, Key, Trait, Union, Enum, Service, Library, Annotation, FieldName = Value
}
