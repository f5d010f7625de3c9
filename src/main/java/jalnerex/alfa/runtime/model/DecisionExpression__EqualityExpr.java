/*
 * Public face of the equality-expression record: read access to operator and rhs, static factories
 * for builders, and default methods that turn a record back into a builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface DecisionExpression__EqualityExpr extends com.jalnerex.alfa.runtime.Record {

	public EqualityOperatorType getOperator();

	public IExpression getRhs();

	public static DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprBuilder builder() {
		return new DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprBuilderImpl();
	}

	public static DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprBuilder builder(IBuilderConfig config) {
		// When the config holds a custom builder factory, that factory supplies the builder and
		// must return this builder interface; otherwise a plain builder is created with the
		// config.
		if (config.getCustomBuilderFactory().isPresent()) {
			return (DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprBuilder)((IBuilderFactory)config.getCustomBuilderFactory().get()).builder(config,
					DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor.INSTANCE);
		} else {
			return new DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprBuilderImpl(config);
		}
	}

	public default <B extends Builder> B toBuilder(IBuilderConfig config) {
		return AlfaUtils.toBuilder(config, this);
	}

	public default <B extends Builder> B toBuilder() {
		// This overload uses the shared default BuilderConfig instance.
		return toBuilder(BuilderConfig.getInstance());
	}
}
