/*
 * Describes the StreamDataType record to the runtime: its three fields, their data types, and how
 * each field's value moves between records, builders and streams. For every field, a reader pulls
 * a value from a DataSupplier and hands it to a builder setter. A writer takes the value from a
 * record getter and pushes it into a DataConsumer. Each reader and writer pair is bundled into a
 * FieldMeta and indexed by field name in _fieldsMeta_. Field initializers run in textual order, so
 * each type and lambda is declared above the fields that use it.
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

public final class StreamDataType$StreamDataTypeDescriptor extends DefaultTypeDescriptor
{

    /**
     * Must stay above INSTANCE because static fields initialize in textual order, and creating
     * INSTANCE runs the _asUdtType_ initializer, which reads TYPE_NAME.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.StreamDataType";

    public static StreamDataType$StreamDataTypeDescriptor INSTANCE = new StreamDataType$StreamDataTypeDescriptor();

    private UdtDataType _asUdtType_ =
        (UdtDataType)UdtDataType.builder()
                .setUdtType(UdtMetaType.recordType)
                .setFullyQualifiedName(TYPE_NAME)
                .build();

    /**
     * Ids 0, 1 and 2 double as bit positions in the builder's missing-field BitSet and as the
     * cases of fieldIdName.
     */
    public static final short FIELD_ID_EXTENDEDATTRIBS = 0;

    /**
     * These names are compile-time constants, so the builder's modify and the base class's get can
     * switch on them; they equal the _fieldsMeta_ keys.
     */
    public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

    public static final short FIELD_ID_TYPEDEFNAME = 1;

    public static final String FIELD_TYPEDEFNAME = "TypeDefName";

    public static final short FIELD_ID_COMPONENTTYPE = 2;

    public static final String FIELD_COMPONENTTYPE = "ComponentType";

    /**
     * An optional map from string to string; the lambdas below reach its parts through
     * getComponentType, getKeyType and getValueType instead of keeping separate type fields.
     */
    private OptionalDataType _extendedAttribsType =
        OptionalDataType.builder()
                .setComponentType(
                        MapDataType.builder()
                                .setKeyType((ScalarDataType)ScalarDataType
                                        .builder()
                                        .setScalarType(ScalarType.stringType)
                                        .build())
                                .setValueType((ScalarDataType)ScalarDataType
                                        .builder()
                                        .setScalarType(ScalarType.stringType)
                                        .build())
                                .build())
                .build();

    private OptionalDataType _typeDefNameType =
        OptionalDataType.builder()
                .setComponentType(ScalarDataType.builder()
                        .setScalarType(ScalarType.stringType)
                        .build())
                .build();

    /**
     * ComponentType is a trait type, so its values are read and written as whole objects rather
     * than scalars.
     */
    private UdtDataType _componentTypeType =
        (UdtDataType)UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType")
                .setUdtType(UdtMetaType.traitType)
                .build();

    /**
     * Reads ExtendedAttribs in three nested layers: optionalValue handles presence, mapValue reads
     * the map, and the key and value functions each read one string. The casts rely on the
     * component of _extendedAttribsType being the MapDataType built above.
     */
    Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 =
        supplier -> {
            Function<DataSupplier, Map<String, String>> mapSupplier = mapData -> {
                Function<DataSupplier, String> keySupplier =
                    keyData -> keyData.stringValue((ScalarDataType)
                    ((MapDataType)_extendedAttribsType.getComponentType()).getKeyType());
                Function<DataSupplier, String> valueSupplier =
                    valueData -> valueData.stringValue((ScalarDataType)
                    ((MapDataType)_extendedAttribsType.getComponentType()).getValueType());
                return mapData.mapValue((MapDataType)
                        _extendedAttribsType.getComponentType(), keySupplier, valueSupplier);
            };
            return supplier.optionalValue(_extendedAttribsType, mapSupplier);
        };

    /**
     * Passes the decoded Optional to the Optional overload of setExtendedAttribs, which also
     * clears that field's missing flag in the builder.
     */
    BiConsumer<StreamDataType$_StreamDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer =
        (builder,
            supplier) -> builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));

    /**
     * Same pattern as ExtendedAttribs with one layer fewer: optionalValue wraps a single string
     * read.
     */
    Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 =
        supplier -> {
            Function<DataSupplier, String> stringSupplier =
                stringData -> stringData.stringValue((ScalarDataType)_typeDefNameType.getComponentType());
            return supplier.optionalValue(_typeDefNameType, stringSupplier);
        };

    BiConsumer<StreamDataType$_StreamDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer =
        (builder,
            supplier) -> builder.setTypeDefName(_typeDefNameConsumerInner1.apply(supplier));

    /**
     * objectValue returns an untyped object; the cast throws ClassCastException if the stream
     * yields something other than an IDataType.
     */
    Function<DataSupplier, IDataType> _componentTypeConsumerInner1 =
        supplier -> (IDataType)supplier.objectValue(_componentTypeType);

    BiConsumer<StreamDataType$_StreamDataTypeBuilderImpl, DataSupplier> _componentTypeConsumer =
        (builder, supplier) -> builder.setComponentType(_componentTypeConsumerInner1.apply(supplier));

    /**
     * Mirrors _extendedAttribsConsumerInner1 in the write direction, handing the same Optional,
     * map and string types to the DataConsumer in the same nesting the reader uses.
     */
    BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 =
        (value, consumer) -> {
            BiConsumer<Map<String, String>, DataConsumer> mapConsumer = (map, mapDataConsumer) -> {
                BiConsumer<String, DataConsumer> keyConsumer =
                    (key, keyDataConsumer) -> keyDataConsumer.consume((ScalarDataType)
                    ((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), key);
                BiConsumer<String, DataConsumer> valueConsumer =
                    (mapValue, valueDataConsumer) -> valueDataConsumer.consume((ScalarDataType)
                    ((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), mapValue);
                mapDataConsumer.consume((MapDataType)_extendedAttribsType.getComponentType(), map, keyConsumer,
                        valueConsumer);
            };
            consumer.consume(_extendedAttribsType, value, mapConsumer);
        };

    /**
     * Adapts the inner writer to a whole record by reading the field through getExtendedAttribs;
     * the other two outer writers have the same shape.
     */
    private BiConsumer<StreamDataType, DataConsumer> _extendedAttribsSupplier =
        (streamDataType, consumer) -> _extendedAttribsSupplierInner1.accept(streamDataType.getExtendedAttribs(), consumer);

    BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 =
        (value, consumer) -> {
            BiConsumer<String, DataConsumer> stringConsumer = (str, stringDataConsumer) -> stringDataConsumer.consume((ScalarDataType)_typeDefNameType
                    .getComponentType(),
                str);
            consumer.consume(_typeDefNameType, value, stringConsumer);
        };

    private BiConsumer<StreamDataType, DataConsumer> _typeDefNameSupplier =
        (streamDataType, consumer) -> _typeDefNameSupplierInner1.accept(streamDataType.getTypeDefName(), consumer);

    BiConsumer<IDataType, DataConsumer> _componentTypeSupplierInner1 =
        (value, consumer) -> consumer.consume(_componentTypeType, value);

    private BiConsumer<StreamDataType, DataConsumer> _componentTypeSupplier =
        (streamDataType,
            consumer) -> _componentTypeSupplierInner1.accept(streamDataType.getComponentType(), consumer);

    @Override()
    public Optional<BiConsumer<StreamDataType, DataConsumer>> getFieldSupplier(
            String fieldName) {
        // The lookup goes through _fieldsMeta_, so fieldName must be one of its three keys:
        // ExtendedAttribs, TypeDefName or ComponentType.
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override()
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(
            String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * Arguments, in order: outer writer, outer reader, inner writer, inner reader, field type,
     * field name. The outer pair works on a whole record or builder, and the inner pair on the
     * bare field value.
     */
    public FieldMeta extendedAttribsMeta =
        new FieldMeta(
            Optional.of(_extendedAttribsSupplier),
            Optional.of(_extendedAttribsConsumer),
            Optional.of(_extendedAttribsSupplierInner1),
            Optional.of(_extendedAttribsConsumerInner1),
            _extendedAttribsType,
            "ExtendedAttribs",
            Optional.empty());

    public FieldMeta typeDefNameMeta =
        new FieldMeta(
            Optional.of(_typeDefNameSupplier),
            Optional.of(_typeDefNameConsumer),
            Optional.of(_typeDefNameSupplierInner1),
            Optional.of(_typeDefNameConsumerInner1),
            _typeDefNameType,
            "TypeDefName",
            Optional.empty());

    public FieldMeta componentTypeMeta =
        new FieldMeta(
            Optional.of(_componentTypeSupplier),
            Optional.of(_componentTypeConsumer),
            Optional.of(_componentTypeSupplierInner1),
            Optional.of(_componentTypeConsumerInner1),
            _componentTypeType,
            "ComponentType",
            Optional.empty());

    @Override()
    public boolean hasBuilder() {
        return true;
    }

    @Override()
    public boolean convertableToBuilder() {
        return true;
    }

    @Override()
    public StreamDataType$StreamDataTypeBuilder builder() {
        return new StreamDataType$_StreamDataTypeBuilderImpl();
    }

    @Override()
    public StreamDataType$StreamDataTypeBuilder builder(
            IBuilderConfig builderConfig) {
        // Unlike StreamDataType.builder(IBuilderConfig), this always picks the default builder
        // class; the config is kept, and build() still consults its custom factory when creating
        // the record.
        return new StreamDataType$_StreamDataTypeBuilderImpl(builderConfig);
    }

    public StreamDataType$StreamDataTypeDescriptor() {
        // The constructor body runs after every field initializer in this class, so _fieldsMeta_
        // and the FieldMeta fields are already populated when init runs.
        super.init();
    }

    protected Map<String, Assert> _asserts_ =
        Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {

    });

    /**
     * LinkedHashMap keeps the order ExtendedAttribs, TypeDefName, ComponentType, matching ids 0 to
     * 2; the unmodifiable wrapper stops callers of getAllFieldsMeta from changing it.
     */
    protected Map<String, FieldMeta<StreamDataType>> _fieldsMeta_ =
        Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<StreamDataType>>() {{
            put("ExtendedAttribs", extendedAttribsMeta);
            put("TypeDefName", typeDefNameMeta);
            put("ComponentType", componentTypeMeta);
        }});

    @Override()
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override()
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override()
    public Map<String, FieldMeta<StreamDataType>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override()
    public Optional<TypeDescriptor> getEntityKeyModel() {
                return Optional.empty();
    }

    @Override()
    public String fieldIdName(
            int fieldId) {
        // Maps a numeric id back to its name; for example, 2 gives ComponentType. Any id outside 0
        // to 2 throws AlfaRuntimeException.
        switch (fieldId) {
            case FIELD_ID_EXTENDEDATTRIBS: {
                return "ExtendedAttribs";
            }

            case FIELD_ID_TYPEDEFNAME: {
                return "TypeDefName";
            }

            case FIELD_ID_COMPONENTTYPE: {
                return "ComponentType";
            }


            default: {
                throw new AlfaRuntimeException("Unknown field id " + fieldId);
            }

        }
    }

    @Override()
    public boolean hasAbstractTypeFieldsInClosure() {
        // Returns true; the ComponentType field is declared with UdtMetaType.traitType rather than
        // as a record type.
        return true;
    }

    @Override()
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    @Override()
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    @Override()
    public Set<ModifierType> getModifiers() {
         // A fresh empty set is built on every call, so a caller that changes the returned set
         // does not affect later calls.
         Set<ModifierType> _modifiers_ =
        new HashSet<ModifierType>() {{

 }};
 return _modifiers_;

    }

    @Override()
    public String getChecksum() {
        return "f9a1471f:4b494ce";
    }

}
