/*
 * Represents a built UdtEntryModification value; the base class's equals accepts only instances of
 * this class, so values compare field by field only against each other.
 */
package jalnerex.alfa.runtime.model.diff;

import java.util.Optional;

/**
 * Immutable value made by the default build path.
 */
public final class UdtEntryModification$_UdtEntryModificationConcrete extends UdtEntryModification$_UdtEntryModification__Base__ implements UdtEntryModification {

    UdtEntryModification$_UdtEntryModificationConcrete() {
    }

    /**
     * Hands all eight values to the base constructor in the same order, with no check or copy
     * here.
     */
    UdtEntryModification$_UdtEntryModificationConcrete(EditType EditType, ChangeCategoryType ChangeCategory, Optional<Snippet> BeforeSnippet, Optional<Snippet> AfterSnippet, Optional<String> Message, UdtReference TargetUdt, String EntryName, UdtEntryType EntryType) {
        super(EditType, ChangeCategory, BeforeSnippet, AfterSnippet, Message, TargetUdt, EntryName, EntryType);
    }
}
