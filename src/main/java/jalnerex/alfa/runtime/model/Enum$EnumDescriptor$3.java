/*
 * An initially empty HashSet of ModifierType that keeps a back-reference to its owning
 * Enum$EnumDescriptor.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class Enum$EnumDescriptor$3 extends HashSet<ModifierType> {
  final Enum$EnumDescriptor descriptor;

  Enum$EnumDescriptor$3(final Enum$EnumDescriptor descriptor) {
    this.descriptor = descriptor;
  }
}
