/*
 * Holds the three Server fields shared by the builder and the record class, and gives both of them
 * the getters, field lookup by name, string form and hashing. Equality and validation are also
 * written here, but equals returns true only for an object compared with itself or for two
 * Server$_ServerConcrete instances with matching fields.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public abstract class Server$_Server__Base__
{
    /**
     * The fields are public and assigned directly; the builder's setters write them and the
     * getters return them as stored.
     */
    public Optional<String> _url;
    public Optional<String> _description;
    public Optional<Map<String,ServerVariableObject>> _variables;

    public Server$_Server__Base__()
        {
    }

    public Server$_Server__Base__
        (   Optional<String> _url
        ,   Optional<String> _description
        ,   Optional<Map<String,ServerVariableObject>> _variables
        )
        {
        this._url = _url;
        this._description = _description;
        this._variables = _variables;
    }

        public Optional<String> getUrl
          (
            )
        {
        return _url;
    }

        public Optional<String> getDescription
          (
            )
        {
        return _description;
    }

        public Optional<Map<String,ServerVariableObject>> getVariables
          (
            )
        {
        return _variables;
    }

        public int hashCode
          (
            )
        {
        // Hashes the same three fields that equals compares.
        return Objects.hash(_url, _description, _variables);
    }

        public String toString
            ( 
            )
            {
             final String[] fields =
        new String[]{
            Server$ServerDescriptor.FIELD_URL
        ,   Server$ServerDescriptor.FIELD_DESCRIPTION
        ,   Server$ServerDescriptor.FIELD_VARIABLES
        };
        final Object[] values = new Object[] { _url, _description, _variables };
        return
            Utils.udtToString
            ( "jalnerex.alfa.runtime.model.openapi.Server"
            ,fields
            ,values);
    }

    public boolean equals
        (
        Object obj
        )
        {
        if (this == obj)
            return true;
        // A builder is never equal to anything but itself, even with the same field values,
        // because both sides must be Server$_ServerConcrete.
        if (!(this instanceof Server$_ServerConcrete) || !(obj instanceof Server$_ServerConcrete))
            return false;

        Server$_ServerConcrete other =((Server$_ServerConcrete)obj);

        return
            (
                Objects.equals(this._url, other._url) &&
                Objects.equals(this._description, other._description) &&
                Objects.equals(this._variables, other._variables) 
            );
        }

        public void traverse
            ( Visitor visitor
            )
            {
    }

    public Optional<? extends Key> get$key
            ( 
            )
            {
            // Server has no key, so this is always empty.
            return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return Server$ServerDescriptor.INSTANCE;
    }

    /**
     * Looks up a field by its descriptor name and returns its Optional; an unknown name throws
     * AlfaRuntimeException.
     */
    public Object get
            ( String fieldName
            )
            {
            switch(fieldName)
                {
            case Server$ServerDescriptor.FIELD_URL:
                return getUrl();
            case Server$ServerDescriptor.FIELD_DESCRIPTION:
                return getDescription();
            case Server$ServerDescriptor.FIELD_VARIABLES:
                return getVariables();
            default:
                throw
                    new AlfaRuntimeException
                    ("Cannot get unknown field "+fieldName);
            }
    }

    public void validate
        (
            IBuilderConfig cfg
        )
        {
    // Only the variables map is walked: each entry with a non-null value has its
    // ServerVariableObject validated with the same configuration. url and description are not
    // checked, and an empty Optional skips everything.
    if (getVariables().isPresent())
{
        getVariables().get().entrySet().stream().filter(e -> e.getValue()!=null).forEach(e -> e.getValue().validate(cfg));
}
    }
}
