/*
 * Collects the two mandatory fields of Expression__SetExpr and turns them into a record. Setters
 * and adders store values in the fields inherited from the base class and clear a bit in
 * __missingFields. build checks that no bit is left, then creates the record either through a
 * configured custom factory or directly as the concrete class, and optionally validates it. The
 * descriptor's reader lambdas drive this builder when data is decoded.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.BitSet;
import java.util.LinkedHashSet;
import java.util.Set;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

@SuppressWarnings("unchecked")
public final class Expression__SetExpr$_Expression__SetExprBuilderImpl extends Expression__SetExpr$_Expression__SetExpr__Base__ implements Expression__SetExpr$Expression__SetExprBuilder {
  private final IBuilderConfig __builderConfig;

  // One bit per mandatory field, cleared once the field has been assigned
  private BitSet __missingFields;

  /**
   * Uses the shared default BuilderConfig.
   */
  Expression__SetExpr$_Expression__SetExprBuilderImpl(){
    this(BuilderConfig.getInstance());
  }

  Expression__SetExpr$_Expression__SetExprBuilderImpl(IBuilderConfig builderConfig){
    __builderConfig = builderConfig;
    // Both bits start set, one per field id, so build fails until each field has been given a
    // value.
    __missingFields = new BitSet(2); 
		__missingFields.set(0, 2);
  }


  protected IBuilderConfig builderConfig(){
      return __builderConfig;
  }

  public TypeDescriptor descriptor(){
    return Expression__SetExpr$Expression__SetExprDescriptor.INSTANCE; 
  }

  @Override
	public Expression__SetExpr$Expression__SetExprBuilder setExprType(IDataType exprType){
	     // Rejects null before storing; a second call replaces the earlier value.
	     AlfaUtils.notNull("ExprType", exprType);
     this._exprType = exprType;
    clearMissingFlag(Expression__SetExpr$Expression__SetExprDescriptor.FIELD_ID_EXPRTYPE);
     return this;
	}

	private void createExpr(){
    // LinkedHashSet keeps insertion order and drops an element equal to one already held, so
    // adding the same IExpression twice leaves one entry.
    this._expr = new LinkedHashSet();

  }
	public Expression__SetExpr$Expression__SetExprBuilder addExpr(IExpression expr){
     AlfaUtils.notNull("Expr", expr);
     if (this._expr == null)
      createExpr();

     this._expr.add(expr);
    clearMissingFlag(Expression__SetExpr$Expression__SetExprDescriptor.FIELD_ID_EXPR);
     return this;
	}

	public Expression__SetExpr$Expression__SetExprBuilder addAllExpr(Set<IExpression> expr){
     // Appends to, rather than replaces, elements added earlier; an empty set still clears the
     // missing flag, so build accepts an empty expr.
     AlfaUtils.notNull("Expr", expr);
     if (this._expr == null)
      createExpr();

     this._expr.addAll(expr);
    clearMissingFlag(Expression__SetExpr$Expression__SetExprDescriptor.FIELD_ID_EXPR);
     return this;
	}
	/**
	 * Unlike addAllExpr, stores the given set itself in place of any earlier elements; only modify
	 * calls it.
	 */
	private Expression__SetExpr$Expression__SetExprBuilder setExpr(Set<IExpression> expr){
     AlfaUtils.notNull("Expr", expr);
     this._expr = expr;
    clearMissingFlag(Expression__SetExpr$Expression__SetExprDescriptor.FIELD_ID_EXPR);
     return this;
	}

 
  @Override
  public void modify(String field, Object value){
    // value is cast to the field's type; for expr only the Set part is checked at runtime, not the
    // element type.
    switch(field) {
      
      
        case "ExprType" : this.setExprType((IDataType)value);
        break;
        

        
        case "expr" : this.setExpr((Set<IExpression>)value);
        break;
        
        default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
    }
  }

  @Override
  public Expression__SetExpr build(){
    // 2 is the number of mandatory field bits; the check runs before any value is read, so a
    // missing field stops the build.
    Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, Expression__SetExpr$Expression__SetExprDescriptor.INSTANCE);
    Expression__SetExpr res;
    // Both branches pass the fields in declaration order, with expr passed through
    // VectorCloner.immutableSet together with the descriptor's set writer.
    if (builderConfig().getCustomBuilderFactory().isPresent()){
       res = builderConfig().getCustomBuilderFactory().get().create(
        builderConfig(),
        descriptor(),
         
          _exprType,
 
          VectorCloner.immutableSet(builderConfig(), Expression__SetExpr$Expression__SetExprDescriptor.INSTANCE._exprSupplierInner1, _expr)
        );
    } else {
       res = new Expression__SetExpr$_Expression__SetExprConcrete(
         
          _exprType,
 
          VectorCloner.immutableSet(builderConfig(), Expression__SetExpr$Expression__SetExprDescriptor.INSTANCE._exprSupplierInner1, _expr)
        );
    }
    // Validation runs only when the config asks for it, after the record exists.
    if (builderConfig().shouldValidateOnBuild())
      res.validate(builderConfig());
    return res;
  }

  private void clearMissingFlag(short field){
    __missingFields.clear(field);
  }



  @Override
  public String toString(){
    return Utils.udtToString( Expression__SetExpr$Expression__SetExprDescriptor.TYPE_NAME
                ,new String[]{      Expression__SetExpr$Expression__SetExprDescriptor.FIELD_EXPRTYPE, 
Expression__SetExpr$Expression__SetExprDescriptor.FIELD_EXPR}
                ,new Object[]{      _exprType,
_expr}
        );

  }
}
