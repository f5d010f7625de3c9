/*
 * Declares the mutable counterpart of DataproductModifications: setters and adders collect the
 * eight field values, and build() turns them into the record. Every setter and adder returns this
 * builder type, so calls can be chained. The @Override setters restate inherited IModification
 * builder methods with this builder as their return type, which keeps a chain on this type after
 * an inherited field is set.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Optional;

/**
 * record builder
 */
@SuppressWarnings({"UnusedReturnValue","unused"})
public interface DataproductModifications$DataproductModificationsBuilder extends AlfaObject, Builder,jalnerex.alfa.runtime.model.diff.IModification$IModificationBuilder {


        @Override
        DataproductModifications$DataproductModificationsBuilder setEditType(EditType editType);

        @Override
        EditType getEditType();


        @Override
        DataproductModifications$DataproductModificationsBuilder setChangeCategory(ChangeCategoryType changeCategory);

        @Override
        ChangeCategoryType getChangeCategory();


        // Optional fields have two setter overloads, one taking an Optional and one taking a bare
        // Snippet, while the getter is declared to return an Optional.
        @Override
        DataproductModifications$DataproductModificationsBuilder setBeforeSnippet(Optional<Snippet> beforeSnippet);
        
        @Override
        DataproductModifications$DataproductModificationsBuilder setBeforeSnippet(Snippet beforeSnippet);

        @Override
        Optional<Snippet> getBeforeSnippet();


        @Override
        DataproductModifications$DataproductModificationsBuilder setAfterSnippet(Optional<Snippet> afterSnippet);
        
        @Override
        DataproductModifications$DataproductModificationsBuilder setAfterSnippet(Snippet afterSnippet);

        @Override
        Optional<Snippet> getAfterSnippet();


        // Same pair of overloads as the snippets, here for the optional message text.
        @Override
        DataproductModifications$DataproductModificationsBuilder setMessage(Optional<String> message);
        
        @Override
        DataproductModifications$DataproductModificationsBuilder setMessage(String message);

        @Override
        Optional<String> getMessage();


        /**
         * which data product was analysed
         */
        DataproductModifications$DataproductModificationsBuilder setDataproductName(String dataproductName);

        // DataproductName is a plain String, so unlike Message it has no Optional overload and its
        // getter returns the bare value.
        String getDataproductName();


        // List fields have no setter: items are added one at a time or a whole list is passed at
        // once, and the descriptor's readers use the whole-list form.
        DataproductModifications$DataproductModificationsBuilder addPublishImpactPaths(String publishImpactPathsItem);

        DataproductModifications$DataproductModificationsBuilder addAllPublishImpactPaths(java.util.List<String> publishImpactPaths);

        List<String> getPublishImpactPaths();


        DataproductModifications$DataproductModificationsBuilder addConsumeImpactPaths(String consumeImpactPathsItem);

        DataproductModifications$DataproductModificationsBuilder addAllConsumeImpactPaths(java.util.List<String> consumeImpactPaths);

        List<String> getConsumeImpactPaths();
  

        /**
         * {@inheritDoc}
         */
        @Override
        DataproductModifications build();



}
