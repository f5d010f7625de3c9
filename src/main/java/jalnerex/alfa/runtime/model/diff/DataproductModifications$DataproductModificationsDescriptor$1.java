/*
 * Backs the descriptor's asserts map; the constructor only stores the descriptor and adds no
 * entries, so the map starts empty.
 */
package jalnerex.alfa.runtime.model.diff;

import java.util.LinkedHashMap;

class DataproductModifications$DataproductModificationsDescriptor$1 extends LinkedHashMap {
   final DataproductModifications$DataproductModificationsDescriptor descriptor;

   DataproductModifications$DataproductModificationsDescriptor$1(DataproductModifications$DataproductModificationsDescriptor descriptor) {
      this.descriptor = descriptor;
   }
}
