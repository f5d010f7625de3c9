package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

/**
 * `fragment T { x = 1 ... }`: an object of the user-defined type T given in part, by the field
 * assignments of its block (the fields left out are not reported).
 */
class FragmentExpr(val sourceRange: SourceRange, scope: Metadata, typeName: UdtDataType, value: ObjectExpression)
  extends Expression(None) with Wrapper {

  override def getKind: ModelKinds.Value = ModelKinds.ObjectExpr

  override def children: Seq[AstNode] = Seq(typeName, value)

  override def resultType(): DataType = typeName

  override def operator: RecordExpr = value

  override def accept(v: Visitor): Unit = {
    if (v.visit(this) == VisitKind.Continue) value.accept(v)
    v.leave(this)
  }

  override def toString: String = "fragment " + typeName + " " + value
}
