/*
 * Default record class created by the builder; it only forwards both field values to the shared
 * base class, which holds the fields and all record behaviour.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;

public final class Expression__ListExpr$_Expression__ListExprConcrete  extends Expression__ListExpr$_Expression__ListExpr__Base__ implements jalnerex.alfa.runtime.model.Expression__ListExpr {
	private Expression__ListExpr$_Expression__ListExprConcrete() { super(); }
	Expression__ListExpr$_Expression__ListExprConcrete( IDataType exprType, List<IExpression> expr) {
		super(exprType, expr);
	}

}
