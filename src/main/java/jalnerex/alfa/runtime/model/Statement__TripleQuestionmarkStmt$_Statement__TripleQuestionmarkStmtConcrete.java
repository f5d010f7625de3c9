/*
 * Concrete field-less record, creatable only within its package, that takes equality, hashing and
 * descriptor from the shared base.
 */
package jalnerex.alfa.runtime.model;

public final class Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtConcrete extends Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmt__Base__ implements Statement__TripleQuestionmarkStmt {
  Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtConcrete() {
    }
}
