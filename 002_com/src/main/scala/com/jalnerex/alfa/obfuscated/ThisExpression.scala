package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * Without a range, the default context is used.
 */
class ThisExpression(scope: SourceRange = DefaultContextOwnerHolder.defaultContext, declaredScope: Option[ResolvableType] = None)
  extends ScopedNode(declaredScope) with EmptyExpr {

  def getDeclaredScope() = declaredScope

  override def getMergedScope(): SourceRange = scope

  override def getKind() = ModelKinds.This

  /**
   * Visitors never get enter or exit calls for this node.
   */
  override def accept(visitor: Visitor): Unit = {}

  override def children(): Seq[ArgValidator] = Nil

  private var resolvedType: ResolvableType = new ErrorableDataType(Right(this))

  override def getType() = resolvedType

  override protected def validate(implicit l: CompilerContext): Unit = {
    super.validate(l)

    // Replaces the error placeholder with the symbol's base type once validation runs.
    resolvedType = getSymbol().baseType

    resolvedType.attachTo(l, this)

  }

  override def toString(): String = "this"

}
