/*
 * Models a list type over one element type, with source bounds and an optional IntRangeNode range.
 * The element starts as the declared type. resolveSelf replaces it in place, while resolve builds
 * a new ListDataType from the element resolved against the given context and map, keeping the
 * bounds and range. children, accept, isSameAs and toString all read the current, possibly
 * resolved, element.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class ListDataType(elementType: DataType)
                        (bounds: SourceRange = SourceRange.empty, optionalInfo: Option[IntRangeNode] = None)
  extends AbstractCompilableNode(optionalInfo)
    with ListType
{
  override val kind = ModelKinds.ListKind

  def getElement = getResolved
  def getBounds = bounds

  override def sourceRange: SourceRange = bounds

  override def getOptionalInfo = super.getOptionalInfo.asInstanceOf[Option[IntRangeNode]]

  // element type after resolution, starts as the declared one
  private var resolvedElement = elementType
  private def getResolved = resolvedElement
  private def setResolved(resolved : DataType) =
  {
    resolvedElement = resolved
  }

  override def children : Seq[DataType] =
  {
    getElement ::Nil
  }

  override def resolveSelf : DataType =
  {
    setResolved(getElement.resolveSelf)
    this
  }

  def resolve3(ctx: CompilerContext, m: scala.collection.immutable.Map[String, DataType]) : DataType =
  {
    new ListDataType(getElement.resolve(ctx,m).asInstanceOf[DataType])(getBounds,getOptionalInfo)
  }

  def failUnresolved =
  {
    ModelKinds.ListKind
  }

  override def isSameAs(other: DataType) : Boolean =
  {
    if (! other.isInstanceOf[ListDataType])
      return false

    // Only the element types are compared, so bounds and range are ignored and list< T >(1,5)
    // matches list< T >.
    getElement.isSameAs( other.asInstanceOf[ListDataType].getElement)
  }

  override def accept(visitor: Visitor): Unit =
  {
    // The element is visited, and leave is called, only when visit returns Continue, so a visitor
    // can skip this subtree.
    if (visitor.visit(this) == VisitKind.Continue)
    {
      getElement.accept(visitor)
      visitor.leave(this)
    }
  }

  def linkAsNode : DataType =
    this.resolveSelf

  override def resolve(ctx: CompilerContext, m: scala.collection.immutable.Map[String, DataType]): Resolvable =
    resolve3(ctx,m)

  override def getElementNode: DataType =
    this.getElement

  override def toString =
  {
    val c =
      // A range whose ends print as 1 and 5 gives the suffix "(1,5)", so the result is list< T
      // >(1,5).
      if (getOptionalInfo.isDefined)
        "(" + getOptionalInfo.get.lower.toString + "," + getOptionalInfo.get.upper.toString + ")"
      else
        ""

    // the unbounded (0,*) range is not shown
    val c1 = if (c == "(0,*)") "" else c

    "list< " + getElement.toString + " >" + c1
  }
}
