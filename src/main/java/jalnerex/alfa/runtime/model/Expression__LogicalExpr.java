/*
 * Public record contract for a logical expression made of a data type, two operand expressions and
 * an operator. It adds static factories for builders and default methods that turn a record back
 * into a builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface Expression__LogicalExpr extends com.jalnerex.alfa.runtime.Record {

    IDataType getExprType();

    IExpression getLhs();

    LogicalOperatorType getOperator();

    IExpression getRhs();

    static Expression__LogicalExpr$Expression__LogicalExprBuilder builder() {
        return new Expression__LogicalExpr$_Expression__LogicalExprBuilderImpl();
    }

    static Expression__LogicalExpr$Expression__LogicalExprBuilder builder(IBuilderConfig builderConfig) {

        // With a custom builder factory configured, the factory makes the builder and its result
        // is cast to this builder type; otherwise the default builder receives the given config.
        if (builderConfig.getCustomBuilderFactory().isPresent()) {
            return (Expression__LogicalExpr$Expression__LogicalExprBuilder) builderConfig.getCustomBuilderFactory().get().builder(builderConfig, Expression__LogicalExpr$Expression__LogicalExprDescriptor.INSTANCE);
        }

        return new Expression__LogicalExpr$_Expression__LogicalExprBuilderImpl(builderConfig);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
        return AlfaUtils.toBuilder(builderConfig, this);
    }

    /**
     * Uses the shared default BuilderConfig.
     */
    default <B extends Builder> B toBuilder() {
        return this.<B>toBuilder(BuilderConfig.getInstance());
    }
}
