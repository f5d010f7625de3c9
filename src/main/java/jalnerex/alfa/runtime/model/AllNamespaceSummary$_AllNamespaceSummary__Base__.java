/*
 * Holds the namespaces map shared by the builder and the concrete record, and adds field access by
 * name, hashing, printing, equality and validation on top of it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public abstract class AllNamespaceSummary$_AllNamespaceSummary__Base__ 
{
    /**
     * In a builder this stays null until a put, putAll or modify call; in a concrete record it is
     * whatever map build passed in.
     */
    public Map<String, NamespaceSummary> _namespaces;
      
    public AllNamespaceSummary$_AllNamespaceSummary__Base__() {
    }

    public AllNamespaceSummary$_AllNamespaceSummary__Base__(Map<String, NamespaceSummary> _namespaces) {
        this._namespaces = _namespaces;
    }
    public Map<String, NamespaceSummary> getNamespaces() {
        return _namespaces;
    }

    @Override
    public int hashCode() {
        return Objects.hash(_namespaces);
    }

    @Override
    public String toString() {
        return Utils.udtToString(AllNamespaceSummary$AllNamespaceSummaryDescriptor.TYPE_NAME, 
            new String[] { 
            AllNamespaceSummary$AllNamespaceSummaryDescriptor.FIELD_NAMESPACES }, 
            new Object[] { _namespaces });
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Equality holds only between two concrete records with equal maps; a builder is never
        // equal to another object, though the identity check above still makes it equal to itself.
        if (!(this instanceof AllNamespaceSummary$_AllNamespaceSummaryConcrete) || !(obj instanceof AllNamespaceSummary$_AllNamespaceSummaryConcrete)) return false;
        AllNamespaceSummary$_AllNamespaceSummaryConcrete other = 
        (AllNamespaceSummary$_AllNamespaceSummaryConcrete) obj;
        return Objects.equals(_namespaces,other._namespaces);
    }

    /**
     * Does nothing, so a visitor is never led into the map's values.
     */
    public void traverse(Visitor v) {
            
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }
    

    public TypeDescriptor descriptor() {
        return AllNamespaceSummary$AllNamespaceSummaryDescriptor.INSTANCE;
    }
    
    public Object get(String field) {
        switch (field) {
            
            case "namespaces": return _namespaces;
            default: throw new AlfaRuntimeException("Cannot get unknown field " + field);
        }
    }
    
    public void validate(IBuilderConfig builderConfig) {
        
        // Delegates to each non-null NamespaceSummary value; the keys are not checked.
        getNamespaces().entrySet().stream()
            .filter(e -> e.getValue()!=null)
            .forEach(e -> (e.getValue()).validate(builderConfig));
    }
}
