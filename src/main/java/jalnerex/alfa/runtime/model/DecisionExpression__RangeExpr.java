/*
 * Public face of the range-expression record: a boolean NotIn flag plus start and end RangeValue
 * bounds. The static factories create builders, and the default toBuilder methods turn an existing
 * record back into a builder through the runtime utilities.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface DecisionExpression__RangeExpr extends com.jalnerex.alfa.runtime.Record {

	boolean getNotIn();
	RangeValue getStart();
	RangeValue getEnd();

	static DecisionExpression__RangeExpr$DecisionExpression__RangeExprBuilder builder() {
		return new DecisionExpression__RangeExpr$_DecisionExpression__RangeExprBuilderImpl();
	}

	/**
	 * Goes through the config's custom builder factory if one is present, passing the shared
	 * descriptor; otherwise it builds the default impl with the given config.
	 */
	static DecisionExpression__RangeExpr$DecisionExpression__RangeExprBuilder builder(IBuilderConfig builderConfig) {
		if (builderConfig.getCustomBuilderFactory().isPresent())
			return (DecisionExpression__RangeExpr$DecisionExpression__RangeExprBuilder) ((IBuilderFactory) builderConfig.getCustomBuilderFactory().get()).builder(builderConfig, DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor.INSTANCE);
		else
			return new DecisionExpression__RangeExpr$_DecisionExpression__RangeExprBuilderImpl(builderConfig);
	}

	/**
	 * Converts through AlfaUtils with the given config; the unchecked cast to B means the caller
	 * picks the builder type it expects.
	 */
	default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
		return (B) AlfaUtils.toBuilder(builderConfig, this);
	}

	default <B extends Builder> B toBuilder() {
		return (B) toBuilder(BuilderConfig.getInstance());
	}

}
