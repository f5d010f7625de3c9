package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

/**
 * Jalnerex.Alfa.Runtime.Model.SetDataType
 */
public interface SetDataType extends com.jalnerex.alfa.runtime.Record, IVectorDataType {
    /**
     * ExtendedAttribs:  map<string,string>
     */
    @Override
    Optional<Map<String, String>> getExtendedAttribs();

    /**
     * TypeDefName:  string
     */
    @Override
    Optional<String> getTypeDefName();

    /**
     * SizeMin:  int
     */
    @Override
    Optional<Integer> getSizeMin();

    /**
     * SizeMax:  int
     */
    @Override
    Optional<Integer> getSizeMax();

    /**
     * ComponentType:  jalnerex.alfa.runtime.model.IDataType
     */
    IDataType getComponentType();

    /**
     * Returns a builder bound to the shared default config, so it never goes through a custom
     * builder factory.
     */
    static SetDataType$SetDataTypeBuilder builder() {
        return new SetDataType$_SetDataTypeBuilderImpl();
    }

    static SetDataType$SetDataTypeBuilder builder(IBuilderConfig config) {
        // When the config carries a custom builder factory, that factory makes the builder and the
        // cast assumes it returns a SetDataType builder.
        if (config.getCustomBuilderFactory().isPresent()) {
            return (SetDataType$SetDataTypeBuilder) config.getCustomBuilderFactory().get().builder(config, SetDataType$SetDataTypeDescriptor.INSTANCE);
        }
        return new SetDataType$_SetDataTypeBuilderImpl(config);
    }

    /**
     *
     * @param <B> Builder type
     * @return An instance of the builder for inline and fluent updating
     */
    @Override
    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        // The builder returned is generic, so the caller's assignment fixes B, and an unsuited
        // target type fails only at run time.
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     *
     * @param <B> Builder type
     * @return An instance of the builder for inline and fluent updating
     */
    @Override
    default <B extends Builder> B toBuilder() {
        // Uses the shared default config, so any custom factory follows whatever that config
        // holds.
        return toBuilder(BuilderConfig.getInstance());
    }
}
