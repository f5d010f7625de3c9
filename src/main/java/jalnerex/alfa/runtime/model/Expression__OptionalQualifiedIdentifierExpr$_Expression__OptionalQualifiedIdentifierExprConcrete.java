/*
 * Is the record class that build creates when no custom factory is configured: its package-level
 * constructor passes both values straight to the shared base, whose equals compares only instances
 * of this class.
 */
package jalnerex.alfa.runtime.model;

public final class Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprConcrete
        extends Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExpr__Base__
        implements Expression__OptionalQualifiedIdentifierExpr {

    private Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprConcrete(){}

    Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprConcrete (
        IDataType ____exprType,	
            java.util.List<java.lang.String> ____path				
    ){
        super(
            ____exprType,
            ____path);
    }

}
