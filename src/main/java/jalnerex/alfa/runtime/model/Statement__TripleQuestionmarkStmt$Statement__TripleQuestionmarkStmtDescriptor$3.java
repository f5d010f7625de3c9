/*
 * Empty modifier set tied to its owning descriptor. The descriptor's getModifiers builds a fresh
 * one on each call, so the record reports no modifiers.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor$3 extends HashSet<ModifierType> {
  final Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor descriptor;

  Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor$3(Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor $desc) {
      this.descriptor = $desc;
  }
}
