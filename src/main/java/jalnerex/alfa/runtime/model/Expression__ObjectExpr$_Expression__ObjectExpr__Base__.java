package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
* Object expression
*
*
*/
@javax.annotation.Generated("Generated from: Expression.ObjectExpr")
public abstract class Expression__ObjectExpr$_Expression__ObjectExpr__Base__ {
    public String _udtName;

    /**
     * Getter to get the value for field UdtName or null if it's not been set
     */
    public String getUdtName() {
        return _udtName;
    }

    public Optional<IExpression> _keyObject;

    /**
     * Getter to get the value for field KeyObject or null if it's not been set
     */
    public Optional<IExpression> getKeyObject() {
        return _keyObject;
    }

    public Map<String, IExpression> _fieldValues;

    /**
     * Getter to get the value for field FieldValues or null if it's not been set
     */
    public Map<String, IExpression> getFieldValues() {
        return _fieldValues;
    }

    public Expression__ObjectExpr$_Expression__ObjectExpr__Base__() {
        super();
    }

    public Expression__ObjectExpr$_Expression__ObjectExpr__Base__(String udtName, Optional<IExpression> keyObject, Map<String, IExpression> fieldValues) {
        super();
        this._udtName = udtName;
        this._keyObject = keyObject;
        this._fieldValues = fieldValues;
    }


    @Override
    public int hashCode() {
        return Objects.hash(this._udtName, this._keyObject, this._fieldValues);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__ObjectExpr", new String[]{
            "udtName",
            "keyObject",
            "fieldValues"}, new Object[]{
            this._udtName,
            this._keyObject,
            this._fieldValues});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (!(this instanceof Expression__ObjectExpr$_Expression__ObjectExprConcrete) || !(obj instanceof Expression__ObjectExpr$_Expression__ObjectExprConcrete)) { return false; }
        Expression__ObjectExpr$_Expression__ObjectExprConcrete other = (Expression__ObjectExpr$_Expression__ObjectExprConcrete)obj;
        return Objects.equals(this._udtName, other._udtName) &&
               Objects.equals(this._keyObject, other._keyObject) &&
               Objects.equals(this._fieldValues, other._fieldValues);
    }

    public void traverse(Visitor visitor) {
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return Expression__ObjectExpr$Expression__ObjectExprDescriptor.INSTANCE;
    }

    public Object get(String fieldName) {
        switch(fieldName) {
            case Expression__ObjectExpr$Expression__ObjectExprDescriptor.FIELD_UDTNAME:
                return this._udtName;
            case Expression__ObjectExpr$Expression__ObjectExprDescriptor.FIELD_KEYOBJECT:
                return this._keyObject;
            case Expression__ObjectExpr$Expression__ObjectExprDescriptor.FIELD_FIELDVALUES:
                return this._fieldValues;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    public void validate(IBuilderConfig builderConfig) {
        if (getKeyObject().isPresent()) {
            getKeyObject().get().validate(builderConfig);
        }
        getFieldValues().entrySet().stream().filter(e -> e.getValue() != null).forEach(e -> {
            e.getValue().validate(builderConfig);
        });
    }


}
