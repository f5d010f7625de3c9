package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * A set data type. Only the element type is in the first parameter list, so case-class equality,
 * hashCode and copy ignore the place and the cardinality.
 */
case class SetDataType(elementType: DataType)
                      (bounds: SourceRange = SourceRange.empty, optionalInfo: Option[IntRangeNode] = None)
  extends AbstractCompilableNode(optionalInfo) with SetType {

  override val kind = ModelKinds.SetKind

  override def sourceRange: SourceRange = bounds

  override def getOptionalInfo = super.getOptionalInfo.asInstanceOf[Option[IntRangeNode]]

  // element type after resolution, starts as the declared one
  private var resolvedElement = elementType

  def getElement: DataType = resolvedElement

  override def getElementNode: DataType = getElement

  override def children: Seq[AstNode] = Seq(getElement)

  override def typeArguments(): Seq[DataType] = Seq(getElement)

  override def resolveSelf: DataType = {
    resolvedElement = resolvedElement.resolveSelf
    this
  }

  override def resolve(ctx: CompilerContext, m: Map[String, DataType]): Resolvable =
    new SetDataType(getElement.resolve(ctx, m).asInstanceOf[DataType])(bounds, getOptionalInfo)

  override def failUnresolved = ModelKinds.SetKind

  /**
   * Cardinality is not compared; only the element types must match.
   */
  override def isSameAs(other: DataType): Boolean = other match {
    case s: SetDataType => getElement.isSameAs(s.getElement)
    case _ => false
  }

  override def accept(visitor: Visitor): Unit = {
    if (visitor.visit(this) == VisitKind.Continue) {
      getElement.accept(visitor)
      visitor.leave(this)
    }
  }

  override def toString: String = {
    val c = if (getOptionalInfo.isDefined) "(" + getOptionalInfo.get.lower + "," + getOptionalInfo.get.upper + ")" else ""
    "set< " + getElement + " >" + (if (c == "(0,*)") "" else c)
  }
}
