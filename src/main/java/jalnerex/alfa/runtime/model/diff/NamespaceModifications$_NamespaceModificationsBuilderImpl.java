/*
 * Collects the six fields of a NamespaceModifications value through chained setters or by field
 * name, and tracks which ones are still unset in a bit set. Each setter stores its value in the
 * inherited public fields and clears that field's bit. build hands the bit set to a
 * mandatory-field check, then creates the result through a configured custom factory or directly
 * as the concrete class, and validates it if the config asks. Nothing is reset after build, so the
 * same builder can build again.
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

public final class NamespaceModifications$_NamespaceModificationsBuilderImpl extends NamespaceModifications$_NamespaceModifications__Base__ implements NamespaceModifications$NamespaceModificationsBuilder {

    /**
     * Supplies the custom-factory choice and the validate-on-build switch that build reads.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * Holds one bit per field in setter order (0 is EditType, 5 is NamespaceName); a set bit means
     * that field has not been assigned yet.
     */
    private BitSet __missingFields;

    NamespaceModifications$_NamespaceModificationsBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    /**
     * All six bits start set, then the three Optional fields default to empty, which clears bits
     * 2, 3 and 4. A fresh builder therefore still lacks EditType, ChangeCategory and NamespaceName
     * (bits 0, 1 and 5), and calling setEditType leaves only bits 1 and 5.
     */
    NamespaceModifications$_NamespaceModificationsBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        __missingFields = new BitSet(6);
        __missingFields.set(0, 6);
        setBeforeSnippet(Optional.empty());
        setAfterSnippet(Optional.empty());
        setMessage(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    public TypeDescriptor descriptor() {
        return NamespaceModifications$NamespaceModificationsDescriptor.INSTANCE;
    }

    public NamespaceModifications$NamespaceModificationsBuilder setEditType(EditType value) {
        // The check runs before the field is stored or its bit is cleared.
        AlfaUtils.notNull("EditType", value);
        _editType = value;
        clearMissingFlag((short)0);
        return this;
    }

    public NamespaceModifications$NamespaceModificationsBuilder setChangeCategory(ChangeCategoryType value) {
        AlfaUtils.notNull("ChangeCategory", value);
        _changeCategory = value;
        clearMissingFlag((short)1);
        return this;
    }

    public NamespaceModifications$NamespaceModificationsBuilder setBeforeSnippet(Optional<Snippet> value) {
        AlfaUtils.notNull("BeforeSnippet", value);
        _beforeSnippet = value;
        clearMissingFlag((short)2);
        return this;
    }

    /**
     * Unlike the Optional overload, this accepts a null Snippet and stores it as an empty
     * Optional, and the field still counts as set.
     */
    public NamespaceModifications$NamespaceModificationsBuilder setBeforeSnippet(Snippet value) {
        _beforeSnippet = Optional.ofNullable(value);
        clearMissingFlag((short)2);
        return this;
    }

    public NamespaceModifications$NamespaceModificationsBuilder setAfterSnippet(Optional<Snippet> value) {
        AlfaUtils.notNull("AfterSnippet", value);
        _afterSnippet = value;
        clearMissingFlag((short)3);
        return this;
    }

    public NamespaceModifications$NamespaceModificationsBuilder setAfterSnippet(Snippet value) {
        _afterSnippet = Optional.ofNullable(value);
        clearMissingFlag((short)3);
        return this;
    }

    public NamespaceModifications$NamespaceModificationsBuilder setMessage(Optional<String> value) {
        AlfaUtils.notNull("Message", value);
        _message = value;
        clearMissingFlag((short)4);
        return this;
    }

    public NamespaceModifications$NamespaceModificationsBuilder setMessage(String value) {
        _message = Optional.ofNullable(value);
        clearMissingFlag((short)4);
        return this;
    }

    public NamespaceModifications$NamespaceModificationsBuilder setNamespaceName(String value) {
        AlfaUtils.notNull("NamespaceName", value);
        _namespaceName = value;
        clearMissingFlag((short)5);
        return this;
    }

    /**
     * Routes a field name to its setter, so the same checks and bit clearing apply; an unknown
     * name throws with ConstraintType.UnknownField. The casts are unchecked, so a wrong class
     * fails with ClassCastException, and for the Optional fields only the wrapper is checked, not
     * its content.
     */
    public void modify(String fname, Object val) {
        switch (fname) {
            case "EditType":
                setEditType((EditType)val);
                break;
            case "ChangeCategory":
                setChangeCategory((ChangeCategoryType)val);
                break;
            case "BeforeSnippet":
                setBeforeSnippet((Optional<Snippet>)val);
                break;
            case "AfterSnippet":
                setAfterSnippet((Optional<Snippet>)val);
                break;
            case "Message":
                setMessage((Optional<String>)val);
                break;
            case "NamespaceName":
                setNamespaceName((String)val);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fname);
        }
    }

    @Override
    public NamespaceModifications build() {
        // Passes the missing-field bits and the field count of six to the mandatory check before
        // any object is created.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 6, NamespaceModifications$NamespaceModificationsDescriptor.INSTANCE);
        NamespaceModifications result2;
        // A custom factory receives the config, the descriptor and the six values in setter order,
        // and its result is cast to NamespaceModifications.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            IBuilderFactory bf = builderConfig().getCustomBuilderFactory().get();
            result2 = (NamespaceModifications)bf.create(builderConfig(),
                             descriptor(),
                             _editType,
                             _changeCategory,
                             _beforeSnippet,
                             _afterSnippet,
                             _message,
                             _namespaceName);
        } else {
            result2 = new NamespaceModifications$_NamespaceModificationsConcrete(_editType,
                             _changeCategory,
                             _beforeSnippet,
                             _afterSnippet,
                             _message,
                             _namespaceName);
        }
        // Validation runs on the built result whichever path created it, and only when the config
        // asks for it.
        if (builderConfig().shouldValidateOnBuild()) {
            result2.validate(builderConfig());
        }
        return result2;
    }

    private void clearMissingFlag(short index) {
        __missingFields.clear(index);
    }

    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.diff.NamespaceModifications", new String []{"EditType", "ChangeCategory", "BeforeSnippet", "AfterSnippet", "Message", "NamespaceName"}, new Object[] {_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _namespaceName });
    }

}
