/*
 * Final record class produced by the builder; it adds no state or behavior and passes both field
 * values straight to the base class constructor.
 */
package jalnerex.alfa.runtime.model;

import java.util.Set;

public final class Expression__SetExpr$_Expression__SetExprConcrete extends Expression__SetExpr$_Expression__SetExpr__Base__ implements Expression__SetExpr{
  private Expression__SetExpr$_Expression__SetExprConcrete(){}
  Expression__SetExpr$_Expression__SetExprConcrete(IDataType exprType,
                    Set<IExpression> expr){
           super(exprType,
                  expr);

  }

}
