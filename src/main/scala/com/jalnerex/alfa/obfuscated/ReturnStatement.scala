package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class ReturnStatement(

                            expression: LazyExpression,
                            isBare: Boolean = false
                          )
                          (
                            sourceRange: SourceRange = null
                          )

  extends AbstractStatement(sourceRange, expression) with Printable with RefNode {

  val precedence = 10

  override def getKind: ModelKinds.Value =
    ModelKinds.Statement

  override def toString = {
    val builder = new StringBuilder

    // a single one-line label is written as a line comment, several as a block
    if (target.labelled.size == 1 && target.labelled.head.label.indexOf("\n") == -1) {
      builder ++= "# " + target.labelled.head.label + "\n"
    }

    if (target.labelled.size > 1) {
      builder ++= target.labelled.map(entry => {
        "  " + entry.toString
      }).mkString("\n/#\n  ", "\n  ", "\n #/\n")
    }

    // A bare return prints only its expression, without the keyword.
    if (isBare)
      builder ++= expr.toString
    else
      builder ++= "return " + expr.toString

    builder.toString()
  }

  override def accept(visitor: Visitor): Unit = {
    if (visitor.visit(this) == VisitKind.Continue) {
      // Only the expression is visited. The result type is not visited separately, unlike in
      // LetDeclarationStatement.
      expr.asInstanceOf[AstNode].accept(visitor)
    }

    visitor.leave(this)
  }

  override def resolve(ctx: CompilerContext, map: Map[String, DataType]): Resolvable = ???

  def getOptionalType = Some(target.resultType().resolved())

  def target: Expression = expr.asInstanceOf[Expression]

  override def getMetadata: Diagnostic = Diagnostic("return", expression.toString)

  override def validate(ctx: CompilerContext): Unit = {
    super.validate(ctx)

    // Without an enclosing BlockNode, the statement's position is not checked.
    val parent = enclosing

    if (!isGenerated) {
      if (parent != null && parent.isInstanceOf[BlockNode]) {
        // This ne compares identity, not case-class equality on expression and isBare. An equal return
        // at the end of the block therefore does not stand in for this one.
        if ((parent.asInstanceOf[BlockNode].statements.last ne this))
          ctx.addError(this, ExpressionErrorEntry.MODULE$, "Return needs to be the last statement")
      }
    }
  }

  override def typeRef = getOptionalType
}
