/*
 * Represents a category of user-defined types, chosen by `kind`, rather than a concrete type, and
 * it can never be instantiated. Its main job is deciding whether another type belongs to that
 * category. It has no children and resolves to itself.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class MetaDataType(sourceRange: SourceRange = SourceRange.empty, kind: UserKind.Value) extends ObjectType with DataType {
def isInstantiable: Boolean = false
// The generic meta kinds accept any user-defined type category, the other kinds only their own
override def checkAssignableFrom(other: DataType): Boolean = other match {
case meta: MetaDataType =>
kind == meta.kind
case field: UdtDataType =>
// A templated type used bare, with no type arguments given, is rejected before its category is
// looked at.
if (field.isTemplated && field.typeArguments.isEmpty)
return false
val definition = field.definitionKind
kind match {
case UserKind.Udt =>
definition.isRecord || definition.isUnion || definition.isTrait || definition.isEntity || definition.isKey || definition.isEnum
case UserKind.UdtRef =>
definition.isRecord || definition.isUnion || definition.isTrait || definition.isEntity || definition.isKey || definition.isEnum
case UserKind.Trait =>
definition.isTrait
case UserKind.Enum =>
definition.isEnum
case UserKind.Service =>
definition.isService
case UserKind.Union =>
definition.isUnion
case UserKind.Entity =>
definition.isEntity
case UserKind.Record =>
definition.isRecord
case UserKind.Key =>
definition.isKey
case UserKind.Library =>
definition.isLibrary
// Any kind not listed here never matches a user-defined type.
case _ => false
}
case _ =>
false
}
def accept(visitor: Visitor): Unit = {
// Leave is called only when visiting returns Continue, and there is nothing to descend into.
visitor.visit(this) match { case VisitKind.Continue =>
visitor.leave(this)
case _ => }}
/**
 * Reports the category kind itself as the unresolved value.
 */
def failUnresolved: Enumeration#Value = kind
def resolveSelf: DataType = this
def children: Seq[AstNode] = Nil
def resolve(ctx: CompilerContext, map: Map[String, DataType]): Resolvable = this
// As written: $service, $udtName ...
override def toString = "$" + kind.toString.head.toLower + kind.toString.tail }
