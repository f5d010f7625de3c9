package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

/**
*
* Builder for:
* <pre>
* Statement__LetStmt {
  Name:                               string
  dataType:                           IDataType
  Expr:                               IExpression
}
* </pre>
*
*/
public interface Statement__LetStmt$Statement__LetStmtBuilder extends AlfaObject, Builder {

    /**
     * Setters return the builder so calls can be chained; the implementation rejects null for
     * every field.
     */
    Statement__LetStmt$Statement__LetStmtBuilder setName(String Name);

    String getName();

    Statement__LetStmt$Statement__LetStmtBuilder setDataType(IDataType dataType);

    IDataType getDataType();

    Statement__LetStmt$Statement__LetStmtBuilder setExpr(IExpression Expr);

    IExpression getExpr();

    /**
    *
    * For:
    * <pre>
    * Statement__LetStmt {
      Name:                               string
      dataType:                           IDataType
      Expr:                               IExpression
    }
    * </pre>
    *
    * @return Statement__LetStmt
    */
    @Override
    Statement__LetStmt build();
}
