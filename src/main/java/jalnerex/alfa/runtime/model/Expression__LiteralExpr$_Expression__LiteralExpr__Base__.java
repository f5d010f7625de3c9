/*
 * Shared base for the builder and the concrete record, holding both fields with getters,
 * name-based get, equality, hashing, toString and validation. The builder writes the fields
 * directly through its setters, and the concrete class receives them through the two-argument
 * constructor.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class Expression__LiteralExpr$_Expression__LiteralExpr__Base__  {

  public ScalarType _exprType;
  public String _value;

  public Expression__LiteralExpr$_Expression__LiteralExpr__Base__() {
  }

  public Expression__LiteralExpr$_Expression__LiteralExpr__Base__(ScalarType exprType,
                        String value) {
    this._exprType = exprType;
    this._value = value;
  }

  public ScalarType getExprType() {
    return this._exprType;
  }
  public String getValue() {
    return this._value;
  }



  /**
   * Apart from identity, equality holds only when both objects are concrete records, so a builder
   * never equals anything but itself, even if its fields match.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
      if (!(this instanceof Expression__LiteralExpr$_Expression__LiteralExprConcrete) || ! (o instanceof Expression__LiteralExpr$_Expression__LiteralExprConcrete))
          return false;
    Expression__LiteralExpr$_Expression__LiteralExprConcrete that = (Expression__LiteralExpr$_Expression__LiteralExprConcrete)o;
    return 
            Objects.equals(this._exprType, that._exprType) &&
            Objects.equals(this._value, that._value);
  }

  /**
   * The hash uses the same two fields as equals, so equal records hash alike.
   */
  public int hashCode() {
    return Objects.hash( 
            this._exprType, 
            this._value );
  }


    public void traverse(Visitor vis) {

    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return Expression__LiteralExpr$Expression__LiteralExprDescriptor.INSTANCE;
    }

    /**
     * Field names here are the same strings as the descriptor's FIELD_EXPRTYPE and FIELD_VALUE;
     * any other name throws.
     */
    public Object get(String fieldName) {
         switch(fieldName) {
        
          case "ExprType":
            return _exprType;
          case "Value":
            return _value;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
         }
    }

    public String toString() {
        String t = "jalnerex.alfa.runtime.model.Expression__LiteralExpr";
        String[] fnames = new String[]{
            "ExprType",
            "Value"
        };
        Object[] fvals = new Object[]{
            _exprType,
            _value
        };
        return Utils.udtToString(t, fnames, fvals);
    }


    /**
     * Only ExprType is validated, by delegating to the enum value; Value has no check here.
     */
    public void validate(IBuilderConfig builderConfig) {
      
      {
          this.getExprType().validate(builderConfig);
      }
    }

        
}
