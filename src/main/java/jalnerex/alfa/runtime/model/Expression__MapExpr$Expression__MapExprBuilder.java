/*
 * Declares the chainable builder for a map expression record: each setter or put returns the
 * builder, the getters read back what has been gathered, and build() turns the expression type and
 * key-to-value expression map into an Expression__MapExpr.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;

public interface Expression__MapExpr$Expression__MapExprBuilder
    extends AlfaObject, Builder
{

    public Expression__MapExpr$Expression__MapExprBuilder setExprType(IDataType arg);
        public IDataType getExprType();
    public Expression__MapExpr$Expression__MapExprBuilder putExpr(IExpression k, IExpression v);
    public Expression__MapExpr$Expression__MapExprBuilder putAllExpr(Map<IExpression, IExpression> v);
        public Map<IExpression, IExpression> getExpr();
    public Expression__MapExpr build();
    }
