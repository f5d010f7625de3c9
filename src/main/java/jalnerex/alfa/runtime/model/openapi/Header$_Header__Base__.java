/*
 * Shared state and behaviour of Header records and the Header builder: it holds the description
 * and supplies the getter, equality, hashing, string form and name-based field access.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class Header$_Header__Base__ {

    public Optional<String> _description;

    public Header$_Header__Base__() {
        super();
    }

    public Header$_Header__Base__(Optional<String> description) {
        this._description = description;
    }

    public java.util.Optional<String> getDescription() {
        return _description;
    }

    public void traverse(Visitor visitor) {

    }

    /**
     * Hashes the same value that equals compares, so equal records share a hash.
     */
    public int hashCode() {
        return Objects.hash(_description);
    }


    public String toString() {
		return Utils.udtToString("jalnerex.alfa.runtime.model.openapi.Header", new String[] { Header$HeaderDescriptor.FIELD_DESCRIPTION }, new Object[] { _description });
	}


    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Equality needs both sides to be Header$_HeaderConcrete, so a builder equals no object
        // other than itself.
        if (!(this instanceof Header$_HeaderConcrete) || !(o instanceof Header$_HeaderConcrete))
            return false;
        final Header$_HeaderConcrete instance = (Header$_HeaderConcrete) o;
        return 
        Objects.equals(this._description, instance._description)
        ;
    }

    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return Header$HeaderDescriptor.INSTANCE;
    }

    public Object get(String fieldName) {

        // Name-based read used by generic code; only "description" is known, and other names throw
        // AlfaRuntimeException.
        switch (fieldName) {
            case Header$HeaderDescriptor.FIELD_DESCRIPTION:
                return _description;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Empty body, so validation requested in build() has no effect for this type.
     */
    public void validate(IBuilderConfig builderConfig) {
    }

}
