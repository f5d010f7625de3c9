/*
 * Models `pair<L, R>`, where the enclosing element passed in is the left side. `resolveSelf`
 * caches resolved copies of both sides in `left` and `right`. Visiting, assignability and
 * `toString` read those cached fields, so they see resolved types only after `resolveSelf` has
 * run.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.AlfaInternalException

class PairType(source: SourceRange, element: DataType, rightType: DataType) extends EnclosingDataType(source, OptionalKind.Pair, element) with PairLike {
override def components(): Seq[DataType] = List(leftComponent, rightComponent)
/**
 * Returns the original unresolved sides, not the cached ones.
 */
override def children: Seq[DataType] = List[DataType](super.getElement, rightType)
override def toString: String = s"${enclosingKind.toString.toLowerCase}< ${leftComponent.toString}, ${rightComponent.toString} >"
private var left: DataType = super.getElement
private var right: DataType = rightType
override def resolveSelf: DataType = {
// Each call resolves again from the originals, so repeated calls overwrite the cache with the same
// result.
left = super.getElement.resolveSelf
right = rightType.resolveSelf

this
}
def getResolved: Nothing = throw new AlfaInternalException(s"Component type not accessible for pair<L,R>")
override def leftComponent: DataType = left
override def rightComponent: DataType = right
override def accept(visitor: Visitor): Unit = {
visitor.visit(this) match { case VisitKind.Continue =>
left.accept(visitor)
right.accept(visitor)
visitor.leave(this)
case _ => }}
override def checkAssignableFrom(other: DataType): Boolean = other match {
case pair: PairType =>
// Assignability is checked side by side: `pair<A, B>` accepts `pair<C, D>` only if A accepts C and
// B accepts D.
left.isAssignableFrom(pair.leftComponent) && right.isAssignableFrom(pair.rightComponent)
case _ => false
}
/**
 * A pair has two components, so the single-element accessors throw.
 */
override def resolvedElement: DataType = getResolved
override def componentType: DataType = getResolved }
