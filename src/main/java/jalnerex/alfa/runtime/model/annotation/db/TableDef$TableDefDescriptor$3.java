/*
 * Pairs an initially empty set of modifier types with a reference to the descriptor that creates
 * it.
 */
package jalnerex.alfa.runtime.model.annotation.db;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

class TableDef$TableDefDescriptor$3 extends HashSet<ModifierType> {
    final TableDef$TableDefDescriptor descriptor;
    TableDef$TableDefDescriptor$3(TableDef$TableDefDescriptor descriptor) {
      super();
      this.descriptor = descriptor;
    }

  }
