/*
 * Builder contract for the field-less triple-question-mark record, whose build method produces the
 * finished record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtBuilder extends AlfaObject, Builder {

	Statement__TripleQuestionmarkStmt build();

}
