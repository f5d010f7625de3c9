/*
 * Declares the fluent builder for IModification. Each of the five fields has a getter and a setter
 * that returns the builder, so calls can be chained before build produces the finished
 * IModification. The three optional fields each have two setters, one taking an Optional and one
 * taking a plain value. The trailing numbers match the field ids used by the descriptor and by the
 * builder's missing-field bitset.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Optional;

public interface IModification$IModificationBuilder extends AlfaObject, Builder {
    public IModification$IModificationBuilder setEditType(EditType val); // 0

    public EditType getEditType(); // 0

    public IModification$IModificationBuilder setChangeCategory(ChangeCategoryType val); // 1

    public ChangeCategoryType getChangeCategory(); // 1

    public IModification$IModificationBuilder setBeforeSnippet(Optional<Snippet> val); // 2

    public IModification$IModificationBuilder setBeforeSnippet(Snippet val); // 2

    public Optional<Snippet> getBeforeSnippet(); // 2

    public IModification$IModificationBuilder setAfterSnippet(Optional<Snippet> val); // 3

    public IModification$IModificationBuilder setAfterSnippet(Snippet val); // 3

    public Optional<Snippet> getAfterSnippet(); // 3

    public IModification$IModificationBuilder setMessage(Optional<String> val); // 4

    public IModification$IModificationBuilder setMessage(String val); // 4

    public Optional<String> getMessage(); // 4

    public IModification build();
}
