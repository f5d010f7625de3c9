package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/** assertions */
class Operation2(val sourceRange: SourceRange, elementSource: Namespace3,
                 val identifier: Identifier2, val body: BlockNode2, alias: Option[Identifier2],
                 imports: Seq[Declaration3]) 
  extends ElementProvider with ArgValidator with ModuleResolver with Acceptor with ExpressionSymbol
{

  def labelled = elementSource.labelled
  def rawMembers = elementSource.rawMembers
  def elements = labelled

  private var result: AlfaMember = null

  /**
   * Stays null until generate has run.
   */
  def getCurrentResult: AlfaMember = result
  def getType() = resolvedType
  def getKind2 = ModelKinds.Operation
  def getName: String = identifier.name
  def hasAlias = alias.isDefined

  def children: Seq[ArgValidator] = if (hasBody) List(body) else Nil

  def bindTo(context: CompilerContext, tpeArgMap: Map[String, ResolvableType]): Operation2 = ???

  def accept(visitor: Visitor): Unit = {
    if (visitor.visit(this) == Flags.Continue) {
      body.accept(visitor)
    }
    visitor.leave(this)
  }

  override def generate(ctx: CompilerContext): Unit = {
    // getDescription is Some exactly when alias is set, so alias.get in the true branch cannot
    // fail.
    getDescription.isDefined match {
      case false => ctx.itemContext.bind(ctx, this.getType())
      case true =>
        // an aliased assertion binds its type under the alias
        val field = this.getType().createField()
        field.attach(ctx, this)

        // Clearing first leaves the alias as the only entry the body starts with.
        ctx.itemContext.clear()
        ctx.itemContext.bind(ctx, alias.get, TypeCoercions.coerce(field, TypeCoercions.defaultOptions))
    }

    body.bindContext(ctx, this)

    super[ArgValidator].generate(ctx)

    // Built after the children generate, so names bound inside the body become declarations too.
    val seq: Seq[Local2] = ctx.itemContext.entries.map(t => new Declaration2(AttributeFactory.create(t._1.name, t._2, this, AttributeFactory.defaultOptions))).toSeq

    // unnamed definition holding the entries currently in scope
    val definition =
      new ClassNode(
        name = TypeBuilder.identifier(""),
        locals = seq,
        pattern = BindingDefaults2.defaultPattern,
        imports = imports
      )
    result = new AlfaMember(
      definition = definition,
      body = body)

    result.attach(ctx, this)

    // An unaliased assertion pops the scope it bound at the start; an aliased one marks it
    // instead, keeping the alias binding.
    getDescription.isDefined match {
      case true => ctx.itemContext.markScope()
      case false => ctx.itemContext.popScope()
    }

    // References are walked only for aliased assertions, after result is attached.
    hasAlias match {
      case true =>
        visitBody(ctx)

      case false =>

    }
  }

  override def validate(ctx: CompilerContext): Unit = {
    ctx.itemContext.bind(ctx, this.getType())

    super[ArgValidator].validate(ctx)

    // Pairs with the bind above, so children validate inside this assertion's scope.
    ctx.itemContext.popScope()
  }

  override def toString: String = {
    val builder: StringBuilder = new StringBuilder()
    (labelled.size > 0) match {
      case true => builder ++= labelled.map(_.toString).mkString("\n/#\n  ", "\n  ", "\n #/\n")
      case false =>
    }
    builder.append("\nassert " + identifier.name + " \n")
    builder.append(body.toString)
    builder.append("\n")
    builder.toString()

  }

  override def getDescription = if (alias.isDefined) Some(alias.get.name) else None

  override def isVisible = alias.isDefined

  override def getKind = body

  private def visitBody(ctx: CompilerContext) = {
    val visitor = new ReferenceVisitor(this, ctx)
    body.accept(visitor)
  }

  override def resolve(ctx: CompilerContext, currentArgMap: Map[String, ResolvableType]): ModuleResolver = bindTo(ctx, currentArgMap)
}
