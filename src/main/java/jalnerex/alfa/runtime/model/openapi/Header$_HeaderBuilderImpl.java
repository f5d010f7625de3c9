/*
 * Mutable builder that collects the description and turns it into a Header. A bit set tracks which
 * fields are still unset, and each setter clears its field's bit. build() checks the bit set,
 * creates the record either directly or through the configured custom factory, and then validates
 * it if the config asks.
 */
package jalnerex.alfa.runtime.model.openapi;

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

public final class Header$_HeaderBuilderImpl extends Header$_Header__Base__ implements Header$HeaderBuilder {
    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    Header$_HeaderBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    Header$_HeaderBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        // One bit per field, all set at first: bit 0 set means description has not been given yet.
        __missingFields = new BitSet(1);
        __missingFields.set(0, 1);

        // Defaulting description to empty clears its missing bit, so build() on a fresh builder
        // passes the mandatory-field check.
        setDescription(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    public TypeDescriptor descriptor() {
        return Header$HeaderDescriptor.INSTANCE;
    }


    public Header$HeaderBuilder setDescription(java.util.Optional<String> value) {
        AlfaUtils.notNull("Description", value);
        this._description = value;
        clearMissingFlag(Header$HeaderDescriptor.FIELD_ID_DESCRIPTION);
        return this;
    }

    public Header$HeaderBuilder setDescription(String value) {
        // A null string becomes Optional.empty() here, unlike the Optional overload, which first
        // passes its argument to AlfaUtils.notNull.
        this._description = Optional.ofNullable(value);
        clearMissingFlag(Header$HeaderDescriptor.FIELD_ID_DESCRIPTION);
        return this;
    }

    public void modify(String fieldName, Object fieldValue) {

        switch (fieldName) {
            case Header$HeaderDescriptor.FIELD_DESCRIPTION:
                // The value is cast to Optional, so callers must pass an Optional, not a bare
                // String.
                this.setDescription((java.util.Optional<String>) fieldValue);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    public Header build() {
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, Header$HeaderDescriptor.INSTANCE);
        Header result;
        // With no custom factory the concrete record is built directly; otherwise the factory
        // creates it from the config, this type's descriptor and the description.
        if (!builderConfig().getCustomBuilderFactory().isPresent()) {
            result = new Header$_HeaderConcrete(_description);
        } else {
            result = (Header) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _description);
        }
        if (this.builderConfig().shouldValidateOnBuild())
            result.validate(builderConfig());
        return result;
    }

    private void clearMissingFlag(short field) {
        __missingFields.clear((int) field);
    }


public String toString() {
		return Utils.udtToString("jalnerex.alfa.runtime.model.openapi.Header", new String[] { Header$HeaderDescriptor.FIELD_DESCRIPTION }, new Object[] { _description });
	}
}
