/*
 * Collects DecisionTable field values in the mutable fields inherited from the base class, then
 * build turns them into a record. Every mutator clears its field's bit in __missingFields, and
 * build hands those bits to the mandatory-field check before creating anything, so mutator order
 * does not matter. The record comes from the config's custom builder factory when one is present,
 * or is the concrete class otherwise, and is validated only when the config asks for it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class DecisionTable$_DecisionTableBuilderImpl extends DecisionTable$_DecisionTable__Base__ implements DecisionTable$DecisionTableBuilder {

    private final IBuilderConfig __builderConfig;

    // One bit per field id; a set bit means the field has not been assigned yet
    private BitSet __missingFields;

    /**
     * Falls back to the shared BuilderConfig instance.
     */
    DecisionTable$_DecisionTableBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    DecisionTable$_DecisionTableBuilderImpl(IBuilderConfig bc) {
        this.__builderConfig = bc;
        // Sets bits 0, 1 and 2 (the end index 3 is exclusive), marking all three fields missing
        // until a mutator clears them.
        this.__missingFields = new BitSet( 3);
        __missingFields.set( 0, 3);
    }

    protected IBuilderConfig builderConfig() {
        return this.__builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return DecisionTable$DecisionTableDescriptor.INSTANCE;
    }

    private void createCriteria() {
        this._criteria = new ArrayList<>();
    }
    /**
     * The list is created lazily on the first add, so _criteria stays null until some Criteria
     * mutator runs; a null element is rejected before the list is touched.
     */
    public DecisionTable$DecisionTableBuilder addCriteria(IExpression val) {
        AlfaUtils.notNull( "Criteria", val);
        if (this._criteria == null) {
            createCriteria();
        }
        this._criteria.add(val);
        clearMissingFlag( DecisionTable$DecisionTableDescriptor.FIELD_ID_CRITERIA);
        return this;
    }
    /**
     * Replaces an existing position only: a list just created here is empty, so ArrayList.set
     * throws IndexOutOfBoundsException for any idx and the flag stays set.
     */
    public DecisionTable$DecisionTableBuilder setCriteria(int idx, IExpression val) {
        AlfaUtils.notNull( "Criteria", val);
        if (this._criteria == null) {
            createCriteria();
        }
        this._criteria.set(idx, val);
        clearMissingFlag( DecisionTable$DecisionTableDescriptor.FIELD_ID_CRITERIA);
        return this;
    }
    /**
     * Appends rather than replaces; an empty argument still clears the missing flag, so Criteria
     * counts as set with zero elements.
     */
    public DecisionTable$DecisionTableBuilder addAllCriteria(List<IExpression> val) {
        AlfaUtils.notNull( "Criteria", val);
        if (this._criteria == null) {
            createCriteria();
        }
        this._criteria.addAll(val);
        clearMissingFlag( DecisionTable$DecisionTableDescriptor.FIELD_ID_CRITERIA);
        return this;
    }

    /**
     * Used by modify: stores the given list itself instead of copying into a new one, so later
     * adds go into the caller's list.
     */
    private DecisionTable$DecisionTableBuilder setCriteria(List<IExpression> val) {
        AlfaUtils.notNull( "Criteria", val);
        this._criteria = val;
        clearMissingFlag( DecisionTable$DecisionTableDescriptor.FIELD_ID_CRITERIA);
        return this;
    }

    /**
     * A later call overwrites the earlier value; the flag is already clear by then.
     */
    public DecisionTable$DecisionTableBuilder setHitPolicy(DecisionTable__HitPolicy val) {
        AlfaUtils.notNull( "HitPolicy", val);
        this._hitPolicy = val;
        clearMissingFlag( DecisionTable$DecisionTableDescriptor.FIELD_ID_HITPOLICY);
        return this;
    }
    private void createDecisionRules() {
        this._decisionRules = new ArrayList<>();
    }
    /**
     * Follows the same lazy-creation, null and flag rules as the Criteria mutators.
     */
    public DecisionTable$DecisionTableBuilder addDecisionRules(DecisionRule val) {
        AlfaUtils.notNull( "DecisionRules", val);
        if (this._decisionRules == null) {
            createDecisionRules();
        }
        this._decisionRules.add(val);
        clearMissingFlag( DecisionTable$DecisionTableDescriptor.FIELD_ID_DECISIONRULES);
        return this;
    }
    public DecisionTable$DecisionTableBuilder setDecisionRules(int idx, DecisionRule val) {
        AlfaUtils.notNull( "DecisionRules", val);
        if (this._decisionRules == null) {
            createDecisionRules();
        }
        this._decisionRules.set(idx, val);
        clearMissingFlag( DecisionTable$DecisionTableDescriptor.FIELD_ID_DECISIONRULES);
        return this;
    }
    public DecisionTable$DecisionTableBuilder addAllDecisionRules(List<DecisionRule> val) {
        AlfaUtils.notNull( "DecisionRules", val);
        if (this._decisionRules == null) {
            createDecisionRules();
        }
        this._decisionRules.addAll(val);
        clearMissingFlag( DecisionTable$DecisionTableDescriptor.FIELD_ID_DECISIONRULES);
        return this;
    }

    private DecisionTable$DecisionTableBuilder setDecisionRules(List<DecisionRule> val) {
        AlfaUtils.notNull( "DecisionRules", val);
        this._decisionRules = val;
        clearMissingFlag( DecisionTable$DecisionTableDescriptor.FIELD_ID_DECISIONRULES);
        return this;
    }

    /**
     * Generic setter keyed by the descriptor's field-name constants; val is cast without checks,
     * so a wrong HitPolicy value throws ClassCastException here, and an unknown name throws with
     * ConstraintType.UnknownField.
     */
    @Override
    public void modify(java.lang.String fieldName, Object val) {

        switch(fieldName) {
            case DecisionTable$DecisionTableDescriptor.FIELD_CRITERIA: {
                setCriteria((List<IExpression>) val);
                break;
            }
            case DecisionTable$DecisionTableDescriptor.FIELD_HITPOLICY: {
                setHitPolicy((DecisionTable__HitPolicy) val);
                break;
            }
            case DecisionTable$DecisionTableDescriptor.FIELD_DECISIONRULES: {
                setDecisionRules((List<DecisionRule>) val);
                break;
            }
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public DecisionTable build() {
        // Receives the missing-field bits and the field count 3 before anything is built; for
        // example after addCriteria and setHitPolicy only bit 2 is still set, marking
        // DecisionRules.
        Utils.assertMandatoryFieldsSet(builderConfig(), this.__missingFields, 3, DecisionTable$DecisionTableDescriptor.INSTANCE);

        DecisionTable obj;

        if (builderConfig().getCustomBuilderFactory().isPresent()) {

            // Both branches pass each list through VectorCloner.immutableList together with the
            // descriptor's element writer, while the hit policy is passed as is.
            obj = (DecisionTable) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), this.descriptor(),
                     VectorCloner.<IExpression>immutableList(builderConfig(), DecisionTable$DecisionTableDescriptor.INSTANCE._criteriaSupplierInner1,_criteria)
                    , _hitPolicy
                    , VectorCloner.<DecisionRule>immutableList(builderConfig(), DecisionTable$DecisionTableDescriptor.INSTANCE._decisionRulesSupplierInner1,_decisionRules)
                );
        } else {

            obj = new DecisionTable$_DecisionTableConcrete(VectorCloner.<IExpression>immutableList(builderConfig(), DecisionTable$DecisionTableDescriptor.INSTANCE._criteriaSupplierInner1,_criteria)
                    , _hitPolicy
                    , VectorCloner.<DecisionRule>immutableList(builderConfig(), DecisionTable$DecisionTableDescriptor.INSTANCE._decisionRulesSupplierInner1,_decisionRules)
                );
        }

        // Validation runs only when the config enables it, after the record exists.
        if (builderConfig().shouldValidateOnBuild())
            obj.validate(builderConfig());

        return obj;
    }

    /**
     * Clearing a bit that is already clear has no effect, so repeated mutator calls are fine.
     */
    private void clearMissingFlag( short fid) {
        this.__missingFields.clear( fid);
    }

    public String toString() {
        return Utils.udtToString( DecisionTable$DecisionTableDescriptor.TYPE_NAME, new String[]{"Criteria",
        "HitPolicy",
        "DecisionRules"}, new Object[]{_criteria
        , _hitPolicy
        , _decisionRules});
    }

}
