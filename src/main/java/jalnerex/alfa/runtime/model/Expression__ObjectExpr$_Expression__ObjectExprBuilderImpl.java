package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
* Object expression
*
*
*/
@javax.annotation.Generated("Generated from: Expression.ObjectExpr")
public final class Expression__ObjectExpr$_Expression__ObjectExprBuilderImpl extends Expression__ObjectExpr$_Expression__ObjectExpr__Base__ implements Expression__ObjectExpr$Expression__ObjectExprBuilder {

    private final IBuilderConfig __builderConfig;

    /**
     * Constructs a new Expression__ObjectExpr$_Expression__ObjectExprBuilderImpl builder with a builder config of {@link BuilderConfig#getInstance()}
     */
    Expression__ObjectExpr$_Expression__ObjectExprBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    /**
     * Constructs a new Expression__ObjectExpr$_Expression__ObjectExprBuilderImpl builder with the given builder config
     */
    Expression__ObjectExpr$_Expression__ObjectExprBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        __missingFields = new BitSet(3);
        __missingFields.set(0, 3);
        setKeyObject(Optional.<IExpression>empty());
    }
    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    private BitSet __missingFields;

    @Override
    public TypeDescriptor descriptor() {
        return Expression__ObjectExpr$Expression__ObjectExprDescriptor.INSTANCE;
    }

    @Override
    public Expression__ObjectExpr$Expression__ObjectExprBuilder setUdtName(String udtName) {
        AlfaUtils.notNull("UdtName", udtName);
        this._udtName = udtName;
        clearMissingFlag(Expression__ObjectExpr$Expression__ObjectExprDescriptor.FIELD_ID_UDTNAME);
        return this;
    }

    @Override
    public Expression__ObjectExpr$Expression__ObjectExprBuilder setKeyObject(Optional<IExpression> keyObject) {
        AlfaUtils.notNull("KeyObject", keyObject);
        this._keyObject = keyObject;
        clearMissingFlag(Expression__ObjectExpr$Expression__ObjectExprDescriptor.FIELD_ID_KEYOBJECT);
        return this;
    }

    @Override
    public Expression__ObjectExpr$Expression__ObjectExprBuilder setKeyObject(IExpression keyObject) {
        this._keyObject = Optional.ofNullable(keyObject);
        clearMissingFlag(Expression__ObjectExpr$Expression__ObjectExprDescriptor.FIELD_ID_KEYOBJECT);
        return this;
    }

    private void createFieldValues() {
        this._fieldValues = new LinkedHashMap<String, IExpression>();
    }

    @Override
    public Expression__ObjectExpr$Expression__ObjectExprBuilder putFieldValues(String key, IExpression value) {
        AlfaUtils.notNull("Key FieldValues", key);
        AlfaUtils.notNull("Value FieldValues", value);
        if (this._fieldValues == null) {
            createFieldValues();
        }
        this._fieldValues.put(key, value);
        clearMissingFlag(Expression__ObjectExpr$Expression__ObjectExprDescriptor.FIELD_ID_FIELDVALUES);
        return this;
    }

    @Override
    public Expression__ObjectExpr$Expression__ObjectExprBuilder putAllFieldValues(Map<String, IExpression> fieldValues) {
        AlfaUtils.notNull("FieldValues", fieldValues);
        if (this._fieldValues == null) {
            createFieldValues();
        }
        this._fieldValues.putAll(fieldValues);
        clearMissingFlag(Expression__ObjectExpr$Expression__ObjectExprDescriptor.FIELD_ID_FIELDVALUES);
        return this;
    }

    private Expression__ObjectExpr$Expression__ObjectExprBuilder setFieldValues(Map<String, IExpression> fieldValues) {
        AlfaUtils.notNull("FieldValues", fieldValues);
        this._fieldValues = fieldValues;
        clearMissingFlag(Expression__ObjectExpr$Expression__ObjectExprDescriptor.FIELD_ID_FIELDVALUES);
        return this;
    }

    @Override
    public void modify(String name, Object value) {
        switch(name) {
            case Expression__ObjectExpr$Expression__ObjectExprDescriptor.FIELD_UDTNAME:
                setUdtName((String) value);
                break;
            case Expression__ObjectExpr$Expression__ObjectExprDescriptor.FIELD_KEYOBJECT:
                setKeyObject((Optional<IExpression>) value);
                break;
            case Expression__ObjectExpr$Expression__ObjectExprDescriptor.FIELD_FIELDVALUES:
                setFieldValues((Map<String, IExpression>) value);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + name);
        }
    }

    @Override
    public Expression__ObjectExpr build() {
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, Expression__ObjectExpr$Expression__ObjectExprDescriptor.INSTANCE);
        Expression__ObjectExpr pojo;
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            pojo = (Expression__ObjectExpr) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), this._udtName, this._keyObject, VectorCloner.<String, IExpression>immutableMap(builderConfig(), Expression__ObjectExpr$Expression__ObjectExprDescriptor.INSTANCE._fieldValuesSupplierFn, this._fieldValues));
        } else {
            pojo = new Expression__ObjectExpr$_Expression__ObjectExprConcrete(this._udtName, this._keyObject, VectorCloner.<String, IExpression>immutableMap(builderConfig(), Expression__ObjectExpr$Expression__ObjectExprDescriptor.INSTANCE._fieldValuesSupplierFn, this._fieldValues));
        }
        if (builderConfig().shouldValidateOnBuild()) {
            pojo.validate(builderConfig());
        }
        return pojo;
    }

    private void clearMissingFlag(short id) {
        this.__missingFields.clear(id);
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

}
