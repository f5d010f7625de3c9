/*
 * Mutable builder that collects a ColumnDef's name and data type and produces the record. A BitSet
 * tracks which of the two mandatory fields are still unset. The constructor marks both, each
 * setter clears its own bit, and build() passes the set to the mandatory-field check before
 * creating the record. modify() sends name-based updates through the same setters.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class ColumnDef$_ColumnDefBuilderImpl extends ColumnDef$_ColumnDef__Base__ implements ColumnDef$ColumnDefBuilder     {
    private final IBuilderConfig __builderConfig;
    /**
     * A set bit i means the field with id i has not been set yet; the indices match the
     * descriptor's FIELD_ID constants.
     */
    private BitSet __missingFields;

    ColumnDef$_ColumnDefBuilderImpl() {
        this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

    ColumnDef$_ColumnDefBuilderImpl(IBuilderConfig cfg) {
        this.__builderConfig = cfg;
        this.__missingFields = new BitSet(2);
        // Sets bits 0 and 1 (the end index is exclusive), so a fresh builder starts with both
        // fields missing.
        __missingFields.set(0, 2);
    }

    protected IBuilderConfig builderConfig() {
        return this.__builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return ColumnDef$ColumnDefDescriptor.INSTANCE;
    }

    @Override
    public ColumnDef$ColumnDefBuilder setName(String _f) {
        AlfaUtils.notNull(ColumnDef$ColumnDefDescriptor.FIELD_NAME, _f);
        this._name = _f;
        // The flag is cleared after the value is stored. Setting a field twice just overwrites the
        // value, and the bit stays clear.
        clearMissingFlag(ColumnDef$ColumnDefDescriptor.FIELD_ID_NAME);
        return this;
    }

    @Override
    public ColumnDef$ColumnDefBuilder setDataType(ScalarDataType _f) {
        AlfaUtils.notNull(ColumnDef$ColumnDefDescriptor.FIELD_DATATYPE, _f);
        this._dataType = _f;
        clearMissingFlag(ColumnDef$ColumnDefDescriptor.FIELD_ID_DATATYPE);
        return this;
    }

    @Override
    public void modify(String name, Object value) {
        switch (name) {
            // Each value is cast to its field's type, so a value of the wrong type throws
            // ClassCastException before the setter runs.
            case ColumnDef$ColumnDefDescriptor.FIELD_NAME: {
                setName((String) value);
                break;
            }

            case ColumnDef$ColumnDefDescriptor.FIELD_DATATYPE: {
                setDataType((ScalarDataType) value);
                break;
            }

            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + name);
        }
    }

    @Override
    public ColumnDef build() {
        // The count 2 is the number of fields. For example, after only setName, bit 1 (DataType)
        // is still set when the set is passed here.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, ColumnDef$ColumnDefDescriptor.INSTANCE);

        ColumnDef result;
        // A configured factory receives the raw field values in id order and builds the instance
        // itself; otherwise the default concrete class is used.
        if (builderConfig().getCustomBuilderFactory().isPresent()){
            IBuilderFactory factory = (IBuilderFactory) builderConfig().getCustomBuilderFactory().get();
            result = (ColumnDef) factory.create(builderConfig(), descriptor(), _name, _dataType);
        } else {
            result = new ColumnDef$_ColumnDefConcrete(_name, _dataType);
        }

        // Validation is optional and runs on the built result, which checks the nested data type.
        if (builderConfig().shouldValidateOnBuild())
            result.validate(builderConfig());

        return result;
    }

    private void clearMissingFlag(short fid) {
        this.__missingFields.clear(fid);
    }

    @Override
    public java.lang.String toString() {
        return Utils.udtToString(ColumnDef$ColumnDefDescriptor.TYPE_NAME, new String[]{ColumnDef$ColumnDefDescriptor.FIELD_NAME,ColumnDef$ColumnDefDescriptor.FIELD_DATATYPE }, new Object[]{this._name,this._dataType});
    }
}
