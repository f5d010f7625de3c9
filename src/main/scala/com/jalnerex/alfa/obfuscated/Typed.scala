package com.jalnerex.alfa.obfuscated

/**
 * A type parameter of a template (TypeParameterDecl), with the bound it may be given ("T : Bound").
 */
trait Typed {
  def target: Option[DataType]
}
