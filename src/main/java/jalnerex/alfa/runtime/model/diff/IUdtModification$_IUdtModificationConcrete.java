/*
 * Final value class made by the builder's default path; it adds nothing to the shared base, and
 * its all-values constructor is package-visible, so other packages obtain instances through the
 * builder.
 */
package jalnerex.alfa.runtime.model.diff;

import java.util.Optional;

public final class IUdtModification$_IUdtModificationConcrete
        extends IUdtModification$_IUdtModification__Base__
        implements IUdtModification

{

    /**
     * Leaves every field null and can only be called from inside this class.
     */
    private IUdtModification$_IUdtModificationConcrete() {
        super();
    }

    IUdtModification$_IUdtModificationConcrete(
           EditType _editType,
           ChangeCategoryType _changeCategory,
           Optional<Snippet> _beforeSnippet,
           Optional<Snippet> _afterSnippet,
           Optional<java.lang.String> _message,
           UdtReference _targetUdt) {
        super(_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt);
    }

}
