package com.jalnerex.alfa.obfuscated

/**
 * A type declared in a typedefs block as an external (native) type, under the alias it is known by
 * in the model.
 */
trait NativeUdt extends TypeBase {
  /**
   * The alias the model uses for the external type.
   */
  def value(): String
}
