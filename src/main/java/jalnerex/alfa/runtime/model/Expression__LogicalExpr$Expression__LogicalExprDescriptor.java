/*
 * Describes the logical-expression record to the runtime: its type name, its four fields with ids,
 * names and declared types, and per-field lambdas that move values between records, builders and
 * the runtime's DataSupplier and DataConsumer. On the read side, a consumer lambda pulls an object
 * of the field's declared type from a DataSupplier and passes it to the builder setter. On the
 * write side, a supplier lambda reads the record getter and hands the value, tagged with its type,
 * to a DataConsumer. One FieldMeta per field wraps these lambdas, and _fieldsMeta_ indexes them by
 * name for getFieldSupplier and getFieldConsumer.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class Expression__LogicalExpr$Expression__LogicalExprDescriptor extends DefaultTypeDescriptor {

    /**
     * Not final, so it is assigned during static initialization in textual order; it must stay
     * above INSTANCE, because creating INSTANCE runs the _asUdtType_ initializer, which reads this
     * name and would otherwise see null.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__LogicalExpr";

    /**
     * Shared singleton used by the builder, the base record class and the interface; creating it
     * runs every instance field initializer below in textual order, then the constructor body.
     */
    public static Expression__LogicalExpr$Expression__LogicalExprDescriptor INSTANCE = new  Expression__LogicalExpr$Expression__LogicalExprDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName( TYPE_NAME ).build();

    /**
     * Field ids double as bit positions in the builder's missing-field BitSet and as the cases of
     * fieldIdName, while the names are the keys used by _fieldsMeta_, modify and get, so ids and
     * names must stay in step.
     */
    public static final short FIELD_ID_EXPRTYPE = 0 ;
    public static final String FIELD_EXPRTYPE = "ExprType";
    public static final short FIELD_ID_LHS = 1 ;
    public static final String FIELD_LHS = "lhs";
    public static final short FIELD_ID_OPERATOR = 2 ;
    public static final String FIELD_OPERATOR = "operator";
    public static final short FIELD_ID_RHS = 3 ;
    public static final String FIELD_RHS = "rhs";
    private UdtDataType _exprTypeType =        
        UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();
    private UdtDataType _lhsType =        
        UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();
    private UdtDataType _operatorType =        
        UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.LogicalOperatorType").setUdtType(UdtMetaType.enumType).build();
    private UdtDataType _rhsType =        
        UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();
    /**
     * Read path for ExprType: the inner function asks the DataSupplier for an object of
     * _exprTypeType and casts it, and the outer consumer feeds it through setExprType, so the
     * builder's null check and missing-flag clearing apply; lhs, operator and rhs repeat this
     * pattern.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, jalnerex.alfa.runtime.model.IDataType> _exprTypeConsumerInner1 = supplier -> (jalnerex.alfa.runtime.model.IDataType) supplier.objectValue(_exprTypeType);
    java.util.function.BiConsumer<Expression__LogicalExpr$_Expression__LogicalExprBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _exprTypeConsumer =
        (udt, supplier) -> udt.setExprType(_exprTypeConsumerInner1.apply(supplier));
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, jalnerex.alfa.runtime.model.IExpression> _lhsConsumerInner1 = supplier -> (jalnerex.alfa.runtime.model.IExpression) supplier.objectValue(_lhsType);
    java.util.function.BiConsumer<Expression__LogicalExpr$_Expression__LogicalExprBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _lhsConsumer =
        (udt, supplier) -> udt.setLhs(_lhsConsumerInner1.apply(supplier));
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, jalnerex.alfa.runtime.model.LogicalOperatorType> _operatorConsumerInner1 = supplier -> (jalnerex.alfa.runtime.model.LogicalOperatorType) supplier.objectValue(_operatorType);
    java.util.function.BiConsumer<Expression__LogicalExpr$_Expression__LogicalExprBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _operatorConsumer =
        (udt, supplier) -> udt.setOperator(_operatorConsumerInner1.apply(supplier));
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, jalnerex.alfa.runtime.model.IExpression> _rhsConsumerInner1 = supplier -> (jalnerex.alfa.runtime.model.IExpression) supplier.objectValue(_rhsType);
    java.util.function.BiConsumer<Expression__LogicalExpr$_Expression__LogicalExprBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _rhsConsumer =
        (udt, supplier) -> udt.setRhs(_rhsConsumerInner1.apply(supplier));
    /**
     * Write path for ExprType: the outer supplier reads getExprType from a record, and the inner
     * one passes that value with _exprTypeType to DataConsumer.consume; the same split repeats for
     * the other three fields.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.IDataType, com.jalnerex.alfa.runtime.DataConsumer> _exprTypeSupplierInner1 = (val, consumer) -> consumer.consume(_exprTypeType, val);
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.Expression__LogicalExpr, com.jalnerex.alfa.runtime.DataConsumer> _exprTypeSupplier =
        (udt, consumer) ->  _exprTypeSupplierInner1.accept(udt.getExprType(), consumer) ;
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.IExpression, com.jalnerex.alfa.runtime.DataConsumer> _lhsSupplierInner1 = (val, consumer) -> consumer.consume(_lhsType, val);
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.Expression__LogicalExpr, com.jalnerex.alfa.runtime.DataConsumer> _lhsSupplier =
        (udt, consumer) ->  _lhsSupplierInner1.accept(udt.getLhs(), consumer) ;
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.LogicalOperatorType, com.jalnerex.alfa.runtime.DataConsumer> _operatorSupplierInner1 = (val, consumer) -> consumer.consume(_operatorType, val);
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.Expression__LogicalExpr, com.jalnerex.alfa.runtime.DataConsumer> _operatorSupplier =
        (udt, consumer) ->  _operatorSupplierInner1.accept(udt.getOperator(), consumer) ;
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.IExpression, com.jalnerex.alfa.runtime.DataConsumer> _rhsSupplierInner1 = (val, consumer) -> consumer.consume(_rhsType, val);
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.Expression__LogicalExpr, com.jalnerex.alfa.runtime.DataConsumer> _rhsSupplier =
        (udt, consumer) ->  _rhsSupplierInner1.accept(udt.getRhs(), consumer) ;

    /**
     * The name must be one of the four keys ExprType, lhs, operator or rhs; the map is read
     * directly with no fallback.
     */
    public java.util.Optional<java.util.function.BiConsumer<jalnerex.alfa.runtime.model.Expression__LogicalExpr, com.jalnerex.alfa.runtime.DataConsumer>> getFieldSupplier(String name) {
        return _fieldsMeta_.get(name).getSupplier() ;
    }

    public java.util.Optional<java.util.function.BiConsumer<com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String name) {
        return _fieldsMeta_.get(name).getConsumer() ;
    }

    /**
     * Each FieldMeta bundles the outer supplier, outer consumer, inner supplier, inner consumer,
     * declared type, field name and an empty optional; these must follow the lambdas they wrap,
     * since instance fields initialize in textual order and Optional.of would otherwise be handed
     * a still-null field.
     */
    public FieldMeta exprTypeMeta =
        new FieldMeta<>(java.util.Optional.of(_exprTypeSupplier), java.util.Optional.of(_exprTypeConsumer), java.util.Optional.of(_exprTypeSupplierInner1), java.util.Optional.of(_exprTypeConsumerInner1), _exprTypeType, "ExprType", java.util.Optional.empty());
    public FieldMeta lhsMeta =
        new FieldMeta<>(java.util.Optional.of(_lhsSupplier), java.util.Optional.of(_lhsConsumer), java.util.Optional.of(_lhsSupplierInner1), java.util.Optional.of(_lhsConsumerInner1), _lhsType, "lhs", java.util.Optional.empty());
    public FieldMeta operatorMeta =
        new FieldMeta<>(java.util.Optional.of(_operatorSupplier), java.util.Optional.of(_operatorConsumer), java.util.Optional.of(_operatorSupplierInner1), java.util.Optional.of(_operatorConsumerInner1), _operatorType, "operator", java.util.Optional.empty());
    public FieldMeta rhsMeta =
        new FieldMeta<>(java.util.Optional.of(_rhsSupplier), java.util.Optional.of(_rhsConsumer), java.util.Optional.of(_rhsSupplierInner1), java.util.Optional.of(_rhsConsumerInner1), _rhsType, "rhs", java.util.Optional.empty());

    public boolean hasBuilder() {
        return true;
    }

    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Unlike the interface's static builder(config), both overloads always create the default
     * builder and never consult a custom builder factory.
     */
    public Expression__LogicalExpr$Expression__LogicalExprBuilder builder() {
        return new Expression__LogicalExpr$_Expression__LogicalExprBuilderImpl();
    }

    public Expression__LogicalExpr$Expression__LogicalExprBuilder builder(IBuilderConfig builderConfig) {
        return new Expression__LogicalExpr$_Expression__LogicalExprBuilderImpl(builderConfig);
    }

    /**
     * Field initializers, including the two maps declared below this constructor, run before this
     * body, so all of them are set when init() is called.
     */
    public Expression__LogicalExpr$Expression__LogicalExprDescriptor() {
        super.init();
    }

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new Expression__LogicalExpr$Expression__LogicalExprDescriptor$1(this));

    /**
     * Built after the four FieldMeta fields, then wrapped read-only; this one map is returned by
     * getAllFieldsMeta and searched by getFieldSupplier and getFieldConsumer.
     */
    protected Map<String, FieldMeta<Expression__LogicalExpr >> _fieldsMeta_ = Collections.unmodifiableMap(new Expression__LogicalExpr$Expression__LogicalExprDescriptor$2( this));

    public UdtDataType getUdtDataType() {
        return _asUdtType_ ;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String, FieldMeta<Expression__LogicalExpr >> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * No key model; this matches get$key returning empty in the base record class.
     */
    public Optional<com.jalnerex.alfa.runtime.TypeDescriptor> getEntityKeyModel() {
    	return Optional.empty();
    }


    /**
     * Inverse of the FIELD_ID constants: for example, id 2 returns "operator", and any id outside
     * 0 to 3 throws AlfaRuntimeException.
     */
    public String fieldIdName(int id) {
        switch ( id ) {
    
            case 0:
                return this.FIELD_EXPRTYPE; 
            case 1:
                return this.FIELD_LHS; 
            case 2:
                return this.FIELD_OPERATOR; 
            case 3:
                return this.FIELD_RHS; 
            default :
                throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }

    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }


    public Optional<Map<String,Expression>> getAnnotations() {
        return Optional.empty();
    }



    /**
     * Returns a new empty set on each call, so a caller's changes do not carry over to later
     * calls.
     */
    public Set<ModifierType> getModifiers() {
        return new Expression__LogicalExpr$Expression__LogicalExprDescriptor$3(this);
    }

    public String getChecksum() {
        return "e04db968:225f885f";
    }
    
}
