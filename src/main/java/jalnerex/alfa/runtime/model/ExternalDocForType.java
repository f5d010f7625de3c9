/*
 * Defines a record holding the documentation for one named type: a namespace name, a simple type
 * name, an optional doc string and a map from field names to optional field docs. Callers get a
 * builder from the static builder methods, set the fields and call build. Build checks that the
 * mandatory fields were set, passes the map through VectorCloner.immutableMap, and returns either
 * a concrete record or an object made by a custom factory from the builder config. The descriptor
 * singleton ties each field name to a numeric id, a data type, and pairs of lambdas. These lambdas
 * read a field from a DataSupplier into a builder, or write it from a record into a DataConsumer.
 * The builder and the concrete record share one base class that stores the four values and
 * provides getters, equality, hashing and name-based access.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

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

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Record contract whose four getters are served by the shared base-class fields; instances have no
 * key and are made by the builder or by a custom factory.
 */
public interface ExternalDocForType extends com.jalnerex.alfa.runtime.Record {

    String getNamespaceName();
    String getSimpleTypeName();
    Optional<String> getDoc();
    /**
     * Keys are field names and values are their optional docs; on a built record this is the map
     * returned by VectorCloner.immutableMap from the builder's entries.
     */
    Map<String,Optional<String>> getFieldDocs();


    static ExternalDocForTypeBuilder builder() {
        return new _ExternalDocForTypeBuilderImpl();
    }

    /**
     * With a custom builder factory in the config, the factory decides the builder class and its
     * result is cast to ExternalDocForTypeBuilder, so a factory returning another type fails with
     * ClassCastException here. Otherwise the default implementation is bound to the given config.
     */
    static ExternalDocForTypeBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent())
            return (ExternalDocForTypeBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, ExternalDocForTypeDescriptor.INSTANCE);

            return new _ExternalDocForTypeBuilderImpl(bc);
    }

    /**
     * Turns this record back into a builder through AlfaUtils; B is chosen by the caller and the
     * cast is unchecked.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Uses the shared default config from BuilderConfig.getInstance().
     */
    default <B extends Builder> B toBuilder() {
       return toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Mutable counterpart of the record; setters return the builder for chaining and build
     * produces the record.
     */
    interface ExternalDocForTypeBuilder extends Builder, AlfaObject {
        
        ExternalDocForTypeBuilder setNamespaceName(String v);
        String getNamespaceName();
        ExternalDocForTypeBuilder setSimpleTypeName(String v);
        String getSimpleTypeName();
        ExternalDocForTypeBuilder setDoc(Optional<String> v);
        ExternalDocForTypeBuilder setDoc(String v);
        Optional<String> getDoc();
        ExternalDocForTypeBuilder putFieldDocs(String k, Optional<String> v);
        ExternalDocForTypeBuilder putAllFieldDocs(Map<String,Optional<String>> all);
        Map<String,Optional<String>> getFieldDocs();

        ExternalDocForType build();
    }

    final class _ExternalDocForTypeBuilderImpl extends _ExternalDocForType__Base__ implements ExternalDocForTypeBuilder {

        /**
         * Fixed at construction; it decides whether a custom factory creates the record and
         * whether build validates it.
         */
        private final IBuilderConfig __builderConfig;
        /**
         * One bit per field id, 0 to 3; a set bit means the field has not been assigned yet.
         * Setters clear their bit, and build hands the whole set to the mandatory-field check.
         */
        private BitSet __missingFields;

        private _ExternalDocForTypeBuilderImpl() {
            this(BuilderConfig.getInstance());
        }
    
        /**
         * Starts with all four bits set, then assigns an empty Doc, which clears bit 2, so Doc is
         * the one field that may be left untouched. Example: a builder given only the two names
         * still has bit 3 set for FieldDocs when build runs.
         */
        private _ExternalDocForTypeBuilderImpl(IBuilderConfig cc) {
            this.__builderConfig = cc;
            this.__missingFields = new BitSet(4);
            this.__missingFields.set(0, 4);
            this.setDoc(Optional.empty());
        }

        protected IBuilderConfig builderConfig() {
            return this.__builderConfig;
        }

        public TypeDescriptor descriptor() {
            return ExternalDocForTypeDescriptor.INSTANCE;
        }

        public ExternalDocForTypeBuilder setNamespaceName(String v) {

            // The null check runs before the assignment and the flag clear.
            AlfaUtils.notNull("NamespaceName", v);
            this._namespaceName = v;
            this.clearMissingFlag(ExternalDocForTypeDescriptor.FIELD_ID_NAMESPACENAME);

            return this;
        }

        public ExternalDocForTypeBuilder setSimpleTypeName(String v) {

            AlfaUtils.notNull("SimpleTypeName", v);
            this._simpleTypeName = v;
            this.clearMissingFlag(ExternalDocForTypeDescriptor.FIELD_ID_SIMPLETYPENAME);

            return this;
        }

        public ExternalDocForTypeBuilder setDoc(Optional<String> v) {

            AlfaUtils.notNull("Doc", v);
            this._doc = v;
            this.clearMissingFlag(ExternalDocForTypeDescriptor.FIELD_ID_DOC);

            return this;
        }

        /**
         * Null is accepted here and stored as Optional.empty(), unlike the Optional overload,
         * which rejects a null argument; either way Doc counts as set.
         */
        public ExternalDocForTypeBuilder setDoc(String v) {

            this._doc = Optional.ofNullable(v);
            this.clearMissingFlag(ExternalDocForTypeDescriptor.FIELD_ID_DOC);

            return this;
        }

        /**
         * A LinkedHashMap keeps the builder's entries in the order they were put.
         */
        private void createFieldDocs() {
            this._fieldDocs = new java.util.LinkedHashMap<>();
        }

        /**
         * Creates the map on first use, and a repeated key replaces its earlier value. Key and
         * value must both be non-null, so an absent doc is passed as Optional.empty().
         */
        public ExternalDocForTypeBuilder putFieldDocs(String k, Optional<String> v) {

            AlfaUtils.notNull("Key " + "FieldDocs", k);
            AlfaUtils.notNull("Value " + "FieldDocs", v);

            if (this._fieldDocs == null)
                createFieldDocs();

            this._fieldDocs.put(k, v);
            this.clearMissingFlag(ExternalDocForTypeDescriptor.FIELD_ID_FIELDDOCS);
            return this;
        }

        /**
         * Even an empty map clears the FieldDocs flag and creates an empty map, which lets a
         * record with no field docs pass the mandatory check. Entries are copied into the
         * builder's own map, and incoming keys override existing ones.
         */
        public ExternalDocForTypeBuilder putAllFieldDocs(Map<String,Optional<String>> all) {
            AlfaUtils.notNull("FieldDocs", all);

            if (this._fieldDocs == null)
                createFieldDocs();

            _fieldDocs.putAll(all);
            this.clearMissingFlag(ExternalDocForTypeDescriptor.FIELD_ID_FIELDDOCS);
            return this;
        }

        /**
         * Unlike the put methods, this keeps the caller's map instance instead of copying its
         * entries; within this code it is reached only through modify.
         */
        private ExternalDocForTypeBuilder setFieldDocs(Map<String,Optional<String>> all) {
            AlfaUtils.notNull("FieldDocs", all);
            this._fieldDocs = all;
            this.clearMissingFlag(ExternalDocForTypeDescriptor.FIELD_ID_FIELDDOCS);
            return this;
        }

        /**
         * Sets a field by its descriptor name, casting the value unchecked to the field's type, so
         * a wrong type fails with ClassCastException. For FieldDocs it replaces the whole map
         * instead of merging. Example: modify("Doc", null) resolves to setDoc(Optional) and is
         * rejected by its null check.
         */
        public void modify(String fieldName, Object val) {
            switch(fieldName) {
                case "NamespaceName":
                    setNamespaceName((String) val);
                    break;
                case "SimpleTypeName":
                    setSimpleTypeName((String) val);
                    break;
                case "Doc":
                    setDoc((Optional<String>) val);
                    break;
                case "FieldDocs":
                    setFieldDocs((Map<String,Optional<String>>) val);
                    break;
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        /**
         * The id is used directly as the bit position, so descriptor ids must stay within 0 to 3
         * to match the four-bit set made in the constructor.
         */
        private void clearMissingFlag(short flag) {
            this.__missingFields.clear(flag);
        }

        /**
         * Order matters: the mandatory check runs first, so no record is made from unset fields.
         * The map then goes through VectorCloner.immutableMap with the descriptor's FieldDocs
         * supplier lambda. Validation, when the config asks for it, runs last on the finished
         * object.
         */
        public ExternalDocForType build() {

            Utils.assertMandatoryFieldsSet(builderConfig(), this.__missingFields, 4, ExternalDocForTypeDescriptor.INSTANCE);

            ExternalDocForType obj;
            if (builderConfig().getCustomBuilderFactory().isPresent()) {
                // The custom factory receives the values in field-id order: namespace name, simple
                // type name, doc, then the map.
                obj = (ExternalDocForType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _namespaceName, _simpleTypeName, _doc, VectorCloner.immutableMap(builderConfig(), ExternalDocForTypeDescriptor.INSTANCE._fieldDocsSupplierInner1, _fieldDocs));
            } else {
                obj = new _ExternalDocForTypeConcrete(_namespaceName, _simpleTypeName, _doc, VectorCloner.immutableMap(builderConfig(), ExternalDocForTypeDescriptor.INSTANCE._fieldDocsSupplierInner1, _fieldDocs));
            }
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());
            return obj;
        }

        /**
         * Prints current builder values, so fields not yet set appear as null.
         */
        public String toString()  {
            return Utils.udtToString("jalnerex.alfa.runtime.model.ExternalDocForType", new String[]{"NamespaceName", "SimpleTypeName", "Doc", "FieldDocs"}, new Object[]{_namespaceName, _simpleTypeName, _doc, _fieldDocs});
        }

    }


    /**
     * Record class used by the default build path; its private constructors keep creation inside
     * this interface.
     */
    final class _ExternalDocForTypeConcrete extends _ExternalDocForType__Base__ implements ExternalDocForType  {

        private _ExternalDocForTypeConcrete () {
            super();
        }
    
        private _ExternalDocForTypeConcrete(String _namespaceName,String _simpleTypeName,Optional<String> _doc,Map<String,Optional<String>> _fieldDocs) {
            super(_namespaceName, _simpleTypeName, _doc, _fieldDocs);
        }

    }

    /**
     * Shared storage for builder and record: the builder writes these public fields through its
     * setters, and the record receives them once through the four-argument constructor.
     */
    abstract class _ExternalDocForType__Base__  {

        
        public String  _namespaceName;
        public String  _simpleTypeName;
        public Optional<String>  _doc;
        public Map<String,Optional<String>>  _fieldDocs;
    
        public _ExternalDocForType__Base__() {
        }

        /**
         * Stores the references as given with no copying or null checks, so what the record holds
         * depends on the builder's checks and map handling.
         */
        public _ExternalDocForType__Base__(String _namespaceName,String _simpleTypeName,Optional<String> _doc,Map<String,Optional<String>> _fieldDocs) {

            this._namespaceName = _namespaceName;
            this._simpleTypeName = _simpleTypeName;
            this._doc = _doc;
            this._fieldDocs = _fieldDocs;

        }

        public String getNamespaceName() {
            return this._namespaceName;
        }

        public String getSimpleTypeName() {
            return this._simpleTypeName;
        }

        public Optional<String> getDoc() {
            return this._doc;
        }

        public Map<String,Optional<String>> getFieldDocs() {
            return this._fieldDocs;
        }

        /**
         * Hashes all four fields in declaration order, the same fields that equals compares.
         */
        public int hashCode() {
            return Objects.hash(_namespaceName,_simpleTypeName,_doc,_fieldDocs);
        }

        public String toString()  {
            return Utils.udtToString("jalnerex.alfa.runtime.model.ExternalDocForType", new String[]{"NamespaceName", "SimpleTypeName", "Doc", "FieldDocs"}, new Object[]{_namespaceName, _simpleTypeName, _doc, _fieldDocs});
        }

        /**
         * Compares by value but only between record instances: both sides must be
         * _ExternalDocForTypeConcrete, so a builder never equals a record, even with identical
         * values.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(this instanceof _ExternalDocForTypeConcrete) || !(o instanceof _ExternalDocForTypeConcrete)) return false;
            _ExternalDocForTypeConcrete rhs = (_ExternalDocForTypeConcrete) o;
            return Objects.equals(_namespaceName, rhs._namespaceName)
                    && Objects.equals(_simpleTypeName, rhs._simpleTypeName)
                    && Objects.equals(_doc, rhs._doc)
                    && Objects.equals(_fieldDocs, rhs._fieldDocs)
            ;
        }

        /**
         * The body is empty, so a visitor receives nothing from this type.
         */
        public void traverse(Visitor v) {

        }

        /**
         * The type has no key, so this always returns empty.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return ExternalDocForTypeDescriptor.INSTANCE;
        }

        /**
         * Reads a value by the same names that modify and the descriptor use; any other name
         * throws AlfaRuntimeException.
         */
        public Object get(String fieldName) {

            switch (fieldName) {
            
                case "NamespaceName":
                    return _namespaceName;
                case "SimpleTypeName":
                    return _simpleTypeName;
                case "Doc":
                    return _doc;
                case "FieldDocs":
                    return _fieldDocs;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Performs no checks; build calls this only when the config requests validation on build.
         */
        public void validate(IBuilderConfig __builderConfig) {
        }
    
    }


    /**
     * Singleton metadata for the type; its names, ids, data types and lambdas must agree with the
     * base class and the builder.
     */
    final class ExternalDocForTypeDescriptor extends DefaultTypeDescriptor  {

        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.ExternalDocForType";

        /**
         * Created during class initialization; every descriptor() call in this interface returns
         * this instance.
         */
        public static ExternalDocForTypeDescriptor INSTANCE = new ExternalDocForTypeDescriptor();
        /**
         * Describes this type as a record under its fully qualified name; getUdtDataType returns
         * it.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType)
                
                .setFullyQualifiedName(TYPE_NAME)
                .build();

        /**
         * Ids double as bit positions in the builder's missing-field set and as the cases in
         * fieldIdName.
         */
        public static final short FIELD_ID_NAMESPACENAME = 0;
        public static final String FIELD_NAMESPACENAME = "NamespaceName";
        public static final short FIELD_ID_SIMPLETYPENAME = 1;
        public static final String FIELD_SIMPLETYPENAME = "SimpleTypeName";
        public static final short FIELD_ID_DOC = 2;
        public static final String FIELD_DOC = "Doc";
        public static final short FIELD_ID_FIELDDOCS = 3;
        public static final String FIELD_FIELDDOCS = "FieldDocs";

        private ScalarDataType _namespaceNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

        private ScalarDataType _simpleTypeNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

        private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

        /**
         * String keys named FieldName mapped to optional string values named FieldDoc, mirroring
         * Map<String,Optional<String>>.
         */
        private MapDataType _fieldDocsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(Optional.of("FieldName")).setValueType(OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).setValueName(Optional.of("FieldDoc")).build();

        /**
         * Consumer lambdas read one field from a DataSupplier and pass it to the matching builder
         * setter; each Inner function reads one level of the field's type, using the stored data
         * type.
         */
        Function<DataSupplier,String> _namespaceNameConsumerInner1 = ( supplierInner1) ->  {
            return supplierInner1.stringValue(_namespaceNameType);
        };
        BiConsumer<_ExternalDocForTypeBuilderImpl,DataSupplier> _namespaceNameConsumer = ( builder,  supplier ) -> {
            builder.setNamespaceName(_namespaceNameConsumerInner1.apply(supplier));
        };
        Function<DataSupplier,String> _simpleTypeNameConsumerInner1 = ( supplierInner1) ->  {
            return supplierInner1.stringValue(_simpleTypeNameType);
        };
        BiConsumer<_ExternalDocForTypeBuilderImpl,DataSupplier> _simpleTypeNameConsumer = ( builder,  supplier ) -> {
            builder.setSimpleTypeName(_simpleTypeNameConsumerInner1.apply(supplier));
        };
        /**
         * Two levels: optionalValue reads the optional wrapper and is handed the inner function
         * that reads the contained string.
         */
        Function<DataSupplier,Optional<String>> _docConsumerInner1 = ( supplierInner1) ->  {
            Function<DataSupplier,String> _docConsumerInner2 = ( supplierInner2) ->  {
                return supplierInner2.stringValue((ScalarDataType) _docType.getComponentType());
            };
            return supplierInner1.optionalValue(_docType,_docConsumerInner2);
        };
        BiConsumer<_ExternalDocForTypeBuilderImpl,DataSupplier> _docConsumer = ( builder,  supplier ) -> {
            builder.setDoc(_docConsumerInner1.apply(supplier));
        };
        /**
         * Three levels: mapValue applies the key function to each string key and the value
         * function to each value, and the value function wraps a string reader in an optional
         * reader.
         */
        Function<DataSupplier,Map<String,Optional<String>>> _fieldDocsConsumerInner1 = ( supplierInner1) ->  {
            Function<DataSupplier,String> _fieldDocsConsumerInner2Key = ( supplierInner2) ->  {
                return supplierInner2.stringValue((ScalarDataType) _fieldDocsType.getKeyType());
            };
            Function<DataSupplier,Optional<String>> _fieldDocsConsumerInner2Val = ( supplierInner2) ->  {
                Function<DataSupplier,String> _fieldDocsConsumerInner3 = ( supplierInner3) ->  {
                    return supplierInner3.stringValue((ScalarDataType) ((OptionalDataType) _fieldDocsType.getValueType()).getComponentType());
                };
                return supplierInner2.optionalValue((OptionalDataType) _fieldDocsType.getValueType(),_fieldDocsConsumerInner3);
            };
            return supplierInner1.mapValue(_fieldDocsType,_fieldDocsConsumerInner2Key,_fieldDocsConsumerInner2Val);
        };
        /**
         * Uses putAllFieldDocs, so decoded entries merge into any existing builder map, and the
         * FieldDocs flag is cleared even when the decoded map is empty.
         */
        BiConsumer<_ExternalDocForTypeBuilderImpl,DataSupplier> _fieldDocsConsumer = ( builder,  supplier ) -> {
            builder.putAllFieldDocs(_fieldDocsConsumerInner1.apply(supplier));
        };
        /**
         * Supplier lambdas are the reverse path: they take a record's value and write it to a
         * DataConsumer with the same data type used for reading.
         */
        BiConsumer<String,DataConsumer> _namespaceNameSupplierInner1 = ( pInner1,  consumerInner1) -> {
            consumerInner1.consume(_namespaceNameType, pInner1);
        };
        private BiConsumer<ExternalDocForType,DataConsumer> _namespaceNameSupplier = ( p,  consumer) -> {
            _namespaceNameSupplierInner1.accept(p.getNamespaceName(),consumer);
        };
        BiConsumer<String,DataConsumer> _simpleTypeNameSupplierInner1 = ( pInner1,  consumerInner1) -> {
            consumerInner1.consume(_simpleTypeNameType, pInner1);
        };
        private BiConsumer<ExternalDocForType,DataConsumer> _simpleTypeNameSupplier = ( p,  consumer) -> {
            _simpleTypeNameSupplierInner1.accept(p.getSimpleTypeName(),consumer);
        };
        BiConsumer<Optional<String>,DataConsumer> _docSupplierInner1 = ( pInner1,  consumerInner1) -> {
            BiConsumer<String,DataConsumer> _docSupplierInner2 = ( pInner2,  consumerInner2) -> {
                consumerInner2.consume((ScalarDataType) _docType.getComponentType(), pInner2);
            };
            consumerInner1.consume(_docType, pInner1,_docSupplierInner2);
        };
        private BiConsumer<ExternalDocForType,DataConsumer> _docSupplier = ( p,  consumer) -> {
            _docSupplierInner1.accept(p.getDoc(),consumer);
        };
        /**
         * Mirrors the FieldDocs reader level by level; build also passes this lambda to
         * VectorCloner.immutableMap.
         */
        BiConsumer<Map<String,Optional<String>>,DataConsumer> _fieldDocsSupplierInner1 = ( pInner1,  consumerInner1) -> {
            BiConsumer<String,DataConsumer> _fieldDocsSupplierInner2Key = ( pInner2,  consumerInner2) -> {
                consumerInner2.consume((ScalarDataType) _fieldDocsType.getKeyType(), pInner2);
            };
            BiConsumer<Optional<String>,DataConsumer> _fieldDocsSupplierInner2Val = ( pInner2,  consumerInner2) -> {
                BiConsumer<String,DataConsumer> _fieldDocsSupplierInner3 = ( pInner3,  consumerInner3) -> {
                    consumerInner3.consume((ScalarDataType) ((OptionalDataType) _fieldDocsType.getValueType()).getComponentType(), pInner3);
                };
                consumerInner2.consume((OptionalDataType) _fieldDocsType.getValueType(), pInner2,_fieldDocsSupplierInner3);
            };
            consumerInner1.consume(_fieldDocsType, pInner1,_fieldDocsSupplierInner2Key,_fieldDocsSupplierInner2Val);
        };
        private BiConsumer<ExternalDocForType,DataConsumer> _fieldDocsSupplier = ( p,  consumer) -> {
            _fieldDocsSupplierInner1.accept(p.getFieldDocs(),consumer);
        };




        @Override
        public Optional<BiConsumer<ExternalDocForType,DataConsumer>> getFieldSupplier(String fieldName) {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        
        /**
         * Each FieldMeta bundles the record-level supplier and builder-level consumer, their inner
         * forms, the field's data type and its name.
         */
        public FieldMeta namespaceNameMeta = new FieldMeta<>(Optional.of(_namespaceNameSupplier),Optional.of(_namespaceNameConsumer), Optional.of(_namespaceNameSupplierInner1), Optional.of(_namespaceNameConsumerInner1), _namespaceNameType, "NamespaceName", Optional.empty());

        public FieldMeta simpleTypeNameMeta = new FieldMeta<>(Optional.of(_simpleTypeNameSupplier),Optional.of(_simpleTypeNameConsumer), Optional.of(_simpleTypeNameSupplierInner1), Optional.of(_simpleTypeNameConsumerInner1), _simpleTypeNameType, "SimpleTypeName", Optional.empty());

        public FieldMeta docMeta = new FieldMeta<>(Optional.of(_docSupplier),Optional.of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, "Doc", Optional.empty());

        public FieldMeta fieldDocsMeta = new FieldMeta<>(Optional.of(_fieldDocsSupplier),Optional.of(_fieldDocsConsumer), Optional.of(_fieldDocsSupplierInner1), Optional.of(_fieldDocsConsumerInner1), _fieldDocsType, "FieldDocs", Optional.empty());

        /**
         * Both flags are true, since this type has a builder and records convert back to builders
         * through toBuilder.
         */
        public boolean hasBuilder() {
            return true;
        }

        public boolean convertableToBuilder() {
            return true;
        }

        /**
         * Unlike ExternalDocForType.builder(IBuilderConfig), the config variant here always
         * returns the default implementation and never consults a custom builder factory.
         */
        public ExternalDocForTypeBuilder builder() {
            return new _ExternalDocForTypeBuilderImpl();
        }

        public ExternalDocForTypeBuilder builder(IBuilderConfig cc) {
            return new _ExternalDocForTypeBuilderImpl(cc);
        }

        
        /**
         * Java runs all field initializers, in textual order, before this body, so super.init()
         * runs with the metadata map already filled.
         */
        public ExternalDocForTypeDescriptor() {
            super.init();
        }

        /**
         * No asserts are declared, so this map is empty and read-only.
         */
        protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String,Assert>() {{}});
        /**
         * Initializers run top to bottom, so this map must stay below the FieldMeta fields it
         * reads, and those must stay below the lambdas and types they reference; moving them up
         * would store nulls. Insertion order fixes the field order as NamespaceName,
         * SimpleTypeName, Doc, FieldDocs.
         */
        protected Map<String, FieldMeta<ExternalDocForType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<ExternalDocForType>>() {{
            put(FIELD_NAMESPACENAME, namespaceNameMeta);
            put(FIELD_SIMPLETYPENAME, simpleTypeNameMeta);
            put(FIELD_DOC, docMeta);
            put(FIELD_FIELDDOCS, fieldDocsMeta);

        }});

        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        public Map<String, FieldMeta<ExternalDocForType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * Inverse of the FIELD_ID constants, for example id 3 gives FieldDocs; ids outside 0 to 3
         * throw AlfaRuntimeException.
         */
        public String fieldIdName(int id) {
            switch (id) {
                
                case FIELD_ID_NAMESPACENAME: return "NamespaceName";
                case FIELD_ID_SIMPLETYPENAME: return "SimpleTypeName";
                case FIELD_ID_DOC: return "Doc";
                case FIELD_ID_FIELDDOCS: return "FieldDocs";
                default: throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        /**
         * The type has no abstract-typed fields, no immediate descendants and no annotations, so
         * this method and the two below return false or empty.
         */
        public boolean hasAbstractTypeFieldsInClosure() {
            return false;
        }

        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        /**
         * Builds a new empty set on each call, so the type reports no modifiers.
         */
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>() {
            };
        }

        /**
         * Returns a constant string; nothing is computed here.
         */
        public String  getChecksum() {
            return "7265859b:17216238";
        }
    
    }
    
}
