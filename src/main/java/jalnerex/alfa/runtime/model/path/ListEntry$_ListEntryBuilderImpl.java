/*
 * A mutable builder for ListEntry that stores its values in the base class fields and uses a
 * two-bit set to track which mandatory fields are still unset. Each setter rejects null, stores
 * the value and clears its bit. build passes that set to the mandatory-field check, creates the
 * record either through the config's custom factory or as the default concrete class, and
 * validates it when the config asks for that.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class ListEntry$_ListEntryBuilderImpl extends ListEntry$_ListEntry__Base__ implements ListEntry$ListEntryBuilder {

    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    ListEntry$_ListEntryBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    ListEntry$_ListEntryBuilderImpl(IBuilderConfig builderConfig) {
        super();

        __builderConfig = builderConfig;

        final int numFields = 2;
        __missingFields = new BitSet(numFields);
        // Both bits start set; setIndex clears bit 0 and setElement clears bit 1, so a builder
        // that only had setIndex called still reports Element as missing.
        __missingFields.set(0, numFields); // set all mandatory bits in one go
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return ListEntry$ListEntryDescriptor.INSTANCE;
    }

    @Override
    public ListEntry$ListEntryBuilder setIndex(final int value) {
        AlfaUtils.notNull(ListEntry$ListEntryDescriptor.FIELD_INDEX, value);
        _index = value;
        clearMissingFlag(ListEntry$ListEntryDescriptor.FIELD_ID_INDEX);
        return this;
    }

    @Override
    public ListEntry$ListEntryBuilder setElement(final PathElement value) {
        AlfaUtils.notNull(ListEntry$ListEntryDescriptor.FIELD_ELEMENT, value);
        _element = value;
        clearMissingFlag(ListEntry$ListEntryDescriptor.FIELD_ID_ELEMENT);
        return this;
    }

    /**
     * This generic setter works by field name and casts the value to the field's type, so a null
     * or non-Integer value for Index fails on the cast or the unboxing, and an unknown name throws
     * an UnknownField error.
     */
    @Override
    public void modify(String field, Object v) {
        switch (field) {
            case ListEntry$ListEntryDescriptor.FIELD_INDEX: setIndex((Integer) v); break;
case ListEntry$ListEntryDescriptor.FIELD_ELEMENT: setElement((PathElement) v); break;
            default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
        }
    }
    

    @Override
    public ListEntry build() {

        // The field count comes from the descriptor's map, whose two entries match the two bits of
        // the missing-fields set.
        Utils.assertMandatoryFieldsSet(
                builderConfig(),
                __missingFields,
                ListEntry$ListEntryDescriptor.INSTANCE.getAllFieldsMeta().size(),
                ListEntry$ListEntryDescriptor.INSTANCE);

        ListEntry built;

        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            // The factory receives the field values in field-id order, index first and element
            // second.
            built = (ListEntry) (builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _index, _element));
        } else {
            built = new ListEntry$_ListEntryConcrete(_index, _element);
        }

        // Validation runs only when the config enables it and only after the record exists; the
        // record's validate delegates to the element.
        if (builderConfig().shouldValidateOnBuild()) {
            built.validate(builderConfig());
        }

        return built;
    }

    private void clearMissingFlag(final short field) {
        __missingFields.clear(field);
    }

    @Override
    public String toString() {
        return Utils.udtToString(ListEntry$ListEntryDescriptor.TYPE_NAME,
                new String[]{
                        ListEntry$ListEntryDescriptor.FIELD_INDEX,ListEntry$ListEntryDescriptor.FIELD_ELEMENT                },
                new Object[]{
                        _index,_element                });
    }

}
