/*
 * Exposes a modification record through getters for its eight fields, plus static factories and
 * toBuilder methods that move between the record and its builder. builder(config) prefers a custom
 * factory from the config and otherwise falls back to the default implementation, while toBuilder
 * delegates the copy to AlfaUtils.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Optional;

public interface UdtEntryModification extends Record, IUdtModification {

    public EditType getEditType();

    public ChangeCategoryType getChangeCategory();

    public Optional<Snippet> getBeforeSnippet();

    public Optional<Snippet> getAfterSnippet();

    public Optional<String> getMessage();

    public UdtReference getTargetUdt();

    public String getEntryName();

    public UdtEntryType getEntryType();

    static UdtEntryModification$UdtEntryModificationBuilder builder() {
        return new UdtEntryModification$_UdtEntryModificationBuilderImpl();
    }

    static UdtEntryModification$UdtEntryModificationBuilder builder(IBuilderConfig config) {
        // When the config supplies a custom factory, the builder comes from it together with the
        // shared descriptor and is cast to this builder type. A factory that returns another type
        // makes the cast throw ClassCastException.
        if (config.getCustomBuilderFactory().isPresent()) {
            return (UdtEntryModification$UdtEntryModificationBuilder) config.getCustomBuilderFactory().get().builder(config, UdtEntryModification$UdtEntryModificationDescriptor.INSTANCE);
        }
        else {
            return new UdtEntryModification$_UdtEntryModificationBuilderImpl(config);
        }
    }

    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     * The no-argument form defers to toBuilder(config), so both routes share the same AlfaUtils
     * copy.
     */
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
