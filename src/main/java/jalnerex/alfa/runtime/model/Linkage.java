/*
 * Read-only view of a Linkage record, with static entry points for new builders and defaults that
 * turn an existing record back into a builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;

public interface Linkage extends com.jalnerex.alfa.runtime.Record
{
	String getName();
	List<IExpression> getSourceExpressions();
	UdtDataType getTargetType();
	boolean getIsList();
	boolean getIsOptional();
	List<IExpression> getTargetExpressions();
	static Linkage$LinkageBuilder builder()
	{
		return(new Linkage$_LinkageBuilderImpl());
	}
	/**
	 * With a custom builder factory configured, the factory supplies the builder and its result is
	 * cast to Linkage$LinkageBuilder; otherwise the package builder is used with this
	 * configuration.
	 */
	static Linkage$LinkageBuilder builder(IBuilderConfig builderConfig)
	{
		if (builderConfig.getCustomBuilderFactory().isPresent()) {
			return (Linkage$LinkageBuilder) builderConfig.getCustomBuilderFactory().get().builder(builderConfig, Linkage$LinkageDescriptor.INSTANCE);
		}

		return(new Linkage$_LinkageBuilderImpl(builderConfig));
	}

	default <B extends Builder> B toBuilder()
	{
		return(toBuilder(BuilderConfig.getInstance()));
	}

	default <B extends Builder> B toBuilder(IBuilderConfig builderConfig)
	{
		return (B)AlfaUtils.toBuilder(builderConfig, this );
	}
}
