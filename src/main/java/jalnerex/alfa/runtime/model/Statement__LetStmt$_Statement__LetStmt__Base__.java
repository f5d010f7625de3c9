/*
 * Holds the three field values and the behaviour shared by the builder and the concrete record:
 * getters, lookup by field name, hashing, string form, equality and validation. The builder's
 * setters assign the public fields directly, and the concrete class fills them through the
 * constructor, so both work on the same state. get(String) accepts the same FIELD_ names as the
 * descriptor.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class Statement__LetStmt$_Statement__LetStmt__Base__  {

    public String _name;
    public IDataType _dataType;
    public IExpression _expr;

    public Statement__LetStmt$_Statement__LetStmt__Base__() {
    }

    public Statement__LetStmt$_Statement__LetStmt__Base__(
            String _name,IDataType _dataType,IExpression _expr
        ) {
            this._name = _name;
            this._dataType = _dataType;
            this._expr = _expr;
    }

    public String getName() {
        return this._name;
    }

    public IDataType getDataType() {
        return this._dataType;
    }

    public IExpression getExpr() {
        return this._expr;
    }

    /**
     * Hashes the same three values that equals compares, so equal records have the same hash.
     */
    public int hashCode() {
        return Objects.hash(this._name,this._dataType,this._expr);
    }

    public String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.Statement__LetStmt", new String[]{Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_NAME, Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_DATATYPE, Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_EXPR}, new Object[]{this._name, this._dataType, this._expr});
    }

        /**
         * Only concrete instances compare by value; a builder is equal only to itself, because the
         * instanceof checks return false when either this or obj is a builder.
         */
        public boolean equals(Object obj){
           if (this == obj) return true;
           if (!(this instanceof Statement__LetStmt$_Statement__LetStmtConcrete) || !(obj instanceof Statement__LetStmt$_Statement__LetStmtConcrete)) return false;
           Statement__LetStmt$_Statement__LetStmtConcrete o = (Statement__LetStmt$_Statement__LetStmtConcrete) obj;
           return Objects.equals(_name, o._name
                ) && Objects.equals(_dataType, o._dataType
                ) && Objects.equals(_expr, o._expr
                );
        }


    public void traverse(Visitor v) {
    }

    
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
    {
            return Optional.empty();
    }

    public TypeDescriptor descriptor() {
            return Statement__LetStmt$Statement__LetStmtDescriptor.INSTANCE;
    }


    /**
     * Any other name, including a case variant such as "name", throws AlfaRuntimeException.
     */
    public Object get(String fieldName) {
        switch(fieldName)
        {
              case Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_NAME:
            return _name;
              case Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_DATATYPE:
            return _dataType;
              case Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_EXPR:
            return _expr;
        default:throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Name is a plain string and is not validated; the nested dataType and Expr validate
     * themselves with the same config.
     */
    public void validate(IBuilderConfig builderConfig) {
        getDataType().validate(builderConfig);

        getExpr().validate(builderConfig);
    }

}
