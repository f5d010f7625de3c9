package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Optional;

/**
 * Record describing a change to a namespace; it carries the common IModification fields plus the
 * namespace name, which is the only field here not wrapped in Optional.
 */
public interface NamespaceModifications extends Record, IModification
{

    /**
     * Field for record's field EditType
     * 
     * @return EditType field
     */
    @Override
    public EditType getEditType();

    /**
     * Field for record's field ChangeCategory
     * 
     * @return ChangeCategory field
     */
    @Override
    public ChangeCategoryType getChangeCategory();

    /**
     * Field for record's field BeforeSnippet
     * 
     * @return BeforeSnippet field
     */
    @Override
    public Optional<Snippet> getBeforeSnippet();

    /**
     * Field for record's field AfterSnippet
     * 
     * @return AfterSnippet field
     */
    @Override
    public Optional<Snippet> getAfterSnippet();

    /**
     * Field for record's field Message
     * 
     * @return Message field
     */
    @Override
    public Optional<String> getMessage();

    /**
     * Field for record's field NamespaceName
     * 
     * @return NamespaceName field
     */
    public String getNamespaceName();

    /**
     * Creates a builder for the jalnerex.alfa.runtime.model.diff.NamespaceModifications instance
     * 
     * @return builder
     */
    static NamespaceModifications$NamespaceModificationsBuilder builder()
    {
        // Uses the no-argument builder implementation, so no custom builder factory is consulted.
        return new NamespaceModifications$_NamespaceModificationsBuilderImpl();
    }

    /**
     * Creates a builder for the jalnerex.alfa.runtime.model.diff.NamespaceModifications instance
     * 
     * @return builder
     */
    static NamespaceModifications$NamespaceModificationsBuilder builder(IBuilderConfig config)
    {
        // A custom factory in the config takes precedence and is handed the descriptor singleton;
        // whatever it returns is cast, so it must produce a NamespaceModificationsBuilder or a
        // ClassCastException follows.
        if (config.getCustomBuilderFactory().isPresent())
            return (NamespaceModifications$NamespaceModificationsBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get())
                    .builder(config, NamespaceModifications$NamespaceModificationsDescriptor.INSTANCE);
        else
            return new NamespaceModifications$_NamespaceModificationsBuilderImpl(config);
    }

    /**
     * Creates a builder for a jalnerex.alfa.runtime.model.diff.NamespaceModifications instance from another instance of jalnerex.alfa.runtime.model.diff.NamespaceModifications
     * 
     * @param config BuilderConfig to use
     * 
     * @return builder
     */
    @Override
    default <B extends Builder> B toBuilder(IBuilderConfig config)
    {
        // The builder type B is chosen by the caller and is not checked here; a mismatched B fails
        // with a cast error at the call site.
        return AlfaUtils.<B>toBuilder(config, this);
    }

    /**
     * Creates a builder for a jalnerex.alfa.runtime.model.diff.NamespaceModifications instance from another instance of jalnerex.alfa.runtime.model.diff.NamespaceModifications
     * with the default static BuilderConfig getInstance() factory
     * 
     * @return builder
     */
    @Override
    default <B extends Builder> B toBuilder()
    {
        // Uses the shared default config, so any custom builder factory registered there also
        // applies.
        return toBuilder(BuilderConfig.getInstance());
    }
}
