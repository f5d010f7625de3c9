/*
 * Builder contract for a literal expression record, holding an ExprType and a Value; each setter
 * returns the builder so calls can be chained before build().
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public  interface  Expression__LiteralExpr$Expression__LiteralExprBuilder  extends AlfaObject, Builder {

	 Expression__LiteralExpr$Expression__LiteralExprBuilder setExprType(ScalarType value);
 ScalarType getExprType();
 Expression__LiteralExpr$Expression__LiteralExprBuilder setValue(String value);
 String getValue();

     Expression__LiteralExpr build();
}
