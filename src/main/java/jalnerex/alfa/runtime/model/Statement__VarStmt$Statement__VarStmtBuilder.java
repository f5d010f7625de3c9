/*
 * Builder contract for Statement__VarStmt. Each setter returns the builder for chaining, and
 * build() produces the finished record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface Statement__VarStmt$Statement__VarStmtBuilder extends AlfaObject, Builder {
 public Statement__VarStmt$Statement__VarStmtBuilder setName(String value) ;

 public String getName();
 public Statement__VarStmt$Statement__VarStmtBuilder setDataType(IDataType value) ;

 public IDataType getDataType();
 public Statement__VarStmt build(); 
}
