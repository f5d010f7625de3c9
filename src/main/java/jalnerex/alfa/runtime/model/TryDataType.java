/*
 * Public face of the try data type record: read-only access to its three fields, plus entry points
 * for making a builder and turning a record back into one.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface TryDataType extends com.jalnerex.alfa.runtime.Record, jalnerex.alfa.runtime.model.EnclosingDataType {

    /**
     * Optional named metadata attributes.
     */
    java.util.Optional<java.util.Map<java.lang.String, java.lang.String>> getExtendedAttribs();

    /**
     * The optional name of this Typedef, not required for anonymous Typedefs e.g a.map:[string:string])
     */
    java.util.Optional<java.lang.String> getTypeDefName();

    /**
     * The component type
     */
    jalnerex.alfa.runtime.model.IDataType getComponentType();

    static jalnerex.alfa.runtime.model.TryDataType$TryDataTypeBuilder builder() {
        return new TryDataType$_TryDataTypeBuilderImpl();
    }

    /**
     * With a custom builder factory in the config, that factory makes the builder for this
     * descriptor; otherwise the default builder implementation is used with this config.
     */
    static jalnerex.alfa.runtime.model.TryDataType$TryDataTypeBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent())
            return (TryDataType$TryDataTypeBuilder) config.getCustomBuilderFactory().get().builder(config, TryDataType$TryDataTypeDescriptor.INSTANCE);
        else
            return new TryDataType$_TryDataTypeBuilderImpl(config);
    }

    /**
     * Conversion to a builder is delegated to AlfaUtils; the no-config overload below uses the
     * default BuilderConfig instance.
     */
    @SuppressWarnings("unchecked")
    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return (B) AlfaUtils.toBuilder(config, this);
    }

    @SuppressWarnings("unchecked")
    default <B extends Builder> B toBuilder() {
        return (B) this.toBuilder(BuilderConfig.getInstance());
    }
}
