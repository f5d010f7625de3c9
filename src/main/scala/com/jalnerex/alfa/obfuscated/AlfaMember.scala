/*
 * Models a member that pairs a method signature with an optional block body, and reports itself as
 * a field. Traversal visits the signature and then the body, and only descends when the visitor
 * returns Continue. Generation pushes a scope of parameter names and data types, binds the body,
 * runs the base generation and pops the scope.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class AlfaMember (owner: SourceRange, name : MethodSignatureNode,  type_ : BlockNode) extends AstNode with Resolvable with UnitNode {

  override def sourceRange: SourceRange = owner
  def getName(): MethodSignatureNode = name
  def signature: MethodSignatureNode = name
  def getType(): BlockNode = type_

  override def getKind() = ModelKinds.Field

  /**
   * A null body leaves the signature as the only child.
   */
  override def children: Seq[AstNode] = if (getType != null) {
    List(getName, getType)
  } else {
    List(getName)
  }

  override def resolve(compilerContext : CompilerContext, map : Map[String, DataType]): AlfaMember =  ???
  def resolve() : Unit = {}

  override def body: SeqNode = getType
  override def classDecl: MethodSignatureNode = getName()
  /**
   * leave runs even when visit stops the descent, so each visit call is matched by a leave call.
   */
  override def accept(v : Visitor): Unit = {
    val tn = v.visit(this)
    if (tn == VisitKind.Continue) {
      getName.accept(v)
      if (getType != null) getType.accept(v)
    }

    v.leave(this)
  }

  override def generate(l1: CompilerContext) : Unit = {
    var l = l1
    // The parameters are variables of the body, in a scope of their own.
    l.scopes().push(l, getName.params.values.map(f => (f.name, f.dataType)).toSeq)

    // The body is bound to this member while the parameter scope is on the stack.
    if (getType != null) getType.bindContext(l, this)

    // The parameters' scope opens first and closes last, after the base generation.
    super.generate(l)
    l.scopes().pop()
  }

  override def toString: String = {
    // String.valueOf prints "null" when there is no body, giving the signature followed by "
    // null".
    getName.toString() + " " + String.valueOf(getType)
  }
}

object AlfaMember {
  def defaultOwner: SourceRange = SourceRange.empty
}
