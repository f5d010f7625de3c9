/*
 * Declares the builder contract for the enum-constant expression record with two string fields:
 * setters return the builder so calls chain, getters read back staged values, and build yields the
 * finished record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

/**
 * Builder for DecisionExpression__EnumConstExpr.
 */
public interface DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprBuilder extends AlfaObject, Builder
{
    DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprBuilder setEnumType(String enumType);
    String getEnumType();
    DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprBuilder setEnumField(String enumField);
    String getEnumField();
    @Override
    DecisionExpression__EnumConstExpr build();
}
