/*
 * Mutable builder for the literal expression record. It tracks which mandatory fields are still
 * unset in a bit set indexed by the descriptor's field ids. Setters reject null, store the value
 * in the inherited fields and clear that field's bit. build() checks that no bits remain, creates
 * the record through a custom factory if the config has one or directly otherwise, and can
 * validate the result.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Expression__LiteralExpr$_Expression__LiteralExprBuilderImpl extends Expression__LiteralExpr$_Expression__LiteralExpr__Base__  implements Expression__LiteralExpr$Expression__LiteralExprBuilder  {


  private final IBuilderConfig __builderConfig;

  /**
   * Bit i is set while the field with id i (0 ExprType, 1 Value) has not yet been assigned.
   */
  private BitSet __missingFields;

  Expression__LiteralExpr$_Expression__LiteralExprBuilderImpl() {
    this(BuilderConfig.getInstance());
  }

  Expression__LiteralExpr$_Expression__LiteralExprBuilderImpl(IBuilderConfig builderConfig) {
    this.__builderConfig = builderConfig;

     __missingFields = new BitSet(2);
     // Sets bits 0 and 1, so both fields start out missing and must each be set before build().
     __missingFields.set(0, 2);                                               
  



  }


    protected IBuilderConfig builderConfig() {
        return this.__builderConfig;
    }

    public TypeDescriptor descriptor() {
        return Expression__LiteralExpr$Expression__LiteralExprDescriptor.INSTANCE;
    }

	
	private void clearMissingFlag(short id) {
        __missingFields.clear(id);
    }

  public Expression__LiteralExpr$Expression__LiteralExprBuilder setExprType(ScalarType value) {
          // The null check comes before assignment, so a rejected call leaves both the field and
          // its missing flag unchanged.
          AlfaUtils.notNull("ExprType", value);

      _exprType = value;
   
	clearMissingFlag(Expression__LiteralExpr$Expression__LiteralExprDescriptor.FIELD_ID_EXPRTYPE);
      return this;
    }
  public Expression__LiteralExpr$Expression__LiteralExprBuilder setValue(String value) {
          AlfaUtils.notNull("Value", value);

      _value = value;
   
	clearMissingFlag(Expression__LiteralExpr$Expression__LiteralExprDescriptor.FIELD_ID_VALUE);
      return this;
    }

    /**
     * Sets a field by its name and casts the value to that field's type; an unknown name throws an
     * UnknownField error, and a value of the wrong type fails the cast.
     */
    public void modify(String path, Object value) {
        switch (path) {
                case Expression__LiteralExpr$Expression__LiteralExprDescriptor.FIELD_EXPRTYPE:
                    setExprType((ScalarType)value);
                    break;
                case Expression__LiteralExpr$Expression__LiteralExprDescriptor.FIELD_VALUE:
                    setValue((String)value);
                    break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + path);
        }
    }

    @Override
    public Expression__LiteralExpr build() {

        // Passes the bit set and field count of 2 to the shared check, so building after only
        // setExprType leaves bit 1 set for it to report.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, Expression__LiteralExpr$Expression__LiteralExprDescriptor.INSTANCE);

        Expression__LiteralExpr concrete;
        // A custom factory receives the config, the descriptor and the raw field values in
        // declaration order, and its result is cast to the record interface.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            IBuilderFactory bldFact = builderConfig().getCustomBuilderFactory().get();
            concrete = (Expression__LiteralExpr)bldFact.create(builderConfig(), descriptor(), 
            _exprType, 
            _value );
        } else {
            concrete = new Expression__LiteralExpr$_Expression__LiteralExprConcrete(_exprType,
            _value);
        }
       

        // Validation runs only when the config asks for it, after the concrete object exists.
        if (builderConfig().shouldValidateOnBuild())
            concrete.validate(builderConfig());

        return concrete;
        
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

}
