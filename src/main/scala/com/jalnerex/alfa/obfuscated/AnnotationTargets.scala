package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.NamedEnumeration

/**
 * What an annotation may be placed on, as an annotation declaration lists it ("annotation A( record,
 * field )"): a kind of declaration, a field, a method or a namespace. The value names are those of the
 * kinds in ModelKinds; in the source they are written in lower case.
 */
object AnnotationTargets extends NamedEnumeration {
  val Record, Entity, Key, Trait, Union, UntaggedUnion, Enum, Service, Library, TestCase, Transform, Extension,
  Field, Method, Namespace, Annotation, Tuple = Value

  /**
   * The target a flag of an annotation declaration names, whatever its case.
   */
  def lookup(text: String): Option[Value] = values.find(_.toString.equalsIgnoreCase(text))

  def fromText(text: String): Value = lookup(text).get

  /**
   * The target of the node kind of that name, if annotations may be placed on that kind.
   */
  def fromName(name: String): Option[Value] = findValue(name)

  def getTargets(): String = values.map(_.toString.toLowerCase).mkString(", ")

  def recordTarget(): Value = Record

  def entityTarget(): Value = Entity

  def keyTarget(): Value = Key
}
