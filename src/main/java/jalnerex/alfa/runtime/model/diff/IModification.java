package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Trait;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Optional;

/**
 * Specifies the type of edit and the change category that can happen to a UDT.
 */
public interface IModification extends Trait {
    /**
     * Shared descriptor for this trait; the builder and descriptor code below use the INSTANCE
     * singleton rather than this field.
     */
    public TypeDescriptor descriptor = new IModification$IModificationDescriptor();

    /**
     * Specifies the way in which this change is notable
     */
    public EditType getEditType(); // 0

    /**
     * Whether this change is a backwards/forwards compatable change
     */
    public ChangeCategoryType getChangeCategory(); // 1

    /**
     * For modified fields and enum values, the first field is before the change.
     */
    public Optional<Snippet> getBeforeSnippet(); // 2

    /**
     * For modified fields and enum values, this is after the change
     */
    public Optional<Snippet> getAfterSnippet(); // 3

    /**
     * Where more detail is required than the snippets
     */
    public Optional<String> getMessage(); // 4

    /**
     * Returns a builder using the default configuration, where all five fields start missing
     * except the three optionals, which start empty.
     */
    public static IModification$IModificationBuilder builder() {
        return new IModification$_IModificationBuilderImpl();
    }

    /**
     * A custom builder factory, when configured, replaces the default builder, and its result is
     * cast to the builder interface, so the factory must return a compatible type.
     */
    public static IModification$IModificationBuilder builder(IBuilderConfig cfg) {
        return cfg.getCustomBuilderFactory().isPresent()
                ? (IModification$IModificationBuilder) cfg.getCustomBuilderFactory().get()
                        .builder(cfg, IModification$IModificationDescriptor.INSTANCE)
                : new IModification$_IModificationBuilderImpl(cfg);
    }

    /**
     * Converts this object back into a mutable builder using the given configuration.
     */
    public default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(IBuilderConfig builderConfig) {
        return AlfaUtils.<B>toBuilder(builderConfig, this);
    }

    /**
     * Same as toBuilder with the default configuration.
     */
    public default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

}
