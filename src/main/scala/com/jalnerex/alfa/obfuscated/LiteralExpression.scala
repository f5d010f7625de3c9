/*
 * Represents a literal whose type is fixed at construction. A true checkNumeric records an
 * unexpected-type error immediately, before any generation.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

import com.jalnerex.alfa.obfuscated.ModelKinds.ModelKind

class LiteralExpression(key : SourceRange, context : CompilerContext, val getText: String, otherText : String, checkNumeric : Boolean, parent2 : Option[DataType]) extends Expression(None) {

  if ( checkNumeric )
    context.addError(key,
      UnexpectedExpressionType.MODULE$,
      getText, otherText)

  override def sourceRange: SourceRange = key

  override def getKind: ModelKind = ModelKinds.Literal

  override def children: Seq[Nothing] = List()

  override def accept(v: Visitor) : Unit = {
  }

  override def toString: String = ""

  /**
   * An empty parent2 yields a fresh ErrorableDataType on every call rather than a cached one.
   */
  override def resultType() : DataType =
    if (parent2.isEmpty)
      new ErrorableDataType(Right(this))
    else
      parent2.get
}
