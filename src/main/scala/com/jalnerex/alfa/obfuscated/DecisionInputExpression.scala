package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext
import com.jalnerex.alfa.obfuscated.ModelKinds.ModelKind

case class DecisionInputExpression(override val sourceRange : SourceRange, override val arguments : List[Expression]) extends Expression(None) with ListNode {

  override def getKind: ModelKind = ModelKinds.DecisionInput

  /**
   * Holds an error-type placeholder until generate replaces it, so resultType never returns null
   * before checking.
   */
  private[this] var typeInfo : DataType = new ErrorableDataType(Right(this))

  override def children: Seq[AstNode] = arguments

  override def toString: String = arguments.mkString("( ", ", ", " )")

  def getTypeInfo() : DataType = typeInfo
  def setTypeInfo(c : DataType): Unit = typeInfo = c

  /**
   * Each argument's result type must be a DataType; any other kind fails the cast with a
   * ClassCastException.
   */
  override def generate(context: CompilerContext) : Unit = {
    super.generate(context)

    // The input's type is a tuple of the argument types
    this.setTypeInfo(
      new TupleType(types = arguments.map( _.resultType.asInstanceOf[DataType]))
    )
  }

  override def accept(v: Visitor) : Unit = {
    v.visit(this)

    arguments.foreach( _.accept(v))

    v.leave(this)
  }

  override def resultType() : DataType = getTypeInfo
}
