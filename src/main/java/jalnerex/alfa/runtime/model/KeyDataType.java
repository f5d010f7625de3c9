/*
 * Record interface with an optional string map of extended attributes, an optional type-definition
 * name and a required IDataType component. It also provides static builder factories and default
 * methods that turn an instance back into a builder through AlfaUtils.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

public interface KeyDataType extends com.jalnerex.alfa.runtime.Record, jalnerex.alfa.runtime.model.EnclosingDataType {

    @Override
    Optional<Map<String, String>> getExtendedAttribs();

    @Override
    Optional<String> getTypeDefName();

    @Override
    jalnerex.alfa.runtime.model.IDataType getComponentType();

    /**
     * Uses the config's custom builder factory when one is present; otherwise it returns the
     * standard builder bound to this config.
     */
    static KeyDataType$KeyDataTypeBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent()) {
            return (KeyDataType$KeyDataTypeBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, KeyDataType$KeyDataTypeDescriptor.INSTANCE);
        } else {
            return new KeyDataType$_KeyDataTypeBuilderImpl(config);
        }
    }

    /**
     * Skips the custom-factory check and uses the standard builder with
     * BuilderConfig.getInstance().
     */
    static KeyDataType$KeyDataTypeBuilder builder() {
        return new KeyDataType$_KeyDataTypeBuilderImpl();
    }

    @Override
    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    @Override
    default <B extends Builder> B toBuilder() {
        // The no-argument form delegates to the configured form with BuilderConfig.getInstance().
        return this.toBuilder(BuilderConfig.getInstance());
    }
}
