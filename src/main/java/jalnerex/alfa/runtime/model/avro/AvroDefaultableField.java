/*
 * Declares the AvroDefaultableField record with its four getters. Static methods create builders
 * for new records, and default methods copy an existing record into a builder.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Optional;

public interface AvroDefaultableField
    extends Record, AvroField
{
    public String getName();
    public Optional<String> getDoc();
    public AvroType getType();
    public Optional<String> getDefault();

    public static AvroDefaultableField$AvroDefaultableFieldBuilder builder() {
        return new AvroDefaultableField$_AvroDefaultableFieldBuilderImpl();
    }

    /**
     * Unlike the no-argument builder(), this checks the config for a custom builder factory, uses
     * it when present and casts its result to this builder type.
     */
    public static AvroDefaultableField$AvroDefaultableFieldBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent()) {
            return (AvroDefaultableField$AvroDefaultableFieldBuilder) config.getCustomBuilderFactory().get().builder(config, AvroDefaultableField$AvroDefaultableFieldDescriptor.INSTANCE);
        }

        return new AvroDefaultableField$_AvroDefaultableFieldBuilderImpl(config);
    }

    public default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     * Uses the shared BuilderConfig.getInstance(), and the config overload hands the copy to
     * AlfaUtils.toBuilder.
     */
    public default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
