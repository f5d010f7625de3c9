/*
 * Public record type for a list expression, exposing ExprType and expr plus entry points that
 * create a builder or turn a record back into one.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;

public interface Expression__ListExpr extends com.jalnerex.alfa.runtime.Record {
	public IDataType getExprType();
	public List<IExpression> getExpr();
	
	public static Expression__ListExpr$Expression__ListExprBuilder builder() {
		return new Expression__ListExpr$_Expression__ListExprBuilderImpl();
	}
	/**
	 * Only this overload consults the config's custom builder factory; builder() with no config
	 * always returns the default builder implementation.
	 */
	public static Expression__ListExpr$Expression__ListExprBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig config) {
		if (config.getCustomBuilderFactory().isPresent())
			return config.getCustomBuilderFactory().get().builder(config, jalnerex.alfa.runtime.model.Expression__ListExpr$Expression__ListExprDescriptor.INSTANCE);
		else
			return new Expression__ListExpr$_Expression__ListExprBuilderImpl(config);
	}
	

    @SuppressWarnings("unchecked")
	public default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(com.jalnerex.alfa.runtime.IBuilderConfig config) {
        return (B)com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(config, this);
    }
    /**
     * Uses the shared default BuilderConfig instance.
     */
    public default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

}
