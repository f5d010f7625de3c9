/*
 * Fixes the shared base fields into the final class that build returns by default and that
 * base-class equality requires; the builder fills it through the package-level six-argument
 * constructor.
 */
package jalnerex.alfa.runtime.model.diff;

import java.util.Optional;

public final class NamespaceModifications$_NamespaceModificationsConcrete extends NamespaceModifications$_NamespaceModifications__Base__ implements NamespaceModifications {

    private NamespaceModifications$_NamespaceModificationsConcrete() {
    }

    NamespaceModifications$_NamespaceModificationsConcrete(EditType _editType, ChangeCategoryType _changeCategory, Optional<Snippet> _beforeSnippet, Optional<Snippet> _afterSnippet, Optional<String> _message, String _namespaceName) {
        super(_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _namespaceName);
    }

}
