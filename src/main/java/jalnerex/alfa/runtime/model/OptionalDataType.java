/*
 * Declares the OptionalDataType record with ExtendedAttribs, TypeDefName and ComponentType. Static
 * methods create builders, and default methods turn a record back into a builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

public interface OptionalDataType extends com.jalnerex.alfa.runtime.Record, EnclosingDataType {
    @Override
    public Optional<Map<String, String>> getExtendedAttribs();

    @Override
    public Optional<String> getTypeDefName();

    @Override
    public IDataType getComponentType();


    static OptionalDataType$OptionalDataTypeBuilder builder() {
        return new OptionalDataType$_OptionalDataTypeBuilderImpl();
    }


    /**
     * When the config has a custom factory, that factory supplies the builder; otherwise the
     * standard builder is created with this config. The no-argument builder() skips this check.
     */
    static OptionalDataType$OptionalDataTypeBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent()) {
            return (OptionalDataType$OptionalDataTypeBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, OptionalDataType$OptionalDataTypeDescriptor.INSTANCE);
        }
        return new OptionalDataType$_OptionalDataTypeBuilderImpl(config);
    }


    @Override
    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }


    @Override
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
