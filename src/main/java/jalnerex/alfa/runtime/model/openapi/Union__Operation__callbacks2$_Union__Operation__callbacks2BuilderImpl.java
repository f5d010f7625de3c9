/*
 * Collects one case of the callback-or-reference union and builds the matching case object. Each
 * setter stores its value and clears that case's bit in a two-bit missing-field set, and build
 * reads those bits to pick which case class to create, passing on the builder config it was given.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Union__Operation__callbacks2$_Union__Operation__callbacks2BuilderImpl implements Union__Operation__callbacks2$Union__Operation__callbacks2Builder {

    private final IBuilderConfig __builderConfig;

    private Callback _callback;

    private SchemaDef _reference;

    /**
     * Bit i stays set while the field with descriptor id i is unassigned; a cleared bit marks the
     * chosen case.
     */
    private BitSet __missingFields;

    @Override
    public Object get(String fieldNameOrId) {
        switch(fieldNameOrId)  {
            case "callback":
                return _callback;
            case "reference":
                return _reference;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Request for unknown field " + fieldNameOrId);
        }
    }

    /**
     * With no config given, the shared BuilderConfig instance is used.
     */
    Union__Operation__callbacks2$_Union__Operation__callbacks2BuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    Union__Operation__callbacks2$_Union__Operation__callbacks2BuilderImpl(IBuilderConfig cfg) {
        __builderConfig = cfg;
        // Both bits start set, meaning neither case is assigned yet.
        __missingFields = new BitSet(2);
        __missingFields.set(0, 2);
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor.INSTANCE;
    }

    /**
     * Sets the value of the Callback case.
    */
    @Override
    public Union__Operation__callbacks2$Union__Operation__callbacks2Builder setCallback(Callback callback) {
        // If notNull throws, the stored value and the missing-field bits are left as they were.
        AlfaUtils.notNull("Callback", callback);

        _callback = callback;

        // Clearing bit 0 is what makes build return the callback case.
        clearMissingFlag(Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor.FIELD_ID_CALLBACK);

        return this;
    }

    /**
     * Sets the value of the Reference case.
    */
    @Override
    public Union__Operation__callbacks2$Union__Operation__callbacks2Builder setReference(SchemaDef reference) {
        AlfaUtils.notNull("Reference", reference);

        _reference = reference;

        clearMissingFlag(Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor.FIELD_ID_REFERENCE);

        return this;
    }

    /**
     * The value is cast to the case type before the setter runs, so a value of the wrong class
     * throws ClassCastException and changes nothing.
     */
    @Override
    public void modify(String fieldNameOrId, Object value) {
        switch(fieldNameOrId)  {
            case "callback":
                setCallback((Callback)value);
                break;
            case "reference":
                setReference((SchemaDef)value);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldNameOrId);
        }
    }

    /**
     * Cases are tried in id order. For example, after setReference alone bit 0 is still set and
     * bit 1 is clear, so a Casereference is returned, whose constructor validates the SchemaDef
     * with this builder's config.
     */
    @Override
    public Union__Operation__callbacks2 build() {
        if (__missingFields.get(Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor.FIELD_ID_CALLBACK)==false)
            return new Union__Operation__callbacks2$Casecallback(__builderConfig, (Callback)_callback);

        if (__missingFields.get(Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor.FIELD_ID_REFERENCE)==false)
            return new Union__Operation__callbacks2$Casereference(__builderConfig, (SchemaDef)_reference);

        // Reached when both bits are still set, that is, no setter completed.
        throw new AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
    }

    /**
     * The enforcement call has to see the bits before this id is cleared; swapping the two lines
     * would change what it checks.
     */
    private void clearMissingFlag(short fieldNameId) {
        Utils.enforceNoFieldSet(this.__missingFields, Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor.INSTANCE, 2, fieldNameId);
        this.__missingFields.clear(fieldNameId);
    }

    @Override
    public String toString() {
        // Names and values are passed in field-id order, and the unassigned case still holds null
        // here.
        return Utils.udtToString("jalnerex.alfa.runtime.model.openapi.Union__Operation__callbacks2", new String[]{ "callback","reference" }, new Object[]{_callback, _reference});
    }

}
