/*
 * Collects the three field values of a let statement and turns them into a record. A BitSet tracks
 * which fields are still unset: all three bits start set, and each setter clears its own bit after
 * a null check, so build can detect any mandatory field that was never assigned. build then asks
 * the config for a custom builder factory, falls back to the concrete class, and validates the
 * result if the config asks for it. modify sets fields by name by dispatching to the same setters.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
*
* Builder Implementation for:
* <pre>
* Statement__LetStmt {
  Name:                               string
  dataType:                           IDataType
  Expr:                               IExpression
}
* </pre>
*
*/
public final class Statement__LetStmt$_Statement__LetStmtBuilderImpl extends Statement__LetStmt$_Statement__LetStmt__Base__ implements Statement__LetStmt$Statement__LetStmtBuilder {

    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    Statement__LetStmt$_Statement__LetStmtBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    Statement__LetStmt$_Statement__LetStmtBuilderImpl(IBuilderConfig config) {
        __builderConfig = config;
        // Bits 0 to 2 match FIELD_ID_NAME, FIELD_ID_DATATYPE and FIELD_ID_EXPR; a set bit means
        // that field has not been assigned yet.
        __missingFields = new BitSet(3);
        __missingFields.set(0,3,true);
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    public TypeDescriptor descriptor() {
        return Statement__LetStmt$Statement__LetStmtDescriptor.INSTANCE;
    }

    /**
     * Null is rejected before assignment, so the flag is cleared only once a real value is stored.
     * Calling the setter again overwrites the value and leaves the bit cleared.
     */
    public Statement__LetStmt$Statement__LetStmtBuilder setName(String value) {
            AlfaUtils.notNull("Name", value);
        this._name  = value;
            clearMissingFlag(Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_ID_NAME);
        return this;
    }

    public Statement__LetStmt$Statement__LetStmtBuilder setDataType(IDataType value) {
            AlfaUtils.notNull("DataType", value);
        this._dataType  = value;
            clearMissingFlag(Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_ID_DATATYPE);
        return this;
    }

    public Statement__LetStmt$Statement__LetStmtBuilder setExpr(IExpression value) {
            AlfaUtils.notNull("Expr", value);
        this._expr  = value;
            clearMissingFlag(Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_ID_EXPR);
        return this;
    }

    /**
     * name must match a FIELD_ constant exactly, for example "dataType" and not "DataType". The
     * value is cast to the field's type, so a value of the wrong type throws ClassCastException.
     */
    public void modify(String name, Object value) {
        switch (name)
            {
              case Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_NAME:
                setName((String)value);
                break;
              case Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_DATATYPE:
                setDataType((IDataType)value);
                break;
              case Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_EXPR:
                setExpr((IExpression)value);
                break;
        default:throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + name);
        }
    }

    public Statement__LetStmt build() {
        // Example: after only setName, bits 1 and 2 are still set. They are passed, with the count
        // 3 and the descriptor, to the mandatory-field check before any record is made.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, Statement__LetStmt$Statement__LetStmtDescriptor.INSTANCE);

        Statement__LetStmt r;

        Optional<IBuilderFactory> fact = builderConfig().getCustomBuilderFactory();
        if (fact.isPresent())
        {
            // The factory receives the values in declared field order: Name, dataType, Expr.
            r = (Statement__LetStmt)fact.get().create(builderConfig(), descriptor(),
                 _name, _dataType, _expr);
        }
        else
            r = new Statement__LetStmt$_Statement__LetStmtConcrete(_name, _dataType, _expr);

        // Runs only when the config asks for validation; validate then checks the nested dataType
        // and Expr.
        if (builderConfig().shouldValidateOnBuild())
            r.validate(builderConfig());

        return r;
    }

    private void clearMissingFlag(int id) {
        this.__missingFields.clear(id);
    }

    public String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.Statement__LetStmt", new String[]{Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_NAME, Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_DATATYPE, Statement__LetStmt$Statement__LetStmtDescriptor.FIELD_EXPR}, new Object[]{this._name, this._dataType, this._expr});
    }
}
