/*
 * Holds the two field values shared by the builder and the concrete record. It gives both of them
 * getters, access by field name, hashing, printing and validation. Equality compares field values,
 * but it only holds between two Components$_ComponentsConcrete objects.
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

public abstract class Components$_Components__Base__ {
    /**
     * These fields are public and mutable. The builder assigns them directly, while the concrete
     * record receives them once through the two-argument constructor.
     */
    public java.util.Map<String, SchemaDef> _schemas;
    public java.util.Optional<java.util.Map<String, SecuritySchemeDef>> _securitySchemes;

    public  Components$_Components__Base__()
    {
        super();
    }

    public Components$_Components__Base__(java.util.Map<String, SchemaDef> schemas,Optional<java.util.Map<String, SecuritySchemeDef>> securitySchemes)
    {
        super();

        _schemas = schemas;

        _securitySchemes = securitySchemes;

    }
    public java.util.Map<String, SchemaDef> getSchemas()  {
        return _schemas;
    }

    public java.util.Optional<java.util.Map<String, SecuritySchemeDef>> getSecuritySchemes()  {
        return _securitySchemes;
    }
    
    /**
     * Hashes the same two fields that equals compares, so equal records get equal hashes.
     */
    public int hashCode() {
        return Objects.hash(_schemas, 
                            _securitySchemes);
    }

    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.openapi.Components", 
            new String[] {"schemas","securitySchemes"}, 
            new Object[] {_schemas,_securitySchemes});
    }

    /**
     * Both sides must be Components$_ComponentsConcrete, so a builder equals only itself, even
     * when its values match a record's.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(this instanceof Components$_ComponentsConcrete) || !(obj instanceof Components$_ComponentsConcrete))
            return false;

        Components$_ComponentsConcrete other = (Components$_ComponentsConcrete) obj;

        return Objects.equals(_schemas, other._schemas) && Objects.equals(_securitySchemes, other._securitySchemes);

    }

    
    /**
     * Visits nothing. get$key below reports no key, in line with the descriptor's empty key model.
     */
    public void traverse(Visitor visitor) {
    }

    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return Components$ComponentsDescriptor.INSTANCE;
    }

    /**
     * Accepts only the two descriptor field names. For securitySchemes it returns the stored value
     * still wrapped in its Optional.
     */
    public Object get(String fieldName)
    {

        switch(fieldName) {
        case Components$ComponentsDescriptor.FIELD_SCHEMAS:
            return _schemas;

        case Components$ComponentsDescriptor.FIELD_SECURITYSCHEMES:
            return _securitySchemes;

        default:
            throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Validates each non-null SchemaDef value, then each non-null SecuritySchemeDef value if
     * securitySchemes is present. An empty Optional skips the second pass.
     */
    public void validate(IBuilderConfig b) {      
        getSchemas().entrySet().stream().filter(e -> e.getValue()!=null).forEach(e -> e.getValue().validate(b));

        if (getSecuritySchemes().isPresent())
            getSecuritySchemes().get().entrySet().stream().filter(e -> e.getValue()!=null).forEach(e -> e.getValue().validate(b));

    }
}
