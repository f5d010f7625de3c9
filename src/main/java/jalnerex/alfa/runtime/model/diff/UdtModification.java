/*
 * Defines the read-only view of a UdtModification record and the entry points for building one.
 * The static builder methods return a builder, optionally through a custom factory found in the
 * config, and toBuilder turns an existing record back into a builder through AlfaUtils.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Optional;

public interface UdtModification extends Record, IUdtModification
{
    @Override
    EditType getEditType();

    @Override
    ChangeCategoryType getChangeCategory();

    @Override
    Optional<Snippet> getBeforeSnippet();

    @Override
    Optional<Snippet> getAfterSnippet();

    @Override
    Optional<String> getMessage();

    @Override
    UdtReference getTargetUdt();

    static UdtModification$UdtModificationBuilder builder()
    {
        return new UdtModification$_UdtModificationBuilderImpl();
    }

    /**
     * When the config carries a custom builder factory, that factory receives the shared
     * descriptor INSTANCE and its result is cast, so it must return a
     * UdtModification$UdtModificationBuilder or a ClassCastException follows. Without a factory,
     * the default implementation is built with the config.
     */
    static UdtModification$UdtModificationBuilder builder(IBuilderConfig builderConfig)
    {
        if (builderConfig.getCustomBuilderFactory().isPresent())
        {
            IBuilderFactory bf = builderConfig.getCustomBuilderFactory().get();
            return (UdtModification$UdtModificationBuilder)bf.builder(builderConfig,  UdtModification$UdtModificationDescriptor.INSTANCE);
        }
        else
        {
            return new UdtModification$_UdtModificationBuilderImpl(builderConfig);
        }
    }



    @Override
    default <B extends Builder> B toBuilder(IBuilderConfig builderConfig)
    {
        return AlfaUtils.toBuilder(builderConfig, this);
    }

    /**
     * Delegates to the config overload using the shared default config from
     * BuilderConfig.getInstance().
     */
    @Override
    default <B extends Builder> B toBuilder()
    {
        return toBuilder(BuilderConfig.getInstance());
    }



}
