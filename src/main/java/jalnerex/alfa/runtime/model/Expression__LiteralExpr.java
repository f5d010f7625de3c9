/*
 * Public interface for the literal expression record, exposing its two field getters and the ways
 * to get a builder: static factories for a new builder, and default methods that turn an existing
 * record into a builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface Expression__LiteralExpr extends com.jalnerex.alfa.runtime.Record {

  ScalarType getExprType();
  String getValue();


 
    static  Expression__LiteralExpr$Expression__LiteralExprBuilder builder() {
        return new Expression__LiteralExpr$_Expression__LiteralExprBuilderImpl();
    }

    /**
     * When the config carries a custom builder factory, that factory creates the builder and the
     * result is cast to this builder type; otherwise the default implementation is used with the
     * given config.
     */
    static Expression__LiteralExpr$Expression__LiteralExprBuilder builder(IBuilderConfig builderAdapter) {
        if ( builderAdapter.getCustomBuilderFactory().isPresent()) {
            return (Expression__LiteralExpr$Expression__LiteralExprBuilder)builderAdapter.getCustomBuilderFactory().get().builder(builderAdapter, Expression__LiteralExpr$Expression__LiteralExprDescriptor.INSTANCE);
        } else {
            return new Expression__LiteralExpr$_Expression__LiteralExprBuilderImpl(builderAdapter);
        }
    }
   
    /**
     * Conversion is delegated to AlfaUtils, and the no-argument form uses the shared default
     * BuilderConfig instance.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
                return AlfaUtils.toBuilder(builderConfig, this);
    }
     
     default <B extends Builder> B toBuilder() {
                return toBuilder(BuilderConfig.getInstance());
    }
}
