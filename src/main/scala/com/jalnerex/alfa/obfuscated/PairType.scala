package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.AlfaInternalException

class PairType(source: SourceRange, element: DelegateDataType, rightType: DelegateDataType) extends EnclosingDataType(source, OptionalKind.Pair, element) with PairLike {
override def components(): Seq[ExprNode] = List(leftComponent, rightComponent)
override def children: Seq[DelegateDataType] = List[DelegateDataType](super.getElement, rightType)
override def toString: String = s"${enclosingKind.toString.toLowerCase}< ${leftComponent.toString}, ${rightComponent.toString} >"
/**
 * These hold the construction-time types until resolveSelf replaces them with resolved ones.
 */
private var left: DelegateDataType = super.getElement
private var right: DelegateDataType = rightType
override def resolveSelf: DelegateDataType = {
left = super.getElement.resolveSelf
right = rightType.resolveSelf

this
}
/**
 * A pair has two components, so the single-component accessors always throw; use leftComponent and
 * rightComponent.
 */
def getResolved: Nothing = throw new AlfaInternalException(s"Component type not accessible for pair<L,R>")
override def leftComponent: ExprNode = left
override def rightComponent: ExprNode = right
override def accept(visitor: Visitor): Unit = {
// Left is visited before right; nothing, not even exit, runs unless enter returns Continue.
visitor.visit(this) match { case VisitKind.Continue =>
left.accept(visitor)
right.accept(visitor)
visitor.leave(this)
case _ => }}
override def checkAssignableFrom(other: DelegateDataType): Boolean = other match {
case pair: PairType =>
left.isAssignableFrom(pair.leftComponent) && right.isAssignableFrom(pair.rightComponent)
case _ => false
}
override def resolvedElement: ExprNode = getResolved
override def componentType: DelegateDataType = getResolved }
