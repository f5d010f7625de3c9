/*
 * Declares the builder side of a namespace modification record. Five field accessors from
 * IModification$IModificationBuilder are overridden so their setters return this builder type,
 * which keeps chained calls on the namespace-specific methods. The builder also adds NamespaceName
 * and a build() that yields a NamespaceModifications. Each of the three Optional-typed fields has
 * two setters, one taking the Optional and one taking the bare value.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Optional;

public interface NamespaceModifications$NamespaceModificationsBuilder extends AlfaObject, Builder, IModification$IModificationBuilder
{
    @Override
    NamespaceModifications$NamespaceModificationsBuilder setEditType(EditType editType);

    @Override
    EditType getEditType();

    @Override
    NamespaceModifications$NamespaceModificationsBuilder setChangeCategory(ChangeCategoryType changeCategory);

    @Override
    ChangeCategoryType getChangeCategory();

    @Override
    NamespaceModifications$NamespaceModificationsBuilder setBeforeSnippet(Optional<Snippet> beforeSnippet);

    @Override
    NamespaceModifications$NamespaceModificationsBuilder setBeforeSnippet(Snippet beforeSnippet);

    @Override
    Optional<Snippet> getBeforeSnippet();

    @Override
    NamespaceModifications$NamespaceModificationsBuilder setAfterSnippet(Optional<Snippet> afterSnippet);

    @Override
    NamespaceModifications$NamespaceModificationsBuilder setAfterSnippet(Snippet afterSnippet);

    @Override
    Optional<Snippet> getAfterSnippet();

    @Override
    NamespaceModifications$NamespaceModificationsBuilder setMessage(Optional<String> message);

    @Override
    NamespaceModifications$NamespaceModificationsBuilder setMessage(String message);

    @Override
    Optional<String> getMessage();

    /**
     * NamespaceName is the only field declared here rather than overridden, so it can be set only
     * through this builder type, not through IModification$IModificationBuilder.
     */
    NamespaceModifications$NamespaceModificationsBuilder setNamespaceName(String namespaceName);

    String getNamespaceName();

    @Override
    NamespaceModifications build();

}
