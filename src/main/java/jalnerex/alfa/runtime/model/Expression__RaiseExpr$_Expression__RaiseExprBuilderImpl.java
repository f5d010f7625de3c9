/*
 * Collects the four raise expression fields one at a time and turns them into a record. Setters
 * write straight into the inherited base fields and clear that field's bit in __missingFields.
 * build hands the bitset to the mandatory-field check, then creates the record either through a
 * configured custom factory or as a Concrete, and validates it when the config asks. Nothing is
 * reset after build, so the builder keeps its values.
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

import jalnerex.alfa.runtime.model.asserts.ConstraintType;
import jalnerex.alfa.runtime.model.asserts.DataQualityType;
import jalnerex.alfa.runtime.model.asserts.SeverityType;

public final class Expression__RaiseExpr$_Expression__RaiseExprBuilderImpl extends Expression__RaiseExpr$_Expression__RaiseExpr__Base__ implements Expression__RaiseExpr$Expression__RaiseExprBuilder {

    private final IBuilderConfig __builderConfig;
    /**
     * One bit per field id; a set bit means that field has not been given a value yet.
     */
    private BitSet __missingFields;

    Expression__RaiseExpr$_Expression__RaiseExprBuilderImpl () {
        this(BuilderConfig.getInstance());
    }
    Expression__RaiseExpr$_Expression__RaiseExprBuilderImpl (IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        __missingFields = new BitSet(4);
        // All four bits start set: indices 0 through 3, because BitSet.set's upper bound is
        // exclusive.
        __missingFields.set(0, 4);
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return Expression__RaiseExpr$Expression__RaiseExprDescriptor.INSTANCE;
    }

    @Override
    public Expression__RaiseExpr$Expression__RaiseExprBuilder setSeverity(SeverityType severity) {
        // The null check comes before both the store and the flag clear.
        AlfaUtils.notNull("Severity", severity);
        super._severity = severity;
        // Setting a field again leaves its bit clear, and the last value wins.
        clearMissingFlag(Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_ID_SEVERITY);
        return this;
    }

    @Override
    public Expression__RaiseExpr$Expression__RaiseExprBuilder setDqType(DataQualityType dqType) {
        AlfaUtils.notNull("DqType", dqType);
        super._dqType = dqType;
        clearMissingFlag(Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_ID_DQTYPE);
        return this;
    }

    @Override
    public Expression__RaiseExpr$Expression__RaiseExprBuilder setConstraintType(ConstraintType constraintType) {
        AlfaUtils.notNull("ConstraintType", constraintType);
        super._constraintType = constraintType;
        clearMissingFlag(Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_ID_CONSTRAINTTYPE);
        return this;
    }

    @Override
    public Expression__RaiseExpr$Expression__RaiseExprBuilder setMessage(IExpression message) {
        AlfaUtils.notNull("Message", message);
        super._message = message;
        clearMissingFlag(Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_ID_MESSAGE);
        return this;
    }

    @Override
    public void modify (String field, Object value) {
        // Dispatches on the descriptor's field names. The cast throws ClassCastException for a
        // value of the wrong type before any setter runs.
        switch (field) {

        case Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_SEVERITY:
            setSeverity((SeverityType) value);
        break;

        case Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_DQTYPE:
            setDqType((DataQualityType) value);
        break;

        case Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_CONSTRAINTTYPE:
            setConstraintType((ConstraintType) value);
        break;

        case Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_MESSAGE:
            setMessage((IExpression) value);
        break;

            default:
                // Any name outside the four fields is reported with ConstraintType.UnknownField.
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
        }
    }

    @Override
    public Expression__RaiseExpr build() {
        // Example: if only severity and message were set, bits 1 and 2 are still set when this
        // check receives the bitset and the field count of 4.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields,
                4, Expression__RaiseExpr$Expression__RaiseExprDescriptor.INSTANCE);

        Expression__RaiseExpr ret;

        if ( builderConfig().getCustomBuilderFactory().isPresent() ) {
            // Fields are passed to the factory in field-id order: severity, dqType,
            // constraintType, message.
            ret = (Expression__RaiseExpr) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _severity, _dqType, _constraintType, _message);
        }
        else
            ret = new Expression__RaiseExpr$_Expression__RaiseExprConcrete(_severity, _dqType, _constraintType, _message);

        // Validation runs on the built record, whichever path constructed it.
        if ( builderConfig().shouldValidateOnBuild() )
            ret.validate(builderConfig());
        return ret;
    }

    private void clearMissingFlag (short fieldId) {
        __missingFields.clear(fieldId);
    }


    @Override
    public String toString() {
        // Prints the builder's current values, including fields not yet set.
        return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.model.Expression__RaiseExpr", new String[] {
                Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_SEVERITY,
                Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_DQTYPE,
                Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_CONSTRAINTTYPE,
                Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_MESSAGE
        }, new Object[]{_severity, _dqType, _constraintType, _message});
    }

}
