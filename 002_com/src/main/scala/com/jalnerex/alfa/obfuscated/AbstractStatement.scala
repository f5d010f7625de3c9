package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

abstract class AbstractStatement(val context: SourceRange, host: Location) extends ExprSyntax with Type2 with Acceptor with Referencing {
  var cache: Option[ScopedNode] = None

  def children : Seq[ExprSyntax] = childrenOf(cache);

  def resolvedOwner: ExprSyntax = if( cache.isDefined) cache.get else host


  override def attach(l: CompilerContext): Unit = {
    // The host must be bound before its parent is read; until then resolvedOwner falls back to the
    // host.
    host.bindTo(l, this)
    cache = host.getParent()

    super.attach(l)
  }
}
