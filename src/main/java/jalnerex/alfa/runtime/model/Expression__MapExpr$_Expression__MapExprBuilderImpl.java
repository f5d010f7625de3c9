/*
 * Gathers the two fields of a map expression and turns them into a record. __missingFields starts
 * with one set bit per field id. Each setter clears its field's bit, and build() hands the bits to
 * Utils.assertMandatoryFieldsSet before constructing anything. The expr map is created lazily as a
 * LinkedHashMap, so entries keep insertion order. build() copies it through
 * VectorCloner.immutableMap, then creates the record with the config's custom factory when one is
 * present, or the concrete class otherwise. It validates the result when the config asks for it.
 * The field values live in the public fields inherited from the base class.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.Map;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Expression__MapExpr$_Expression__MapExprBuilderImpl
     extends jalnerex.alfa.runtime.model.Expression__MapExpr$_Expression__MapExpr__Base__

    implements Expression__MapExpr$Expression__MapExprBuilder
{

    private final IBuilderConfig __builderConfig;

    private BitSet __missingFields;

    Expression__MapExpr$_Expression__MapExprBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    Expression__MapExpr$_Expression__MapExprBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        // set(0, 2) sets bits 0 and 1 (end exclusive), marking ExprType and expr as missing until
        // their setters run.
        __missingFields = new BitSet(2);
        __missingFields.set(0, 2);
    }

    protected IBuilderConfig builderConfig(){
        return __builderConfig;
    }

    public TypeDescriptor descriptor(){
        return Expression__MapExpr$Expression__MapExprDescriptor.INSTANCE;
    }

    /**
     * Rejects null through AlfaUtils.notNull, then clears bit 0; calling it again simply replaces
     * the type.
     */
    public Expression__MapExpr$Expression__MapExprBuilder setExprType(IDataType arg)
    {
        AlfaUtils.notNull("ExprType", arg);

        _exprType = arg;
        clearMissingFlag(Expression__MapExpr$Expression__MapExprDescriptor.FIELD_ID_EXPRTYPE);
        return this;
    }


    private void createExpr() {
        _expr = new LinkedHashMap<>();
    }

    /**
     * A repeated key replaces its earlier value, as Map.put does; the first put also creates the
     * map and clears bit 1.
     */
    public Expression__MapExpr$Expression__MapExprBuilder putExpr(IExpression key, IExpression value) {

        AlfaUtils.notNull("Key Expr", key);
        AlfaUtils.notNull("Value Expr", value);
        if (_expr == null) {
            createExpr();
        }
        _expr.put(key, value);

        clearMissingFlag(Expression__MapExpr$Expression__MapExprDescriptor.FIELD_ID_EXPR);
        return (Expression__MapExpr$Expression__MapExprBuilder)this;
    }

    /**
     * Merges into existing entries instead of replacing them; even an empty map clears bit 1, so
     * it counts as set.
     */
    public Expression__MapExpr$Expression__MapExprBuilder putAllExpr(Map<IExpression, IExpression> map) {

        AlfaUtils.notNull("Expr", map);
        if (_expr == null) {
            createExpr();
        }
        _expr.putAll(map);
        clearMissingFlag(Expression__MapExpr$Expression__MapExprDescriptor.FIELD_ID_EXPR);
        return (Expression__MapExpr$Expression__MapExprBuilder)this;
    }

    /**
     * Unlike putAllExpr, this drops any gathered entries and keeps the caller's map object itself;
     * only modify uses it.
     */
    private Expression__MapExpr$Expression__MapExprBuilder setExpr(Map<IExpression, IExpression> arg) {
        AlfaUtils.notNull("Expr", arg);
        _expr = arg;
        clearMissingFlag(Expression__MapExpr$Expression__MapExprDescriptor.FIELD_ID_EXPR);
        return this;
    }


    /**
     * Name-based setter: "ExprType" and "expr" route to the setters, and a value of the wrong type
     * fails on the cast.
     */
    public void modify(String fieldName, Object value) {

        switch (fieldName) {
        case Expression__MapExpr$Expression__MapExprDescriptor.FIELD_EXPRTYPE: setExprType((IDataType)value);
            break;
        case Expression__MapExpr$Expression__MapExprDescriptor.FIELD_EXPR: setExpr((Map<IExpression,IExpression>)value);
            break;
            default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    public Expression__MapExpr build() {

        // The 2 is the field count, matching the size of __missingFields.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, Expression__MapExpr$Expression__MapExprDescriptor.INSTANCE);

        Expression__MapExpr o;

        if (builderConfig().getCustomBuilderFactory().isPresent()) {



         // Both branches pass the map through VectorCloner.immutableMap with the descriptor's map
         // supplier rather than handing over the builder's own map.
         o = ((Expression__MapExpr)  builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _exprType, VectorCloner.immutableMap(builderConfig(), Expression__MapExpr$Expression__MapExprDescriptor.INSTANCE._exprSupplierInner1, _expr)));
        } else {

        o = new Expression__MapExpr$_Expression__MapExprConcrete(_exprType, VectorCloner.immutableMap(builderConfig(), Expression__MapExpr$Expression__MapExprDescriptor.INSTANCE._exprSupplierInner1, _expr));
        }
        // Runs after construction because validate is a method of the built record.
        if (builderConfig().shouldValidateOnBuild()) {
            o.validate(builderConfig());
        }
        return o;
    }

    /**
     * The short id widens to the int bit index, so FIELD_ID_EXPR clears bit 1.
     */
    private void clearMissingFlag(short fieldId){
        __missingFields.clear(fieldId);
    }

    /**
     * Shows the builder's current, possibly incomplete, state in the same form as the record's
     * toString.
     */
    public String toString() {

        String[] names = new String[2];
        Object[] values = new Object[2];

        names[0] = Expression__MapExpr$Expression__MapExprDescriptor.FIELD_EXPRTYPE;
        values[0] = _exprType;

        names[1] = Expression__MapExpr$Expression__MapExprDescriptor.FIELD_EXPR;
        values[1] = _expr;
        return Utils.udtToString(Expression__MapExpr$Expression__MapExprDescriptor.TYPE_NAME, names, values);
    }

}
