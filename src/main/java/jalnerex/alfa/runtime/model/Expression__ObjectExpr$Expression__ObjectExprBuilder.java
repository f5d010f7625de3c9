package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

/**
* Object expression
*
*
*/
@javax.annotation.Generated("Generated from: Expression.ObjectExpr")

public interface Expression__ObjectExpr$Expression__ObjectExprBuilder extends AlfaObject, Builder {

    /**
    * Setter for UdtName
    */
    public Expression__ObjectExpr$Expression__ObjectExprBuilder setUdtName(String udtName);

    /**
    * Gets the UdtName currently set on the builder.
    */
    public String getUdtName();

    /**
    * Setter for KeyObject
    */
    public Expression__ObjectExpr$Expression__ObjectExprBuilder setKeyObject(Optional<IExpression> keyObject);

    /**
    * Setter for KeyObject
    */
    public Expression__ObjectExpr$Expression__ObjectExprBuilder setKeyObject(IExpression value);

    /**
    * Gets the KeyObject currently set on the builder.
    */
    public Optional<IExpression> getKeyObject();

    /**
    * Puts into the FieldValues. If the FieldValues have not been set on the builder then the map is initialised with an insertion order preserving map.
    */
    public Expression__ObjectExpr$Expression__ObjectExprBuilder putFieldValues(String key, IExpression value);

    /**
    * Puts all of the map into the FieldValues. If the FieldValues have not been set on the builder then the map is initialised with an insertion order preserving map.
    */
    public Expression__ObjectExpr$Expression__ObjectExprBuilder putAllFieldValues(Map<String, IExpression> map);

    /**
    * Gets the FieldValues currently set on the builder.
    */
    public Map<String, IExpression> getFieldValues();

    /**
    * Builds the Expression__ObjectExpr using the current state of the builder
    */
    public Expression__ObjectExpr build();
}
