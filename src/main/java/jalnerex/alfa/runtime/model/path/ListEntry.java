/*
 * The public record interface for a list entry, giving read access to the index and element along
 * with factory methods for builders and a way to turn a record back into a builder.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface ListEntry extends Record {

    int getIndex();

    PathElement getElement();

    /**
     * This form always uses the default config and the built-in builder, without checking for a
     * custom builder factory.
     */
    public static ListEntry$ListEntryBuilder builder() {
        return new ListEntry$_ListEntryBuilderImpl();
    }

    /**
     * When a custom factory is present, the builder it returns is cast to this builder type before
     * being handed back.
     */
    public static ListEntry$ListEntryBuilder builder(IBuilderConfig builderConfig) {
        if (builderConfig.getCustomBuilderFactory().isPresent()) {
            return (ListEntry$ListEntryBuilder) builderConfig.getCustomBuilderFactory().get().builder(builderConfig, ListEntry$ListEntryDescriptor.INSTANCE);
        } else {
            return new ListEntry$_ListEntryBuilderImpl(builderConfig);
        }
    }

    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
        return AlfaUtils.toBuilder(builderConfig, this);
    }

}
