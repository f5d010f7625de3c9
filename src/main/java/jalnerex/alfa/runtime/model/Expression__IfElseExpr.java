/*
 * Record interface for an if/else expression, made up of a type, a condition, an if branch and an
 * optional else branch. Its static builder methods start a new builder; the config overload hands
 * the work to the config's custom builder factory when one is present. toBuilder turns an existing
 * record back into a builder through AlfaUtils, using the default config when none is given.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Optional;

public interface Expression__IfElseExpr extends com.jalnerex.alfa.runtime.Record {
    IDataType getExprType();
    IExpression getCondition();
    IExpression getIfExp();
    Optional<IExpression> getElseExp();


    static Expression__IfElseExpr$Expression__IfElseExprBuilder  builder() {
        return new Expression__IfElseExpr$_Expression__IfElseExprBuilderImpl();
    }

    static Expression__IfElseExpr$Expression__IfElseExprBuilder builder(IBuilderConfig config) {
        if ( config.getCustomBuilderFactory().isPresent() ) {
            return (Expression__IfElseExpr$Expression__IfElseExprBuilder) config.getCustomBuilderFactory().get().builder(config, Expression__IfElseExpr$Expression__IfElseExprDescriptor.INSTANCE);
        } else {
            return new Expression__IfElseExpr$_Expression__IfElseExprBuilderImpl(config);
        }
    }

    default public <B extends Builder> B toBuilder (IBuilderConfig config) {
        return AlfaUtils.<B>toBuilder(config, this);
    }

    default public <B extends Builder> B toBuilder () {
        return toBuilder(BuilderConfig.getInstance());
    }
}
