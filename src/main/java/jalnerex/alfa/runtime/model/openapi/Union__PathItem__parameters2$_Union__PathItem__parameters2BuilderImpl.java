/*
 * Collects one case value and builds the matching union case. A two-bit BitSet tracks which fields
 * are still missing: both bits start set, each setter stores its value and clears its field's bit,
 * and build returns the case whose bit is clear. modify routes field names to the typed setters,
 * and get reads the raw fields back.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Union__PathItem__parameters2$_Union__PathItem__parameters2BuilderImpl implements Union__PathItem__parameters2$Union__PathItem__parameters2Builder {

    private final IBuilderConfig __builderConfig;

    private jalnerex.alfa.runtime.model.openapi.Parameter _parameter;
    private jalnerex.alfa.runtime.model.openapi.SchemaDef _reference;

    private BitSet __missingFields;

    @Override
    public Object get(String fieldName) {

        switch (fieldName) {
            case "parameter":
                return _parameter;
            case "reference":
                return _reference;
        }
        // Any name other than the two field names reaches this throw, tagged UnknownField.
        throw new AlfaRuntimeException(ConstraintType.UnknownField, "Request for unknown field " + fieldName);
    }


    Union__PathItem__parameters2$_Union__PathItem__parameters2BuilderImpl() {
        // Falls back to the shared default config from BuilderConfig.getInstance().
        this(BuilderConfig.getInstance());
    }

    Union__PathItem__parameters2$_Union__PathItem__parameters2BuilderImpl(IBuilderConfig config) {
        this.__builderConfig = config;

        // Bit 0 is parameter and bit 1 is reference, matching the descriptor's field ids; set(0,
        // 2) marks both as missing.
        this.__missingFields = new BitSet(2);
        this.__missingFields.set(0, 2);
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor.INSTANCE;
    }

@Override
public Union__PathItem__parameters2$Union__PathItem__parameters2Builder setParameter(jalnerex.alfa.runtime.model.openapi.Parameter _pValue) {
        AlfaUtils.notNull("Parameter", _pValue);
        this._parameter = _pValue;
        // Clearing this bit is what build uses to choose the parameter case; the stored field
        // itself is not inspected there.
        clearMissingFlag(Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor.FIELD_ID_PARAMETER);
        return this;
        }
@Override
public Union__PathItem__parameters2$Union__PathItem__parameters2Builder setReference(jalnerex.alfa.runtime.model.openapi.SchemaDef _pValue) {
        AlfaUtils.notNull("Reference", _pValue);
        this._reference = _pValue;
        clearMissingFlag(Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor.FIELD_ID_REFERENCE);
        return this;
        }


    @Override
    public void modify(String fieldName, Object value) {

        switch (fieldName) {
            case "parameter" : {
                // A value of the wrong type fails the cast with ClassCastException before the
                // setter runs.
                setParameter((jalnerex.alfa.runtime.model.openapi.Parameter)value);
                break;
            }
            case "reference" : {
                setReference((jalnerex.alfa.runtime.model.openapi.SchemaDef)value);
                break;
            }
            default:
            throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        };

    }

@Override
public  Union__PathItem__parameters2 build(){

        // Parameter is tested first: after setReference alone, bit 0 is still set and bit 1 is
        // clear, so the second test returns a Casereference; with neither setter called both tests
        // fail and the exception below is thrown.
        if (!this.__missingFields.get(Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor.FIELD_ID_PARAMETER)) return new jalnerex.alfa.runtime.model.openapi.Union__PathItem__parameters2$Caseparameter(__builderConfig, _parameter);
        if (!this.__missingFields.get(Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor.FIELD_ID_REFERENCE)) return new jalnerex.alfa.runtime.model.openapi.Union__PathItem__parameters2$Casereference(__builderConfig, _reference);

    throw new AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
}

    private void clearMissingFlag(short fieldId) {
        // The enforce call runs first, so it sees the bits as they were before this field's bit is
        // cleared.
        Utils.enforceNoFieldSet(this.__missingFields, Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor.INSTANCE, 2, fieldId);
        this.__missingFields.clear(fieldId);
}

    @Override
    public String toString() {
        // Fields that were never set appear with their null values in the text.
        return Utils.udtToString("jalnerex.alfa.runtime.model.openapi.Union__PathItem__parameters2",
        new String[] { "parameter","reference"},
        new Object[] {_parameter,_reference});
        }
}
