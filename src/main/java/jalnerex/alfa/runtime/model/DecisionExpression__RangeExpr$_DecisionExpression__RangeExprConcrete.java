/*
 * Concrete record class returned by the default build path; it adds only constructors to the
 * shared base class.
 */
package jalnerex.alfa.runtime.model;

public final class DecisionExpression__RangeExpr$_DecisionExpression__RangeExprConcrete extends DecisionExpression__RangeExpr$_DecisionExpression__RangeExpr__Base__ implements DecisionExpression__RangeExpr  {

    private DecisionExpression__RangeExpr$_DecisionExpression__RangeExprConcrete() {
    }
    /**
     * Package-private, so outside this package records come from the builder or a custom factory.
     */
    DecisionExpression__RangeExpr$_DecisionExpression__RangeExprConcrete(boolean notIn , RangeValue start , RangeValue end) {
        super( notIn , start , end );
    }

}
