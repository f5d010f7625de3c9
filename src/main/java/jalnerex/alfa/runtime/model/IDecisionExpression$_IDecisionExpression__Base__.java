/*
 * Shared behaviour for the builder and the concrete object of a field-less trait: hashing,
 * equality, string form, field access and validation.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class IDecisionExpression$_IDecisionExpression__Base__ {



    public int hashCode() {
        // With no arguments, Objects.hash returns the hash of an empty array, which is 1 for every
        // instance.
        return Objects.hash();
    }

    public java.lang.String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.IDecisionExpression", new String[0], new Object[0]);
    }

    public boolean equals(java.lang.Object o_) {
        if (this == o_) return true;
        // Only the concrete object can equal another object. A builder is equal only to itself,
        // through the identity check above.
        if (!(this instanceof IDecisionExpression$_IDecisionExpressionConcrete) || !(o_ instanceof IDecisionExpression$_IDecisionExpressionConcrete)) return false;
            IDecisionExpression$_IDecisionExpressionConcrete that = (IDecisionExpression$_IDecisionExpressionConcrete) o_;
            // With no fields to compare, any two concrete instances are equal.
            return 
            true
            ;
    }


    public void traverse(Visitor v) {
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return IDecisionExpression$IDecisionExpressionDescriptor.INSTANCE;
    }

    public Object get(String __fieldName_) {
        switch (__fieldName_) {
        }
        // No fields exist, so every name throws.
        throw new AlfaRuntimeException("Cannot get unknown field " + __fieldName_);
        
    }

    
    public void validate(IBuilderConfig builderConfig) {
        
    }
}
