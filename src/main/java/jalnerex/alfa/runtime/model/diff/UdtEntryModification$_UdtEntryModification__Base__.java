/*
 * Stores the eight parts of a change to one entry of a user-defined type and gives subclasses the
 * shared read, equality, hashing, printing, lookup-by-name and validation logic. Values come in
 * through the eight-argument constructor, and every accessor simply returns its field. The
 * descriptor's field-name constants tie toString, get(String) and the descriptor together, so a
 * new field must be added to all three. validate walks the nested values that carry their own
 * validate method.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * Holds the state and accessors shared by the builder and the built value.
 */
public abstract class UdtEntryModification$_UdtEntryModification__Base__ {

    /**
     * Fields are public and non-final, so a built value keeps its contents only while no caller
     * writes them; validate calls methods on all of them except _message and _entryName, so those
     * six must be non-null when it runs.
     */
    public EditType _editType;
    public ChangeCategoryType _changeCategory;
    public Optional<Snippet> _beforeSnippet;
    public Optional<Snippet> _afterSnippet;
    public Optional<String> _message;
    public UdtReference _targetUdt;
    public String _entryName;
    public UdtEntryType _entryType;

    /**
     * Leaves every field null until a subclass or caller assigns it.
     */
    public UdtEntryModification$_UdtEntryModification__Base__() {
    }

    public UdtEntryModification$_UdtEntryModification__Base__(EditType EditType, ChangeCategoryType ChangeCategory, Optional<Snippet> BeforeSnippet, Optional<Snippet> AfterSnippet, Optional<String> Message, UdtReference TargetUdt, String EntryName, UdtEntryType EntryType) {
        _editType = EditType;
        _changeCategory = ChangeCategory;
        _beforeSnippet = BeforeSnippet;
        _afterSnippet = AfterSnippet;
        _message = Message;
        _targetUdt = TargetUdt;
        _entryName = EntryName;
        _entryType = EntryType;
    }

    public EditType getEditType() {
        return _editType;
    }

    public ChangeCategoryType getChangeCategory() {
        return _changeCategory;
    }

    public Optional<Snippet> getBeforeSnippet() {
        return _beforeSnippet;
    }

    public Optional<Snippet> getAfterSnippet() {
        return _afterSnippet;
    }

    public Optional<String> getMessage() {
        return _message;
    }

    public UdtReference getTargetUdt() {
        return _targetUdt;
    }

    public String getEntryName() {
        return _entryName;
    }

    public UdtEntryType getEntryType() {
        return _entryType;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal values always hash alike;
        // null fields hash as 0 through Objects.hash.
        return Objects.hash(_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt, _entryName, _entryType);
    }

    @Override
    public String toString() {
        // The name array and the value array are parallel: the i-th name labels the i-th value, so
        // a new field must go in at the same index in both.
        return Utils.udtToString(UdtEntryModification$UdtEntryModificationDescriptor.TYPE_NAME, new String[] { UdtEntryModification$UdtEntryModificationDescriptor.FIELD_EDITTYPE, UdtEntryModification$UdtEntryModificationDescriptor.FIELD_CHANGECATEGORY, UdtEntryModification$UdtEntryModificationDescriptor.FIELD_BEFORESNIPPET, UdtEntryModification$UdtEntryModificationDescriptor.FIELD_AFTERSNIPPET, UdtEntryModification$UdtEntryModificationDescriptor.FIELD_MESSAGE, UdtEntryModification$UdtEntryModificationDescriptor.FIELD_TARGETUDT, UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ENTRYNAME, UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ENTRYTYPE }, new Object[] { _editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt, _entryName, _entryType });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only built values compare equal; a builder never equals a value.
        if (!(this instanceof UdtEntryModification$_UdtEntryModificationConcrete) || !(o instanceof UdtEntryModification$_UdtEntryModificationConcrete)) return false;
        UdtEntryModification$_UdtEntryModificationConcrete rhs = (UdtEntryModification$_UdtEntryModificationConcrete) o;
        // Objects.equals treats two null fields as equal, and Optional fields compare by their
        // contents, so two empty snippets match.
        return Objects.equals(_editType, rhs._editType) && Objects.equals(_changeCategory, rhs._changeCategory) && Objects.equals(_beforeSnippet, rhs._beforeSnippet) && Objects.equals(_afterSnippet, rhs._afterSnippet) && Objects.equals(_message, rhs._message) && Objects.equals(_targetUdt, rhs._targetUdt) && Objects.equals(_entryName, rhs._entryName) && Objects.equals(_entryType, rhs._entryType);
    }

    /**
     * Does nothing, so a visitor never reaches any of the nested values.
     */
    public void traverse(Visitor v) {
    }

    /**
     * Always empty: this type has no key.
     */
    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return UdtEntryModification$UdtEntryModificationDescriptor.INSTANCE;
    }

    /**
     * Dispatches on the descriptor's name constants; an unknown name such as "Foo" throws
     * AlfaRuntimeException with "Cannot get unknown field Foo", and a null name throws
     * NullPointerException from the string switch.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_EDITTYPE:
                return _editType;
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_CHANGECATEGORY:
                return _changeCategory;
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_BEFORESNIPPET:
                return _beforeSnippet;
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_AFTERSNIPPET:
                return _afterSnippet;
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_MESSAGE:
                return _message;
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_TARGETUDT:
                return _targetUdt;
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ENTRYNAME:
                return _entryName;
            case UdtEntryModification$UdtEntryModificationDescriptor.FIELD_ENTRYTYPE:
                return _entryType;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Validates in declaration order and skips an empty snippet. The message and entry name are
     * plain strings and are not checked here.
     */
    public void validate(IBuilderConfig cfg) {
        getEditType().validate(cfg);
        getChangeCategory().validate(cfg);
        if (getBeforeSnippet().isPresent()) getBeforeSnippet().get().validate(cfg);
        if (getAfterSnippet().isPresent()) getAfterSnippet().get().validate(cfg);
        getTargetUdt().validate(cfg);
        getEntryType().validate(cfg);
    }
}
