/*
 * The final record class that build returns when no custom factory is configured; all state and
 * behaviour come from the shared base, and its constructor only forwards the three values.
 */
package jalnerex.alfa.runtime.model;

/**
*
* Concrete Implementation for Statement__LetStmt
*
*/
public final class Statement__LetStmt$_Statement__LetStmtConcrete extends Statement__LetStmt$_Statement__LetStmt__Base__ implements Statement__LetStmt {
    private Statement__LetStmt$_Statement__LetStmtConcrete() {
    }

    Statement__LetStmt$_Statement__LetStmtConcrete(
            String _name,IDataType _dataType,IExpression _expr
        ) {
        super(_name,_dataType,_expr);
    }

}
