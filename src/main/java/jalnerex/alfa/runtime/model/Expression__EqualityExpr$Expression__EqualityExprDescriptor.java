/*
 * Describes the equality-expression record type to the runtime: its four field names and numeric
 * ids, the UDT type of each field, and per-field lambdas that either read a field from a record
 * into a DataConsumer or write a value from a DataSupplier into a builder. Those lambdas are
 * wrapped in FieldMeta objects and indexed by name in _fieldsMeta_, which getFieldSupplier,
 * getFieldConsumer and getAllFieldsMeta read. The builder and record classes share the single
 * INSTANCE, and the builder methods hand out new builder implementations.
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

public final class Expression__EqualityExpr$Expression__EqualityExprDescriptor extends DefaultTypeDescriptor
{
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__EqualityExpr";
    /**
     * Created during static initialization right after TYPE_NAME; TYPE_NAME is not final, so it
     * must stay declared above, or _asUdtType_ would be built with a null name.
     */
    public static Expression__EqualityExpr$Expression__EqualityExprDescriptor INSTANCE = new Expression__EqualityExpr$Expression__EqualityExprDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder()
            .setUdtType(UdtMetaType.recordType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();

    /**
     * These ids are the bit positions in the builder's missing-field BitSet and the cases of
     * fieldIdName, so the numbers must stay 0 to 3 and in step with both.
     */
    public final static short FIELD_ID_EXPRTYPE = 0;
    /**
     * Names are matched exactly by the map and by the switches in modify and get, so this key is
     * "ExprType" while the other three start in lowercase.
     */
    public final static String FIELD_EXPRTYPE = "ExprType";
    public final static short FIELD_ID_LHS = 1;
    public final static String FIELD_LHS = "lhs";
    public final static short FIELD_ID_OPERATOR = 2;
    public final static String FIELD_OPERATOR = "operator";
    public final static short FIELD_ID_RHS = 3;
    public final static String FIELD_RHS = "rhs";


    /**
     * The two expression sides and the data type are described as traitType, the operator as
     * enumType; _lhsType and _rhsType are equal but separate objects.
     */
    private UdtDataType _exprTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();
    private UdtDataType _lhsType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();
    private UdtDataType _operatorType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.EqualityOperatorType").setUdtType(UdtMetaType.enumType).build();
    private UdtDataType _rhsType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();


    /**
     * Reading side: the Inner function pulls one value of the field's UDT type from the supplier
     * and casts it, and the outer BiConsumer passes it to the builder setter, so a null value is
     * rejected there by notNull.
     */
    Function<DataSupplier, IDataType> _exprTypeConsumerInner1 =  supplier -> (IDataType)supplier.objectValue(_exprTypeType);
    BiConsumer<Expression__EqualityExpr$_Expression__EqualityExprBuilderImpl, DataSupplier> _exprTypeConsumer = (impl, supplier) -> impl.setExprType( _exprTypeConsumerInner1.apply(supplier));
    Function<DataSupplier, IExpression> _lhsConsumerInner1 =  supplier -> (IExpression)supplier.objectValue(_lhsType);
    BiConsumer<Expression__EqualityExpr$_Expression__EqualityExprBuilderImpl, DataSupplier> _lhsConsumer = (impl, supplier) -> impl.setLhs( _lhsConsumerInner1.apply(supplier));
    Function<DataSupplier, EqualityOperatorType> _operatorConsumerInner1 =  supplier -> (EqualityOperatorType)supplier.objectValue(_operatorType);
    BiConsumer<Expression__EqualityExpr$_Expression__EqualityExprBuilderImpl, DataSupplier> _operatorConsumer = (impl, supplier) -> impl.setOperator( _operatorConsumerInner1.apply(supplier));
    Function<DataSupplier, IExpression> _rhsConsumerInner1 =  supplier -> (IExpression)supplier.objectValue(_rhsType);
    BiConsumer<Expression__EqualityExpr$_Expression__EqualityExprBuilderImpl, DataSupplier> _rhsConsumer = (impl, supplier) -> impl.setRhs( _rhsConsumerInner1.apply(supplier));


    /**
     * Writing side: the Inner consumer sends a bare value with its UDT type to the DataConsumer,
     * and the outer one first takes that value from a record through its getter.
     */
    BiConsumer<IDataType, DataConsumer> _exprTypeSupplierInner1 = (type, consumer) -> consumer.consume(_exprTypeType, type);
    private BiConsumer<Expression__EqualityExpr, DataConsumer> _exprTypeSupplier = (expr, consumer) -> _exprTypeSupplierInner1.accept(expr.getExprType(), consumer);
    BiConsumer<IExpression, DataConsumer> _lhsSupplierInner1 = (expression, consumer) -> consumer.consume(_lhsType, expression);
    private BiConsumer<Expression__EqualityExpr, DataConsumer> _lhsSupplier = (expr, consumer) -> _lhsSupplierInner1.accept(expr.getLhs(), consumer);
    BiConsumer<EqualityOperatorType, DataConsumer> _operatorSupplierInner1 = (type, consumer) -> consumer.consume(_operatorType, type);
    private BiConsumer<Expression__EqualityExpr, DataConsumer> _operatorSupplier = (expr, consumer) -> _operatorSupplierInner1.accept(expr.getOperator(), consumer);
    BiConsumer<IExpression, DataConsumer> _rhsSupplierInner1 = (expression, consumer) -> consumer.consume(_rhsType, expression);
    private BiConsumer<Expression__EqualityExpr, DataConsumer> _rhsSupplier = (expr, consumer) -> _rhsSupplierInner1.accept(expr.getRhs(), consumer);

    @Override
    public Optional<BiConsumer<Expression__EqualityExpr, DataConsumer>> getFieldSupplier(String name)
    {
        // An unknown name makes get return null, so this dereference throws NullPointerException
        // instead of returning an empty Optional.
        return this._fieldsMeta_.get(name).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name)
    {
        return this._fieldsMeta_.get(name).getConsumer();
    }

    /**
     * Each FieldMeta bundles both record-level and value-level lambdas with the field type and
     * name; none of the four fields carries the optional last argument.
     */
    public FieldMeta<Expression__EqualityExpr> exprTypeMeta = new FieldMeta<>(Optional.of(_exprTypeSupplier), Optional.of(_exprTypeConsumer), Optional.of(_exprTypeSupplierInner1), Optional.of(_exprTypeConsumerInner1), _exprTypeType, FIELD_EXPRTYPE, Optional.empty());
    public FieldMeta<Expression__EqualityExpr> lhsMeta = new FieldMeta<>(Optional.of(_lhsSupplier), Optional.of(_lhsConsumer), Optional.of(_lhsSupplierInner1), Optional.of(_lhsConsumerInner1), _lhsType, FIELD_LHS, Optional.empty());
    public FieldMeta<Expression__EqualityExpr> operatorMeta = new FieldMeta<>(Optional.of(_operatorSupplier), Optional.of(_operatorConsumer), Optional.of(_operatorSupplierInner1), Optional.of(_operatorConsumerInner1), _operatorType, FIELD_OPERATOR, Optional.empty());
    public FieldMeta<Expression__EqualityExpr> rhsMeta = new FieldMeta<>(Optional.of(_rhsSupplier), Optional.of(_rhsConsumer), Optional.of(_rhsSupplierInner1), Optional.of(_rhsConsumerInner1), _rhsType, FIELD_RHS, Optional.empty());

    @Override
    public boolean hasBuilder()
    {
        return true;
    }

    @Override
    public boolean convertableToBuilder()
    {
        return true;
    }

    public Expression__EqualityExpr$Expression__EqualityExprBuilder builder()
    {
        // Uses the builder's no-argument constructor, which falls back to
        // BuilderConfig.getInstance().
        return new Expression__EqualityExpr$_Expression__EqualityExprBuilderImpl();
    }

    public Expression__EqualityExpr$Expression__EqualityExprBuilder builder(IBuilderConfig config)
    {
        // Unlike Expression__EqualityExpr.builder(config), this does not consult a custom builder
        // factory in the config.
        return new Expression__EqualityExpr$_Expression__EqualityExprBuilderImpl(config);
    }

    public Expression__EqualityExpr$Expression__EqualityExprDescriptor()
    {
        // Java runs every field initializer of this class before this line, so the FieldMeta
        // objects and maps already exist when init runs.
        super.init();
    }

    /**
     * Empty anonymous LinkedHashMap, so getAsserts always yields an empty, unmodifiable map.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>()
    {
    });

    /**
     * Must stay below the four FieldMeta fields: inside this anonymous initializer a forward
     * reference compiles but reads null. LinkedHashMap keeps the id order 0 to 3 for iteration.
     */
    protected Map<String, FieldMeta<Expression__EqualityExpr>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Expression__EqualityExpr>>()
    {
        {
            put(FIELD_EXPRTYPE, exprTypeMeta);
            put(FIELD_LHS, lhsMeta);
            put(FIELD_OPERATOR, operatorMeta);
            put(FIELD_RHS, rhsMeta);
        }
    });

    @Override
    public UdtDataType getUdtDataType()
    {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts()
    {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<Expression__EqualityExpr>> getAllFieldsMeta()
    {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel()
    {
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int index)
    {
        // For example, index 2 gives "operator", while 4 or -1 falls through to the exception.
        switch (index)
        {
            case 0:
                return FIELD_EXPRTYPE;
            case 1:
                return FIELD_LHS;
            case 2:
                return FIELD_OPERATOR;
            case 3:
                return FIELD_RHS;
        }

        throw new AlfaRuntimeException("Unknown field id " + index);
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure()
    {
        // Returns a fixed true; three of the record's fields are typed with traitType descriptors.
        return true;
    }

    @Override
    public Set<String> getImmediateDescendants() { return Collections.emptySet(); }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Hands back a new, empty set on every call, so a caller that changes it affects no one else.
     */
    @Override
    public Set<ModifierType> getModifiers() { return new HashSet<ModifierType>() {{ }}; }

    /**
     * Fixed constant, returned as is; nothing here computes or checks it.
     */
    @Override
    public String getChecksum() { return "b9801df9:78597fe5"; }

}
