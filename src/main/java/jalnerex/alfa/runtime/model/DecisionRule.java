/*
 * Public record type for a decision rule, holding a list of DecisionExpression inputs and one
 * IExpression output, created through builders and convertible back to one.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;

public interface DecisionRule extends com.jalnerex.alfa.runtime.Record
{
    public List<DecisionExpression> getInput();

    public IExpression getOutput();

    static DecisionRule$DecisionRuleBuilder builder()
    {
        return new DecisionRule$_DecisionRuleBuilderImpl();
    }

    /**
     * When the config holds a custom factory, that factory supplies the builder, cast to this
     * interface; otherwise the default builder implementation is created with the config.
     */
    static DecisionRule$DecisionRuleBuilder builder(IBuilderConfig config)
    {
        return (DecisionRule$DecisionRuleBuilder)
               ( config.getCustomBuilderFactory().isPresent() ? ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, DecisionRule$DecisionRuleDescriptor.INSTANCE) : new DecisionRule$_DecisionRuleBuilderImpl(config) );
    }




    default <B extends Builder> B toBuilder(IBuilderConfig config)
    {
        return AlfaUtils.toBuilder(config,  this);
    }

    /**
     * Uses the runtime's default BuilderConfig instance.
     */
    default <B extends Builder> B toBuilder()
    {
        return toBuilder(BuilderConfig.getInstance());
    }
}
