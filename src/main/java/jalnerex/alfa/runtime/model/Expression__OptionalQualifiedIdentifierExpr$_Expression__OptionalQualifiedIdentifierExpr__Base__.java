/*
 * Holds the two field values and the behavior shared by the record and its builder: getters,
 * lookup by name, hashing, equality, string form and validation. The concrete record and the
 * builder both extend this class, so the builder fills these same fields and build passes them
 * into a new concrete instance. equals and hashCode both depend on exactly these two fields.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public abstract class
        Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExpr__Base__ {

    public IDataType _exprType;
    public List<String> _path;

    public Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExpr__Base__(){}

    /**
     * Stores both references as given, with no null check or copy; the null checks happen in the
     * builder setters.
     */
    public Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExpr__Base__(
              IDataType ExprType, 
            java.util.List<java.lang.String> Path) { 
        this._exprType = ExprType;
        this._path = Path;
               
    }

    public IDataType getExprType(){
        return this._exprType;
    }
    public java.util.List<java.lang.String> getPath(){
        return this._path;
    }

    /**
     * Objects.hash accepts null elements, so a builder whose fields are unset still hashes.
     */
    public int hashCode(){
        return Objects.hash(_exprType
        ,_path
        );
    }

    public String toString(){
        return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr", 
	        new String[]{"ExprType", "path"}, new Object[]{
                _exprType, _path});
    }

    /**
     * Only concrete records compare equal by value. The builder also extends this class, so a
     * builder equals only itself and never equals a record.
     */
    @Override
    public boolean equals(Object o){
        if(this == o) return true;
        if(! (o instanceof Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprConcrete)) return false;
        if(! (this instanceof Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprConcrete)) return false;
        Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprConcrete that = (Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprConcrete)o;

        return 
         Objects.equals(this._exprType, that._exprType)
         && Objects.equals(this._path, that._path)
                ;
    } 

    public void traverse(Visitor visitor){

    }

    /**
     * No key is defined for this type.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key(){
        return Optional.empty();
    }

    
    public TypeDescriptor descriptor(){
        return Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor.INSTANCE;
    }

    
	/**
	 * Uses the same exact field names as modify; any other name throws AlfaRuntimeException.
	 */
	public Object get(String name){
        switch (name) {
            
            case "ExprType":
                return getExprType();
            
            case "path":
                return getPath();
            
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + name);
        }
    }

    

    
    /**
     * Delegates validation to the ExprType value; the path strings get no checks here.
     */
    public void validate(IBuilderConfig bc){           
        getExprType().validate(bc);
        
        
    }

    

}
