/*
 * Holds the namespaces map shared by the builder and the record, along with name-based access,
 * equality, hashing and validation over it. The builder fills _namespaces through its setters,
 * while the record receives it once in its constructor.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class AllNamespaces$_AllNamespaces__Base__
{

    public java.util.Map<String, jalnerex.alfa.runtime.model.Namespace> _namespaces;

    public AllNamespaces$_AllNamespaces__Base__()
    {
    }

    public AllNamespaces$_AllNamespaces__Base__(java.util.Map<String, jalnerex.alfa.runtime.model.Namespace> _namespaces)
    {
        this._namespaces = _namespaces;
    }

    public java.util.Map<String, jalnerex.alfa.runtime.model.Namespace> getNamespaces()
    {
        return this._namespaces;
    }


    /**
     * Hashes the map alone, matching equals, which compares only that map.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(this._namespaces);
    }

    @Override
    public String toString()
    {

        return Utils.udtToString("jalnerex.alfa.runtime.model.AllNamespaces",
                new String[]{"namespaces"},
                new Object[]{ this._namespaces });

    }

    public boolean equals(Object __o)
    {
        if (this == __o) return true;
        // Equality holds only between two concrete records, so a builder equals nothing but itself
        // even when its map matches.
        if (!(this instanceof AllNamespaces$_AllNamespacesConcrete) || !(__o instanceof AllNamespaces$_AllNamespacesConcrete)) return false;
        AllNamespaces$_AllNamespacesConcrete l = (AllNamespaces$_AllNamespacesConcrete) __o;

        return  Objects.equals(this._namespaces, l._namespaces);

    }

    public void traverse(Visitor v)
    {
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
    {
        return Optional.empty();
    }

    public TypeDescriptor descriptor()
    {
        return AllNamespaces$AllNamespacesDescriptor.INSTANCE;
    }


    public Object get(String f)
    {
        // Only "namespaces" is a known field name; any other throws.
        switch( f )
        {
            case "namespaces":
                return _namespaces;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + f );
        }
    }


    public void validate(IBuilderConfig bc)
    {
        // Validates each Namespace value in turn, skipping null values, with the same
        // configuration.
        getNamespaces().entrySet().stream().filter(e-> e.getValue()!=null).forEach(e-> e.getValue().validate(bc));

    }
}
