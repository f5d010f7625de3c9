/*
 * Public record interface for an Avro decimal type, made up of four getters, static entry points
 * for builders, and default methods that turn a record back into a builder.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Optional;

public  interface AvroDecimalType extends Record {

AvroPrimitiveEnums getType();
AvroLogicalEnums getLogicalType();
Optional<Integer> getPrecision();
Optional<Integer> getScale();
public static AvroDecimalType$AvroDecimalTypeBuilder builder() {
    return new AvroDecimalType$_AvroDecimalTypeBuilderImpl();
}

/**
 * Only this overload consults the config's custom builder factory; the no-arg form and the
 * descriptor's builder methods create the built-in implementation.
 */
public static AvroDecimalType$AvroDecimalTypeBuilder builder(IBuilderConfig builderConfig) {
    if (builderConfig.getCustomBuilderFactory().isPresent())
        return (AvroDecimalType$AvroDecimalTypeBuilder)((IBuilderFactory) builderConfig.getCustomBuilderFactory().get()).builder(builderConfig, AvroDecimalType$AvroDecimalTypeDescriptor.INSTANCE);
    else
        return new AvroDecimalType$_AvroDecimalTypeBuilderImpl(builderConfig);
}

/**
 * Copying is delegated to AlfaUtils.toBuilder; the no-arg overload below uses the shared
 * BuilderConfig instance.
 */
default <B extends Builder> B toBuilder(IBuilderConfig bc) {
    return AlfaUtils.toBuilder(bc, this);
}

default <B extends Builder> B toBuilder() {
    return toBuilder(BuilderConfig.getInstance());
}
}
