/*
 * Models an assertion in the syntax tree: a named body with optional documentation and an optional
 * alias. During generation it opens a scope, binds the body against it and records the generated
 * member, which getCurrentResult then returns. That scope holds either the alias, typed as the
 * enclosing declaration, or that declaration's fields. Validation reopens the same field scope
 * around the inherited checks, and toString renders the assertion back as source text.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/** assertions */
class Assertion(val sourceRange: SourceRange, elementSource: AnnotationsAndDocs,
                 val identifier: Identifier, val body: BlockNode, alias: Option[Identifier],
                 imports: Seq[ImportDef]) 
  extends ElementProvider with AstNode with Resolvable with Acceptor with ExpressionSymbol
{

  def labelled = elementSource.labelled
  def rawMembers = elementSource.rawMembers
  def elements = labelled

  /**
   * Holds the member built by generate; it stays null until generate has run.
   */
  private var result: AlfaMember = null

  def getCurrentResult: AlfaMember = result
  def getType() = enclosingDeclaration.toDataType()
  override def getKind(): ModelKinds.Value = ModelKinds.Operation
  def getName: String = identifier.name
  def hasAlias = alias.isDefined

  def children: Seq[AstNode] = if (body != null) List(body) else Nil

  def bindTo(context: CompilerContext, tpeArgMap: Map[String, DataType]): Assertion = ???

  def accept(visitor: Visitor): Unit = {
    // The visitor sees the body only when it asks to continue, but leave is called either way.
    if (visitor.visit(this) == VisitKind.Continue) {
      body.accept(visitor)
    }
    visitor.leave(this)
  }

  override def generate(ctx: CompilerContext): Unit = {
    // getDescription is defined exactly when an alias exists, so this match picks between the
    // alias scope and the field scope.
    getDescription.isDefined match {
      case false => ctx.scopes().push(ctx, fieldsInScope)
      case true =>
        // an aliased assertion binds its type under the alias
        val field = FieldDefinition(sourceRange, name = alias.get, dataType = this.getType())
        field.bindContext(ctx, this)

        ctx.scopes().push()
        ctx.scopes().declare(ctx, alias.get, field.dataType)
    }

    body.bindContext(ctx, this)

    super.generate(ctx)

    // The top scope's entries become the member's locals: with alias x this is one declaration x
    // of the enclosing type, otherwise one declaration per enclosing field.
    val seq: Seq[FieldDeclaration] = ctx.scopes().peek().entries().map(t => new FieldDeclaration(FieldDefinition(t._1.sourceRange, name = t._1, dataType = t._2))).toSeq

    // unnamed definition holding the entries currently in scope
    val definition =
      new MethodSignatureNode(
        name = NameFactory.create(""),
        locals = seq,
        pattern = ScalarDataTypes.voidType,
        imports = imports
      )
    result = new AlfaMember(
      sourceRange, definition,
      body)

    result.bindContext(ctx, this)

    // The scope bound at the start, of the fields or of the alias, ends with the assertion.
    ctx.scopes().pop()
  }

  override def validate(ctx: CompilerContext): Unit = {
    // Generation popped its own scope, so validation pushes the fields again for the body's name
    // lookups.
    ctx.scopes().push(ctx, fieldsInScope)

    super.validate(ctx)

    ctx.scopes().pop()
  }

  override def toString: String = {
    val builder: StringBuilder = new StringBuilder()
    (labelled.size > 0) match {
      // For two labels a and b this appends "\n/#\n  a\n  b\n #/\n".
      case true => builder ++= labelled.map(_.toString).mkString("\n/#\n  ", "\n  ", "\n #/\n")
      case false =>
    }
    builder.append("\nassert " + identifier.name + " \n")
    builder.append(body.toString)
    builder.append("\n")
    builder.toString()

  }

  override def getDescription = if (alias.isDefined) Some(alias.get.name) else None

  /**
   * Only aliased assertions are visible.
   */
  override def isVisible = alias.isDefined

  override def getBody = body

  /**
   * The fields of the declaration the assertion stands in, which its body reads by name.
   */
  private def fieldsInScope: Seq[(Identifier, DataType)] =
    enclosingDeclaration.fieldVariables()

  override def resolve(ctx: CompilerContext, currentArgMap: Map[String, DataType]): Resolvable = bindTo(ctx, currentArgMap)
}
