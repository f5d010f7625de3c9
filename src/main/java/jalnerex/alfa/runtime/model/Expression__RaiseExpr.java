/*
 * Public face of the raise expression record: four read-only getters, static entry points that
 * create a builder (using a custom builder factory when the supplied config has one), and defaults
 * that turn a record back into a builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;
import jalnerex.alfa.runtime.model.asserts.DataQualityType;
import jalnerex.alfa.runtime.model.asserts.SeverityType;

public interface Expression__RaiseExpr extends com.jalnerex.alfa.runtime.Record {
    SeverityType getSeverity();

    DataQualityType getDqType();

    ConstraintType getConstraintType();

    IExpression getMessage();

    /**
     * Skips the factory check and uses the builder's no-argument constructor, which takes
     * BuilderConfig.getInstance().
     */
    public static Expression__RaiseExpr$Expression__RaiseExprBuilder builder () {
        return new Expression__RaiseExpr$_Expression__RaiseExprBuilderImpl();
    }

    public static Expression__RaiseExpr$Expression__RaiseExprBuilder builder (IBuilderConfig cfg) {
        if ( cfg.getCustomBuilderFactory().isPresent()  )
            return (Expression__RaiseExpr$Expression__RaiseExprBuilder) ((IBuilderFactory) cfg.getCustomBuilderFactory().get()).builder(cfg, Expression__RaiseExpr$Expression__RaiseExprDescriptor.INSTANCE);
        else
            return new Expression__RaiseExpr$_Expression__RaiseExprBuilderImpl(cfg);
    }

    public default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder (IBuilderConfig builderConfig) {
        // Conversion is delegated to AlfaUtils.toBuilder. The cast is unchecked, so the caller's
        // chosen type B is not verified here.
        return (B) com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(builderConfig, this);
    }

    public default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder () {
        return (B) toBuilder(BuilderConfig.getInstance());
    }
}
