/*
 * Fluent builder contract for a set expression: each setter or adder returns the builder for
 * chaining, the getters read back the current values, and build returns the finished
 * Expression__SetExpr.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Set;

public interface Expression__SetExpr$Expression__SetExprBuilder extends AlfaObject, Builder {
  Expression__SetExpr$Expression__SetExprBuilder setExprType(IDataType exprType);
  IDataType getExprType();
              
		
  Expression__SetExpr$Expression__SetExprBuilder addExpr(IExpression expr);
  Expression__SetExpr$Expression__SetExprBuilder addAllExpr(Set<IExpression> expr);
  Set<IExpression> getExpr();


  @Override
  Expression__SetExpr build();
}
