package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * A decision table, `match ( inputs ) policy { ( cells ) => outcome ... }`: each rule tests the
 * inputs with one cell per input, in order (a value, *, a typed none, a range, == x, < x ...), and a
 * matching rule gives its outcome. The table's type is that of the first outcome, which the other
 * outcomes must be assignable to.
 */
case class DecisionTable(sourceRange: SourceRange, scope: Metadata, inputs: Seq[Expression],
                         hitPolicy: Option[HitPolicy.HitPolicy], rules: Seq[(DecisionInputExpression, Expression)])
  extends Expression(None) with CaseExpr {

  override val pairs: Seq[(Reference, Reference)] = rules

  override def getKind(): ModelKinds.Value = ModelKinds.DecisionTable

  override def children: Seq[AstNode] = inputs ++ rules.flatMap(r => Seq(r._1, r._2))

  override def resultType(): DataType =
    if (rules.isEmpty) new ErrorableDataType(Right(this)) else rules.head._2.resultType()

  /**
   * After the inputs, cells and outcomes are typed: a rule needs one cell per input, and a cell must
   * accept the type of its input.
   */
  override def generate(ctx: CompilerContext): Unit = {
    super.generate(ctx)
    rules.foreach { rule =>
      val cells = rule._1.arguments
      if (cells.size != inputs.size)
        ctx.addError(rule._1, ExpressionErrorEntry.MODULE$, "The rule has " + cells.size + " cells for " + inputs.size + " inputs")
      else cells.zip(inputs).foreach {
        case (cell: ScopeMatcher, input) if !cell.accepts(ctx, input.resultType()) =>
          ctx.addError(cell, ExpressionNotAssignableEntry.MODULE$, cell, cell.resultType(), input.resultType())
        case _ =>
      }
    }
  }

  override def validate(ctx: CompilerContext): Unit = {
    super.validate(ctx)
    if (rules.nonEmpty) rules.tail.foreach(r => reportScopeMismatch(ctx, r._2, resultType()))
  }

  override def accept(v: Visitor): Unit = {
    if (v.visit(this) == VisitKind.Continue) children.foreach(_.accept(v))
    v.leave(this)
  }

  override def toString: String =
    "match " + inputs.mkString("( ", ", ", " )") + hitPolicy.map(" " + _).getOrElse("") +
      rules.map(r => r._1 + " => " + r._2).mkString(" {\n  ", "\n  ", "\n}")
}
