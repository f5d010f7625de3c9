/*
 * Describes the math-expression record to the runtime: its type name, its four fields with numeric
 * ids, names and value types, and how to read or write each field. For every field a consumer pair
 * takes a value out of a DataSupplier using the field's UdtDataType and hands it to the matching
 * builder setter. A supplier pair reads the getter on a built record and pushes the value into a
 * DataConsumer. These lambdas are wrapped in FieldMeta objects and collected, in id order, into
 * the map that getAllFieldsMeta and the lookup methods return, and the single INSTANCE is what
 * builders and records return from descriptor().
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class Expression__MathExpr$Expression__MathExprDescriptor extends DefaultTypeDescriptor {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__MathExpr";
    /**
     * TYPE_NAME is declared first, so it is already set when this static INSTANCE is constructed
     * and its _asUdtType_ initializer reads it.
     */
    public static Expression__MathExpr$Expression__MathExprDescriptor INSTANCE = new Expression__MathExpr$Expression__MathExprDescriptor();
    /**
     * Record-kind type description built from TYPE_NAME, returned by getUdtDataType.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
    /**
     * Ids 0 to 3 follow the field order and are the bit positions the builder clears in its
     * missing-field set; fieldIdName maps them back to these names. Names are case-sensitive:
     * ExprType is capitalised, the other three are not.
     */
    public static final short FIELD_ID_EXPRTYPE = (short)0;
    public static final String FIELD_EXPRTYPE = "ExprType";
    public static final short FIELD_ID_LHS = (short)1;
    public static final String FIELD_LHS = "lhs";
    public static final short FIELD_ID_OPERATOR = (short)2;
    public static final String FIELD_OPERATOR = "operator";
    public static final short FIELD_ID_RHS = (short)3;
    public static final String FIELD_RHS = "rhs";

    /**
     * Per-field value types used on both the read and write paths: ExprType, lhs and rhs are
     * described as trait types, operator as an enum type.
     */
    private UdtDataType _exprTypeType = UdtDataType.builder().setFullyQualifiedName(jalnerex.alfa.runtime.model.IDataType.class.getName()).setUdtType(UdtMetaType.traitType).build();
    private UdtDataType _lhsType = UdtDataType.builder().setFullyQualifiedName(jalnerex.alfa.runtime.model.IExpression.class.getName()).setUdtType(UdtMetaType.traitType).build();
    private UdtDataType _operatorType = UdtDataType.builder().setFullyQualifiedName(jalnerex.alfa.runtime.model.MathOperatorType.class.getName()).setUdtType(UdtMetaType.enumType).build();
    private UdtDataType _rhsType = UdtDataType.builder().setFullyQualifiedName(jalnerex.alfa.runtime.model.IExpression.class.getName()).setUdtType(UdtMetaType.traitType).build();
    /**
     * Read path: the Inner1 function decodes one value of the field's type from the supplier, and
     * the outer BiConsumer passes that value to the builder's setter for the field.
     */
    Function<DataSupplier, IDataType> _exprTypeConsumerInner1 = (ds) -> ds.objectValue(_exprTypeType);
    BiConsumer<jalnerex.alfa.runtime.model.Expression__MathExpr$_Expression__MathExprBuilderImpl, DataSupplier> _exprTypeConsumer = (builder, val) -> builder.setExprType(_exprTypeConsumerInner1.apply(val));
    Function<DataSupplier, IExpression> _lhsConsumerInner1 = (ds) -> ds.objectValue(_lhsType);
    BiConsumer<jalnerex.alfa.runtime.model.Expression__MathExpr$_Expression__MathExprBuilderImpl, DataSupplier> _lhsConsumer = (builder, val) -> builder.setLhs(_lhsConsumerInner1.apply(val));
    /**
     * Same read path as the other fields, except the decoded value is cast to the enum type before
     * the setter receives it.
     */
    Function<DataSupplier, MathOperatorType> _operatorConsumerInner1 = (ds) -> (MathOperatorType)ds.objectValue(_operatorType);
    BiConsumer<Expression__MathExpr$_Expression__MathExprBuilderImpl, DataSupplier> _operatorConsumer = (builder, val) -> builder.setOperator(_operatorConsumerInner1.apply(val));
    Function<DataSupplier, IExpression> _rhsConsumerInner1 = (ds) -> ds.objectValue(_rhsType);
    BiConsumer<Expression__MathExpr$_Expression__MathExprBuilderImpl, DataSupplier> _rhsConsumer = (builder, val) -> builder.setRhs(_rhsConsumerInner1.apply(val));
    /**
     * Write path: the outer supplier calls the record's getter and the Inner1 consumer hands that
     * value, with the field's type, to DataConsumer.consume.
     */
    BiConsumer<IDataType, DataConsumer> _exprTypeSupplierInner1 = (t, c) -> {c.consume(_exprTypeType, t);};
    private BiConsumer<Expression__MathExpr, DataConsumer> _exprTypeSupplier = (obj, consumer) -> {_exprTypeSupplierInner1.accept(obj.getExprType(), consumer);};
    BiConsumer<IExpression, DataConsumer> _lhsSupplierInner1 = (t, c) -> {c.consume(_lhsType, t);};
    private BiConsumer<Expression__MathExpr, DataConsumer> _lhsSupplier = (obj, consumer) -> {_lhsSupplierInner1.accept(obj.getLhs(), consumer);};
    BiConsumer<MathOperatorType, DataConsumer> _operatorSupplierInner1 = (t, c) -> {c.consume(_operatorType, t);};
    private BiConsumer<Expression__MathExpr, DataConsumer> _operatorSupplier = (obj, consumer) -> {_operatorSupplierInner1.accept(obj.getOperator(), consumer);};
    BiConsumer<IExpression, DataConsumer> _rhsSupplierInner1 = (t, c) -> {c.consume(_rhsType, t);};
    private BiConsumer<Expression__MathExpr, DataConsumer> _rhsSupplier = (obj, consumer) -> {_rhsSupplierInner1.accept(obj.getRhs(), consumer);};
    /**
     * Looks up the field's FieldMeta by its exact name, e.g. "lhs" gives lhsMeta, and returns its
     * outer supplier, which writes that field of a whole record.
     */
    public Optional<BiConsumer<Expression__MathExpr, DataConsumer>> getFieldSupplier(String fieldName) {
       return _fieldsMeta_.get(fieldName).getSupplier();
    }    
    /**
     * Returns the outer consumer of the named field, which decodes a value and sets it on a
     * builder.
     */
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
       return _fieldsMeta_.get(fieldName).getConsumer();
    }    
    /**
     * Each FieldMeta bundles the outer supplier and consumer, the value-level Inner1 pair, the
     * field's type and its name; the last argument is empty for all four fields.
     */
    public FieldMeta exprTypeMeta = new FieldMeta(Optional.of(_exprTypeSupplier), Optional.of(_exprTypeConsumer), Optional.of(_exprTypeSupplierInner1), Optional.of(_exprTypeConsumerInner1), _exprTypeType, "ExprType", Optional.empty());
    public FieldMeta lhsMeta = new FieldMeta(Optional.of(_lhsSupplier), Optional.of(_lhsConsumer), Optional.of(_lhsSupplierInner1), Optional.of(_lhsConsumerInner1), _lhsType, "lhs", Optional.empty());
    public FieldMeta operatorMeta = new FieldMeta(Optional.of(_operatorSupplier), Optional.of(_operatorConsumer), Optional.of(_operatorSupplierInner1), Optional.of(_operatorConsumerInner1), _operatorType, "operator", Optional.empty());
    public FieldMeta rhsMeta = new FieldMeta(Optional.of(_rhsSupplier), Optional.of(_rhsConsumer), Optional.of(_rhsSupplierInner1), Optional.of(_rhsConsumerInner1), _rhsType, "rhs", Optional.empty());
    /**
     * Both this and convertableToBuilder return true, matching builder() and builder(config)
     * below, which each return a new builder.
     */
    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Each call returns a fresh builder with all four fields marked missing, using the config from
     * BuilderConfig.getInstance().
     */
    @Override
    public Expression__MathExpr$Expression__MathExprBuilder builder() {

        return new Expression__MathExpr$_Expression__MathExprBuilderImpl();
    }

    /**
     * Unlike the interface's static builder(config), this always creates the built-in builder and
     * does not consult the config's custom builder factory; that factory is still used later,
     * inside build.
     */
    @Override
    public Expression__MathExpr$Expression__MathExprBuilder builder(IBuilderConfig builderConfig) {

        return new Expression__MathExpr$_Expression__MathExprBuilderImpl(builderConfig);
    }

    /**
     * Field initializers run before this constructor body, so _fieldsMeta_ and _asserts_ already
     * hold their values when init is called.
     */
    public Expression__MathExpr$Expression__MathExprDescriptor() {
        super.init();
    }

    /**
     * No assertions are declared for this record, so the map is empty and read-only.
     */
    protected Map<String, Assert> _asserts_ =  Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
}});

    /**
     * The LinkedHashMap keeps insertion order, so iteration follows field ids 0 to 3; the wrapping
     * makes the map read-only.
     */
    protected Map<String, FieldMeta<Expression__MathExpr>> _fieldsMeta_ =  Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Expression__MathExpr>>() {{
        put(FIELD_EXPRTYPE, exprTypeMeta);
        put(FIELD_LHS, lhsMeta);
        put(FIELD_OPERATOR, operatorMeta);
        put(FIELD_RHS, rhsMeta);
    }});


    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<Expression__MathExpr>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * The record has no key type, matching get$key on records, which returns empty.
     */
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Example: 2 maps to "operator"; ids outside 0 to 3, such as 4 or -1, throw
     * AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int fieldId) {
    switch (fieldId)        {
            case    0:
                return FIELD_EXPRTYPE;
            case    1:
                return FIELD_LHS;
            case    2:
                return FIELD_OPERATOR;
            case    3:
                return FIELD_RHS;
            default:
                throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

    /**
     * Consistent with three of the four field types being declared as trait types above.
     */
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * A new empty mutable set is created on every call, so a caller that changes it affects no
     * other caller.
     */
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {{
        }};
    }

    @Override
    public String getChecksum() {
        return "d1e38263:a54880db";
    }

}
