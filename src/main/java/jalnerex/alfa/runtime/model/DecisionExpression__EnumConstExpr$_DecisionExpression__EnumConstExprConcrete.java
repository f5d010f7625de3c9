/*
 * Final record class holding the two string values; it adds no state or behaviour of its own and
 * inherits getters, equals, hashCode, get and toString from the base.
 */
package jalnerex.alfa.runtime.model;

public final class DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprConcrete 
    extends DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExpr__Base__ implements DecisionExpression__EnumConstExpr
{
    private DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprConcrete() {
    }

    DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprConcrete(String enumType,String enumField)
    {
        super(enumType, enumField);
    }
}
