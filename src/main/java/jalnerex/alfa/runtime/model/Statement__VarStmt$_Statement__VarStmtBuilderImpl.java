/*
 * Mutable builder for Statement__VarStmt that tracks which of its two mandatory fields are still
 * unset. Setters store a value and clear that field's bit. modify routes a field name to the
 * matching setter. build() checks the remaining bits before making an instance, either through a
 * configured custom factory or as the concrete class, and may validate it. The field values live
 * in the inherited base-class fields.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Statement__VarStmt$_Statement__VarStmtBuilderImpl extends Statement__VarStmt$_Statement__VarStmt__Base__ implements Statement__VarStmt$Statement__VarStmtBuilder {
    private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    Statement__VarStmt$_Statement__VarStmtBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    Statement__VarStmt$_Statement__VarStmtBuilderImpl(final com.jalnerex.alfa.runtime.IBuilderConfig config) {
        __builderConfig = config;
        // one bit per mandatory field, cleared as each field is set
        __missingFields = new BitSet(2);
        // Sets bits 0 and 1, marking both Name and dataType as missing until their setters run.
        __missingFields.set(0, 2);
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return Statement__VarStmt$Statement__VarStmtDescriptor.INSTANCE;
    }

    @Override
    public Statement__VarStmt$Statement__VarStmtBuilder setName(final String value) {
        // The value is checked before it is stored, so the missing flag is cleared only after a
        // value that passed the check.
        AlfaUtils.notNull("Name",value);
        this._name = value;
        // Clears bit 0. Calling the setter again simply overwrites _name and leaves the bit
        // cleared.
        clearMissingFlag(Statement__VarStmt$Statement__VarStmtDescriptor.FIELD_ID_NAME);
        return this;
    }

    @Override
    public Statement__VarStmt$Statement__VarStmtBuilder setDataType(final IDataType value) {
        AlfaUtils.notNull("DataType",value);
        this._dataType = value;
        clearMissingFlag(Statement__VarStmt$Statement__VarStmtDescriptor.FIELD_ID_DATATYPE);
        return this;
    }

    @Override
    public void modify(String field, Object value) {
        switch (field) {
            case Statement__VarStmt$Statement__VarStmtDescriptor.FIELD_NAME: {
                setName((String)value);
                break;
            }
            case Statement__VarStmt$Statement__VarStmtDescriptor.FIELD_DATATYPE: {
                setDataType((IDataType)value);
                break;
            }
            default:     			
            throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
        }
    }
    
    @Override
    public Statement__VarStmt build() {
        // Passes the remaining bits and the field count of 2 before any instance exists. For
        // example, if only setName was called, bit 1 (dataType) is still set.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, Statement__VarStmt$Statement__VarStmtDescriptor.INSTANCE);
        Statement__VarStmt instance;
        // A configured custom factory receives the config, the descriptor and both field values in
        // declaration order. Otherwise the package-private concrete constructor is used.
        if (builderConfig().getCustomBuilderFactory().isPresent()){
            instance = (Statement__VarStmt) builderConfig().getCustomBuilderFactory().get().create(builderConfig(),descriptor(),_name,_dataType);
        }
        else {
            instance = new Statement__VarStmt$_Statement__VarStmtConcrete(_name,_dataType);
        }
        // Validation runs only when the config asks for it, and it goes through the record's
        // validate, which delegates to the dataType value.
        if (builderConfig().shouldValidateOnBuild()) {
            ((Statement__VarStmt)instance).validate(builderConfig());
        }
        return (Statement__VarStmt)instance;
    }

    private void clearMissingFlag(final short name) {
        __missingFields.clear(name);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.Statement__VarStmt", new String[] {Statement__VarStmt$Statement__VarStmtDescriptor.FIELD_NAME, Statement__VarStmt$Statement__VarStmtDescriptor.FIELD_DATATYPE}, new Object[] {_name, _dataType});
    }

}
