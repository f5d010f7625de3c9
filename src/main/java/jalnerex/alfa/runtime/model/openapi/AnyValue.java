/*
 * Defines the AnyValue union as an interface whose five cases are separate final classes, each
 * overriding one getter and its matching is-check. The default getters throw IllegalStateException
 * naming the concrete class, and the default is-checks return false, so callers should test
 * isCaseN before calling getCaseN. New values come from the static builder factories, and
 * toBuilder turns an existing value back into a builder.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Union;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface AnyValue extends Union
{
    public static AnyValue$AnyValueBuilder builder()
    {
        return new AnyValue$_AnyValueBuilderImpl();
    }

    public static AnyValue$AnyValueBuilder builder(IBuilderConfig config)
    {
        // A custom builder factory in the config takes precedence and is given the shared
        // descriptor; only when none is present is the default implementation created with the
        // config.
        if (config.getCustomBuilderFactory().isPresent())
        {
            return config.getCustomBuilderFactory().get().builder(config, AnyValue$AnyValueDescriptor.INSTANCE);
        }
        else
        {
            return new AnyValue$_AnyValueBuilderImpl(config);
        }
    }

    public default <B extends Builder> B toBuilder()
    {
        // Falls back to the runtime's default BuilderConfig instance.
        return toBuilder(BuilderConfig.getInstance());
    }

    public default <B extends Builder> B toBuilder(IBuilderConfig config)
    {
        return AlfaUtils.toBuilder(config, this);
    }

    public default int getCase1()
    {
        // For example, calling getCase1 on a Case2 value throws with a message naming
        // AnyValue$CaseCase2.
        throw new IllegalStateException("Accessing field Case1 is not supported in " + this.getClass().getSimpleName());
    }

    public default boolean isCase1()
    {
       return false;
    }

    public default String getCase2()
    {
        throw new IllegalStateException("Accessing field Case2 is not supported in " + this.getClass().getSimpleName());
    }

    public default boolean isCase2()
    {
       return false;
    }

    public default boolean getCase3()
    {
        throw new IllegalStateException("Accessing field Case3 is not supported in " + this.getClass().getSimpleName());
    }

    public default boolean isCase3()
    {
       return false;
    }

    public default long getCase4()
    {
        throw new IllegalStateException("Accessing field Case4 is not supported in " + this.getClass().getSimpleName());
    }

    public default boolean isCase4()
    {
       return false;
    }

    public default double getCase5()
    {
        throw new IllegalStateException("Accessing field Case5 is not supported in " + this.getClass().getSimpleName());
    }

    public default boolean isCase5()
    {
       return false;
    }

}
