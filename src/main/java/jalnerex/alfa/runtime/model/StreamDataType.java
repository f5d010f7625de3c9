/*
 * Defines the public StreamDataType record: getters for its three fields, static entry points for
 * getting a builder, and default methods that turn a record back into a builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

public interface StreamDataType extends com.jalnerex.alfa.runtime.Record,
    EnclosingDataType
{

    public Optional<Map<String, String>> getExtendedAttribs();

    public Optional<String> getTypeDefName();

    public IDataType getComponentType();

    public static StreamDataType$StreamDataTypeBuilder builder() {
        // Always returns the default builder class bound to BuilderConfig.getInstance(); no
        // factory is consulted when choosing the class.
        return new StreamDataType$_StreamDataTypeBuilderImpl();
    }

    public static StreamDataType$StreamDataTypeBuilder builder(
            IBuilderConfig builderConfig) {
        // If a custom factory is configured, it chooses the builder class; otherwise the default
        // builder is used with the given config.
        if (builderConfig.getCustomBuilderFactory().isPresent()) {
            return (StreamDataType$StreamDataTypeBuilder)((IBuilderFactory)builderConfig
                    .getCustomBuilderFactory()
                    .get())
                    .builder(builderConfig, StreamDataType$StreamDataTypeDescriptor.INSTANCE);
        }

        return new StreamDataType$_StreamDataTypeBuilderImpl(builderConfig);
    }

    public default <B extends Builder> B toBuilder(
            IBuilderConfig builderConfig) {
        return AlfaUtils.toBuilder(builderConfig, this);
    }

    public default <B extends Builder> B toBuilder() {
        // Falls back to the shared default BuilderConfig instance.
        return toBuilder(BuilderConfig.getInstance());
    }

}
