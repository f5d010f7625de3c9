/*
 * Empty insertion-ordered map that only keeps a reference to its owning descriptor. The descriptor
 * wraps it unmodifiable as the field metadata map, so a lookup by any field name finds no entry.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor$2 extends LinkedHashMap {
  final Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor descriptor;

  Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor$2(Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor $desc) {
      this.descriptor = $desc;
  }
}
