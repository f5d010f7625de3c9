/*
 * Empty modifier set handed out by getModifiers; the constructor stores the descriptor and adds
 * nothing, so the record reports no modifiers.
 */
package jalnerex.alfa.runtime.model.diff;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

class DataproductModifications$DataproductModificationsDescriptor$3 extends HashSet<ModifierType> {
   final DataproductModifications$DataproductModificationsDescriptor descriptor;

   DataproductModifications$DataproductModificationsDescriptor$3(DataproductModifications$DataproductModificationsDescriptor descriptor) {
      this.descriptor = descriptor;
   }
}
