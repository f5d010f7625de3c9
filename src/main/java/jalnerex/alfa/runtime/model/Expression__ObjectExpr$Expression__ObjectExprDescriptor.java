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

@javax.annotation.Generated("Generated from: Expression.ObjectExpr")

public final class Expression__ObjectExpr$Expression__ObjectExprDescriptor extends DefaultTypeDescriptor {

    @Override
    public Optional<BiConsumer<Expression__ObjectExpr, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__ObjectExpr";

    public static Expression__ObjectExpr$Expression__ObjectExprDescriptor INSTANCE = new Expression__ObjectExpr$Expression__ObjectExprDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    public static final short FIELD_ID_UDTNAME = 0;
    public static final String FIELD_UDTNAME = "udtName";
    public static final short FIELD_ID_KEYOBJECT = 1;
    public static final String FIELD_KEYOBJECT = "keyObject";
    public static final short FIELD_ID_FIELDVALUES = 2;
    public static final String FIELD_FIELDVALUES = "fieldValues";

    private ScalarDataType _udtNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

    private OptionalDataType _keyObjectType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build();

    private MapDataType _fieldValuesType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build();

    Function<DataSupplier, String> _udtNameConsumerFn = $ds -> $ds.stringValue(_udtNameType);

    BiConsumer<Expression__ObjectExpr$_Expression__ObjectExprBuilderImpl, DataSupplier> _udtNameConsumer = (impl, $ds) -> impl.setUdtName(_udtNameConsumerFn.apply($ds));

    Function<DataSupplier, Optional<IExpression>> _keyObjectConsumerFn = $ds -> {
        Function<DataSupplier, IExpression> $fn = (ds) -> {
            return (IExpression) ds.objectValue((UdtDataType) _keyObjectType.getComponentType());
        };
        return $ds.optionalValue(_keyObjectType, $fn);
    };

    BiConsumer<Expression__ObjectExpr$_Expression__ObjectExprBuilderImpl, DataSupplier> _keyObjectConsumer = (impl, $ds) -> impl.setKeyObject(_keyObjectConsumerFn.apply($ds));

    Function<DataSupplier, Map<String, IExpression>> _fieldValuesConsumerFn = $ds -> {
        Function<DataSupplier, String> $keyFn = (ds) -> {
            return ds.stringValue((ScalarDataType) _fieldValuesType.getKeyType());
        };
        Function<DataSupplier, IExpression> $valueFn = (ds) -> {
            return (IExpression) ds.objectValue((UdtDataType) _fieldValuesType.getValueType());
        };
        return $ds.mapValue(_fieldValuesType, $keyFn, $valueFn);
    };

    BiConsumer<Expression__ObjectExpr$_Expression__ObjectExprBuilderImpl, DataSupplier> _fieldValuesConsumer = (impl, $ds) -> impl.putAllFieldValues(_fieldValuesConsumerFn.apply($ds));


    BiConsumer<String, DataConsumer> _udtNameSupplierFn = (value, consumer) -> {
        consumer.consume(_udtNameType, value);
    };

    private BiConsumer<Expression__ObjectExpr, DataConsumer> _udtNameSupplier = (value, consumer) -> {
        _udtNameSupplierFn.accept(value.getUdtName(), consumer);
    };

    BiConsumer<Optional<IExpression>, DataConsumer> _keyObjectSupplierFn = (value, consumer) -> {
        BiConsumer<IExpression, DataConsumer> $fn = (v, consumer2) -> {
            consumer2.consume((UdtDataType) _keyObjectType.getComponentType(), v);
        };
        consumer.consume(_keyObjectType, value, $fn);
    };

    private BiConsumer<Expression__ObjectExpr, DataConsumer> _keyObjectSupplier = (value, consumer) -> {
        _keyObjectSupplierFn.accept(value.getKeyObject(), consumer);
    };

    BiConsumer<Map<String, IExpression>, DataConsumer> _fieldValuesSupplierFn = (value, consumer) -> {
        BiConsumer<String, DataConsumer> $keyFn = (v, consumer2) -> {
            consumer2.consume((ScalarDataType) _fieldValuesType.getKeyType(), v);
        };
        BiConsumer<IExpression, DataConsumer> $valueFn = (v, consumer2) -> {
            consumer2.consume((UdtDataType) _fieldValuesType.getValueType(), v);
        };
        consumer.consume(_fieldValuesType, value, $keyFn, $valueFn);
    };

    private BiConsumer<Expression__ObjectExpr, DataConsumer> _fieldValuesSupplier = (value, consumer) -> {
        _fieldValuesSupplierFn.accept(value.getFieldValues(), consumer);
    };


    public FieldMeta udtNameMeta = new FieldMeta<>(Optional.of(_udtNameSupplier), Optional.of(_udtNameConsumer), Optional.of(_udtNameSupplierFn), Optional.of(_udtNameConsumerFn), _udtNameType, "udtName", Optional.empty());
    public FieldMeta keyObjectMeta = new FieldMeta<>(Optional.of(_keyObjectSupplier), Optional.of(_keyObjectConsumer), Optional.of(_keyObjectSupplierFn), Optional.of(_keyObjectConsumerFn), _keyObjectType, "keyObject", Optional.empty());
    public FieldMeta fieldValuesMeta = new FieldMeta<>(Optional.of(_fieldValuesSupplier), Optional.of(_fieldValuesConsumer), Optional.of(_fieldValuesSupplierFn), Optional.of(_fieldValuesConsumerFn), _fieldValuesType, "fieldValues", Optional.empty());

    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }
    @Override
    public Expression__ObjectExpr$Expression__ObjectExprBuilder builder() {
        return new Expression__ObjectExpr$_Expression__ObjectExprBuilderImpl();
    }

    @Override
    public Expression__ObjectExpr$Expression__ObjectExprBuilder builder(IBuilderConfig builderConfig) {
        return new Expression__ObjectExpr$_Expression__ObjectExprBuilderImpl(builderConfig);
    }

    public Expression__ObjectExpr$Expression__ObjectExprDescriptor() {
        super.init();
    }

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
    }});

    protected Map<String, FieldMeta<Expression__ObjectExpr>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Expression__ObjectExpr>>() {{
        put(FIELD_UDTNAME, udtNameMeta);
        put(FIELD_KEYOBJECT, keyObjectMeta);
        put(FIELD_FIELDVALUES, fieldValuesMeta);
    }});

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int fieldId) {
        switch(fieldId) {
            case 0: return "udtName";
            case 1: return "keyObject";
            case 2: return "fieldValues";
            default: throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<Expression__ObjectExpr>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    @Override
    public String getChecksum() {
        return "b301c153:8baeb314";
    }

    @Override
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {{
        }};
    }
}
