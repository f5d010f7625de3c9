/*
 * Builder contract for the expression trait whose build step returns an IExpression.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface  IExpression$IExpressionBuilder  extends AlfaObject, Builder  {
    @Override
    IExpression build();
}
