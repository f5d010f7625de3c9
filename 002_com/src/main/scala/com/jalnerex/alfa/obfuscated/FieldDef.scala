package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * Its fields come from the events declarations; attributes of an extension instance are matched
 * against these by name.
 */
class FieldDef(context: Option[CompilerContext], source: ExprSource,
               namespace: Namespace3,
               private val name: Identifier2,
               events: Seq[Declaration2],
               constraints: Seq[Constraint]
              )
  extends SchemaNode2(context, source, BindingDefaults.empty(), namespace, List.empty, name,
    fields = events, typeParams = Seq.empty, constraints = constraints) with GroupType {

  def getName() = name

  override def getNodeKind(): Enumeration#Value = ModelKinds.Extension

  /**
   * Children are visited only when enter returns Continue, but exit is called either way.
   */
  override def accept(jy1: Visitor) = {
    if ((jy1.visit(this) == Flags.Continue)) {
      acceptChildren(jy1)
    }
    jy1.leave(this)
  }

  override def resolveRefs(l: CompilerContext): Unit = {
    super.resolveRefs(l)
  }

  override def bind(l: CompilerContext, providedBindings: Option[Seq[SingleRefType]], selfTypeBindings: Map[String, ResolvableType]): SchemaNode2 = ???

  override def getKind(): Enumeration#Value = ValueKinds.Extension
}
