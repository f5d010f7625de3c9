package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class AlfaMember (owner: ExprSource, name : BuiltinSpec,  type_ : BlockNode2) extends ExprNode with Type2 with FieldLike with NameTypeNode {

  override def getOwner(): ExprSource = owner
  def getName(): BuiltinSpec = name
  def getType(): BlockNode2 = type_

  override def kind = ModelKinds.Field

  override def children: Seq[ExprNode] = if (includeTypes) {
    List(getName, getType)
  } else {
    List(getName)
  }

  override def resolve(compilerContext : CompilerContext, map : Map[String, ResolvableType]): AlfaMember =  ???
  def resolve() : Unit = {}

  override def body: SeqNode = getType
  override def classDecl: BuiltinHandle = getName()
  override def accept(v : Visitor): Unit = {
    val tn = v.visit(this)
    // Children are visited only when enter returns continueKind, but exit is always called.
    if (tn == Flags.Continue) {
      getName.accept(v)
      getType.accept(v)
    }

    v.leave(this)
  }

  override def generate(l1: CompilerContext) : Unit = {
    var l = l1
    // This throws ClassCastException if the parent is not a TypeBase.
    l.generator.generateEntity(l, getName, getParent.asInstanceOf[TypeBase])

    getType.bindContext(l, this)

    // The entity is generated first and finish runs last, after the base generation.
    super.generate(l)
    l.generator.finish()
  }

  override def toString: String = {
    getName.toString() + " " + getType.toString()
  }
}

object AlfaMember {
  def defaultOwner: ExprSource = EmptyTypeDefaults.defaultValue
}
