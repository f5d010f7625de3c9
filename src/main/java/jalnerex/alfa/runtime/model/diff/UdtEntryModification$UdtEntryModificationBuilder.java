/*
 * Declares the mutable counterpart of a UdtEntryModification record. It has one getter and one
 * chainable setter per field, and each setter returns the builder so calls can be strung together
 * before build() is called. It also extends AlfaObject, Builder and the IUdtModification builder
 * contract, so code written against any of those types can drive it.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Optional;

public interface UdtEntryModification$UdtEntryModificationBuilder extends AlfaObject, Builder, IUdtModification.IUdtModificationBuilder {
    public UdtEntryModification$UdtEntryModificationBuilder setEditType(EditType aVal);

    public EditType getEditType();

    public UdtEntryModification$UdtEntryModificationBuilder setChangeCategory(ChangeCategoryType aVal);

    public ChangeCategoryType getChangeCategory();

    /**
     * Each of the three optional fields, BeforeSnippet, AfterSnippet and Message, has two setters:
     * one takes an Optional and one takes the bare value. Their getters return the Optional form.
     */
    public UdtEntryModification$UdtEntryModificationBuilder setBeforeSnippet(Optional<Snippet> aVal);

    public UdtEntryModification$UdtEntryModificationBuilder setBeforeSnippet(Snippet aVal);

    public Optional<Snippet> getBeforeSnippet();

    public UdtEntryModification$UdtEntryModificationBuilder setAfterSnippet(Optional<Snippet> aVal);

    public UdtEntryModification$UdtEntryModificationBuilder setAfterSnippet(Snippet aVal);

    public Optional<Snippet> getAfterSnippet();

    public UdtEntryModification$UdtEntryModificationBuilder setMessage(Optional<String> aVal);

    public UdtEntryModification$UdtEntryModificationBuilder setMessage(String aVal);

    public Optional<String> getMessage();

    public UdtEntryModification$UdtEntryModificationBuilder setTargetUdt(UdtReference aVal);

    public UdtReference getTargetUdt();

    public UdtEntryModification$UdtEntryModificationBuilder setEntryName(String aVal);

    public String getEntryName();

    public UdtEntryModification$UdtEntryModificationBuilder setEntryType(UdtEntryType aVal);

    public UdtEntryType getEntryType();

    /**
     * Produces the record from the values set on this builder so far.
     */
    public UdtEntryModification build();

}
