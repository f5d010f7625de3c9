/*
 * Public face of the DecisionTable record: the three field getters, static factories for its
 * builder, and default methods that turn a record back into a builder through AlfaUtils.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;

public interface DecisionTable extends com.jalnerex.alfa.runtime.Record  {

    List<IExpression> getCriteria();

    DecisionTable__HitPolicy getHitPolicy();

    List<DecisionRule> getDecisionRules();

    /**
     * Always creates the default builder implementation with the shared config, without consulting
     * any custom builder factory.
     */
    static DecisionTable$DecisionTableBuilder builder() {
        return new DecisionTable$_DecisionTableBuilderImpl();
    }

    /**
     * With a custom builder factory in the config, that factory supplies the builder and its
     * result is cast to this builder type; otherwise the default implementation takes the config.
     */
    static DecisionTable$DecisionTableBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent()) {
            return (DecisionTable$DecisionTableBuilder)config.getCustomBuilderFactory().get().builder(config, DecisionTable$DecisionTableDescriptor.INSTANCE);
        } else {
            return new DecisionTable$_DecisionTableBuilderImpl(config);
        }
    }

    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     * Delegates with the shared BuilderConfig instance.
     */
    default <B extends Builder>  B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
