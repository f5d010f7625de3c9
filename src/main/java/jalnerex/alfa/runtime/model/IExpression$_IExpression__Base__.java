/*
 * Shared behaviour for the builder and the concrete value: identity, hashing, printing and field
 * access for a type with no fields.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class IExpression$_IExpression__Base__ {

    public int hashCode() {
        // Objects.hash with no arguments returns 1, so every instance has the same hash, which
        // matches equals.
        return Objects.hash( );
    }


    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.IExpression", new String[0], new Object[0]);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;

        // Both sides must be concrete values, so a builder equals only itself, while any two
        // concrete values are equal because there are no fields to compare.
        if (!(this instanceof IExpression$_IExpressionConcrete) || !(obj instanceof IExpression$_IExpressionConcrete))
            return false;
        IExpression$_IExpressionConcrete other = (IExpression$_IExpressionConcrete) obj;

        return true;
    }


    public void traverse(final Visitor visitor) {
        // no-op as abstract types dont have fields
    }


   public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return IExpression$IExpressionDescriptor.INSTANCE;
    }

    public Object get(String fieldName) {
            switch(fieldName) {
                default:
                // No fields exist, so every name throws.
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

    public void validate(IBuilderConfig builderConfiguration) {
    }




}
