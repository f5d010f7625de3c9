/*
 * Holds the two field values of an Expression__ListExpr and supplies the record behaviour shared
 * by its builder and concrete class: getters, name-based field access, hashing, equality, string
 * form and validation. The public fields are set through the constructor or, in the builder
 * subclass, assigned directly.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.TypeDescriptor;

import java.util.List;
import java.util.Optional;
import java.util.stream.IntStream;

import static jalnerex.alfa.runtime.model.Expression__ListExpr$Expression__ListExprDescriptor.FIELD_EXPR;
import static jalnerex.alfa.runtime.model.Expression__ListExpr$Expression__ListExprDescriptor.FIELD_EXPRTYPE;

public abstract class Expression__ListExpr$_Expression__ListExpr__Base__ {
	public  IDataType _exprType;
	public  List<IExpression> _expr;
	
	public Expression__ListExpr$_Expression__ListExpr__Base__() { super(); }
	public Expression__ListExpr$_Expression__ListExpr__Base__( IDataType exprType, List<IExpression> expr ) {
		_exprType = exprType;
		_expr = expr;
	}

	public  IDataType getExprType()
	{
		return _exprType;
	}
	public  List<IExpression> getExpr()
	{
		return _expr;
	}

	@Override public int hashCode()	{
		return  java.util.Objects.hash( _exprType, _expr );
	}
	@Override
	public String toString() {
		return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.model.Expression__ListExpr", new String[] {FIELD_EXPRTYPE, FIELD_EXPR}, new Object[] {_exprType, _expr});
	}


	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		// Equality holds only between two instances of the concrete record class, so a builder
		// holding the same values never equals a record.
		if (!(this instanceof jalnerex.alfa.runtime.model.Expression__ListExpr$_Expression__ListExprConcrete) || !(other instanceof jalnerex.alfa.runtime.model.Expression__ListExpr$_Expression__ListExprConcrete))
			return false;

		jalnerex.alfa.runtime.model.Expression__ListExpr$_Expression__ListExprConcrete that = (jalnerex.alfa.runtime.model.Expression__ListExpr$_Expression__ListExprConcrete) other;

		return  
			java.util.Objects.equals( _exprType,that._exprType ) &&
			java.util.Objects.equals( _expr,that._expr )			;
	}

	public void traverse(com.jalnerex.alfa.runtime.Visitor v) {
		}
	
	public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
		return Optional.empty();
	} 

	
	public TypeDescriptor descriptor()
	{	return jalnerex.alfa.runtime.model.Expression__ListExpr$Expression__ListExprDescriptor.INSTANCE; }

	/**
	 * Accepts the same names as the descriptor's field constants; any other name throws
	 * AlfaRuntimeException.
	 */
	public Object get(String fieldName) {
		switch (fieldName) { 
		case FIELD_EXPRTYPE: return this._exprType;
				case FIELD_EXPR: return this._expr;
		default: throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Cannot get unknown field " + fieldName);
		}
	}
    /**
     * Validates ExprType first and then each expr element in index order; both fields must be
     * non-null here, which the builder's setters enforce with notNull.
     */
    public void validate(com.jalnerex.alfa.runtime.IBuilderConfig config) {
		this.getExprType().validate(config);
		IntStream.range(0, this.getExpr().size()).forEach(idx -> {
			this.getExpr().get(idx).validate(config);
		});
    }
}
