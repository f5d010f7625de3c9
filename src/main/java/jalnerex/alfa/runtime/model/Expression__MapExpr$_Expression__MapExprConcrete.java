/*
 * The default record class created by the builder: it adds only constructors to the base, and it
 * is the only class the base's equals treats as a record.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;

public final class Expression__MapExpr$_Expression__MapExprConcrete
    extends Expression__MapExpr$_Expression__MapExpr__Base__
    implements Expression__MapExpr

{

        private Expression__MapExpr$_Expression__MapExprConcrete() {
        }

    Expression__MapExpr$_Expression__MapExprConcrete(IDataType arg_0, Map<IExpression, IExpression> arg_1) {
        super(arg_0, arg_1);
    }

}
