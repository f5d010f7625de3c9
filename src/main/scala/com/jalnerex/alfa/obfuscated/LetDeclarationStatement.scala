/*
 * Models a let declaration that binds an identifier to an expression, with an optional declared
 * type. When a declared type is given, it is resolved and wins over the expression's result type
 * as the variable's type. checkNode compares the two types for assignment, generate reports
 * meta-typed and void expressions and then declares the name in the current scope with that type,
 * and validate reports a type that remains unresolved. toString prints any labels as comments
 * before the let text.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

case class LetDeclarationStatement(

                                    identifier: Identifier,
                                    value: LazyExpression
                                  )
                                  (
                                    val declaredType: Option[DataType] = None,
                                    sourceRange: SourceRange = null
                                  )

  extends AbstractStatement(sourceRange, value) with Printable with TextNode {

  private[this] val name = identifier.name

  override def getKind: ModelKinds.Value =
    ModelKinds.Statement

  /**
   * Always yields Some, which is what lets generate call typeRef.get without a check.
   */
  override def typeRef: Option[DataType] = {
    if (declaredType.isDefined)
      Some(declaredType.get.resolveSelf)
    else Some(target.resultType())
  }

  override def children: Seq[AstNode] =
    (if (declaredType.isDefined) List(declaredType.get) else Nil) ++ List(expr, target.resultType) ++ super.children

  override def checkNode(ctx: CompilerContext): Unit = {
    super.checkNode(ctx)

    // Generated nodes skip this check; with no declared type, both sides are the expression's own
    // result type.
    if (!isGenerated) {
      AssignmentChecks.checkAssignment(sourceRange, ctx, typeRef, target.resultType())
    }
  }

  override def generate(ctx: CompilerContext) = {
    super.generate(ctx)

    if (declaredType.isEmpty && target.resultType().isInstanceOf[MetaDataType])
      ctx.addError(this, ExpressionErrorEntry.MODULE$, s"For meta-typed expressions, a datatype is required in the declaration")

    if (target.resultType().isVoid)
      ctx.addError(this, ExpressionErrorEntry.MODULE$, s"Expression of type void being assigned to a variable")

    // The name is declared even after the errors above, so the scope still holds it.
    ctx.scopes().declare(ctx, identifier, typeRef.get)
  }


  override def accept(visitor: Visitor): Unit = {
    // The result type is visited before the expression, and leave runs even when the visitor stops
    // descending.
    if (visitor.visit(this) == VisitKind.Continue) {
      target.resultType.accept(visitor)
      target.accept(visitor)
    }
    visitor.leave(this)
  }

  override def validate(ctx: CompilerContext): Unit = {
    if (!isGenerated && typeRef.isDefined && typeRef.get.isUnresolved)
      ctx.addError(this, ExpressionErrorEntry.MODULE$, "Expression datatype error")

    super.validate(ctx)
  }

  override def text: String = name

  def resolve(ctx: CompilerContext, map: Map[String, DataType]): Resolvable = ???

  def target: Expression = expr.asInstanceOf[Expression]

  override def getMetadata: Diagnostic = Diagnostic("Variable", identifier.name)

  override def toString = {
    val s = if (declaredType.isDefined) ": " + declaredType.get.toString + " " else ""
    val builder = new StringBuilder

    // a single one-line label is written as a line comment, several as a block
    if (target.labelled.size == 1 && target.labelled.head.label.indexOf("\n") == -1) {
      builder ++= "# " + target.labelled.head.label + "\n"
    }

    // Two labels give a block that opens with /# and closes with #/, with each entry's text on its
    // own line indented four spaces.
    if (target.labelled.size > 1) {
      builder ++= target.labelled.map(entry => {
        "  " + entry.toString
      }).mkString("\n/#\n  ", "\n  ", "\n #/\n")
    }

    // With no declared type this yields "let x = e"; with one, "let x : T = e".
    builder.toString() + s"let ${identifier.name} ${s}= " + target.toString
  }
}
