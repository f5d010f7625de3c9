package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

/**
* Object expression
*
*
*/
@javax.annotation.Generated("Generated from: Expression.ObjectExpr")
public final class Expression__ObjectExpr$_Expression__ObjectExprConcrete extends Expression__ObjectExpr$_Expression__ObjectExpr__Base__ implements Expression__ObjectExpr {
    /**
     * Constructs a new Expression__ObjectExpr instance. Users cannot instantiate this class directly but should instead use the {@link Expression__ObjectExpr$_Expression__ObjectExprBuilderImpl}
     */
    private Expression__ObjectExpr$_Expression__ObjectExprConcrete() {
        super();
    }

    /**
     * Initialised constructor for an instance of {@link Expression__ObjectExpr}.
     */
    Expression__ObjectExpr$_Expression__ObjectExprConcrete(String udtName, Optional<IExpression> keyObject, Map<String, IExpression> fieldValues) {
        super(udtName, keyObject, fieldValues);
    }

}
