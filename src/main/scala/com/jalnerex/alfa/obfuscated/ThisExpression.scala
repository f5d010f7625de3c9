/*
 * Refers to the enclosing declaration. generate replaces the error placeholder type with that
 * declaration's data type and attaches it here, and until then resultType returns the placeholder.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class ThisExpression(scope: SourceRange = SourceRange.empty, declaredScope: Option[DataType] = None)
  extends Expression(declaredScope) with EmptyExpr {

  def getDeclaredScope() = declaredScope

  override def sourceRange: SourceRange = scope

  override def getKind() = ModelKinds.This

  /**
   * Visitors never receive visit or leave calls for this node.
   */
  override def accept(visitor: Visitor): Unit = {}

  override def children(): Seq[AstNode] = Nil

  private var resolvedType: DataType = new ErrorableDataType(Right(this))

  override def resultType() = resolvedType

  override def generate(l: CompilerContext): Unit = {
    super.generate(l)

    // Replaces the error placeholder with the enclosing declaration's type once resolution runs.
    resolvedType = enclosingDeclaration.toDataType()

    resolvedType.attach(l, this)

  }

  override def toString(): String = "this"

}
