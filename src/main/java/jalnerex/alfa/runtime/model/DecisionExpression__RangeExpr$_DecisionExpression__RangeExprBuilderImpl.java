/*
 * Mutable builder for the range-expression record, sharing its three field slots with the record
 * through the common base class. A bit set starts with one bit per field; each setter stores its
 * value and clears that field's bit, so build() can tell which fields were never assigned. build()
 * hands the bit set to the runtime's mandatory-field check, then creates the record either through
 * a custom builder factory from the config or directly as the concrete class, and validates it
 * when the config asks.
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

public final class DecisionExpression__RangeExpr$_DecisionExpression__RangeExprBuilderImpl extends DecisionExpression__RangeExpr$_DecisionExpression__RangeExpr__Base__ implements DecisionExpression__RangeExpr$DecisionExpression__RangeExprBuilder {

    /**
     * Supplies the custom builder factory and the validate-on-build flag read in build(); the
     * no-argument constructor uses the runtime's shared default config.
     */
    private final IBuilderConfig __builderConfig;
    // One bit per field id; a set bit marks a mandatory field not yet assigned
    private BitSet __missingFields;

    DecisionExpression__RangeExpr$_DecisionExpression__RangeExprBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    DecisionExpression__RangeExpr$_DecisionExpression__RangeExprBuilderImpl(IBuilderConfig builderConfig) {
        this.__builderConfig = builderConfig;
        // set(0, 3) excludes its upper bound, so it marks exactly ids 0, 1 and 2 (NotIn, Start,
        // End) as missing.
        this.__missingFields = new BitSet(3);
        this.__missingFields.set(0, 3);
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor.INSTANCE;
    }


    @Override
     public DecisionExpression__RangeExpr$DecisionExpression__RangeExprBuilder setNotIn(boolean v) {
        AlfaUtils.notNull("NotIn", v);
        this._notIn = v;
        // Setting a field twice just overwrites the value; clearing an already cleared bit changes
        // nothing.
        clearMissingFlag(DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor.FIELD_ID_NOTIN);
        return this;
    }

	@Override
     public DecisionExpression__RangeExpr$DecisionExpression__RangeExprBuilder setStart(RangeValue v) {
        AlfaUtils.notNull("Start", v);
        this._start = v;
        clearMissingFlag(DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor.FIELD_ID_START);
        return this;
    }

	@Override
     public DecisionExpression__RangeExpr$DecisionExpression__RangeExprBuilder setEnd(RangeValue v) {
        AlfaUtils.notNull("End", v);
        this._end = v;
        clearMissingFlag(DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor.FIELD_ID_END);
        return this;
    }

 	@Override
    public void modify(String fieldName, Object value){
        switch (fieldName) {
        			 		
            case DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor.FIELD_NOTIN:
                this.setNotIn((Boolean) value);
                break;
            	 		
            case DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor.FIELD_START:
                this.setStart((RangeValue) value);
                break;
            	 		
            case DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor.FIELD_END:
                this.setEnd((RangeValue) value);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public jalnerex.alfa.runtime.model.DecisionExpression__RangeExpr build() {
        // Passes all three bits; for example, after setNotIn and setStart only bit 2 is still set,
        // which marks End as unassigned.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor.INSTANCE);

        final DecisionExpression__RangeExpr instance;
        // A custom factory receives the config, this type's descriptor and the three values in
        // field-id order, and its result is cast to the record interface.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            instance = (DecisionExpression__RangeExpr)((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(
                builderConfig(),
                descriptor(),
                 _notIn 				, 
	 _start 				, 
	 _end 				);
        } else {
            instance = new DecisionExpression__RangeExpr$_DecisionExpression__RangeExprConcrete(
                 _notIn 				, 
	 _start 				, 
	 _end 				);
        }

        // Validation runs on the built instance, so it checks the stored Start and End values.
        if (builderConfig().shouldValidateOnBuild()) {
            instance.validate(builderConfig());
        }
        return instance;
    }
	
	private void clearMissingFlag(short fieldId) {
        __missingFields.clear(fieldId);
    }

    @Override
    public String toString() {
        // Prints the builder's current values in the same form as the record's toString.
        return Utils.udtToString("jalnerex.alfa.runtime.model.DecisionExpression__RangeExpr", new String[]{"NotIn", "Start", "End"},  new Object[]{ _notIn ,  _start ,  _end }    );
    }
}
