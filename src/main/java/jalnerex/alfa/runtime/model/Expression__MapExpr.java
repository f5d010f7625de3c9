/*
 * Public record type for a map expression: an expression type plus a map from key expressions to
 * value expressions. The static builder methods create the default builder impl. The one that
 * takes a config defers to the config's custom builder factory when one is present. toBuilder goes
 * the other way, turning an existing record back into a builder through AlfaUtils.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;

public interface Expression__MapExpr
    extends com.jalnerex.alfa.runtime.Record
{

    IDataType getExprType();
    Map<IExpression, IExpression> getExpr();

    /**
     * Always returns the default implementation with the default config, without consulting any
     * custom factory.
     */
    public static Expression__MapExpr$Expression__MapExprBuilder builder()
        {
            return new Expression__MapExpr$_Expression__MapExprBuilderImpl();
        }

    public static Expression__MapExpr$Expression__MapExprBuilder builder(IBuilderConfig config) {

        if (config.getCustomBuilderFactory().isPresent()) {
            return (Expression__MapExpr$Expression__MapExprBuilder)
                    config.getCustomBuilderFactory().get().builder(config,
                            Expression__MapExpr$Expression__MapExprDescriptor.INSTANCE);
        } else {
            return new Expression__MapExpr$_Expression__MapExprBuilderImpl(config);
        }
    }

    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(IBuilderConfig config)
    {
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     * Uses BuilderConfig.getInstance() as the config.
     */
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder()
    {
        return toBuilder(BuilderConfig.getInstance());
    }


}
