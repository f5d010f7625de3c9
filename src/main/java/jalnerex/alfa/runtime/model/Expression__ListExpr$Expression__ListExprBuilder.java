/*
 * Declares the fluent builder contract for Expression__ListExpr records: setters and adders return
 * the builder for chaining, getters read back pending values, and build() produces the record.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;

public interface Expression__ListExpr$Expression__ListExprBuilder extends com.jalnerex.alfa.runtime.AlfaObject, com.jalnerex.alfa.runtime.Builder {
	public Expression__ListExpr$Expression__ListExprBuilder setExprType(IDataType v);
	public IDataType getExprType();
	public Expression__ListExpr$Expression__ListExprBuilder addExpr(IExpression v);
	public Expression__ListExpr$Expression__ListExprBuilder addAllExpr(List<IExpression> v);
	public List<IExpression> getExpr();
	public Expression__ListExpr build();
}
