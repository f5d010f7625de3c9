/*
 * Collects the eight fields of a UdtEntryModification and builds the value once every required one
 * is set. The constructor marks all eight as missing and then assigns empty Optionals to the
 * before snippet, after snippet and message, so only edit type, change category, target UDT, entry
 * name and entry type are left for the caller. Each setter stores its value and clears that
 * field's bit. build() checks the bits, then passes all eight values in one fixed order to either
 * a custom factory or the concrete class, while modify routes a field name to the matching setter.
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

/**
 * Mutable builder; a bit set tracks the fields not yet assigned.
 */
public final class UdtEntryModification$_UdtEntryModificationBuilderImpl extends UdtEntryModification$_UdtEntryModification__Base__ implements UdtEntryModification$UdtEntryModificationBuilder {

    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    UdtEntryModification$_UdtEntryModificationBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    UdtEntryModification$_UdtEntryModificationBuilderImpl(IBuilderConfig cc) {
        __builderConfig = cc;
        // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
        __missingFields = new BitSet(8);
        // set(0, 8) sets bits 0 through 7, one for each field.
        __missingFields.set(0, 8);
        // Optional fields start empty, which counts as assigned.
        setBeforeSnippet(Optional.empty());
        setAfterSnippet(Optional.empty());
        setMessage(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return UdtEntryModification$UdtEntryModificationDescriptor.INSTANCE;
    }

    /**
     * Overwrites any earlier value, and the bit stays clear.
     */
    public UdtEntryModification$UdtEntryModificationBuilder setEditType(EditType v) {
        AlfaUtils.notNull("EditType", v);
        _editType = v;
        clearMissingFlag(UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ID_EDITTYPE);
        return this;
    }

    public UdtEntryModification$UdtEntryModificationBuilder setChangeCategory(ChangeCategoryType v) {
        AlfaUtils.notNull("ChangeCategory", v);
        _changeCategory = v;
        clearMissingFlag(UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ID_CHANGECATEGORY);
        return this;
    }

    /**
     * Takes an Optional that must itself be supplied; pass Optional.empty() to clear the snippet.
     */
    public UdtEntryModification$UdtEntryModificationBuilder setBeforeSnippet(Optional<Snippet> v) {
        AlfaUtils.notNull("BeforeSnippet", v);
        _beforeSnippet = v;
        clearMissingFlag(UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ID_BEFORESNIPPET);
        return this;
    }

    /**
     * A null snippet becomes Optional.empty(), so setBeforeSnippet((Snippet) null) clears the
     * field and still marks it as assigned.
     */
    public UdtEntryModification$UdtEntryModificationBuilder setBeforeSnippet(Snippet v) {
        _beforeSnippet = Optional.ofNullable(v);
        clearMissingFlag(UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ID_BEFORESNIPPET);
        return this;
    }

    public UdtEntryModification$UdtEntryModificationBuilder setAfterSnippet(Optional<Snippet> v) {
        AlfaUtils.notNull("AfterSnippet", v);
        _afterSnippet = v;
        clearMissingFlag(UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ID_AFTERSNIPPET);
        return this;
    }

    /**
     * Follows the same null rule as setBeforeSnippet(Snippet): null gives empty.
     */
    public UdtEntryModification$UdtEntryModificationBuilder setAfterSnippet(Snippet v) {
        _afterSnippet = Optional.ofNullable(v);
        clearMissingFlag(UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ID_AFTERSNIPPET);
        return this;
    }

    public UdtEntryModification$UdtEntryModificationBuilder setMessage(Optional<String> v) {
        AlfaUtils.notNull("Message", v);
        _message = v;
        clearMissingFlag(UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ID_MESSAGE);
        return this;
    }

    /**
     * Example: setMessage((String) null) stores Optional.empty(), while setMessage("x") stores
     * Optional.of("x").
     */
    public UdtEntryModification$UdtEntryModificationBuilder setMessage(String v) {
        _message = Optional.ofNullable(v);
        clearMissingFlag(UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ID_MESSAGE);
        return this;
    }

    /**
     * A required field with no Optional form.
     */
    public UdtEntryModification$UdtEntryModificationBuilder setTargetUdt(UdtReference v) {
        AlfaUtils.notNull("TargetUdt", v);
        _targetUdt = v;
        clearMissingFlag(UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ID_TARGETUDT);
        return this;
    }

    public UdtEntryModification$UdtEntryModificationBuilder setEntryName(String v) {
        AlfaUtils.notNull("EntryName", v);
        _entryName = v;
        clearMissingFlag(UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ID_ENTRYNAME);
        return this;
    }

    public UdtEntryModification$UdtEntryModificationBuilder setEntryType(UdtEntryType v) {
        AlfaUtils.notNull("EntryType", v);
        _entryType = v;
        clearMissingFlag(UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ID_ENTRYTYPE);
        return this;
    }

    @Override
    public void modify(String fieldName, Object val) {
        switch (fieldName) {
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_EDITTYPE:
                setEditType((EditType) val);
                break;
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_CHANGECATEGORY:
                setChangeCategory((ChangeCategoryType) val);
                break;
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_BEFORESNIPPET:
                // The cast checks only that val is an Optional, because modify calls the Optional
                // overload, so passing a bare Snippet here throws ClassCastException.
                setBeforeSnippet((Optional<Snippet>) val);
                break;
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_AFTERSNIPPET:
                setAfterSnippet((Optional<Snippet>) val);
                break;
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_MESSAGE:
                setMessage((Optional<String>) val);
                break;
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_TARGETUDT:
                setTargetUdt((UdtReference) val);
                break;
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ENTRYNAME:
                setEntryName((String) val);
                break;
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ENTRYTYPE:
                setEntryType((UdtEntryType) val);
                break;
            default:
                // Names must match the descriptor's field constants exactly.
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public UdtEntryModification build() {
        // The 8 is the field count, matching the BitSet size set in the constructor.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 8, UdtEntryModification$UdtEntryModificationDescriptor.INSTANCE);

        UdtEntryModification obj;
        // Both branches take the fields in the same order, edit type first and entry type last;
        // the factory receives them as an Object array, so it must expect that order.
        if (builderConfig().getCustomBuilderFactory().isPresent())
            obj = (UdtEntryModification) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { _editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt, _entryName, _entryType });
        else
            obj = new UdtEntryModification$_UdtEntryModificationConcrete(_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt, _entryName, _entryType);

        // Validation runs only when the config asks for it.
        if (builderConfig().shouldValidateOnBuild())
            obj.validate(builderConfig());

        return obj;
    }

    private void clearMissingFlag(short flag) {
        // The flag is a field id from the descriptor; clearing a bit that is already clear changes
        // nothing.
        __missingFields.clear(flag);
    }

    @Override
    public String toString() {
        // Names and values are listed in the same order as in build(), and each name is paired
        // with its value by position.
        return Utils.udtToString(UdtEntryModification$UdtEntryModificationDescriptor.TYPE_NAME, new String[] { UdtEntryModification$UdtEntryModificationDescriptor.FIELD_EDITTYPE, UdtEntryModification$UdtEntryModificationDescriptor.FIELD_CHANGECATEGORY, UdtEntryModification$UdtEntryModificationDescriptor.FIELD_BEFORESNIPPET, UdtEntryModification$UdtEntryModificationDescriptor.FIELD_AFTERSNIPPET, UdtEntryModification$UdtEntryModificationDescriptor.FIELD_MESSAGE, UdtEntryModification$UdtEntryModificationDescriptor.FIELD_TARGETUDT, UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ENTRYNAME, UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ENTRYTYPE }, new Object[] { _editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt, _entryName, _entryType });
    }
}
