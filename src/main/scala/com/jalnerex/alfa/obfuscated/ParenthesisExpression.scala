package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

// Only the wrapped expression takes part in equality and pattern matching
case class ParenthesisExpression(expression: Expression)(`type`: Option[DataType], left: SourceRange,
                            right: SourceRange) extends Expression(`type`) with PassThroughExpr {

  def getType = `type`

  def getKind = ModelKinds.Parenthesis

  /**
   * Until validate runs, the scope holds an error type wrapping this node, and getDataType returns
   * that.
   */
  private var scope: DataType = new ErrorableDataType(Right(this))
  
  def getScope = scope
  def setScope( value : DataType ) = { this.scope = value }

  /**
   * The reported range covers only the intersection of the two bracket ranges.
   */
  private val range = left.intersect(right)

  override def children = Seq(this.expression)

  def sourceRange(): SourceRange = range
  override def toString: String = {
    // nesting depth decides whether the inner expression is laid out on its own lines
    var tabs : Int = 0
    expression.accept(new StackVisitor {
      override def visit(e: PassThroughExpr): VisitKind.Value = {
        tabs += 1
        VisitKind.Continue
      }
    })
    // Line breaks and indentation are added only beyond two nested parentheses inside; three
    // nested gives six spaces of indent.
    val xtab = if ( tabs > 2) "  "*tabs else ""
    val nl = if ( tabs > 2) "\n" else ""
    "( " + nl + indent(expression.toString, xtab) + nl + " )"
  }

  override def generate(l: CompilerContext): Unit = {
    super.generate(l)
    // This runs after super.generate, so the inner expression's type is available only once
    // it is resolved.
    setScope(expression.resultType)
  }

  def accept(visitor: Visitor) {
    visitor.visit( this )
    this.expression.accept(visitor)
    visitor.leave( this)
  }

  override def resultType(): DataType = getScope

  override val operator: Reference = expression
}
