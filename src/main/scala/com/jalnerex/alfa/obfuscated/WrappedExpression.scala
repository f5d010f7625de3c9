package com.jalnerex.alfa.obfuscated

/**
 * Label and text come from the wrapped node, which getParent always returns.
 */
class WrappedExpression(
                    inner: Expression
                  ) extends LazyExpression {
  override def getParent: Option[Expression] = Some(inner)

  override def labelled = inner.labelled

  override def toString = inner.toString
}
