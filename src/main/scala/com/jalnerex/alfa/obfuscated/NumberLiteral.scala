package com.jalnerex.alfa.obfuscated

import java.lang.Number
import com.jalnerex.alfa.compiler.CompilerContext

trait NumberLiteral extends Literal {
  /**
   * java.lang.Number, so integer and floating values share this one field.
   */
  val operator: Number
}



case class NumberLiteral2(val `type`: Option[DataType],
                         val text: NumericNode)
  extends LeafExpression(text.sourceRange,`type`) with NumberLiteral{
  override def toString : String = text.value.toString

  val numericType: ScalarDataType = text.resolveType

  override def accept(visitor: Visitor): Unit = {
    visitor.visit(this)
    visitor.leave(this)
  }
  override val operator: Number = text.value
  override def generate(context: CompilerContext): Unit = {
    super.generate(context)

    // A literal with no declared type skips both checks; an optional is checked by its element.
    if (`type`.isDefined) {
      val declared = `type`.get.withoutOptional.resolveSelf()
      if (!declared.isNumeric) {
        context.addError(
          CompileError(
            sourceRange,
            UnexpectedExpressionType.MODULE$,
            None,
            List.empty,
            `type`.get.toString,
            text.kind.toString
          )
        )

        // Stops here because the range check below casts the declared type to ScalarDataType.
        return
      }

      val scalarType = declared.asInstanceOf[ScalarDataType]

      val value = scalarType.kind

      // Check value range
      if (rankOf(scalarType) < rankOf(numericType)) {
        // A declared kind narrower than the literal's own kind is rejected, e.g. rank 2 against 3.
        context.addError(
          CompileError(
            sourceRange,
            LossOfPrecision.MODULE$,
            None,
            List.empty,
            value.toString,
            numericType.toString
          )
        )

        return
      }
    }
  }

  // Width order of the numeric kinds; 0 for any other kind
  private def rankOf(tpe: DataType): Int = {
    // Casts unconditionally, so a DataType that is not a ScalarDataType throws ClassCastException.
    tpe.asInstanceOf[ScalarDataType].kind match {
      case kind3 if kind3 == ScalarKinds.short => 1
      case kind2 if kind2 == ScalarKinds.int => 2
      case kind1 if kind1 == ScalarKinds.long => 3
      case kind if kind == ScalarKinds.double => 5
      case kind4 if kind4 == ScalarKinds.decimal => 6
      // Unlisted kinds rank 0, so a declared kind ranked 0 fails against any listed literal kind.
      case _ => 0
    }
  }

  override def resultType: DataType = numericType
}
