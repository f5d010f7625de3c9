/*
 * Public face of the AnyDataType record. It offers two optional-field getters, static builder
 * factories that honour a custom builder factory from the config, and toBuilder defaults that turn
 * a record back into a builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

public interface AnyDataType extends com.jalnerex.alfa.runtime.Record, jalnerex.alfa.runtime.model.IDataType
{
	Optional<Map<String,String>> getExtendedAttribs() ;
	Optional<String> getTypeDefName() ;

	public static jalnerex.alfa.runtime.model.AnyDataType$AnyDataTypeBuilder builder() {
		return new jalnerex.alfa.runtime.model.AnyDataType$_AnyDataTypeBuilderImpl();
	}

	public static jalnerex.alfa.runtime.model.AnyDataType$AnyDataTypeBuilder builder(IBuilderConfig builderConfig) {
		// With a custom factory present, that factory creates the builder, given this type's
		// descriptor; otherwise the default implementation is used.
		if (builderConfig.getCustomBuilderFactory().isPresent())
			return (AnyDataType$AnyDataTypeBuilder) ((IBuilderFactory) builderConfig.getCustomBuilderFactory().get()).builder(builderConfig, jalnerex.alfa.runtime.model.AnyDataType$AnyDataTypeDescriptor.INSTANCE);

		return new jalnerex.alfa.runtime.model.AnyDataType$_AnyDataTypeBuilderImpl(builderConfig);
	}

	@Override
	default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
		return AlfaUtils.toBuilder(builderConfig, this);
	}

	@Override
	default <B extends Builder> B toBuilder() {
		// Falls back to BuilderConfig.getInstance() as the config.
		return toBuilder(BuilderConfig.getInstance());
	}

}
