/*
 * Public interface of the Callback record, which exposes one string-to-string map through
 * getPaths. The static builder methods create a builder, and toBuilder turns an existing value
 * back into one through AlfaUtils.toBuilder, using BuilderConfig.getInstance() when no config is
 * given.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;

public interface Callback
    extends Record {

    public Map<String, String> getPaths();

    public static Callback$CallbackBuilder builder() {
        // Always returns the built-in builder, which uses BuilderConfig.getInstance().
        return new Callback$_CallbackBuilderImpl();
    }

    public static Callback$CallbackBuilder builder(IBuilderConfig config) {
        // When the config has a custom factory, that factory supplies the builder and the result
        // is cast to Callback$CallbackBuilder.
        if (config.getCustomBuilderFactory().isPresent()) {
            IBuilderFactory bf = (IBuilderFactory)config.getCustomBuilderFactory().get();
            return (Callback$CallbackBuilder)bf.builder(config, Callback$CallbackDescriptor.INSTANCE);
        } else {
            return new Callback$_CallbackBuilderImpl(config);
        }
    }

    @SuppressWarnings("unchecked")
    default public <B extends Builder> B toBuilder(IBuilderConfig config){
            return AlfaUtils.toBuilder(config, this);
    }

    @SuppressWarnings("unchecked")
    default public <B extends Builder> B toBuilder(){
        return (B)toBuilder(BuilderConfig.getInstance());
    }

}
