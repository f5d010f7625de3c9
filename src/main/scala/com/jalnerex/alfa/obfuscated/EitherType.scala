package com.jalnerex.alfa.obfuscated

/**
 * An either data type: a value of the left or of the right type.
 */
trait EitherType extends EnclosingType {
  def leftType(): DataType

  def rightType(): DataType
}
