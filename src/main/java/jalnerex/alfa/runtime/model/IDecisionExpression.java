/*
 * Entry point for the IDecisionExpression trait: static builder factories plus defaults that
 * convert an existing value back into a builder. The no-argument builder() always uses the
 * built-in implementation with default config. The config variant defers to a custom factory when
 * one is present.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface IDecisionExpression  extends com.jalnerex.alfa.runtime.Trait {
    /**
     * This field holds its own descriptor instance, separate from the shared INSTANCE.
     */
    public static TypeDescriptor descriptor = new IDecisionExpression$IDecisionExpressionDescriptor();
    public static IDecisionExpression$IDecisionExpressionBuilder builder() {
        return new IDecisionExpression$_IDecisionExpressionBuilderImpl();
    }

    public static IDecisionExpression$IDecisionExpressionBuilder builder(IBuilderConfig config) {
        // When a custom factory is present, it supplies the builder for this trait's descriptor,
        // and the result is cast to this trait's builder interface.
        if (config.getCustomBuilderFactory().isPresent())
            return (IDecisionExpression$IDecisionExpressionBuilder)((IBuilderFactory)config.getCustomBuilderFactory().get()).builder(config, IDecisionExpression$IDecisionExpressionDescriptor.INSTANCE);
        else
            return new IDecisionExpression$_IDecisionExpressionBuilderImpl(config);
    }

    
    /* BEGIN-EXTRA */
    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        // Conversion is delegated entirely to AlfaUtils, which receives this value and the given
        // config.
        return AlfaUtils.toBuilder(config, this);
    }
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
    /* END-EXTRA */

}
