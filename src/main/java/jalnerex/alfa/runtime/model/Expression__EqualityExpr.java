/*
 * Public record type for an equality expression; it exposes the four getters, static factories for
 * builders and default methods that turn a record back into a builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

@SuppressWarnings("unchecked")
public interface Expression__EqualityExpr extends com.jalnerex.alfa.runtime.Record
{
    IDataType getExprType();

    IExpression getLhs();

    EqualityOperatorType getOperator();

    IExpression getRhs();

    static Expression__EqualityExpr$Expression__EqualityExprBuilder builder()
    {
        // Builds the default implementation with BuilderConfig.getInstance() and does not check
        // for a custom builder factory.
        return new Expression__EqualityExpr$_Expression__EqualityExprBuilderImpl();
    }

    static Expression__EqualityExpr$Expression__EqualityExprBuilder builder(IBuilderConfig config)
    {
        // A custom factory in the config takes priority, and its builder is cast to this builder
        // interface; without one, the default implementation is used.
        if (config.getCustomBuilderFactory().isPresent())
            return (Expression__EqualityExpr$Expression__EqualityExprBuilder) config.getCustomBuilderFactory().get().builder(config, Expression__EqualityExpr$Expression__EqualityExprDescriptor.INSTANCE);
        else
            return new Expression__EqualityExpr$_Expression__EqualityExprBuilderImpl(config);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig config)
    {
        return AlfaUtils.toBuilder(config, this);
    }

    default <B extends Builder> B toBuilder()
    {
        // Uses the default shared config, then goes the same way as toBuilder(config).
        return this.toBuilder(BuilderConfig.getInstance());
    }
}
