/*
 * Models a statement that binds a variable to an expression, with an optional declared type.
 * typeRef supplies the variable's type, and the validate, generate and checkDatatype steps check
 * it against the expression. validate checks that the expression's type can be assigned. generate
 * rejects void and untyped meta-typed expressions, then checks that the type resolved. toString
 * writes any labels before "name = expression", and accept walks the expression's result type and
 * then the expression.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class AssignmentDeclarationStatement(variable: NameReference, value: LazyExpression)
                                         (declaredType : Option[DataType] = None,
                                          sourceRange: SourceRange = null)
  extends AbstractStatement(sourceRange, value)
    with PayloadNode with Printable {

  override def getKind = ModelKinds.Statement

  /**
   * Uses the declared type through resolveSelf when there is one, else the expression's result
   * type, so the result is never None.
   */
  def typeRef: Option[DataType] = {
    if ( declaredType.isDefined ){
      Some(declaredType.get.resolveSelf())
    }
    else {
      Some(target.resultType())
    }
  }

  /**
   * Order matters to walkers: declared type if present, then variable, expression and the
   * expression's result type, then the parent's children.
   */
  override def children: Seq[AstNode] =
    (if ( declaredType.isDefined ) Seq(declaredType.get) else Nil) ++ (Seq[AstNode](variable, expr, expr.asInstanceOf[Expression].resultType())) ++ super.children

  override def toString: String = {
    val s = if (declaredType.isDefined) {
      ": " + declaredType.get.toString
    } else ""

    val builder = new StringBuilder()
    // a single one-line label is written inline, several labels as a block
    if (target.labelled.size == 1 && target.labelled.head.label.indexOf(("\n")) == -1) {
      builder ++= "# " + target.labelled.head.label + "\n"
    }

    if (target.labelled.size > 1) {
      // Two labels a and b give "\n/#\n  a\n  b\n #/\n", each indented by two spaces.
      builder ++= target.labelled.map(label => "  " + label.toString()).mkString("\n/#\n  ", "\n  ", "\n #/\n")
    }

    builder.toString + variable.toString + " = " + target.toString
  }

  override def validate(ctx: CompilerContext): Unit = {
    super.validate(ctx)

    // Only compares typeRef with the expression type if the parent's validation reported no
    // errors, so one fault is not reported twice.
    if ( ! hasErrors ){
      AssignmentChecks.checkAssignment(sourceRange, ctx, typeRef, target.resultType())
    }

    // When the variable raises no errors of its own, a silent resolution is reported as a field
    // modification, and a resolving variable has its own type checked against the expression.
    if (!variable.shouldReportErrors()) {
      if ( variable.isSilentResolution() ) ctx.addError(variable, ExpressionErrorEntry.MODULE$, "Cannot modify a field - " + variable)

      if (variable.isResolving()) {
        AssignmentChecks.checkAssignment(sourceRange, ctx, Some(variable.resultType()), target.resultType())
      }
    }
  }

  override def generate(ctx: CompilerContext): Unit = {
    super.generate(ctx)
    // Without a declared type, a meta-typed expression gives the variable no usable type.
    if (declaredType.isEmpty && target.resultType().isInstanceOf[MetaDataType]) {
      ctx.addError(this, ExpressionErrorEntry.MODULE$, "For meta-typed expressions, a datatype is required in the declaration")
    }
    if (target.resultType().isVoid()) {
      ctx.addError(this, ExpressionErrorEntry.MODULE$, "Expression of type void being assigned to a variable")
    }
    // Comes after super.generate so that the parent's errors are counted in hasErrors.
    checkDatatype(ctx)
  }


  def accept(visitor: Visitor): Unit = {
    visitor.visit(this) match {
      case VisitKind.Continue => {
        // The result type is visited before the expression, and leave runs whatever visit
        // returned.
        target.resultType().accept(visitor)
        target.accept(visitor)
      }
      case _ =>
    }
    visitor.leave(this)
  }

  // Needs the expression's type, so it runs once the second pass has built and typed it.
  private def checkDatatype(ctx: CompilerContext): Unit = {
    // typeRef is always defined, so this fires only for an unresolved type on an error-free
    // statement.
    if ( ! hasErrors && typeRef.isDefined && typeRef.get.isUnresolved ){
      ctx.addError(this, ExpressionErrorEntry.MODULE$, "Expression datatype error")
    }
  }

  override def resolve(ctx: CompilerContext, resolved: Map[String, DataType]): Resolvable = ???

  override def getMetadata: Diagnostic = new Diagnostic("Variable", variable.toString)

  override def payload: DeclarationLiteral = variable

  override def target: Expression = expr.asInstanceOf[Expression]
}
