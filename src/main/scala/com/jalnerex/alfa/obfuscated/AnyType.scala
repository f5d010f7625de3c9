/*
 * Models a data type that accepts any value. It resolves to itself, has no children or type
 * arguments, and takes part in no resolution step. Validation allows it only inside a service,
 * annotation, testcase or test scope, and otherwise reports an error naming the enclosing
 * declaration's kind.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext


class AnyType(module : SourceRange) extends NodeMarker with DataType
{
  override def resolveSelf: DataType = this

  override def sourceRange: SourceRange = module

  override def children: Seq[AstNode] = Nil

  override def typeArguments(): Seq[Nothing] = Seq()

  override def toString: String = "$any"

  def accept(v: Visitor): Unit = {
    v.visit(this)
    v.leave(this)
  }

  override def validate(ctx: CompilerContext): Unit =
  {
    super.validate(ctx)

    val anc = enclosingDeclaration
    if ( anc.isService() || anc.isAnnotation()  || anc.isTestcase() || anc.isTestScope())
    {
      // Allowed
    }
    else
    {
      ctx.addError( this, InternalErrorMsg.MODULE$,
        s"$$any can only be used within a service, annotation or testcase. Not in a ${anc.declarationKind()}")
    }

  }

  override def failUnresolved: Enumeration#Value = ???

  /**
   * This accepts every type, unresolved ones included, because isAssignableFrom passes the other
   * type's resolveSelf here.
   */
  override def checkAssignableFrom(other: DataType): Boolean = true

  override def resolve(ctx: CompilerContext, params: Map[String, DataType]) : Resolvable =
  {
    this
  }

  override def resolved(): DataType =
  {
    resolveSelf
  }
}
