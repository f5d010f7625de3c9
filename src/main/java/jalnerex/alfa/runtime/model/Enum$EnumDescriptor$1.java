/*
 * A LinkedHashMap subclass that starts empty and only stores a back-reference to its owning
 * Enum$EnumDescriptor.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class Enum$EnumDescriptor$1 extends LinkedHashMap {
  final Enum$EnumDescriptor descriptor;

  Enum$EnumDescriptor$1(final Enum$EnumDescriptor descriptor) {
    this.descriptor = descriptor;
  }
}
