/*
 * Concrete record class returned by the builder; all field storage, equality and accessors come
 * from the shared base.
 */
package jalnerex.alfa.runtime.model;

public final class Expression__LiteralExpr$_Expression__LiteralExprConcrete extends Expression__LiteralExpr$_Expression__LiteralExpr__Base__  
                              implements Expression__LiteralExpr  {

    
    
    /**
     * The private no-argument constructor leaves both fields unset; the builder uses the
     * package-private two-argument form.
     */
    private Expression__LiteralExpr$_Expression__LiteralExprConcrete() {
        super();
    }

    Expression__LiteralExpr$_Expression__LiteralExprConcrete(ScalarType exprType,
                      String value) {
        super(exprType,
            value);
    }

        
}
