/*
 * Holds the two field values and the behavior shared by the builder impl and the concrete record:
 * accessors, lookup of a field by name, hashing, equality, string form and validation. Both
 * subclasses store into the same public fields, so build can read the builder's values directly
 * when it creates the record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;
import java.util.Set;

@SuppressWarnings({"unchecked", "unused"})
public abstract class Expression__SetExpr$_Expression__SetExpr__Base__{

  public Expression__SetExpr$_Expression__SetExpr__Base__(){}

  public Expression__SetExpr$_Expression__SetExpr__Base__(
       IDataType exprType,
       Set<IExpression> expr){
    this._exprType = exprType;
    this._expr = expr;
  }

  public IDataType _exprType;
	public IDataType getExprType(){
    return _exprType;
  }
  public Set<IExpression> _expr;
	public Set<IExpression> getExpr(){
    return _expr;
  }

  // Hashes the same two fields that equals compares, keeping the two consistent.
  @Override
  public int hashCode(){
    return Objects.hash(
                        _exprType,
                        _expr);
  }

  @Override
  public String toString(){
    return Utils.udtToString(Expression__SetExpr$Expression__SetExprDescriptor.TYPE_NAME
                ,new String[]{      Expression__SetExpr$Expression__SetExprDescriptor.FIELD_EXPRTYPE, 
Expression__SetExpr$Expression__SetExprDescriptor.FIELD_EXPR}
                ,new Object[]{      _exprType,
_expr}
        );
  }

  @Override
  public boolean equals(Object o){
    if (this == o) return true;
    // Only two concrete records can compare equal; a builder impl is equal only to itself.
    if (!(this instanceof Expression__SetExpr$_Expression__SetExprConcrete) || !(o instanceof Expression__SetExpr$_Expression__SetExprConcrete)) return false;
    Expression__SetExpr$_Expression__SetExprConcrete that = (Expression__SetExpr$_Expression__SetExprConcrete) o;
    return           Objects.equals(_exprType,                         that._exprType) &&
                     Objects.equals(_expr,                         that._expr) 
;
  }

  // Does nothing; neither field is visited.
  public void traverse(Visitor visitor){
  }

  public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key(){
    return Optional.empty();
  }

  public TypeDescriptor descriptor(){
    return Expression__SetExpr$Expression__SetExprDescriptor.INSTANCE; 
  }

  // Accepts the same names as modify in the builder; any other name throws.
  public Object get(String field){
    switch(field) {
      case "ExprType" : return _exprType;
case "expr" : return _expr;

      default: throw new AlfaRuntimeException("Cannot get unknown field " + field);
    }
  }


  	// Validates the type and then each expression in the set, passing the same config down; it
  	// reads through the getters, so both fields must be set.
  	public void validate(IBuilderConfig builderConfig) {
		getExprType().validate(builderConfig);
		getExpr().forEach(c -> c.validate(builderConfig));
  	}
  	
}
