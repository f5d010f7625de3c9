/*
 * Accumulates the five values of an AvroRecordType and builds the record from them. Setters reject
 * null, write the fields inherited from the shared base and clear that field's bit, while the
 * fields list grows through addFields and addAllFields or is replaced by modify(). build() checks
 * the missing-field bits and routes the values to the config's custom factory or to the concrete
 * class. On both paths it passes the list through VectorCloner.immutableList with the descriptor's
 * element writer, and it validates the result when the config asks.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Mutable builder; a bit set tracks the fields not yet assigned.
 */
public final class AvroRecordType$_AvroRecordTypeBuilderImpl extends AvroRecordType$_AvroRecordType__Base__ implements AvroRecordType$AvroRecordTypeBuilder {

    /**
     * Config fixed at construction; build() reads its factory and validate-on-build setting.
     */
    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    AvroRecordType$_AvroRecordTypeBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    AvroRecordType$_AvroRecordTypeBuilderImpl(IBuilderConfig cc) {
        __builderConfig = cc;
        // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
        __missingFields = new BitSet(5);
        // Marks all five fields unset; the next step then clears only doc, so type, name,
        // namespace and fields stay mandatory.
        __missingFields.set(0, 5);
        // Optional fields start empty, which counts as assigned.
        setDoc(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return AvroRecordType$AvroRecordTypeDescriptor.INSTANCE;
    }

    public AvroRecordType$AvroRecordTypeBuilder setType(AvroSchemaEnums v) {
        AlfaUtils.notNull("type", v);
        _type = v;
        clearMissingFlag(AvroRecordType$AvroRecordTypeDescriptor.FIELD_ID_TYPE);
        return this;
    }

    public AvroRecordType$AvroRecordTypeBuilder setName(String v) {
        AlfaUtils.notNull("name", v);
        _name = v;
        clearMissingFlag(AvroRecordType$AvroRecordTypeDescriptor.FIELD_ID_NAME);
        return this;
    }

    public AvroRecordType$AvroRecordTypeBuilder setNamespace(String v) {
        AlfaUtils.notNull("namespace", v);
        _namespace = v;
        clearMissingFlag(AvroRecordType$AvroRecordTypeDescriptor.FIELD_ID_NAMESPACE);
        return this;
    }

    /**
     * Rejects a null Optional; pass Optional.empty() or use the String overload for no doc.
     */
    public AvroRecordType$AvroRecordTypeBuilder setDoc(Optional<String> v) {
        AlfaUtils.notNull("doc", v);
        _doc = v;
        clearMissingFlag(AvroRecordType$AvroRecordTypeDescriptor.FIELD_ID_DOC);
        return this;
    }

    /**
     * Unlike the Optional overload, this one accepts null and stores it as an empty Optional.
     */
    public AvroRecordType$AvroRecordTypeBuilder setDoc(String v) {
        _doc = Optional.ofNullable(v);
        clearMissingFlag(AvroRecordType$AvroRecordTypeDescriptor.FIELD_ID_DOC);
        return this;
    }

    /**
     * The list is created lazily, so _fields stays null until the first add or setFields.
     */
    private void createFields() {
        _fields = new ArrayList<>();
    }

    public AvroRecordType$AvroRecordTypeBuilder addFields(AvroField v) {
        AlfaUtils.notNull("fields", v);
        if (_fields == null)
            createFields();
        _fields.add(v);
        clearMissingFlag(AvroRecordType$AvroRecordTypeDescriptor.FIELD_ID_FIELDS);
        return this;
    }

    /**
     * Appends, never replaces; an empty list still clears the fields bit, so a record with no
     * fields passes the mandatory check.
     */
    public AvroRecordType$AvroRecordTypeBuilder addAllFields(List<AvroField> v) {
        AlfaUtils.notNull("fields", v);
        if (_fields == null)
            createFields();
        _fields.addAll(v);
        clearMissingFlag(AvroRecordType$AvroRecordTypeDescriptor.FIELD_ID_FIELDS);
        return this;
    }

    /**
     * Keeps the given collection itself; build() copies it.
     */
    private AvroRecordType$AvroRecordTypeBuilder setFields(List<AvroField> v) {
        AlfaUtils.notNull("fields", v);
        _fields = v;
        clearMissingFlag(AvroRecordType$AvroRecordTypeDescriptor.FIELD_ID_FIELDS);
        return this;
    }

    /**
     * Same by-name dispatch as the typed setters, except that fields are replaced through
     * setFields rather than appended; the generic casts are unchecked, so a wrong Optional or List
     * element type surfaces only later.
     */
    @Override
    public void modify(String fieldName, Object val) {
        switch (fieldName) {
            case AvroRecordType$AvroRecordTypeDescriptor.FIELD_TYPE:
                setType((AvroSchemaEnums) val);
                break;
            case AvroRecordType$AvroRecordTypeDescriptor.FIELD_NAME:
                setName((String) val);
                break;
            case AvroRecordType$AvroRecordTypeDescriptor.FIELD_NAMESPACE:
                setNamespace((String) val);
                break;
            case AvroRecordType$AvroRecordTypeDescriptor.FIELD_DOC:
                setDoc((Optional<String>) val);
                break;
            case AvroRecordType$AvroRecordTypeDescriptor.FIELD_FIELDS:
                setFields((List<AvroField>) val);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public AvroRecordType build() {
        // The 5 is the field count, matching the bit range set in the constructor; if fields were
        // never added, bit 4 is still set here.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 5, AvroRecordType$AvroRecordTypeDescriptor.INSTANCE);

        AvroRecordType obj;
        // The custom factory gets the values in field-id order: type, name, namespace, doc,
        // fields.
        if (builderConfig().getCustomBuilderFactory().isPresent())
            obj = (AvroRecordType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { _type, _name, _namespace, _doc, VectorCloner.immutableList(builderConfig(), AvroRecordType$AvroRecordTypeDescriptor.INSTANCE._fieldsSupplierInner1, _fields) });
        else
            obj = new AvroRecordType$_AvroRecordTypeConcrete(_type, _name, _namespace, _doc, VectorCloner.immutableList(builderConfig(), AvroRecordType$AvroRecordTypeDescriptor.INSTANCE._fieldsSupplierInner1, _fields));

        // Runs after construction on either path, so a value made by a custom factory is validated
        // too.
        if (builderConfig().shouldValidateOnBuild())
            obj.validate(builderConfig());

        return obj;
    }

    private void clearMissingFlag(short flag) {
        __missingFields.clear(flag);
    }

    /**
     * Reports the builder's current values in field order, including unset ones, rather than a
     * built record.
     */
    @Override
    public String toString() {
        return Utils.udtToString(AvroRecordType$AvroRecordTypeDescriptor.TYPE_NAME, new String[] { AvroRecordType$AvroRecordTypeDescriptor.FIELD_TYPE, AvroRecordType$AvroRecordTypeDescriptor.FIELD_NAME, AvroRecordType$AvroRecordTypeDescriptor.FIELD_NAMESPACE, AvroRecordType$AvroRecordTypeDescriptor.FIELD_DOC, AvroRecordType$AvroRecordTypeDescriptor.FIELD_FIELDS }, new Object[] { _type, _name, _namespace, _doc, _fields });
    }
}
