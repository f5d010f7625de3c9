/*
 * Empty insertion-ordered map that only keeps a reference to its owning descriptor. The descriptor
 * wraps it unmodifiable as its assert map, so the record has no asserts.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor$1 extends LinkedHashMap {
  final Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor descriptor;

  Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor$1(Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor $desc) {
      this.descriptor = $desc;
  }
}
