/*
 * Holds the index and element fields and the record behaviour shared by the builder and the
 * concrete record class: accessors, hashing, the string form, lookup of a field by name, and
 * validation.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class ListEntry$_ListEntry__Base__ {

    public int _index;
    public PathElement _element;

    public ListEntry$_ListEntry__Base__() {
    }

    public ListEntry$_ListEntry__Base__(int index, PathElement element) {
        _index = index;
        _element = element;
    }


    public int getIndex() {
        return _index;
    }

    public PathElement getElement() {
        return _element;
    }

    /**
     * Hashes both fields, boxing the index first; a null element is allowed here.
     */
    @Override
    public int hashCode() {
        return Objects.hash(_index,_element);
    }

    @Override
    public String toString() {
        return Utils.udtToString(ListEntry$ListEntryDescriptor.TYPE_NAME,
            new String[]{
                ListEntry$ListEntryDescriptor.FIELD_INDEX,ListEntry$ListEntryDescriptor.FIELD_ELEMENT
            },
            new Object[]{
                _index,_element
            });
    }

    /**
     * Only two concrete records can compare equal, and only when their indexes match and their
     * elements are equal; a builder is equal only to itself, even when another object holds the
     * same values.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(this instanceof ListEntry$_ListEntryConcrete) || !(obj instanceof ListEntry$_ListEntryConcrete)) {
            return false;
        }

        final ListEntry$_ListEntryConcrete other = (ListEntry$_ListEntryConcrete) obj;

        return
            _index == other._index &&
            Objects.equals(_element, other._element)
            ;
    }

    public void traverse(Visitor visitor) {
    }

    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return ListEntry$ListEntryDescriptor.INSTANCE;
    }

    /**
     * Returns the index boxed as an Integer; any name other than Index or Element throws.
     */
    public Object get(String field) {
        switch (field) {
            case ListEntry$ListEntryDescriptor.FIELD_INDEX: return _index;
case ListEntry$ListEntryDescriptor.FIELD_ELEMENT: return _element;
            default: throw new AlfaRuntimeException("Cannot get unknown field " + field);
        }
    }

    /**
     * Validation consists only of validating the element, so the element must be set before this
     * is called.
     */
    public void validate(IBuilderConfig builderConfig) {
            getElement().validate(builderConfig);
        
    }
}
