/*
 * Declares a chained builder for the if/else expression record. Each setter returns the builder so
 * calls can be strung together, each getter reads back the value held so far, and build yields the
 * finished record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Optional;

public interface Expression__IfElseExpr$Expression__IfElseExprBuilder extends AlfaObject, Builder {

    

public Expression__IfElseExpr$Expression__IfElseExprBuilder setExprType(IDataType value) ;
public IDataType getExprType();


public Expression__IfElseExpr$Expression__IfElseExprBuilder setCondition(IExpression value) ;
public IExpression getCondition();


public Expression__IfElseExpr$Expression__IfElseExprBuilder setIfExp(IExpression value) ;
public IExpression getIfExp();


public Expression__IfElseExpr$Expression__IfElseExprBuilder setElseExp(Optional<IExpression> value) ;
/**
 * Plain-value form of the else setter; the implementation wraps the argument, so null gives an
 * empty Optional.
 */
public Expression__IfElseExpr$Expression__IfElseExprBuilder setElseExp(IExpression value) ;
public Optional<IExpression> getElseExp();

    
    public @Override Expression__IfElseExpr build();
}
