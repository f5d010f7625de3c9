package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * The base of every node of the AST. A compile runs three passes over the tree, each from the model
 * root down through the children: bindContext (each node learns its parent; declarations register and
 * names are bound), enterNode (names and types resolve) and exitNode (the checks that need everything
 * resolved). A node overrides the hook of a pass (checkNode, generate, validate); the hooks' default
 * runs the same pass on the children. Each pass runs at most once per node.
 */
trait AstNode extends KindedNode with Acceptor {

  private var enclosingNode: AstNode = _
  private var boundContext: Option[CompilerContext] = None
  private var preResolved = false
  private var resolvedOnce = false
  private var postResolved = false

  def children: Seq[AstNode]

  def location(): SourceRange = sourceRange

  /**
   * The node this one was bound under in the first pass, or null before it (and for the root).
   */
  def enclosing: AstNode = enclosingNode

  def parentNode: AstNode = enclosing

  /**
   * The nearest declaration (user-defined type) that holds this node, or null outside any.
   */
  def enclosingDeclaration: TypeBase = enclosing match {
    case null => null
    case t: TypeBase => t
    case n => n.enclosingDeclaration
  }

  /**
   * The nearest field that holds this node, with the number of data-type levels between them (as a
   * name suffix, empty when the node is the field's own type, or when withDepth is false); None outside
   * any field.
   */
  def enclosingField(withDepth: Boolean): Option[(String, FieldDefinition)] = enclosing match {
    case null => None
    case f: FieldDefinition => Some(("", f))
    case n =>
      val found = n.enclosingField(withDepth)
      if (withDepth && found.isDefined) Some((found.get._1 + "_", found.get._2)) else found
  }

  final def bindContext(ctx: CompilerContext, parent: AstNode): Unit = {
    if (parent ne this) enclosingNode = parent
    boundContext = Some(ctx)
    if (!preResolved) {
      preResolved = true
      checkNode(ctx)
    }
  }

  final def enterNode(ctx: CompilerContext): Unit = {
    if (!resolvedOnce) {
      resolvedOnce = true
      generate(ctx)
    }
  }

  /** Binds this node under its parent and resolves it: what the passes do to a child on entering it. */
  final def attach(ctx: CompilerContext, parent: AstNode): Unit = { bindContext(ctx, parent); enterNode(ctx) }

  final def exitNode(ctx: CompilerContext): Unit = {
    if (!postResolved) {
      postResolved = true
      validate(ctx)
    }
  }

  def checkNode(ctx: CompilerContext): Unit = children.foreach(_.bindContext(ctx, this))

  def generate(ctx: CompilerContext): Unit = children.foreach(_.enterNode(ctx))

  def validate(ctx: CompilerContext): Unit = children.foreach(_.exitNode(ctx))

  def isPreResolved(): Boolean = preResolved

  def isResolved(): Boolean = resolvedOnce

  def isPostResolved(): Boolean = postResolved

  /**
   * True once an error has been reported within this node's place in the source.
   */
  def hasErrors(): Boolean = boundContext.exists(ctx => ctx.errors.exists(e => AstNode.within(e.getPosition, sourceRange)))
}

object AstNode {
  private def within(inner: SourceRange, outer: SourceRange): Boolean =
    inner != null && outer != null && !outer.isEmpty && inner.path == outer.path &&
      order.gteq((inner.startLine, inner.startColumn), (outer.startLine, outer.startColumn)) &&
      order.lteq((inner.endLine, inner.endColumn), (outer.endLine, outer.endColumn))

  private val order = Ordering[(Int, Int)]
}
