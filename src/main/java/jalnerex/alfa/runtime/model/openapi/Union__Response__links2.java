/*
 * Defines the Response links union type: a value holds either a Link or a SchemaDef. The default
 * getters throw and the isX checks return false, so each case class overrides only its own pair.
 * The static builder factories create values, and toBuilder turns an existing value into a
 * builder.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Union;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

/**
 * Model model.openapi.Union__Response__links2
 */
public interface 
Union__Response__links2
  extends 
   Union
{
    /**
     * Calling getLink on the reference case reaches this default and throws IllegalStateException
     * naming that class.
     */
    default Link getLink() {
        throw new IllegalStateException("Accessing field link is not supported in " + this.getClass().getSimpleName());
    }
    default boolean 
    isLink()
    {
      return false;
    }
    default SchemaDef getReference() {
        throw new IllegalStateException("Accessing field reference is not supported in " + this.getClass().getSimpleName());
    }
    default boolean 
    isReference()
    {
      return false;
    }
    static Union__Response__links2$Union__Response__links2Builder builder()
    {
        return new Union__Response__links2$_Union__Response__links2BuilderImpl();
    }
   
    static Union__Response__links2$Union__Response__links2Builder builder(IBuilderConfig cfg)
    {
        // A custom factory from the config takes precedence, and its result is cast to this
        // builder type. Otherwise the built-in builder receives the config.
        if ( cfg.getCustomBuilderFactory().isPresent()) 
        {
            return (Union__Response__links2$Union__Response__links2Builder) ((IBuilderFactory) cfg
                    .getCustomBuilderFactory()
                    .get())
                    .builder(cfg, Union__Response__links2$Union__Response__links2Descriptor.INSTANCE);
        }
        else
            return new Union__Response__links2$_Union__Response__links2BuilderImpl(cfg);
    }

    default<B extends Builder> B toBuilder(IBuilderConfig cfg) 
    {
        return AlfaUtils.toBuilder(cfg, this);
    }

    default<B extends Builder> B toBuilder() 
    {
        // Uses the shared BuilderConfig instance as the config.
        return this.<B>toBuilder(BuilderConfig.getInstance());
    }
}
