/*
 * Collects the six fields of a modification record and turns them into a finished instance when
 * build is called. A six-bit set starts with every bit on, one bit per field in declaration order,
 * and each setter clears its field's bit. The constructor defaults the three optional fields to
 * empty through their setters, so only EditType, ChangeCategory and TargetUdt still have to be
 * supplied. build checks the bits, then either hands the values to a configured custom factory or
 * creates the concrete class, and optionally validates the result.
 */
package jalnerex.alfa.runtime.model.diff;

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

public final class IUdtModification$_IUdtModificationBuilderImpl
        extends IUdtModification$_IUdtModification__Base__
        implements IUdtModification.IUdtModificationBuilder

{

    private final IBuilderConfig __builderConfig;
    /**
     * Bit i set means field i (0 EditType, 1 ChangeCategory, 2 BeforeSnippet, 3 AfterSnippet, 4
     * Message, 5 TargetUdt) has not been assigned yet; bits are only ever cleared, so calling a
     * setter twice is harmless.
     */
    private BitSet __missingFields;

    /**
     * Falls back to the shared configuration returned by BuilderConfig.getInstance().
     */
    IUdtModification$_IUdtModificationBuilderImpl() {
        this(
            BuilderConfig.getInstance()
        );
    }

    IUdtModification$_IUdtModificationBuilderImpl(
        IBuilderConfig _builderConfig) {
        super();
        __builderConfig = _builderConfig;
        __missingFields = new BitSet(6);
        // The end index is exclusive, so this turns on bits 0 through 5.
        __missingFields.set(0, 6);
        // Going through the setters clears bits 2, 3 and 4, so after construction only bits 0, 1
        // and 5 remain set.
        setBeforeSnippet(Optional.empty());
        setAfterSnippet(Optional.empty());
        setMessage(Optional.empty());

    }

    protected IBuilderConfig builderConfig() {
      return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return IUdtModification.IUdtModificationDescriptor.INSTANCE;
    }

    @Override
    public IUdtModification.IUdtModificationBuilder setEditType(EditType v) {
        // A null value is rejected here rather than at build time.
        AlfaUtils.notNull("EditType", v);
        this._editType = v;
        clearMissingFlag((short) 0);
        return this;
    }

    @Override
    public IUdtModification.IUdtModificationBuilder setChangeCategory(ChangeCategoryType v) {
        AlfaUtils.notNull("ChangeCategory", v);
        this._changeCategory = v;
        clearMissingFlag((short) 1);
        return this;
    }

    @Override
    public IUdtModification.IUdtModificationBuilder setBeforeSnippet(Optional<Snippet> v) {
        AlfaUtils.notNull("BeforeSnippet", v);
        this._beforeSnippet = v;
        clearMissingFlag((short) 2);
        return this;
    }

    @Override
    public IUdtModification.IUdtModificationBuilder setBeforeSnippet(Snippet v) {
        // Unlike the Optional overload, a null snippet is accepted and stored as Optional.empty().
        this._beforeSnippet = Optional.ofNullable(v);
        clearMissingFlag((short) 2);
        return this;
    }

    @Override
    public IUdtModification.IUdtModificationBuilder setAfterSnippet(Optional<Snippet> v) {
        AlfaUtils.notNull("AfterSnippet", v);
        this._afterSnippet = v;
        clearMissingFlag((short) 3);
        return this;
    }

    @Override
    public IUdtModification.IUdtModificationBuilder setAfterSnippet(Snippet v) {
        this._afterSnippet = Optional.ofNullable(v);
        clearMissingFlag((short) 3);
        return this;
    }

    @Override
    public IUdtModification.IUdtModificationBuilder setMessage(Optional<String> v) {
        AlfaUtils.notNull("Message", v);
        this._message = v;
        clearMissingFlag((short) 4);
        return this;
    }

    @Override
    public IUdtModification.IUdtModificationBuilder setMessage(String v) {
        this._message = Optional.ofNullable(v);
        clearMissingFlag((short) 4);
        return this;
    }

    @Override
    public IUdtModification.IUdtModificationBuilder setTargetUdt(UdtReference v) {
        AlfaUtils.notNull("TargetUdt", v);
        this._targetUdt = v;
        clearMissingFlag((short) 5);
        return this;
    }

    @Override
    public void modify(java.lang.String _fieldName, java.lang.Object _value) {
        // Names must match exactly and a null name throws NullPointerException; each cast throws
        // ClassCastException on a wrong type, and the optional fields expect an Optional, not a
        // bare value.
        switch (_fieldName) {
            case "EditType":
               setEditType((EditType) _value);
               break;
            case "ChangeCategory":
               setChangeCategory((ChangeCategoryType) _value);
               break;
            case "BeforeSnippet":
               setBeforeSnippet((java.util.Optional<Snippet>) _value);
               break;
            case "AfterSnippet":
               setAfterSnippet((java.util.Optional<Snippet>) _value);
               break;
            case "Message":
               setMessage((java.util.Optional<java.lang.String>) _value);
               break;
            case "TargetUdt":
               setTargetUdt((UdtReference) _value);
               break;
            default:
               throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + _fieldName);
        }
    }

    @Override
    public IUdtModification build() {
        // Passes the field count 6 so bits 0 to 5 are checked against the descriptor, with the
        // config deciding how unset mandatory fields are handled.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 6, IUdtModification.IUdtModificationDescriptor.INSTANCE);

        IUdtModification built;

        // The factory receives the config, the descriptor and the six values in declaration order,
        // and its result is cast, so it must return an IUdtModification.
        if (builderConfig().getCustomBuilderFactory().isPresent())
            built = (IUdtModification) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(
                    builderConfig(), this.descriptor(), _editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt);
        else
            built = new IUdtModification$_IUdtModificationConcrete(_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt);

        // Validation runs on the built object, so a custom factory's product is validated the same
        // way as the concrete class.
        if (builderConfig().shouldValidateOnBuild())
            built.validate(this.builderConfig());

        return built;
    }

    /**
     * The short index widens to int for BitSet.clear.
     */
    private void clearMissingFlag(short f) {
        this.__missingFields.clear(f);
    }

    @Override
    public java.lang.String toString() {
        // Shows the builder's current values, including fields still null because their setter has
        // not been called.
        return Utils.udtToString("jalnerex.alfa.runtime.model.diff.IUdtModification",
                new String[] {"EditType", "ChangeCategory", "BeforeSnippet", "AfterSnippet", "Message", "TargetUdt"},
                new Object[] {_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt});
    }

}
