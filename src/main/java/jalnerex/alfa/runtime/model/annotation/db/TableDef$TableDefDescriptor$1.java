/*
 * Pairs an initially empty insertion-ordered map with a reference to the descriptor that creates
 * it.
 */
package jalnerex.alfa.runtime.model.annotation.db;

import java.util.LinkedHashMap;

class TableDef$TableDefDescriptor$1 extends LinkedHashMap {
    final TableDef$TableDefDescriptor descriptor;
    TableDef$TableDefDescriptor$1(TableDef$TableDefDescriptor descriptor) {
      super();
      this.descriptor = descriptor;
    }

  }
