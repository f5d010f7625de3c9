package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

abstract class AbstractStatement(val context: SourceRange, host: LazyExpression) extends AstNode with Resolvable with Acceptor with Referencing {
  var cache: Option[Expression] = None

  override def sourceRange: SourceRange = context

  def children : Seq[AstNode] = Option(host).toSeq ++ cache.toSeq;

  def resolvedOwner: AstNode = if( cache.isDefined) cache.get else host

  /**
   * The expression this statement holds.
   */
  def expr: LazyExpression = host

  /**
   * A statement the compiler made itself has no place in the source.
   */
  def isGenerated: Boolean = context == null


  override def checkNode(l: CompilerContext): Unit = {
    // The host must be bound before its parent is read; until then resolvedOwner falls back to the
    // host.
    if (host != null) {
      host.bindContext(l, this)
      cache = host.getParent
    }

    super.checkNode(l)
  }
}
