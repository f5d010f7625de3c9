/*
 * Read-only view of a math-expression record: an expression data type, left and right operand
 * expressions and an operator. Static methods create a builder, and default methods turn an
 * existing record back into one.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface Expression__MathExpr extends com.jalnerex.alfa.runtime.Record {


    IDataType getExprType();
    IExpression getLhs();
    MathOperatorType getOperator();
    IExpression getRhs();



    static Expression__MathExpr$Expression__MathExprBuilder builder() {
        return new Expression__MathExpr$_Expression__MathExprBuilderImpl();
    }

    /**
     * When the config carries a custom builder factory, that factory supplies the builder;
     * otherwise the built-in builder is created with this config.
     */
    static Expression__MathExpr$Expression__MathExprBuilder builder(IBuilderConfig config) {

        if (config.getCustomBuilderFactory().isPresent())
            return (Expression__MathExpr$Expression__MathExprBuilder)config.getCustomBuilderFactory().get().builder(config, Expression__MathExpr$Expression__MathExprDescriptor.INSTANCE);

        return new Expression__MathExpr$_Expression__MathExprBuilderImpl(config);
    }

    /**
     * The unchecked cast means the caller's choice of B is not checked here; a mismatch surfaces
     * as ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return (B)AlfaUtils.toBuilder(config, this);
    }

    @SuppressWarnings("unchecked")
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

}
