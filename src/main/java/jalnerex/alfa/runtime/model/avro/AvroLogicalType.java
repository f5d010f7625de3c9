/*
 * Read-only view of an Avro logical type, with static factories for its builder and default
 * methods that turn a value back into a builder.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

/**
 * Avro logical type: a primitive type with the logical type laid over it.
 */
public interface AvroLogicalType extends com.jalnerex.alfa.runtime.Record {

    AvroPrimitiveEnums getType();

    AvroLogicalEnums getLogicalType();

    /**
     * Uses the default BuilderConfig and never consults a custom factory.
     */
    static AvroLogicalType$AvroLogicalTypeBuilder builder() {
        return new AvroLogicalType$_AvroLogicalTypeBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to AvroLogicalType$AvroLogicalTypeBuilder.
     */
    static AvroLogicalType$AvroLogicalTypeBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent())
            return (AvroLogicalType$AvroLogicalTypeBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, AvroLogicalType$AvroLogicalTypeDescriptor.INSTANCE);
        else
            return new AvroLogicalType$_AvroLogicalTypeBuilderImpl(config);
    }

    /**
     * AlfaUtils.toBuilder does the conversion; the caller picks B, so a wrong choice fails only at
     * the unchecked cast.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     * Same conversion with BuilderConfig.getInstance().
     */
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
