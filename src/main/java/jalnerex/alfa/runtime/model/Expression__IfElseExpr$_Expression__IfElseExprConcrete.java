/*
 * Final record class that the builder creates when no custom factory is configured; its
 * package-private constructor forwards all four values unchanged to the base class.
 */
package jalnerex.alfa.runtime.model;

import java.util.Optional;

public final class Expression__IfElseExpr$_Expression__IfElseExprConcrete extends Expression__IfElseExpr$_Expression__IfElseExpr__Base__ implements Expression__IfElseExpr {

    private Expression__IfElseExpr$_Expression__IfElseExprConcrete() {
        super();
    }
    
    Expression__IfElseExpr$_Expression__IfElseExprConcrete(IDataType exprType, IExpression condition, IExpression ifExp, Optional<IExpression> elseExp) {
        super(exprType, condition, ifExp, elseExp);
    }
}
