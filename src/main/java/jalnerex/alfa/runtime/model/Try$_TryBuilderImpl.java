/*
 * Collects one case of the Try union and builds it. A BitSet marks unset fields: both bits start
 * set, and each setter clears its own bit after calling Utils.enforceNoFieldSet. build returns the
 * case whose bit was cleared, testing Result before Failure. Fields can also be read or written by
 * name through get and modify.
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

public final class Try$_TryBuilderImpl<T> implements Try$TryBuilder<T> {
    private final IBuilderConfig __builderConfig;
    private T _Result;
    private TryFailure _Failure;

    /**
     * A set bit n means field id n has not been assigned.
     */
    private BitSet __missingFields;

    public Object get(String fieldName) {
        switch (fieldName) {
            case Try$TryDescriptor.FIELD_RESULT:
                return _Result;
            case Try$TryDescriptor.FIELD_FAILURE:
                return _Failure;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Request for unknown field " + fieldName);
        }
    }

    Try$_TryBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    Try$_TryBuilderImpl(IBuilderConfig builderConfig) {
        this.__builderConfig = builderConfig;
        __missingFields = new BitSet(2);
        // The end index is exclusive, so this marks ids 0 and 1 as missing.
        __missingFields.set(0,2);
    }

    protected IBuilderConfig builderConfig() {
        return this.__builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return Try$TryDescriptor.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public Try$TryBuilder setResult(T value) {
        AlfaUtils.notNull("Result",value);
        this._Result = value;
        clearMissingFlag(Try$TryDescriptor.FIELD_ID_RESULT);
        return this;
    }

    public Try$TryBuilder setFailure(TryFailure value) {
        AlfaUtils.notNull("Failure",value);
        this._Failure = value;
        clearMissingFlag(Try$TryDescriptor.FIELD_ID_FAILURE);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void modify(String fieldName,Object fieldValue) {
        switch (fieldName) {
            case "Result":
                // Under erasure the cast to T is unchecked, so a value of the wrong type is not
                // rejected here.
                this.setResult((T) fieldValue);
                return;
            case "Failure":
                this.setFailure((TryFailure) fieldValue);
                return;
        }
        throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
    }

    /**
     * Worked case: a fresh builder has bits {0,1}. setFailure clears bit 1, leaving {0}, so the
     * Result test is skipped and a Try$CaseFailure is returned. If no setter was called, both bits
     * stay set and AlfaRuntimeException is thrown.
     */
    public Try<T> build() {
            if (!__missingFields.get(Try$TryDescriptor.FIELD_ID_RESULT)) return new Try$CaseResult(__builderConfig, _Result);
            if (!__missingFields.get(Try$TryDescriptor.FIELD_ID_FAILURE)) return new Try$CaseFailure(__builderConfig, _Failure);
        throw new AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
    }

    private void clearMissingFlag(short fieldId) {
        // Runs before the bit is cleared, so it sees the fields as they stood before this
        // assignment.
        Utils.enforceNoFieldSet(this.__missingFields, Try$TryDescriptor.INSTANCE, 2, fieldId);
        this.__missingFields.clear(fieldId);
    }

    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.Try", new String[]{"Result","Failure"}, new Object[]{_Result, _Failure});
    }



}
