/*
 * Shared state and behaviour for both the builder and the concrete record: one description field
 * plus accessors, hashing, printing, equality, descriptor lookup and name-based field access.
 * Because both subclasses extend it, the builder writes the same field that the record later
 * reads. Equality counts only concrete records, so a builder is equal to nothing but itself.
 * Traversal, key lookup and validation do nothing here.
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

public abstract class ExternalDocumentation$_ExternalDocumentation__Base__ {

    
    /**
     * Public and mutable; the builder assigns it directly and the record exposes it through
     * getDescription.
     */
    public Optional<String>  _description;

        
    
    public ExternalDocumentation$_ExternalDocumentation__Base__(){
        
    }

    public ExternalDocumentation$_ExternalDocumentation__Base__(
        Optional<String> lDescription) {
        this._description = lDescription;

    }


    public Optional<String> getDescription(){
        return this._description;
    }

        
    @Override
    public int hashCode() {
       // Hashes only the Optional, matching equals, which compares only that field.
       return Objects.hash(
           _description);
    }

    @Override
    public java.lang.String toString() {

            java.lang.String fqn =  "jalnerex.alfa.runtime.model.openapi.ExternalDocumentation";

            java.lang.String[] names = {
                    ExternalDocumentation$ExternalDocumentationDescriptor.FIELD_DESCRIPTION};
            java.lang.Object[] values = {_description};

        return Utils.udtToString(fqn, names, values);
    }

    @Override
    public boolean equals(Object obj) {

        if ( this == obj)
            return true;

        // Both sides must be concrete records; a builder on either side gives false unless it is
        // the same object, caught by the check above.
        if (!(this instanceof ExternalDocumentation$_ExternalDocumentationConcrete) || !(obj instanceof ExternalDocumentation$_ExternalDocumentationConcrete)) {
            return false;
        }

        ExternalDocumentation$_ExternalDocumentationConcrete other = (ExternalDocumentation$_ExternalDocumentationConcrete) obj;
        // Objects.equals handles a null field on either side.
        if (!Objects.equals(_description, other._description))
            return false;

        return true;
    }

    

    /**
     * Empty, because the type has no nested records to visit.
     */
    public void traverse(Visitor v){
        
    }

    public Optional<? extends Key>  get$key(){
        // Always empty, matching the descriptor's lack of a key model.
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return ExternalDocumentation$ExternalDocumentationDescriptor.INSTANCE;
    }

    public Object get(String name) {
        switch (name) {
            
                case ExternalDocumentation$ExternalDocumentationDescriptor.FIELD_DESCRIPTION:
                    return _description;

            default:
                // Any name other than "description" throws AlfaRuntimeException.
                throw new AlfaRuntimeException("Cannot get unknown field " + name);
        }
    }

    
    

    @SuppressWarnings("unused")
    public void validate(IBuilderConfig builderConfig) {
    }

}
