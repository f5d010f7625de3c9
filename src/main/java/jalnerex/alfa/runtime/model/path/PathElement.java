/*
 * Defines the PathElement union and its entry points. For each of its seven cases it declares a
 * getter that throws IllegalStateException and an is-check that returns false. Each case class
 * shown overrides only its own pair, so callers should test isX before calling getX. The static
 * builder methods create builders, and toBuilder turns an existing value back into a builder
 * through AlfaUtils.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Union;
import com.jalnerex.alfa.runtime.UnionUntypedCase;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;

public interface PathElement extends Union {

    default String getScalarValue() {
        // The message names the concrete class, so calling getScalarValue on a Udt case reports
        // that ScalarValue is not supported in that case class.
        throw new IllegalStateException("Accessing field ScalarValue is not supported in " + this.getClass().getSimpleName());
    }

    default boolean isScalarValue() {
        return false;
    }

    default List<ListEntry> getListEntry() {
        throw new IllegalStateException("Accessing field ListEntry is not supported in " + this.getClass().getSimpleName());
    }

    default boolean isListEntry() {
        return false;
    }

    default List<PathElement> getSetEntry() {
        throw new IllegalStateException("Accessing field SetEntry is not supported in " + this.getClass().getSimpleName());
    }

    default boolean isSetEntry() {
        return false;
    }

    default List<MapEntry> getMapEntry() {
        throw new IllegalStateException("Accessing field MapEntry is not supported in " + this.getClass().getSimpleName());
    }

    default boolean isMapEntry() {
        return false;
    }

    default List<PathElement> getMapKey() {
        throw new IllegalStateException("Accessing field MapKey is not supported in " + this.getClass().getSimpleName());
    }

    default boolean isMapKey() {
        return false;
    }

    default UdtObject getUdt() {
        throw new IllegalStateException("Accessing field Udt is not supported in " + this.getClass().getSimpleName());
    }

    default boolean isUdt() {
        return false;
    }

    default UnionUntypedCase getEndOfPath() {
        throw new IllegalStateException("Accessing field EndOfPath is not supported in " + this.getClass().getSimpleName());
    }

    default boolean isEndOfPath() {
        return false;
    }

    static PathElement$PathElementBuilder builder() {
        return new PathElement$_PathElementBuilderImpl();
    }

    static PathElement$PathElementBuilder builder(IBuilderConfig config) {
        // A custom factory in the config takes precedence over the default builder. Its result is
        // cast, so a factory that returns another builder type makes this throw
        // ClassCastException.
        if (config.getCustomBuilderFactory().isPresent())
            return (PathElement$PathElementBuilder) config.getCustomBuilderFactory().get().builder(config,
                PathElement$PathElementDescriptor.INSTANCE);
        else
            return new PathElement$_PathElementBuilderImpl(config);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     * Uses the shared BuilderConfig instance, so it behaves the same as calling toBuilder(config)
     * with that instance.
     */
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
