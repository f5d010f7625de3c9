/*
 * Holds the three field values and the record behaviour shared by the builder and the concrete
 * record: getters, name-based get, equality, hashing, string form and validation.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Optional;

public abstract class ExternalDocForNamespace$_ExternalDocForNamespace__Base__
{
    /**
     * The builder assigns these directly, and build passes them into the record constructor.
     */
    public String _namespaceName;
    public Optional<String> _doc;
    public Map<String,jalnerex.alfa.runtime.model.ExternalDocForType> _types;

    public ExternalDocForNamespace$_ExternalDocForNamespace__Base__()
    {
    }

    public ExternalDocForNamespace$_ExternalDocForNamespace__Base__(String namespaceName, Optional<String> doc, Map<String,jalnerex.alfa.runtime.model.ExternalDocForType> types)
    {
        this._namespaceName=namespaceName;
        this._doc=doc;
        this._types=types;
    }

    public String getNamespaceName() { return _namespaceName; }
    public Optional<String> getDoc() { return _doc; }
    public Map<String,jalnerex.alfa.runtime.model.ExternalDocForType> getTypes() { return _types; }

    /**
     * Hashes the same three fields that equals compares.
     */
    public int hashCode()
    {
        return java.util.Objects.hash(_namespaceName, _doc, _types);
    }

    public String toString()
    {
        return Utils.udtToString("jalnerex.alfa.runtime.model.ExternalDocForNamespace", new String[]{"NamespaceName","Doc","Types",}, new Object[]{_namespaceName , _doc , _types , });
    }

    /**
     * Equality holds only between concrete record instances, so a builder equals only itself even
     * when its fields match a record; all three fields are compared with Objects.equals.
     */
    public boolean equals(Object o)
    {
        if(this==o) return true;
        if(!(this instanceof ExternalDocForNamespace$_ExternalDocForNamespaceConcrete) || !(o instanceof ExternalDocForNamespace$_ExternalDocForNamespaceConcrete))
        {
            return false;
        }
        ExternalDocForNamespace$_ExternalDocForNamespaceConcrete r=(ExternalDocForNamespace$_ExternalDocForNamespaceConcrete)o;
        return java.util.Objects.equals(_namespaceName, r._namespaceName) && java.util.Objects.equals(_doc, r._doc) && java.util.Objects.equals(_types, r._types);
    }

    /**
     * Does nothing; no fields are visited.
     */
    public void traverse(Visitor visitor)
    {
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
    {
        return Optional.empty();
    }

    public TypeDescriptor descriptor()
    {
        return ExternalDocForNamespace$ExternalDocForNamespaceDescriptor.INSTANCE;
    }

    /**
     * Uses the same names as the descriptor's field names; any other name throws
     * AlfaRuntimeException.
     */
    public Object get(String fieldName)
    {
        switch(fieldName)
        {
            case "NamespaceName": 
                return _namespaceName;
            case "Doc": 
                return _doc;
            case "Types": 
                return _types;
        }
        throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
    }

    /**
     * Validates each non-null ExternalDocForType value in Types with the same config; the record's
     * own fields get no checks here, and getTypes() must not be null.
     */
    public void validate(IBuilderConfig builderConfig)
    {
        this.getTypes().entrySet().stream().filter(__e -> __e.getValue()!=null).forEach(__e -> __e.getValue().validate(builderConfig));
    }
}
