package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

/**
 *  A marker trait for expression types.
 */
public interface IExpression extends com.jalnerex.alfa.runtime.Trait {

    /**
     * Shared descriptor built once when the interface is initialised; it is a separate object from
     * IExpression$IExpressionDescriptor.INSTANCE.
     */
    TypeDescriptor descriptor = new IExpression$IExpressionDescriptor();

    /**
     * Returns a builder for this object. Using default builder config
     */
    static IExpression$IExpressionBuilder builder() { return new IExpression$_IExpressionBuilderImpl(BuilderConfig.getInstance()); }
    /**
     * A custom builder factory in the config takes precedence; otherwise the default builder
     * implementation is used with the given config.
     */
    static IExpression$IExpressionBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent()) {
            return  config.getCustomBuilderFactory().get().<IExpression$IExpressionBuilder> builder(config, IExpression$IExpressionDescriptor.INSTANCE);
        } else {
            return new IExpression$_IExpressionBuilderImpl(config);
        }
    }

    /**
     * Converts this object to a builder of type B
     */
    default <B extends Builder> B toBuilder(IBuilderConfig config) { return AlfaUtils.toBuilder(config, this); }
    /**
     * Falls back to the process-wide default builder config.
     */
    default <B extends Builder> B toBuilder() { return toBuilder(BuilderConfig.getInstance()); }
}
