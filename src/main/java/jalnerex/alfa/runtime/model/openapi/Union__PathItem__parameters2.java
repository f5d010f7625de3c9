/*
 * Defines the union type itself. Each accessor has a default that reports the case as absent, with
 * isParameter and isReference returning false and the getters throwing IllegalStateException, and
 * the matching case class overrides the pair for its own field. Static builder methods create
 * builders, and toBuilder turns a value back into one through AlfaUtils.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Union;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface Union__PathItem__parameters2 extends Union {

    default jalnerex.alfa.runtime.model.openapi.Parameter getParameter() {
        throw new IllegalStateException("Accessing field parameter is not supported in " + this.getClass().getSimpleName());
    }


    default boolean isParameter() { return false; }

    default jalnerex.alfa.runtime.model.openapi.SchemaDef getReference() {
        throw new IllegalStateException("Accessing field reference is not supported in " + this.getClass().getSimpleName());
    }


    default boolean isReference() { return false; }

    static jalnerex.alfa.runtime.model.openapi.Union__PathItem__parameters2$Union__PathItem__parameters2Builder builder() {
    return new Union__PathItem__parameters2$_Union__PathItem__parameters2BuilderImpl();
    }

    static Union__PathItem__parameters2$Union__PathItem__parameters2Builder builder(IBuilderConfig config) {
        // When the config supplies a custom builder factory, that factory is asked for a builder
        // with this union's descriptor and the result is cast; otherwise the standard
        // implementation is created with the config.
        if (config.getCustomBuilderFactory().isPresent()) {
            return (Union__PathItem__parameters2$Union__PathItem__parameters2Builder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor.INSTANCE);
        } else {
            return new Union__PathItem__parameters2$_Union__PathItem__parameters2BuilderImpl(config);
        }
    }

    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    default <B extends Builder> B toBuilder() {
        // Uses the shared default config.
        return toBuilder(BuilderConfig.getInstance());
    }
}
