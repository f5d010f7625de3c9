/*
 * Models a bounded range test written as in [lower .. upper], whose result is boolean. validate
 * reports an argument type mismatch when the result types of the two bounds are not the same,
 * naming both bounds with their types. The inclusive flag is stored and exposed but does not
 * change toString.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class RangeExpression(left : SourceRange, `type` : Option[DataType], inclusive : Boolean, lower: Expression,
                       upper : Expression) extends Expression(`type`) with ConcatExpr with ScopeMatcher {
  def sourceRange: SourceRange = left
  def getType= `type`
  def isInclusive: Boolean = inclusive
  def getLower: Expression = lower
  def getUpper: Expression = upper

  override def resultType(): DataType = ScalarDataTypes.booleanType

  override def accept(visitor: Visitor) = {
    if ( visitor.visit( this ) == VisitKind.Continue ) {
      this.getLower.accept( visitor)
      this.getUpper.accept( visitor)
    }
    visitor.leave( this )
  }

  override def children = Seq(this.getLower, this.getUpper)

  override def getKind: ModelKinds.Value = ModelKinds.Prefix

  override def toString: String = {
    "in [" + getLower.toString + " .. " + getUpper.toString + "]"
  }

  override def validate(l: CompilerContext) = {
    super.validate( l )

    if ( ! getLower.resultType.asInstanceOf[DataType].isSameAs( getUpper.resultType.asInstanceOf[DataType] ) ) {
      l.addError(
        new CompileError( sourceRange, ArgumentTypeMismatchError.MODULE$, None, List(),
          getLower.toString() + "(typed " + getLower.resultType + ")",
          this.getUpper + "(typed " + getUpper.resultType + ")",
          "in range")
      )
    }
  }

  /**
   * Only the type of the upper bound is checked here; validate separately reports a lower bound
   * whose type differs from it.
   */
  override def accepts(l: CompilerContext, t: DataType) : Boolean  = {
    t.isAssignableFrom(getUpper.resultType)
  }

  /**
   * right and operator are aliases for the upper and lower bounds.
   */
  val right: Reference  = this.getUpper
  val operator: Reference  = this.getLower
}
