/*
 * Defines the read-only view of a class or trait's methods and constructor formals, with static
 * factories that create its builder and default methods that turn an instance back into one.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;

/**
 * Class/Trait containing functions
 */

public interface MethodsContainer extends com.jalnerex.alfa.runtime.Trait, ExtendedAttribs, IAnnotated, IDocumentation {

    /**
     * A single type descriptor, created when the interface is initialized and shared by all users.
     */
    static public final TypeDescriptor descriptor = new MethodsContainer$MethodsContainerDescriptor();

    public UdtVersionedName getContainerName();

    public MethodsContainerType getContainerType();

    public Map<String, Formal> getConstructorFormals();

    public Map<String, Method> getMethods();


    static public MethodsContainer$MethodsContainerBuilder builder() {

        return new MethodsContainer$_MethodsContainerBuilderImpl();
    }

    /**
     * A custom factory in the config takes precedence and is given the descriptor's INSTANCE; what
     * it returns must implement the builder interface, or the cast throws ClassCastException.
     */
    static public MethodsContainer$MethodsContainerBuilder builder(IBuilderConfig config) {

        if ( config.getCustomBuilderFactory().isPresent())
            return (MethodsContainer$MethodsContainerBuilder) config.getCustomBuilderFactory().get().builder(config, MethodsContainer$MethodsContainerDescriptor.INSTANCE);
        else
            return new MethodsContainer$_MethodsContainerBuilderImpl(config);
    }

    @Override
    default public <B extends Builder> B toBuilder(IBuilderConfig config) {

        // Conversion is left to AlfaUtils, and the unchecked cast means a wrong B is only detected
        // where the result is used.
        return (B)AlfaUtils.toBuilder(config, this);
    }

    @Override
    default public <B extends Builder> B toBuilder() {

        // Uses the shared BuilderConfig instance as the default config.
        return (B)toBuilder(BuilderConfig.getInstance());
    }



}
