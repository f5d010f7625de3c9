package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class RangeExpression(left : SourceRange, `type` : Option[DataType], inclusive : Boolean, lower: Expression,
                       upper : Expression) extends Expression(`type`) with IRangeExpression with TypeAccepting {
  /**
   * The source range is taken from the left position only.
   */
  def sourceRange: SourceRange = left
  def getType= `type`
  def isInclusive: Boolean = inclusive
  def getLower: Expression = lower
  def getUpper: Expression = upper

  def getDataType: IDataType = StdTypes.booleanType

  /**
   * The bounds are visited lower then upper, and only when enter returns Continue.
   */
  override def accept(visitor: NodeVisitor) = {
    if ( visitor.visit( this ) == VisitResult.Continue ) {
      this.getLower.accept( visitor)
      this.getUpper.accept( visitor)
    }
    visitor.leave( this )
  }

  override def resultType() = Seq(this.getLower, this.getUpper)

  override def operatorKind: ModelKinds.Value = ModelKinds.Prefix

  override def toString: String = {
    "in [" + getLower.toString + " .. " + getUpper.toString + "]"
  }

  override def validate(l: CompilerContext) = {
    super.validate( l )

    // Both bound types are cast to DataType. A mismatch adds an IncompatibleTypes message naming
    // both bounds, without stopping validation.
    if ( ! getLower.getDataType.asInstanceOf[DataType].isCompatible( getUpper.getDataType.asInstanceOf[DataType] ) ) {
      l.addError(
        new CompilerMessage( sourceRange, ArgumentTypeMismatchError.MODULE$, None, List(),
          getLower.toString() + "(typed " + getLower.getDataType + ")",
          this.getUpper + "(typed " + getUpper.getDataType + ")",
          "in range")
      )
    }
  }

  /**
   * Only the upper bound's type is checked against the target.
   */
  override def accepts(l: CompilerContext, t: DataType) : Boolean  = {
    t.isAssignableFrom(getUpper.getDataType)
  }

  override def upperExpression: IExpression  = this.getUpper
  override def lowerExpression: IExpression  = this.getLower
}
