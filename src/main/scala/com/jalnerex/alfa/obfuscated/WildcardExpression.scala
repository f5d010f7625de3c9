/*
 * A "*" expression whose type is set during generate. It takes the given origin first, then the
 * fallback expression's result type. With neither, it reports an inference error and keeps its
 * error placeholder type. It accepts every type.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.obfuscated.ModelKinds.ModelKind

class WildcardExpression(override val sourceRange : SourceRange, val origin : Option[DataType], fallback : Option[Expression])
  extends Expression(origin) with  WildcardMarker with ScopeMatcher {
  self =>

  /**
   * This error placeholder wraps the node and is what resultType returns until generate sets a
   * real type.
   */
  private var resolved : DataType = new ErrorableDataType( Right(self))
  private def getResolved(): DataType = resolved
  private def setResolved( d : DataType ) = resolved = d

  override def getKind: ModelKind = ModelKinds.Wildcard

  /**
   * Visitors are never called on this node.
   */
  override def accept(v: Visitor): Unit = {}

  override def toString: String = "*"

  override def children: Seq[AstNode] = Nil

  override def generate(l: CompilerContext): Unit = {
    super.generate(l)
    if ( origin.isDefined )
      setResolved( origin.get)
    else if (fallback.isDefined)
      // The fallback's type is read at this point, so it is whatever the fallback has resolved by
      // now.
      setResolved( fallback.get.resultType)
    else
      l.addError(new CompileError(sourceRange, UnableToInferArgType.MODULE$, None, List.empty))
  }

  override def resultType: DataType = getResolved()

  /**
   * Wildcard matches all types
   */
  override def accepts(l: CompilerContext, sy: DataType): Boolean = true
}

object WildcardExpression {
  def operator : Option[DataType] = None
}
