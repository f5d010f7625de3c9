/*
 * Holds the six field values shared by the builder and the concrete class, and supplies getters,
 * lookup by name, equality, hashing, text rendering and validation over them. The fields are
 * public and mutable: the builder writes them through its setters, and the concrete class fills
 * them once through the all-values constructor. get and the builder's modify use the same six
 * names, so a value read with get can be written back with modify.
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

public abstract class IUdtModification$_IUdtModification__Base__

{

    /**
     * Declaration order here matches the builder's bit indices 0 to 5 and the order used in
     * hashCode, equals, toString and the factory call.
     */
    public EditType _editType;
    public ChangeCategoryType _changeCategory;
    public Optional<Snippet> _beforeSnippet;
    public Optional<Snippet> _afterSnippet;
    public Optional<java.lang.String> _message;
    public UdtReference _targetUdt;

    /**
     * Leaves every field null; the builder starts from this state.
     */
    public IUdtModification$_IUdtModification__Base__() {

    }

    public IUdtModification$_IUdtModification__Base__(
           EditType _editType,
           ChangeCategoryType _changeCategory,
           java.util.Optional<Snippet> _beforeSnippet,
           java.util.Optional<Snippet> _afterSnippet,
           java.util.Optional<java.lang.String> _message,
           UdtReference _targetUdt) {
        super();
        this._editType = _editType;
        this._changeCategory = _changeCategory;
        this._beforeSnippet = _beforeSnippet;
        this._afterSnippet = _afterSnippet;
        this._message = _message;
        this._targetUdt = _targetUdt;
    }

    public EditType getEditType() { return _editType; }
    public ChangeCategoryType getChangeCategory() { return _changeCategory; }
    public Optional<Snippet> getBeforeSnippet() { return _beforeSnippet; }
    public Optional<Snippet> getAfterSnippet() { return _afterSnippet; }
    public Optional<java.lang.String> getMessage() { return _message; }
    public UdtReference getTargetUdt() { return _targetUdt; }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects hash equally.
        return Objects.hash(_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt);
    }

    @Override
    public java.lang.String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.diff.IUdtModification",
                new String[] {"EditType", "ChangeCategory", "BeforeSnippet", "AfterSnippet", "Message", "TargetUdt"},
                new Object[] {_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt});
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds only between two concrete instances; a builder never equals anything but
        // itself, so a builder and the object it built with identical values compare unequal even
        // though their hash codes match.
        if (!(this instanceof IUdtModification$_IUdtModificationConcrete) || !(o instanceof IUdtModification$_IUdtModificationConcrete)) {
           return false;
        }
        IUdtModification$_IUdtModificationConcrete other = (IUdtModification$_IUdtModificationConcrete) o;
        return Objects.equals(this._editType, other._editType)
                && Objects.equals(this._changeCategory, other._changeCategory)
                && Objects.equals(this._beforeSnippet, other._beforeSnippet)
                && Objects.equals(this._afterSnippet, other._afterSnippet)
                && Objects.equals(this._message, other._message)
                && Objects.equals(this._targetUdt, other._targetUdt);

    }

    /**
     * Does nothing, so a visitor passed here sees no fields.
     */
    public void traverse(Visitor v) {
    }

    /**
     * This type has no key, so the result is always empty.
     */
    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return IUdtModification.IUdtModificationDescriptor.INSTANCE;
    }


    /**
     * Returns the stored value unchanged, so optional fields come back as an Optional; an unknown
     * name throws without a constraint type, unlike the builder's modify.
     */
    public Object get(String _fieldName) {
        switch (_fieldName) {
            case "EditType":
               return _editType;
            case "ChangeCategory":
               return _changeCategory;
            case "BeforeSnippet":
               return _beforeSnippet;
            case "AfterSnippet":
               return _afterSnippet;
            case "Message":
               return _message;
            case "TargetUdt":
               return _targetUdt;
            default:
               throw new AlfaRuntimeException("Cannot get unknown field " + _fieldName);
        }
    }

   public void validate(IBuilderConfig config) {
        // EditType, ChangeCategory and TargetUdt are dereferenced directly and must be non-null,
        // while each snippet is validated only when present.
        this.getEditType().validate(config);
        this.getChangeCategory().validate(config);
        if (this.getBeforeSnippet().isPresent()) {
            this.getBeforeSnippet().get().validate(config);
        }
        if (this.getAfterSnippet().isPresent()) {
            this.getAfterSnippet().get().validate(config);
        }
        this.getTargetUdt().validate(config);
   }


}
