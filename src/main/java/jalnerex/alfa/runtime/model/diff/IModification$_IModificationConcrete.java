/*
 * Default IModification implementation, built when no custom factory is configured. Its
 * package-private constructor passes the five values, in field-id order, to the shared base class.
 */
package jalnerex.alfa.runtime.model.diff;

import java.util.Optional;

public final class IModification$_IModificationConcrete extends IModification$_IModification__Base__
        implements IModification {
    private IModification$_IModificationConcrete() {
    }

    IModification$_IModificationConcrete(EditType editType, ChangeCategoryType changeCategory,
            Optional<Snippet> beforeSnippet, Optional<Snippet> afterSnippet, Optional<String> message) {
        super(editType, changeCategory, beforeSnippet, afterSnippet, message);
    }
}
