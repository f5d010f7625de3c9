package com.jalnerex.alfa.obfuscated

import java.lang.Number

import com.jalnerex.alfa.compiler.CompilerContext

case class NumberLiteral(override val `type`: Option[ResolvableType],
                         override val text: NumericNode)
  extends LeafExpression(text.sourceRange,`type`) with NumberNode{
  override def toString : String = text.getValue.toString

  val getKind: ScalarType = text.numericType

  override def accept(visitor: Visitor): Unit = {
    visitor.visitNumberLiteral(this)
    visitor.visitLiteral(this)
  }
  override def operator: Number = text.getValue
  override def check(context: CompilerContext): Unit = {
    super.check(context)

    // A literal with no declared type skips both checks.
    if (`type`.isDefined) {
      if (!typeOf(`type`.get).isNumeric) {
        context.report(
          CompileError(
            sourceRange,
            NotNumericKind,
            None,
            List.empty,
            `type`.get.toString,
            text.getKind.toString
          )
        )

        // Stops here because the range check below casts the declared type to ScalarType.
        return
      }

      val scalarType = typeOf(`type`.get).asInstanceOf[ScalarType]

      val value = scalarType.getKind

      // Check value range
      if (rankOf(scalarType) < rankOf(getKind)) {
        // A declared kind narrower than the literal's own kind is rejected, e.g. rank 2 against 3.
        context.report(
          CompileError(
            sourceRange,
            NumberRangeKind,
            None,
            List.empty,
            value.toString,
            getKind.toString
          )
        )

        return
      }
    }
  }

  // Width order of the numeric kinds; 0 for any other kind
  private def rankOf(tpe: TypeRef): Int = {
    // Casts unconditionally, so a TypeRef that is not a ScalarType throws ClassCastException.
    val value = tpe.asInstanceOf[ScalarType].getKind
    value match {
      case kind3 if kind3 == ScalarKinds.kind1 => 1
      case kind2 if kind2 == ScalarKinds.kind2 => 2
      case kind1 if kind1 == ScalarKinds.kind3 => 3
      case kind if kind == ScalarKinds.kind5 => 5
      case kind4 if kind4 == ScalarKinds.kind6 => 6
      // Unlisted kinds rank 0, so a declared kind ranked 0 fails against any listed literal kind.
      case _ => 0
    }
  }

  override def resultType: TypeRef = getKind
}
