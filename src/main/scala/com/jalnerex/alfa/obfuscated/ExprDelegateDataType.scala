package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.obfuscated.ModelKinds.ModelKind

case class ExprDelegateDataType(sourceRange : SourceRange ) extends DelegateDataType {
   override def generate(ctx : CompilerContext) = super.generate(ctx)
   override def isResolved = super.isResolved

   // Data type this expression stands for, once a node has been bound
   private var delegate : Option[DelegateDataType] = None

  def bindNode(node: ExprNode): Unit = {
    // Throws ClassCastException unless node is a DelegateDataType; a later bind replaces the
    // earlier one.
    this.delegate = Some(node.asInstanceOf[DelegateDataType])
  }

  def getResolved : Option[DelegateDataType] = delegate

  def resolveSelf : DelegateDataType = {
    if ( delegate.isEmpty) this else delegate.get
  }

  override def isSameAs(ref : ExprRef) : Boolean = {
    if ( delegate.isEmpty )
      // Unbound, it delegates to nothing, not even itself.
      false
    else
      // Both sides are resolved first, so a bound expression matches its target; ref must be a
      // DelegateDataType or the cast throws.
      resolveSelf.isSameAs( ref.asInstanceOf[DelegateDataType].resolveSelf )
  }

  override def failUnresolved : ModelKind = ModelKinds.Delegate

  override def toString : String = if (delegate.isDefined) delegate.get.toString else "NonDelegated"

  override def accept(visitor : Visitor) : Unit = {

  }

  override def resolve(
    ctx : CompilerContext,
    map : Map[String, DelegateDataType]
  ) : Type2 = {
    ???
  }

  override def children : Seq[ExprSyntax] = Nil

  override def resolved() : ExprNode = resolveSelf
}
