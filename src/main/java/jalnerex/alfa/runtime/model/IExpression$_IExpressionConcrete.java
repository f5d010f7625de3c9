/*
 * Plain IExpression value with no fields, created by the default builder.
 */
package jalnerex.alfa.runtime.model;

public final class IExpression$_IExpressionConcrete extends IExpression$_IExpression__Base__ implements IExpression {

    IExpression$_IExpressionConcrete( ) {
        super(  );
    }


}
