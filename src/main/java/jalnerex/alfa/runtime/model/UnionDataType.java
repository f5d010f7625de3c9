/*
 * Defines the read-only view of a union data type description with five property getters, plus
 * static entry points that create a builder and default methods that turn a built value back into
 * one.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

public interface UnionDataType extends com.jalnerex.alfa.runtime.Record,IDataType {
	public Optional<Map<String, String>> getExtendedAttribs();

	public Optional<String> getTypeDefName();

	public Map<String, Field> getFields();

	public UnionType getUnionType();

	public String getSynthFullyQualifiedName();

	public static UnionDataType$UnionDataTypeBuilder builder() {
			return new jalnerex.alfa.runtime.model.UnionDataType$_UnionDataTypeBuilderImpl();
		}


    /**
     * When the config supplies a custom factory, that factory is asked for a builder with this
     * type's descriptor INSTANCE and the result is cast; otherwise the default implementation is
     * built with the config.
     */
    public static UnionDataType$UnionDataTypeBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent())
            return (UnionDataType$UnionDataTypeBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, jalnerex.alfa.runtime.model.UnionDataType$UnionDataTypeDescriptor.INSTANCE);

        return new jalnerex.alfa.runtime.model.UnionDataType$_UnionDataTypeBuilderImpl(config);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     * Uses the shared default configuration from BuilderConfig.getInstance().
     */
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
