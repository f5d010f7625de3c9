/*
 * Builds an AnyValue union that holds one of five values: an int, a String, a boolean, a long or a
 * double. Each setter stores its value and clears that case's bit in __missingFields, where a set
 * bit means the case is still unassigned. setByType and modify reach the same setters, choosing
 * the case by the value's runtime type or by field name. build returns the wrapper class for the
 * lowest-numbered case whose bit has been cleared, and throws if none has.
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

public final  class AnyValue$_AnyValueBuilderImpl implements AnyValue$AnyValueBuilder {

    /**
     * Config that build passes to whichever case object it creates.
     */
    private final IBuilderConfig __builderConfig;
    private int _case1;
    private String _case2;
    private boolean _case3;
    private long _case4;
    private double _case5;
    /**
     * One bit per case, from index 0 for Case1 to index 4 for Case5; a set bit means that case has
     * not been assigned.
     */
    private BitSet __missingFields;

    @Override
    public Object get(String fname) {
        // Returns the stored value boxed. A case that was never set yields its field default: 0 or
        // false for the primitive cases and null for Case2.
        switch (fname) {
            case "Case1" : return _case1;
            case "Case2" : return _case2;
            case "Case3" : return _case3;
            case "Case4" : return _case4;
            case "Case5" : return _case5;
            default:
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException(
                    ConstraintType.UnknownField,
                    "Request for unknown field " + fname);
        }
    }


    AnyValue$_AnyValueBuilderImpl(){
        this(BuilderConfig.getInstance());
    }

    AnyValue$_AnyValueBuilderImpl(IBuilderConfig config) {
        super();
        this.__builderConfig = config;
        // All five bits start set, so build finds no assigned case until a setter clears one.
        this.__missingFields = new BitSet(5);
        this.__missingFields.set(0, 5);
    }

    protected IBuilderConfig builderConfig(){
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return AnyValue$AnyValueDescriptor.INSTANCE;
    }

    @Override
    public AnyValue$AnyValueBuilder setCase1(int val) {
        AlfaUtils.notNull("Case1", val);
        this._case1 = val;
        // The bit index is the case number minus one, the same mapping that build checks.
        clearMissingFlag((short)0);
        return this;
    }

    @Override
    public AnyValue$AnyValueBuilder setCase2(String val) {
        AlfaUtils.notNull("Case2", val);
        this._case2 = val;
        clearMissingFlag((short)1);
        return this;
    }

    @Override
    public AnyValue$AnyValueBuilder setCase3(boolean val) {
        AlfaUtils.notNull("Case3", val);
        this._case3 = val;
        clearMissingFlag((short)2);
        return this;
    }

    @Override
    public AnyValue$AnyValueBuilder setCase4(long val) {
        AlfaUtils.notNull("Case4", val);
        this._case4 = val;
        clearMissingFlag((short)3);
        return this;
    }

    @Override
    public AnyValue$AnyValueBuilder setCase5(double val) {
        AlfaUtils.notNull("Case5", val);
        this._case5 = val;
        clearMissingFlag((short)4);
        return this;
    }

    @Override
    public void setByType(Object value){
        // Chooses the case from the boxed runtime type, so 7 as an Integer becomes Case1 while 7L
        // becomes Case4. Any other type, such as Float or Short, reaches the exception.
        if (value instanceof Integer) {
            setCase1((Integer)value);
        } else if (value instanceof String) {
            setCase2((String)value);
        } else if (value instanceof Boolean) {
            setCase3((Boolean)value);
        } else if (value instanceof Long) {
            setCase4((Long)value);
        } else if (value instanceof Double) {
            setCase5((Double)value);
        } else {
            throw new com.jalnerex.alfa.runtime.AlfaRuntimeException(
                jalnerex.alfa.runtime.model.asserts.ConstraintType.UnknownField,
                "Cannot set value by type " + value.getClass());
        }
    }


    @Override
    public void modify(String fieldName, Object value) {
        // Casts to the case's boxed type, so a value of another type throws ClassCastException. A
        // null for any primitive case fails when it is unboxed.
        switch (fieldName) {
            case "Case1":
                setCase1((Integer)value);
                break;
            case "Case2":
                setCase2((String)value);
                break;
            case "Case3":
                setCase3((Boolean)value);
                break;
            case "Case4":
                setCase4((Long)value);
                break;
            case "Case5":
                setCase5((Double)value);
                break;
                default:
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException(
                    jalnerex.alfa.runtime.model.asserts.ConstraintType.UnknownField,
                    "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public AnyValue build() {
        // Checks the bits in case order and returns on the first cleared one. With only Case2 set,
        // bit 0 is still set and bit 1 is clear, so a Case2 wrapper is returned.
        if (!__missingFields.get((short)0))
            return new AnyValue$CaseCase1 (__builderConfig, _case1);
        if (!__missingFields.get((short)1))
            return new AnyValue$CaseCase2 (__builderConfig, _case2);
        if (!__missingFields.get((short)2))
            return new AnyValue$CaseCase3 (__builderConfig, _case3);
        if (!__missingFields.get((short)3))
            return new AnyValue$CaseCase4 (__builderConfig, _case4);
        if (!__missingFields.get((short)4))
            return new AnyValue$CaseCase5 (__builderConfig, _case5);
        // Reached only when all five bits are still set.
        throw new AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
    }

    private void clearMissingFlag(short fieldID) {
        // Passes the current bits, the descriptor, the case count and the new index to
        // Utils.enforceNoFieldSet before this case's bit is cleared, so the helper sees only the
        // cases assigned earlier.
        Utils.enforceNoFieldSet(
            this.__missingFields,
            AnyValue$AnyValueDescriptor.INSTANCE,
            5,
            fieldID);

        this.__missingFields.clear(fieldID);
    }

    @Override
    public String toString() {
        // Lists all five fields, including unset ones at their default values.
        return Utils.udtToString(
            "jalnerex.alfa.runtime.model.openapi.AnyValue",
            new String[] { "Case1", "Case2", "Case3", "Case4", "Case5" },
            new Object[] { _case1, _case2, _case3, _case4, _case5 });
    }

}
