package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

/**
 * Tagged union with exactly two cases, Callback and Reference; each case class overrides only its
 * own getter and is-check, so the defaults here cover the case that is not held.
 */
public interface Union__Operation__callbacks2 extends com.jalnerex.alfa.runtime.Union {

    /**
    * Returns the value of the Callback case. It is an error to call this if the underlying case is not of type Callback. Use {@link #isCallback()} to determine its case type.
    */
    default Callback getCallback() {
        throw new IllegalStateException("Accessing field callback is not supported in " + getClass().getSimpleName());
    }

    /**
    * Returns true if the underlying case is of type Callback. 
    */
    default boolean isCallback() {
        return false;
    }

    /**
    * Returns the value of the Reference case. It is an error to call this if the underlying case is not of type Reference. Use {@link #isReference()} to determine its case type.
    */
    default SchemaDef getReference() {
        throw new IllegalStateException("Accessing field reference is not supported in " + getClass().getSimpleName());
    }

    /**
    * Returns true if the underlying case is of type Reference. 
    */
    default boolean isReference() {
        return false;
    }

    /**
     * Always uses the default builder config and never consults a custom builder factory.
     */
    public static Union__Operation__callbacks2$Union__Operation__callbacks2Builder builder() {
        return new Union__Operation__callbacks2$_Union__Operation__callbacks2BuilderImpl();
    }

    public static Union__Operation__callbacks2$Union__Operation__callbacks2Builder builder(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {
        // A custom factory, when present, is used in place of the generated builder, and its
        // result is cast to the builder type, so it must return something implementing that
        // interface.
        if (builderConfig.getCustomBuilderFactory().isPresent()) {
            return (Union__Operation__callbacks2$Union__Operation__callbacks2Builder)((IBuilderFactory)builderConfig.getCustomBuilderFactory().get()).builder(builderConfig, Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor.INSTANCE);
        } else {
            return new Union__Operation__callbacks2$_Union__Operation__callbacks2BuilderImpl(builderConfig);
        }
    }

    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {
        return AlfaUtils.toBuilder(builderConfig, this);
    }

    /**
     * Same as the configured overload, using the shared default BuilderConfig instance.
     */
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        return this.toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }
}
