/*
 * Describes the range-expression record to the runtime: its type identity, its three fields (a
 * boolean NotIn and two RangeValue bounds), and a pair of lambdas per field. Consumer lambdas pull
 * a value out of a DataSupplier and push it into a builder impl, which is how data is read into a
 * record. Supplier lambdas take a value from a record and push it into a DataConsumer, which is
 * how a record is written out. Each field's lambdas and type are bundled into a FieldMeta and
 * indexed by field name in _fieldsMeta_. The single INSTANCE is what the builder and the record
 * base class return from descriptor().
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

public final class DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor extends DefaultTypeDescriptor {

    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.DecisionExpression__RangeExpr";

    /**
     * Shared descriptor; the builder impl and the record base class both return this object from
     * descriptor(), so all records of this type share one field table.
     */
    public static DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor INSTANCE =
            new DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor();

    /**
     * Marks this type as a record (not a union) under TYPE_NAME; returned unchanged by
     * getUdtDataType().
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder()
            .setUdtType(UdtMetaType.recordType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();

    /**
     * Field ids run 0, 1, 2 in declaration order; the builder uses them as bit positions in its
     * missing-field set and fieldIdName maps them back to these names.
     */
    public static final short FIELD_ID_NOTIN = 0;
    public static final String FIELD_NOTIN = "NotIn";
    public static final short FIELD_ID_START = 1;
    public static final String FIELD_START = "Start";
    public static final short FIELD_ID_END = 2;
    public static final String FIELD_END = "End";

    private ScalarDataType _notInType = ScalarDataType.builder()
            .setScalarType(ScalarType.booleanType)
            .build();

    /**
     * Start and End carry identical type descriptions because both bounds are the same RangeValue
     * union type.
     */
    private UdtDataType _startType = UdtDataType.builder()
            .setFullyQualifiedName("jalnerex.alfa.runtime.model.RangeValue")
            .setUdtType(UdtMetaType.unionType)
            .build();

    private UdtDataType _endType = UdtDataType.builder()
            .setFullyQualifiedName("jalnerex.alfa.runtime.model.RangeValue")
            .setUdtType(UdtMetaType.unionType)
            .build();

    /**
     * The Inner1 functions only decode a value of the field's type, and the outer BiConsumer
     * stores it through the matching setter; so reading Start, for example, takes
     * supplier.objectValue(_startType), casts it to RangeValue and calls builder.setStart.
     */
    Function<DataSupplier, Boolean> _notInConsumerInner1 = (supplier) -> supplier.booleanValue(_notInType);
    BiConsumer<DecisionExpression__RangeExpr$_DecisionExpression__RangeExprBuilderImpl, DataSupplier> _notInConsumer = (builder, supplier) -> builder.setNotIn(_notInConsumerInner1.apply(supplier));
    Function<DataSupplier, RangeValue> _startConsumerInner1 = (supplier) -> (RangeValue)supplier.objectValue(_startType);
    BiConsumer<DecisionExpression__RangeExpr$_DecisionExpression__RangeExprBuilderImpl, DataSupplier> _startConsumer = (builder, supplier) -> builder.setStart(_startConsumerInner1.apply(supplier));
    Function<DataSupplier, RangeValue> _endConsumerInner1 = (supplier) -> (RangeValue)supplier.objectValue(_endType);
    BiConsumer<DecisionExpression__RangeExpr$_DecisionExpression__RangeExprBuilderImpl, DataSupplier> _endConsumer = (builder, supplier) -> builder.setEnd(_endConsumerInner1.apply(supplier));

    /**
     * The write direction mirrors the read lambdas: the outer lambda reads the getter on the
     * record and the Inner1 lambda hands the value with its type to the consumer; NotIn is unboxed
     * to a primitive boolean first.
     */
    BiConsumer<Boolean, DataConsumer> _notInSupplierInner1 = (v, consumer) -> consumer.consume(_notInType, v.booleanValue());
    private BiConsumer<DecisionExpression__RangeExpr, DataConsumer> _notInSupplier = (record, consumer) -> _notInSupplierInner1.accept(record.getNotIn(), consumer);
    BiConsumer<RangeValue, DataConsumer> _startSupplierInner1 = (v, consumer) -> consumer.consume(_startType, v);
    private BiConsumer<DecisionExpression__RangeExpr, DataConsumer> _startSupplier = (record, consumer) -> _startSupplierInner1.accept(record.getStart(), consumer);
    BiConsumer<RangeValue, DataConsumer> _endSupplierInner1 = (v, consumer) -> consumer.consume(_endType, v);
    private BiConsumer<DecisionExpression__RangeExpr, DataConsumer> _endSupplier = (record, consumer) -> _endSupplierInner1.accept(record.getEnd(), consumer);

    /**
     * Looks the name up in _fieldsMeta_, so valid names are exactly "NotIn", "Start" and "End".
     */
    @Override
    public Optional<BiConsumer<DecisionExpression__RangeExpr, DataConsumer>> getFieldSupplier(String s) {
        return _fieldsMeta_.get(s).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String s) {
        return _fieldsMeta_.get(s).getConsumer();
    }

    /**
     * Each FieldMeta bundles the record-level supplier, the builder-level consumer, the two
     * value-level Inner1 lambdas, the field type and its name; the last argument is left empty for
     * all three fields.
     */
    public FieldMeta notInMeta = new FieldMeta<>(Optional.of(_notInSupplier), Optional.of(_notInConsumer), Optional.of(_notInSupplierInner1), Optional.of(_notInConsumerInner1), _notInType, "NotIn", Optional.empty());
    public FieldMeta startMeta = new FieldMeta<>(Optional.of(_startSupplier), Optional.of(_startConsumer), Optional.of(_startSupplierInner1), Optional.of(_startConsumerInner1), _startType, "Start", Optional.empty());
    public FieldMeta endMeta = new FieldMeta<>(Optional.of(_endSupplier), Optional.of(_endConsumer), Optional.of(_endSupplierInner1), Optional.of(_endConsumerInner1), _endType, "End", Optional.empty());

    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Both builder methods here return the default builder impl; neither consults a custom builder
     * factory, unlike the static builder(IBuilderConfig) on the record interface.
     */
    @Override
    public DecisionExpression__RangeExpr$DecisionExpression__RangeExprBuilder builder() {
        return new DecisionExpression__RangeExpr$_DecisionExpression__RangeExprBuilderImpl();
    }

    @Override
    public DecisionExpression__RangeExpr$DecisionExpression__RangeExprBuilder builder(IBuilderConfig builderConfig) {
        return new DecisionExpression__RangeExpr$_DecisionExpression__RangeExprBuilderImpl(builderConfig);
    }

    /**
     * init() is called in the body, so it runs only after every field initializer of this class,
     * including _fieldsMeta_ and _asserts_, has already been assigned.
     */
    public DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor() {
        super.init();
    }

    /**
     * No asserts are declared for this type, so the map is empty and cannot be changed.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
    });

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    /**
     * Instance initializers run in textual order, so this map must stay below notInMeta, startMeta
     * and endMeta or it would store nulls; the LinkedHashMap keeps the NotIn, Start, End order
     * that matches field ids 0 to 2.
     */
    protected Map<String, FieldMeta<DecisionExpression__RangeExpr>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<DecisionExpression__RangeExpr>>() {{
                                put("NotIn", notInMeta);
                                put("Start", startMeta);
                                put("End", endMeta);
    }});

    @Override
    public Map<String, FieldMeta<DecisionExpression__RangeExpr>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }


    /**
     * Inverse of the FIELD_ID constants: 1 gives "Start", and any id outside 0 to 2 raises
     * AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int fieldId) {
        switch (fieldId) {

            case 0:
                return "NotIn";

            case 1:
                return "Start";

            case 2:
                return "End";

            default:
                throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
    }

    /**
     * Returns a fresh empty set on every call, so changes a caller makes to it are not kept.
     */
    @Override
 	public Set<ModifierType> getModifiers() {
	        return new HashSet<ModifierType>(){
	        };
 	}

    @Override
    public String getChecksum() {
				        return "14312142:";
    }

}
