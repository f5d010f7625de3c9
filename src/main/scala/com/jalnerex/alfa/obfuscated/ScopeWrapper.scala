package com.jalnerex.alfa.obfuscated

/**
 * Label and text come from the wrapped node, which getParent always returns.
 */
class ScopeWrapper(
                    inner: ScopedNode
                  ) extends ResolvableElement {
  override def getParent: Option[ScopedNode] = Some(inner)

  override def labelled = inner.labelled

  override def toString = inner.toString
}
