/*
 * Defines a record type that pairs a left and a right component data type, plus an optional
 * string-to-string attribute map and an optional type-definition name. Values are assembled in a
 * builder that tracks unassigned fields in a four-bit BitSet; build() checks those bits, then
 * creates either the default concrete record or one from a custom factory carried by the builder
 * config, and validates it if the config asks. The builder and the record both extend one abstract
 * base, so the same public fields, getters, hashing, string form and by-name lookup serve both. A
 * singleton descriptor holds each field's declared type and reader/writer lambdas that move values
 * from a DataSupplier into a builder, or from a record into a DataConsumer. Field ids 0 to 3 index
 * the BitSet, the descriptor's field map order and fieldIdName alike.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

/*
 * GENERATED CODE. DO NOT MODIFY MANUALLY
 */
@SuppressWarnings({ "unused", "unchecked", "rawtypes" })
public interface EitherDataType extends com.jalnerex.alfa.runtime.Record
   , IDataType {

    @Override
    public java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> getExtendedAttribs();
    @Override
    public java.util.Optional<java.lang.String> getTypeDefName();
    // Both component getters return whatever the builder stored; the builder's setters pass each
    // component through AlfaUtils.notNull before storing it.
    public IDataType getLeftComponentType();
    public IDataType getRightComponentType();

    // Uses the global BuilderConfig instance through the no-argument implementation constructor,
    // so unlike builder(bc) it never consults a custom builder factory.
    static EitherDataTypeBuilder builder() {
        return new _EitherDataTypeBuilderImpl();
    }

    // When the config carries a custom builder factory, that factory is asked for a builder for
    // this descriptor and its result is cast, so a factory returning some other builder type fails
    // here with a ClassCastException; otherwise the default implementation is bound to bc.
    static EitherDataTypeBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent()) {
            return (EitherDataTypeBuilder) bc.getCustomBuilderFactory().get().builder(bc,  EitherDataTypeDescriptor.INSTANCE);
        } else
            return new _EitherDataTypeBuilderImpl(bc);
    }

    @Override
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(com.jalnerex.alfa.runtime.IBuilderConfig bc) {
        // The result is cast unchecked to the caller's B, so a mismatched target type only fails
        // where the caller uses it.
        return (B) com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(bc,this);
    }

    @Override
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        return (B) toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

    // Each setter returns the builder itself so calls can be chained; the optional fields take
    // either an Optional or a plain value.
    public interface EitherDataTypeBuilder extends com.jalnerex.alfa.runtime.Builder, AlfaObject, IDataType$IDataTypeBuilder {
        EitherDataTypeBuilder setExtendedAttribs(java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> extendedAttribs);
        EitherDataTypeBuilder setExtendedAttribs(java.util.Map<java.lang.String,java.lang.String> extendedAttribs);
        java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> getExtendedAttribs();
        EitherDataTypeBuilder setTypeDefName(java.util.Optional<java.lang.String> typeDefName);
        EitherDataTypeBuilder setTypeDefName(java.lang.String typeDefName);
        java.util.Optional<java.lang.String> getTypeDefName();
        EitherDataTypeBuilder setLeftComponentType(IDataType leftComponentType);
        IDataType getLeftComponentType();
        EitherDataTypeBuilder setRightComponentType(IDataType rightComponentType);
        IDataType getRightComponentType();
        EitherDataType build();
    }

    // Extends the shared base so values are written straight into the same fields the record
    // constructor later receives; nothing resets them after build(), so one builder can build
    // repeatedly.
    final static class _EitherDataTypeBuilderImpl extends _EitherDataType__Base__ implements EitherDataTypeBuilder {
        private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;
        /**
         * Bit i set means the field with descriptor id i has not been assigned yet.
         */
        private BitSet __missingFields;

        private _EitherDataTypeBuilderImpl() {
            this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
        }

        private _EitherDataTypeBuilderImpl(com.jalnerex.alfa.runtime.IBuilderConfig cc) {
            this.__builderConfig = cc;
            this.__missingFields = new BitSet(4);
            // set(0, 4) has an exclusive end, so bits 0 to 3 are set, one per field.
            this.__missingFields.set(0, 4);
            // Assigning the two optional fields to empty clears bits 0 and 1 at once, leaving only
            // the left and right components (bits 2 and 3) outstanding; after setLeftComponentType
            // only bit 3 would remain.
            this.setExtendedAttribs(java.util.Optional.empty());
            this.setTypeDefName(java.util.Optional.empty());
        }

        protected com.jalnerex.alfa.runtime.IBuilderConfig builderConfig() {
            return this.__builderConfig;
        }

        public TypeDescriptor descriptor()  {
            return EitherDataTypeDescriptor.INSTANCE;
        }

        @Override
        public EitherDataTypeBuilder setExtendedAttribs(java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> extendedAttribs) {
            // The Optional overload passes the Optional itself through notNull, while the Map
            // overload below wraps a null map as Optional.empty(), so setExtendedAttribs((Map)
            // null) still counts as assigned.
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("ExtendedAttribs", extendedAttribs);
            this._extendedAttribs = extendedAttribs;
            this.clearMissingFlag(EitherDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }
        @Override
        public EitherDataTypeBuilder setExtendedAttribs(java.util.Map<java.lang.String,java.lang.String> extendedAttribs) {
            this._extendedAttribs = java.util.Optional.ofNullable(extendedAttribs);
            this.clearMissingFlag(EitherDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }

        @Override
        public EitherDataTypeBuilder setTypeDefName(java.util.Optional<java.lang.String> typeDefName) {
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("TypeDefName", typeDefName);
            this._typeDefName = typeDefName;
            this.clearMissingFlag(EitherDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
            return this;
        }
        @Override
        public EitherDataTypeBuilder setTypeDefName(java.lang.String typeDefName) {
            // A null name becomes Optional.empty() and still clears bit 1, matching the Map
            // overload of the attributes setter.
            this._typeDefName = java.util.Optional.ofNullable(typeDefName);
            this.clearMissingFlag(EitherDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
            return this;
        }

        @Override
        public EitherDataTypeBuilder setLeftComponentType(IDataType leftComponentType) {
            // The component stored here is later validated by build() when the config requests
            // validation on build.
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("LeftComponentType", leftComponentType);
            this._leftComponentType = leftComponentType;
            this.clearMissingFlag(EitherDataTypeDescriptor.FIELD_ID_LEFTCOMPONENTTYPE);
            return this;
        }

        @Override
        public EitherDataTypeBuilder setRightComponentType(IDataType rightComponentType) {
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("RightComponentType", rightComponentType);
            this._rightComponentType = rightComponentType;
            this.clearMissingFlag(EitherDataTypeDescriptor.FIELD_ID_RIGHTCOMPONENTTYPE);
            return this;
        }

        /**
         * Generic by-name setter; the optional fields must be given as an Optional, since the cast
         * sends a plain Map or String to a ClassCastException rather than to the plain-value
         * overloads.
         */
        @Override
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case "ExtendedAttribs":
                    this.setExtendedAttribs((java.util.Optional) val);
                    break;
                case "TypeDefName":
                    this.setTypeDefName((java.util.Optional) val);
                    break;
                case "LeftComponentType":
                    this.setLeftComponentType((IDataType) val);
                    break;
                case "RightComponentType":
                    this.setRightComponentType((IDataType) val);
                    break;
            default :
                // Unknown names are reported with the UnknownField constraint type, unlike get(),
                // which throws without one.
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException(jalnerex.alfa.runtime.model.asserts.ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        public EitherDataType build() {
            // The missing-field bits and the field count 4 are checked before any record is
            // created, so a builder still missing a component is caught here.
            com.jalnerex.alfa.runtime.utils.Utils.assertMandatoryFieldsSet(this.builderConfig(), __missingFields, 4, EitherDataTypeDescriptor.INSTANCE);
            EitherDataType obj;
            if (builderConfig().getCustomBuilderFactory().isPresent()) {
              // The custom factory receives the four values in field-id order 0 to 3, matching the
              // descriptor constants.
              obj = (EitherDataType) this.builderConfig().getCustomBuilderFactory().get().create(this.builderConfig(), this.descriptor(), this._extendedAttribs, this._typeDefName, this._leftComponentType, this._rightComponentType);
            } else
               obj = new _EitherDataTypeConcrete(this._extendedAttribs, this._typeDefName, this._leftComponentType, this._rightComponentType);
            // Validation is optional per config; when on, it runs on the finished record,
            // whichever path created it.
            if (this.builderConfig().shouldValidateOnBuild())
                obj.validate(this.builderConfig());
            return obj;
        }

        /**
         * The short field id widens to the int index BitSet.clear expects.
         */
        private void clearMissingFlag(short flag) {
            this.__missingFields.clear(flag);
        }

        @Override
        public String toString() {
            return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.model.EitherDataType",
                     new String [] {"ExtendedAttribs", "TypeDefName", "LeftComponentType", "RightComponentType"}, 
                     new Object [] {this._extendedAttribs, this._typeDefName, this._leftComponentType, this._rightComponentType});
        }
    }

    // The record returned by build(); the no-argument constructor leaves all four fields null.
    final static class _EitherDataTypeConcrete extends _EitherDataType__Base__ implements EitherDataType {
        private _EitherDataTypeConcrete() {
        }

        private _EitherDataTypeConcrete(java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> _extendedAttribs, 
              java.util.Optional<java.lang.String> _typeDefName, 
              IDataType _leftComponentType, 
              IDataType _rightComponentType) {
            super(_extendedAttribs, _typeDefName, _leftComponentType, _rightComponentType);
        }
    }


    // Shared by the builder and the record, so both expose identical getters, hashing, string form
    // and by-name access over the same four fields.
    abstract public static class _EitherDataType__Base__ {

        /**
         * Fields are public and read directly by toString, equals and hashCode rather than through
         * the getters.
         */
        public java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> _extendedAttribs;
        public java.util.Optional<java.lang.String> _typeDefName;
        public IDataType _leftComponentType;
        public IDataType _rightComponentType;

        public _EitherDataType__Base__() {
        }

        public _EitherDataType__Base__(
              java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> _extendedAttribs, 
              java.util.Optional<java.lang.String> _typeDefName, 
              IDataType _leftComponentType, 
              IDataType _rightComponentType) {
            this._extendedAttribs = _extendedAttribs;
            this._typeDefName = _typeDefName;
            this._leftComponentType = _leftComponentType;
            this._rightComponentType = _rightComponentType;
        }


        public java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> getExtendedAttribs() {
            return _extendedAttribs;
        }

        public java.util.Optional<java.lang.String> getTypeDefName() {
            return _typeDefName;
        }

        public IDataType getLeftComponentType() {
            return _leftComponentType;
        }

        public IDataType getRightComponentType() {
            return _rightComponentType;
        }

        @Override
        public int hashCode() {
            // Combines all four fields in declaration order; Objects.hash accepts null fields.
            return Objects.hash(_extendedAttribs, _typeDefName, _leftComponentType, _rightComponentType);
        }

        @Override
        public String toString() {
              return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.model.EitherDataType",
                     new String [] {"ExtendedAttribs", "TypeDefName", "LeftComponentType", "RightComponentType"}, 
                     new Object [] {this._extendedAttribs, this._typeDefName, this._leftComponentType, this._rightComponentType});
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only two concrete records compare by value; a builder equals nothing but itself,
            // even a record with identical fields, and a record never equals a builder.
            if (!(this instanceof _EitherDataTypeConcrete) || !(o instanceof _EitherDataTypeConcrete)) return false;
            _EitherDataTypeConcrete rhs = (_EitherDataTypeConcrete) o;
            return Objects.equals(this._extendedAttribs, rhs._extendedAttribs) && Objects.equals(this._typeDefName, rhs._typeDefName) && Objects.equals(this._leftComponentType, rhs._leftComponentType) && Objects.equals(this._rightComponentType, rhs._rightComponentType);
        }

        /**
         * Empty body: a visitor passed here receives no callbacks for this type's fields.
         */
        public void traverse(com.jalnerex.alfa.runtime.Visitor visitor) {
        }

        /**
         * No key model for this record type, so the key is always empty.
         */
        public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key > get$key() {
            return java.util.Optional.empty();
        }

        public TypeDescriptor descriptor()  {
            return EitherDataTypeDescriptor.INSTANCE;
        }

        /**
         * Name-based read counterpart of the builder's modify(), using the same four field names.
         */
        public Object get(String fieldName) {
            switch(fieldName) {
                case "ExtendedAttribs":
                    return this._extendedAttribs;
                case "TypeDefName":
                    return this._typeDefName;
                case "LeftComponentType":
                    return this._leftComponentType;
                case "RightComponentType":
                    return this._rightComponentType;
                default:
                    throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Validates left then right component; the attribute map and type-definition name get no
         * checks here.
         */
        public void validate(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {
            this.getLeftComponentType().validate(builderConfig);
            this.getRightComponentType().validate(builderConfig);
        }

    }

    // Singleton metadata for this type, used by generic code to look up field types and the
    // lambdas that read and write each field.
    final static class EitherDataTypeDescriptor extends DefaultTypeDescriptor {
        /**
         * TYPE_NAME is a non-final static assigned before INSTANCE, so its value is already set
         * when INSTANCE's initializer builds the UDT type below; placed after INSTANCE it would
         * still be null at that point.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.EitherDataType";
        public static EitherDataTypeDescriptor INSTANCE = new EitherDataTypeDescriptor();

        /**
         * Describes this type as a record-kind UDT named by TYPE_NAME.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
        public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
        public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
        public static final short FIELD_ID_TYPEDEFNAME = 1;
        public static final String FIELD_TYPEDEFNAME = "TypeDefName";
        public static final short FIELD_ID_LEFTCOMPONENTTYPE = 2;
        public static final String FIELD_LEFTCOMPONENTTYPE = "LeftComponentType";
        public static final short FIELD_ID_RIGHTCOMPONENTTYPE = 3;
        public static final String FIELD_RIGHTCOMPONENTTYPE = "RightComponentType";

        /**
         * Declared type of ExtendedAttribs: an optional map whose keys and values are both string
         * scalars.
         */
        private OptionalDataType _extendedAttribsType = OptionalDataType.builder()
              .setComponentType(
                  MapDataType.builder()
                  .setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                  .setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                  .build()
              ).build();
        private OptionalDataType _typeDefNameType = OptionalDataType.builder()
              .setComponentType(
                  ScalarDataType.builder().setScalarType(ScalarType.stringType).build()
                  ).build();
        /**
         * Both components are declared as trait-kind references to IDataType.
         */
        private UdtDataType _leftComponentTypeType =  UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();
        private UdtDataType _rightComponentTypeType =  UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();

        /**
         * Reading unwraps three levels: optionalValue gets the outer optional type and the map
         * reader, mapValue gets the map type and per-entry key and value readers, and each entry
         * reads a string using the declared key or value scalar type, re-fetched from
         * _extendedAttribsType on every call.
         */
        Function<DataSupplier,java.util.Optional<java.util.Map<java.lang.String,java.lang.String>>> _extendedAttribsOptionalReader = (supplier) -> {
            Function<DataSupplier,java.util.Map<java.lang.String,java.lang.String>> _extendedAttribsMapReader = (mapSupplier) -> {
                    Function<DataSupplier,java.lang.String> _extendedAttribsKeyReader = (itemSupplier) ->  {
                        return itemSupplier.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
                    };
                    Function<DataSupplier,java.lang.String> _extendedAttribsValueReader = (itemSupplier) ->  {
                        return itemSupplier.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
                    };
                    return mapSupplier.mapValue((MapDataType) _extendedAttribsType.getComponentType(), _extendedAttribsKeyReader, _extendedAttribsValueReader);
            };
            return supplier.optionalValue(_extendedAttribsType, _extendedAttribsMapReader);
        };
        /**
         * Routing through the builder setter means deserialising a field clears its missing bit
         * just as a direct call would.
         */
        BiConsumer<_EitherDataTypeBuilderImpl,DataSupplier> _extendedAttribsConsumer = (builder,supplier) ->  {
          builder.setExtendedAttribs(_extendedAttribsOptionalReader.apply(supplier));
        };
        Function<DataSupplier,java.util.Optional<java.lang.String>> _typeDefNameOptionalReader = (supplier) -> {
            Function<DataSupplier,java.lang.String> _typeDefNameValueReader = (itemSupplier) ->  {
                return itemSupplier.stringValue((ScalarDataType) _typeDefNameType.getComponentType());
            };
            // The cast narrows optionalValue's return to the declared Optional of String.
            return (java.util.Optional<java.lang.String>) supplier.optionalValue(_typeDefNameType, _typeDefNameValueReader);
        };
        BiConsumer<_EitherDataTypeBuilderImpl,DataSupplier> _typeDefNameConsumer = (builder,supplier) ->  {
          builder.setTypeDefName(_typeDefNameOptionalReader.apply(supplier));
        };
        Function<DataSupplier, IDataType> _leftComponentTypeReader = (supplier) -> {
            // Reads a trait-typed object and casts it to IDataType; the concrete subtype comes
            // from whatever the supplier produces.
            return (IDataType) supplier.objectValue(_leftComponentTypeType);
        };
        BiConsumer<_EitherDataTypeBuilderImpl,DataSupplier> _leftComponentTypeConsumer = (builder,supplier) ->  {
          builder.setLeftComponentType(_leftComponentTypeReader.apply(supplier));
        };
        Function<DataSupplier, IDataType> _rightComponentTypeReader = (supplier) -> {
            return (IDataType) supplier.objectValue(_rightComponentTypeType);
        };
        BiConsumer<_EitherDataTypeBuilderImpl,DataSupplier> _rightComponentTypeConsumer = (builder,supplier) ->  {
          builder.setRightComponentType(_rightComponentTypeReader.apply(supplier));
        };

        /**
         * Mirror of the attributes reader: the outer optional is handed to the consumer with a map
         * writer, which in turn hands each key and value to the consumer with its declared string
         * scalar type.
         */
        BiConsumer<Optional<java.util.Map<java.lang.String,java.lang.String>>, DataConsumer> _extendedAttribsOptionalWriter = (value, consumer) -> {
                BiConsumer<java.util.Map<java.lang.String,java.lang.String>, DataConsumer> _extendedAttribsMapWriter = (mapValue, mapConsumer) -> {
                    BiConsumer<java.lang.String, DataConsumer> _extendedAttribsKeyWriter = (item, itemConsumer) -> itemConsumer.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), item);
                    BiConsumer<java.lang.String, DataConsumer> _extendedAttribsValueWriter = (item, itemConsumer) -> itemConsumer.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), item);
                    mapConsumer.consume((MapDataType) _extendedAttribsType.getComponentType(), mapValue, _extendedAttribsKeyWriter, _extendedAttribsValueWriter);
                };
                consumer.consume(_extendedAttribsType, value, _extendedAttribsMapWriter);
        };
        /**
         * Pulls the field from a finished record and feeds it to the writer, the direction
         * opposite to the consumer lambdas above.
         */
        private BiConsumer<EitherDataType, DataConsumer> _extendedAttribsSupplier = (dataType,consumer) ->  {
          _extendedAttribsOptionalWriter.accept(dataType.getExtendedAttribs(), consumer);
        };
        BiConsumer<Optional<java.lang.String>, DataConsumer> _typeDefNameOptionalWriter = (value, consumer) -> {
                BiConsumer<java.lang.String, DataConsumer> _typeDefNameValueWriter = (item, itemConsumer) -> itemConsumer.consume((ScalarDataType) _typeDefNameType.getComponentType(), item);
                consumer.consume(_typeDefNameType, value, _typeDefNameValueWriter);
        };
        private BiConsumer<EitherDataType, DataConsumer> _typeDefNameSupplier = (dataType,consumer) ->  {
          _typeDefNameOptionalWriter.accept(dataType.getTypeDefName(), consumer);
        };
        /**
         * Writes the left component under its declared trait type; the right writer below does the
         * same for the right component.
         */
        BiConsumer<IDataType, DataConsumer> _leftComponentTypeWriter = (value, consumer) -> {
            consumer.consume(_leftComponentTypeType, value);
        };
        private BiConsumer<EitherDataType, DataConsumer> _leftComponentTypeSupplier = (dataType,consumer) ->  {
          _leftComponentTypeWriter.accept(dataType.getLeftComponentType(), consumer);
        };
        BiConsumer<IDataType, DataConsumer> _rightComponentTypeWriter = (value, consumer) -> {
            consumer.consume(_rightComponentTypeType, value);
        };
        private BiConsumer<EitherDataType, DataConsumer> _rightComponentTypeSupplier = (dataType,consumer) ->  {
          _rightComponentTypeWriter.accept(dataType.getRightComponentType(), consumer);
        };

        @Override
        public Optional<BiConsumer<EitherDataType, DataConsumer>> getFieldSupplier(String fieldName) {
            return this._fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return this._fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Arguments in order: record-to-consumer supplier, supplier-to-builder consumer, value
         * writer, value reader, declared type and field name.
         */
        public FieldMeta extendedAttribsMeta = new FieldMeta<EitherDataType>(
            Optional.of(_extendedAttribsSupplier),
            Optional.of(_extendedAttribsConsumer),
            Optional.of(_extendedAttribsOptionalWriter),
            Optional.of(_extendedAttribsOptionalReader),
            _extendedAttribsType,
            "ExtendedAttribs", 
            Optional.empty()
        )
        ;
        public FieldMeta typeDefNameMeta = new FieldMeta<EitherDataType>(
            Optional.of(_typeDefNameSupplier),
            Optional.of(_typeDefNameConsumer),
            Optional.of(_typeDefNameOptionalWriter),
            Optional.of(_typeDefNameOptionalReader),
            _typeDefNameType,
            "TypeDefName", 
            Optional.empty()
        )
        ;
        public FieldMeta leftComponentTypeMeta = new FieldMeta<EitherDataType>(
            Optional.of(_leftComponentTypeSupplier),
            Optional.of(_leftComponentTypeConsumer),
            Optional.of(_leftComponentTypeWriter),
            Optional.of(_leftComponentTypeReader),
            _leftComponentTypeType,
            "LeftComponentType", 
            Optional.empty()
        )
        ;
        public FieldMeta rightComponentTypeMeta = new FieldMeta<EitherDataType>(
            Optional.of(_rightComponentTypeSupplier),
            Optional.of(_rightComponentTypeConsumer),
            Optional.of(_rightComponentTypeWriter),
            Optional.of(_rightComponentTypeReader),
            _rightComponentTypeType,
            "RightComponentType", 
            Optional.empty()
        )
        ;

        @Override
        public boolean hasBuilder() {
            return true;
        }

        @Override
        public boolean convertableToBuilder() {
            return true;
        }

        @Override
        public EitherDataTypeBuilder builder() {
            return new _EitherDataTypeBuilderImpl();
        }

        @Override
        public EitherDataTypeBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig cc) {
            return new _EitherDataTypeBuilderImpl(cc);
        }

        public EitherDataTypeDescriptor() {
            // Java runs all instance field initializers before this constructor body, so init()
            // sees the field metadata and the fully populated field map.
            super.init();
        }

        /**
         * This type declares no asserts, so the map is always empty; the double-brace form creates
         * an anonymous LinkedHashMap subclass.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
            
        } } );

        /**
         * This initializer must stay below the four FieldMeta fields, since initializers run in
         * textual order and an earlier position would store nulls; insertion order follows field
         * ids 0 to 3.
         */
        protected Map<String, FieldMeta<EitherDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<EitherDataType>>() {{

            put(EitherDataType.EitherDataTypeDescriptor.FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
            put(EitherDataType.EitherDataTypeDescriptor.FIELD_TYPEDEFNAME, typeDefNameMeta);
            put(EitherDataType.EitherDataTypeDescriptor.FIELD_LEFTCOMPONENTTYPE, leftComponentTypeMeta);
            put(EitherDataType.EitherDataTypeDescriptor.FIELD_RIGHTCOMPONENTTYPE, rightComponentTypeMeta);
        } });

        @Override
        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        @Override
        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        @Override
        public Map<String, FieldMeta<EitherDataType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * Inverse of the FIELD_ID constants; an id outside 0 to 3 throws, and any change to the
         * ids must keep this, the BitSet positions and the field map in step.
         */
        @Override
        public String fieldIdName(int id) {
            switch(id) {
                case 0:
                    return "ExtendedAttribs";
                case 1:
                    return "TypeDefName";
                case 2:
                    return "LeftComponentType";
                case 3:
                    return "RightComponentType";
                default:
                    throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unknown field id " + id);
            }
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure() {
            // Returns true unconditionally; both component fields are declared with the IDataType
            // trait type.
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
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>() {{
          }};
        }

        public String getChecksum() {
            // Returns a fixed string; nothing in this class computes or checks it.
            return "3677d404:81cc2243";
        }
    }
}
