/*
 * Collects ExprType and expr values and turns them into an Expression__ListExpr. A BitSet tracks
 * which of the two fields have not been set yet, and every setter or adder clears its field's bit.
 * build() hands those bits to the runtime's mandatory-field check before creating the record,
 * either through a custom builder factory from the config or as the default concrete class, and
 * then optionally validates it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.TypeDescriptor;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

import static jalnerex.alfa.runtime.model.Expression__ListExpr$Expression__ListExprDescriptor.FIELD_EXPR;
import static jalnerex.alfa.runtime.model.Expression__ListExpr$Expression__ListExprDescriptor.FIELD_EXPRTYPE;
import static jalnerex.alfa.runtime.model.Expression__ListExpr$Expression__ListExprDescriptor.FIELD_ID_EXPR;
import static jalnerex.alfa.runtime.model.Expression__ListExpr$Expression__ListExprDescriptor.FIELD_ID_EXPRTYPE;

public final class Expression__ListExpr$_Expression__ListExprBuilderImpl extends Expression__ListExpr$_Expression__ListExpr__Base__ implements Expression__ListExpr$Expression__ListExprBuilder {
	private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;
	private BitSet __missingFields;
	Expression__ListExpr$_Expression__ListExprBuilderImpl() { this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance()); }

	Expression__ListExpr$_Expression__ListExprBuilderImpl(com.jalnerex.alfa.runtime.IBuilderConfig config) {
		this.__builderConfig = config;
		// Bits 0 and 1 start set, meaning both ExprType and expr count as missing until a setter
		// clears them.
		__missingFields = new BitSet(2);
		__missingFields.set(0, 2);
	}
	protected com.jalnerex.alfa.runtime.IBuilderConfig builderConfig() { return __builderConfig; }

	public TypeDescriptor descriptor()
	{ return Expression__ListExpr$Expression__ListExprDescriptor.INSTANCE; }

	

	@Override
	public Expression__ListExpr$Expression__ListExprBuilder setExprType(IDataType v) {
		com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("ExprType", v);
		super._exprType = v;
		clearMissingFlag(FIELD_ID_EXPRTYPE);
		return this;
	}

	private void createExpr() {
		this._expr = new ArrayList<IExpression>();
	}
	@Override
	public Expression__ListExpr$Expression__ListExprBuilder addExpr(IExpression v) {
		com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Expr", v);
		// The list is created lazily on the first add, so a builder that never receives an element
		// keeps _expr null.
		if (this._expr == null)
			createExpr();
		
		this._expr.add(v);
		clearMissingFlag(FIELD_ID_EXPR);
		return this;
	}

	@SuppressWarnings("unchecked")
	public Expression__ListExpr$Expression__ListExprBuilder setExpr(int eleIdx, IExpression v) {
		com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Expr", v);
		if (this._expr == null)
			createExpr();
		
		this._expr.set(eleIdx, v);
		clearMissingFlag(FIELD_ID_EXPR);
		return this;
	}

	@Override
	public Expression__ListExpr$Expression__ListExprBuilder addAllExpr(List<IExpression> v) {
		com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Expr", v);
		if (this._expr == null)
			createExpr();
		
		// Clears the expr bit even when v is empty, so an empty list counts as set.
		this._expr.addAll(v);
		clearMissingFlag(FIELD_ID_EXPR);
		return this;
	}

	/**
	 * Stores the caller's list object itself, replacing any elements added earlier; within this
	 * class it is called only from modify.
	 */
	private Expression__ListExpr$Expression__ListExprBuilder setExpr(List<IExpression> v) {
		com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Expr", v);
		super._expr = v;
		clearMissingFlag(FIELD_ID_EXPR);
		return this;
	}

	

	/**
	 * Sets a field by name with an unchecked cast, so val must already be an IDataType or a
	 * List<IExpression>; any other name throws with ConstraintType.UnknownField.
	 */
	public void modify(String field, Object val) {
		switch(field) {
			
			case FIELD_EXPRTYPE: setExprType((IDataType)val); break;
			case FIELD_EXPR: setExpr((List<IExpression>)val); break;
			default: throw new com.jalnerex.alfa.runtime.AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public Expression__ListExpr build() {

		com.jalnerex.alfa.runtime.utils.Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, jalnerex.alfa.runtime.model.Expression__ListExpr$Expression__ListExprDescriptor.INSTANCE);

		Expression__ListExpr _result;
		// Both paths pass ExprType as stored and expr through VectorCloner.immutableList together
		// with the descriptor's element writer.
		if (builderConfig().getCustomBuilderFactory().isPresent())
			_result = builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _exprType, com.jalnerex.alfa.runtime.utils.VectorCloner.immutableList(builderConfig(), Expression__ListExpr$Expression__ListExprDescriptor.INSTANCE._exprSupplierInner1, _expr));
		else
			_result = new Expression__ListExpr$_Expression__ListExprConcrete(  _exprType , com.jalnerex.alfa.runtime.utils.VectorCloner.immutableList(builderConfig(), Expression__ListExpr$Expression__ListExprDescriptor.INSTANCE._exprSupplierInner1, _expr) );

		// Validation runs only when the config asks for it, and only after the record has been
		// created.
		if (builderConfig().shouldValidateOnBuild())
			_result.validate(builderConfig());

		return _result;
	}


	private void clearMissingFlag(short id) {
		__missingFields.clear(id);
	}

	
	@Override
	public String toString() {
		return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.model.Expression__ListExpr", new String[] {FIELD_EXPRTYPE, FIELD_EXPR}, new Object[] {_exprType, _expr});
	}
}
