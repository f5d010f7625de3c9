/*
 * Immutable record class produced by the builder. Its values come only through the package-private
 * constructor.
 */
package jalnerex.alfa.runtime.model;

public final class Statement__VarStmt$_Statement__VarStmtConcrete extends Statement__VarStmt$_Statement__VarStmt__Base__ implements Statement__VarStmt {

    private Statement__VarStmt$_Statement__VarStmtConcrete() {
    }

    Statement__VarStmt$_Statement__VarStmtConcrete(String _name, IDataType _dataType) {
        super(_name,_dataType);
    }

}
