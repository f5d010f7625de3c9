package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.obfuscated.ModelKinds.ModelKind

case class ExprDelegateDataType(sourceRange : SourceRange ) extends DataType {
   override def generate(ctx : CompilerContext) = super.generate(ctx)
   override def isResolved = super.isResolved

   // Data type this expression stands for, once a node has been bound
   private var delegate : Option[DataType] = None

  def bindNode(node: DataType): Unit = {
    // Throws ClassCastException unless node is a DataType; a later bind replaces the
    // earlier one.
    this.delegate = Some(node.asInstanceOf[DataType])
  }

  def getResolved : Option[DataType] = delegate

  def resolveSelf : DataType = {
    if ( delegate.isEmpty) this else delegate.get
  }

  override def isSameAs(ref : DataType) : Boolean = {
    if ( delegate.isEmpty )
      // Unbound, it delegates to nothing, not even itself.
      false
    else
      // Both sides are resolved first, so a bound expression matches its target; ref must be a
      // DataType or the cast throws.
      resolveSelf.isSameAs( ref.asInstanceOf[DataType].resolveSelf )
  }

  override def failUnresolved : ModelKind = ModelKinds.Delegate

  override def toString : String = if (delegate.isDefined) delegate.get.toString else "NonDelegated"

  override def accept(visitor : Visitor) : Unit = {

  }

  override def resolve(
    ctx : CompilerContext,
    map : Map[String, DataType]
  ) : Resolvable = {
    ???
  }

  override def children : Seq[AstNode] = Nil

  override def resolved() : DataType = resolveSelf
}
