package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

// Only the wrapped expression takes part in equality and pattern matching
case class ParenthesisExpression(expression: Expression)(`type`: Option[DataType], left: SourceRange,
                            right: SourceRange) extends Expression(`type`) with IParenthesisExpression {

  def getType = `type`

  def operatorKind = ModelKinds.Parenthesis

  /**
   * Until validate runs, the scope holds an error type wrapping this node, and getDataType returns
   * that.
   */
  private var scope: IDataType = new ErrorableDataType(Right(this))
  
  def getScope = scope
  def setScope( value : IDataType ) = { this.scope = value }

  /**
   * The reported range covers only the intersection of the two bracket ranges.
   */
  private val range = left.intersect(right)

  override def resultType() = Seq(this.expression)

  def sourceRange(): SourceRange = range
  override def toString: String = {
    // nesting depth decides whether the inner expression is laid out on its own lines
    var tabs : Int = 0
    expression.accept(new NodeVisitor {
      override def enter(e: ParenthesisExpression): VisitResult.Value = {
        tabs += 1
        VisitResult.Continue
      }
    })
    // Line breaks and indentation are added only beyond two nested parentheses inside; three
    // nested gives six spaces of indent.
    val xtab = if ( tabs > 2) "  "*tabs else ""
    val nl = if ( tabs > 2) "\n" else ""
    "( " + nl + indent(expression.toString, xtab) + nl + " )"
  }

  override def validate(l: CompilerContext): Unit = {
    super.validate(l)
    // This runs after super.validate, so the inner expression's type is available only once
    // validation is done.
    setScope(expression.getDataType)
  }

  def accept(visitor: NodeVisitor) {
    visitor.visit( this )
    this.expression.accept(visitor)
    visitor.leave( this)
  }

  def getDataType: IDataType = getScope

  override def getInnerExpression: Expression = expression
}
