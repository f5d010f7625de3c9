/*
 * Collects the five IModification values through fluent setters, tracks which mandatory ones are
 * still unset, and turns them into an IModification on build. A five-bit BitSet starts with every
 * bit set, and each setter clears the bit whose index equals the field id. The constructor clears
 * bits 2 to 4 by giving the three optional fields empty values, so only EditType and
 * ChangeCategory are left for the caller. build passes the bitset to
 * Utils.assertMandatoryFieldsSet, creates the object through the config's custom factory or
 * directly, and then validates it if the config asks for that.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class IModification$_IModificationBuilderImpl extends IModification$_IModification__Base__
        implements IModification$IModificationBuilder {
    /**
     * Config fixed at construction; in build it decides whether a custom factory is used and
     * whether validation runs.
     */
    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    IModification$_IModificationBuilderImpl() {
        // Falls back to the shared BuilderConfig instance when no config is given.
        this(BuilderConfig.getInstance());
    }

    IModification$_IModificationBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        // The bitset must exist before the setter calls below, because each setter clears one of
        // its bits.
        __missingFields = new BitSet(5);
        __missingFields.set(0, 5);
        // The optional fields default to Optional.empty(), which clears bits 2, 3 and 4. After
        // construction, only bits 0 and 1 remain set.
        setBeforeSnippet(Optional.<Snippet>empty());
        setAfterSnippet(Optional.<Snippet>empty());
        setMessage(Optional.<String>empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        // Every builder reports the same shared descriptor instance.
        return IModification$IModificationDescriptor.INSTANCE;
    }

    public IModification$IModificationBuilder setEditType(EditType val) {
        AlfaUtils.notNull(IModification$IModificationDescriptor.FIELD_EDITTYPE, val);
        _editType = val;
        clearMissingFlag(IModification$IModificationDescriptor.FIELD_ID_EDITTYPE);
        return this;
    }

    public IModification$IModificationBuilder setChangeCategory(ChangeCategoryType val) {
        AlfaUtils.notNull(IModification$IModificationDescriptor.FIELD_CHANGECATEGORY, val);
        _changeCategory = val;
        clearMissingFlag(IModification$IModificationDescriptor.FIELD_ID_CHANGECATEGORY);
        return this;
    }

    public IModification$IModificationBuilder setBeforeSnippet(Optional<Snippet> val) {
        // This Optional overload passes the Optional itself through AlfaUtils.notNull. The plain
        // Snippet overload below wraps its value with ofNullable instead, so
        // setBeforeSnippet((Snippet) null) stores Optional.empty() and still clears bit 2.
        AlfaUtils.notNull(IModification$IModificationDescriptor.FIELD_BEFORESNIPPET, val);
        _beforeSnippet = val;
        clearMissingFlag(IModification$IModificationDescriptor.FIELD_ID_BEFORESNIPPET);
        return this;
    }

    public IModification$IModificationBuilder setBeforeSnippet(Snippet _val) {
        _beforeSnippet = Optional.<Snippet>ofNullable(_val);
        clearMissingFlag(IModification$IModificationDescriptor.FIELD_ID_BEFORESNIPPET);
        return this;
    }

    public IModification$IModificationBuilder setAfterSnippet(Optional<Snippet> val) {
        AlfaUtils.notNull(IModification$IModificationDescriptor.FIELD_AFTERSNIPPET, val);
        _afterSnippet = val;
        clearMissingFlag(IModification$IModificationDescriptor.FIELD_ID_AFTERSNIPPET);
        return this;
    }

    public IModification$IModificationBuilder setAfterSnippet(Snippet _val) {
        _afterSnippet = Optional.<Snippet>ofNullable(_val);
        clearMissingFlag(IModification$IModificationDescriptor.FIELD_ID_AFTERSNIPPET);
        return this;
    }

    public IModification$IModificationBuilder setMessage(Optional<String> val) {
        AlfaUtils.notNull(IModification$IModificationDescriptor.FIELD_MESSAGE, val);
        _message = val;
        clearMissingFlag(IModification$IModificationDescriptor.FIELD_ID_MESSAGE);
        return this;
    }

    public IModification$IModificationBuilder setMessage(String _val) {
        // As with the plain snippet setters, a null String becomes Optional.empty() here with no
        // null check.
        _message = Optional.<String>ofNullable(_val);
        clearMissingFlag(IModification$IModificationDescriptor.FIELD_ID_MESSAGE);
        return this;
    }

    public void modify(String attName, Object attValue) {
        // Sets a field by name for generic code. Optional fields must receive an Optional, not a
        // bare value: the cast checks only the Optional class, so a bare Snippet or String throws
        // ClassCastException. Any other name throws AlfaRuntimeException with
        // ConstraintType.UnknownField.
        switch (attName) {

            case IModification$IModificationDescriptor.FIELD_EDITTYPE:
                setEditType((EditType) attValue);
                break;

            case IModification$IModificationDescriptor.FIELD_CHANGECATEGORY:
                setChangeCategory((ChangeCategoryType) attValue);
                break;

            case IModification$IModificationDescriptor.FIELD_BEFORESNIPPET:
                setBeforeSnippet((Optional<Snippet>) attValue);
                break;

            case IModification$IModificationDescriptor.FIELD_AFTERSNIPPET:
                setAfterSnippet((Optional<Snippet>) attValue);
                break;

            case IModification$IModificationDescriptor.FIELD_MESSAGE:
                setMessage((Optional<String>) attValue);
                break;

            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + attName);
        }
    }

    public IModification build() {
        // Passes the missing-field set, its size of 5 and the shared descriptor. Because of the
        // constructor's defaults, only bits 0 and 1 can still be set at this point.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 5,
                IModification$IModificationDescriptor.INSTANCE);
        IModification obj;
        // A custom factory receives the values in field-id order: EditType, ChangeCategory,
        // BeforeSnippet, AfterSnippet, Message.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            obj = ((IModification) builderConfig().getCustomBuilderFactory().get().<IModification>create(
                    builderConfig(), descriptor(), _editType, _changeCategory, _beforeSnippet, _afterSnippet, _message));
        } else {
            obj = new IModification$_IModificationConcrete(_editType, _changeCategory, _beforeSnippet, _afterSnippet,
                    _message);
        }
        // Validation runs only when the config enables it, after the object exists, whichever path
        // created it.
        if (builderConfig().shouldValidateOnBuild())
            obj.validate(builderConfig());
        return obj;
    }

    private void clearMissingFlag(short bitFlagId) {
        // bitFlagId is one of the FIELD_ID_ constants, 0 to 4, matching the bit positions set in
        // the constructor.
        __missingFields.clear(bitFlagId);
    }

    public String toString() {
        // Names and values are parallel arrays in field-id order. Adding a field means extending
        // both arrays at the same position.
        return Utils.udtToString(IModification$IModificationDescriptor.TYPE_NAME,
                new String[] {
                        IModification$IModificationDescriptor.FIELD_EDITTYPE,
                        IModification$IModificationDescriptor.FIELD_CHANGECATEGORY,
                        IModification$IModificationDescriptor.FIELD_BEFORESNIPPET,
                        IModification$IModificationDescriptor.FIELD_AFTERSNIPPET,
                        IModification$IModificationDescriptor.FIELD_MESSAGE },
                new Object[] { _editType, _changeCategory, _beforeSnippet, _afterSnippet, _message });
    }
}
