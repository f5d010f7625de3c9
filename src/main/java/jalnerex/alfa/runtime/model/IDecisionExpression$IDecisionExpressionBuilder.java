/*
 * Builder contract for the field-less IDecisionExpression trait; build() returns the finished
 * value.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface IDecisionExpression$IDecisionExpressionBuilder extends AlfaObject, Builder {
    public IDecisionExpression build();
}
