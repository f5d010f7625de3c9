/*
 * Holds the six NamespaceModifications fields shared by the builder and the concrete result, and
 * gives both the same getters, name-based lookup, hashing, text form and validation. Values enter
 * through the six-argument constructor or, in the builder, by direct assignment to the public
 * fields. Equality is limited to the concrete class, so a builder compares equal only to itself.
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

public abstract class NamespaceModifications$_NamespaceModifications__Base__
 {

    /**
     * These are public and non-final; the builder's setters assign them directly.
     */
    public EditType _editType;
    public ChangeCategoryType _changeCategory;
    public Optional<Snippet> _beforeSnippet;
    public Optional<Snippet> _afterSnippet;
    public Optional<String> _message;
    public String _namespaceName;

    public NamespaceModifications$_NamespaceModifications__Base__() {
    }

    public NamespaceModifications$_NamespaceModifications__Base__(EditType _editType, ChangeCategoryType _changeCategory, Optional<Snippet> _beforeSnippet, Optional<Snippet> _afterSnippet, Optional<String> _message, String _namespaceName) {
        this._editType = _editType;
        this._changeCategory = _changeCategory;
        this._beforeSnippet = _beforeSnippet;
        this._afterSnippet = _afterSnippet;
        this._message = _message;
        this._namespaceName = _namespaceName;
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

    public String getNamespaceName() {
        return _namespaceName;
    }

    @Override 
    public int hashCode() {
        // Combines the same six fields that equals compares, so equal objects hash alike.
        return Objects.hash(_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _namespaceName);
    }

    @Override 
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.diff.NamespaceModifications", new String []{"EditType", "ChangeCategory", "BeforeSnippet", "AfterSnippet", "Message", "NamespaceName"}, new Object[] {_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _namespaceName });
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Both sides must be the concrete class. A builder holding identical values therefore
        // never equals anything but itself, even though its hashCode matches the built result's.
        if (!(this instanceof NamespaceModifications$_NamespaceModificationsConcrete) || !(obj instanceof NamespaceModifications$_NamespaceModificationsConcrete)) return false;
        NamespaceModifications$_NamespaceModificationsConcrete o = (NamespaceModifications$_NamespaceModificationsConcrete)obj;
        return Objects.equals(_editType, o._editType) && Objects.equals(_changeCategory, o._changeCategory) && Objects.equals(_beforeSnippet, o._beforeSnippet) && Objects.equals(_afterSnippet, o._afterSnippet) && Objects.equals(_message, o._message) && Objects.equals(_namespaceName, o._namespaceName);
    }

    public void traverse(Visitor visitor) {
    }

    /**
     * NamespaceModifications has no key, so this is always empty.
     */
    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return NamespaceModifications$NamespaceModificationsDescriptor.INSTANCE;
    }

    /**
     * Uses the same field names as the builder's modify and toString; an unknown name throws
     * AlfaRuntimeException, here without a constraint type.
     */
    public Object get(String fname) {
        switch (fname) {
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
            case "NamespaceName":
                return _namespaceName;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fname);
        }
    }

    /**
     * Only EditType, ChangeCategory and any present snippets are validated, in that order; Message
     * and NamespaceName are not checked, and an empty snippet is skipped.
     */
    public void validate(IBuilderConfig b) {
        getEditType().validate(b);
        getChangeCategory().validate(b);
        if (getBeforeSnippet().isPresent()) {
            getBeforeSnippet().get().validate(b);
        }
        if (getAfterSnippet().isPresent()) {
            getAfterSnippet().get().validate(b);
        }
    }

}
