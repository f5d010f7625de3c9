/*
 * Describes the Components record to the runtime: its type name, its two fields with their ids and
 * data types, and, for each field, a reader and a writer. Each reader fills a builder from a
 * DataSupplier, and each writer sends a built record's value to a DataConsumer. The constructor
 * builds the data types first, then the lambdas that use them, then the FieldMeta objects that
 * wrap the lambdas, then the maps that hold those objects, and only then calls super.init().
 * Lookups by field name go through that field map. The builder, the records and
 * Components.builder(config) all share the single INSTANCE.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.MapDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class Components$ComponentsDescriptor extends DefaultTypeDescriptor {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.Components";
    /**
     * TYPE_NAME is not final, so static fields are set in textual order, and TYPE_NAME must stay
     * above INSTANCE. The constructor that INSTANCE runs reads TYPE_NAME for _asUdtType_, and with
     * the order swapped it would read null.
     */
    public static Components$ComponentsDescriptor INSTANCE = new Components$ComponentsDescriptor();
    private UdtDataType _asUdtType_;
    /**
     * Field ids double as the bit positions in the builder's missing-field set and as the cases in
     * fieldIdName: schemas is 0 and securitySchemes is 1.
     */
    public static final short FIELD_ID_SCHEMAS = 0;
    public static final String FIELD_SCHEMAS = "schemas";
    public static final short FIELD_ID_SECURITYSCHEMES = 1;
    public static final String FIELD_SECURITYSCHEMES = "securitySchemes";
    private MapDataType _schemasType;
    /**
     * Reads a whole schemas map from a DataSupplier. _schemasConsumer wraps it so the result is
     * merged into a builder.
     */
    Function<DataSupplier, java.util.Map<String, SchemaDef>> _schemasConsumerInner1;
    BiConsumer<Components$_ComponentsBuilderImpl, DataSupplier> _schemasConsumer;
    private OptionalDataType _securitySchemesType;
    Function<DataSupplier, Optional<java.util.Map<String, SecuritySchemeDef>>> _securitySchemesConsumerInner1;
    BiConsumer<Components$_ComponentsBuilderImpl, DataSupplier> _securitySchemesConsumer;
    /**
     * Writes a schemas map to a DataConsumer. The builder's build() also passes this writer to
     * VectorCloner.immutableMap.
     */
    BiConsumer<java.util.Map<String, SchemaDef>, DataConsumer> _schemasSupplierInner1;
    private BiConsumer<Components, DataConsumer> _schemasSupplier;
    BiConsumer<Optional<java.util.Map<String, SecuritySchemeDef>>, DataConsumer> _securitySchemesSupplierInner1;
    private BiConsumer<Components, DataConsumer> _securitySchemesSupplier;

    /**
     * Looks the name up in _fieldsMeta_. Only "schemas" and "securitySchemes" have entries there,
     * so any other name finds no FieldMeta.
     */
    public Optional<BiConsumer<Components, DataConsumer>> getFieldSupplier(String s) {
        return ((FieldMeta)this._fieldsMeta_.get(s)).getSupplier();
    }

    /**
     * The same lookup as getFieldSupplier, but it returns the reader that fills a builder from a
     * DataSupplier.
     */
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String s) {
        return ((FieldMeta)this._fieldsMeta_.get(s)).getConsumer();
    }

    /**
     * Both are set in the constructor, and Components$ComponentsDescriptor$2 reads them when it
     * fills the field map.
     */
    public FieldMeta schemasMeta;
    public FieldMeta securitySchemesMeta;

    public boolean hasBuilder() {
        return true;
    }

    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Returns a builder with the default BuilderConfig. Unlike Components.builder(config), neither
     * overload here checks for a custom builder factory.
     */
    public Components$ComponentsBuilder builder() {
        return new Components$_ComponentsBuilderImpl();
    }

    public Components$ComponentsBuilder builder(IBuilderConfig builderConfig) {
        return new Components$_ComponentsBuilderImpl(builderConfig);
    }

    public Components$ComponentsDescriptor () {
        super();
        // Marks Components as a record type named by TYPE_NAME. getUdtDataType returns this value.
        this._asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
        // schemas maps string keys to SchemaDef records. The lambdas below read their key and
        // value types from this object each time they run.
        this._schemasType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.SchemaDef").setUdtType(UdtMetaType.recordType).build()).build();
        // Calls mapValue with one reader that reads each key as a string and another that reads
        // each value as a SchemaDef object.
        this._schemasConsumerInner1 = (ds_) -> {
            Function keyReader = (Function<DataSupplier, String>) (ds) -> {
                return (String)ds.stringValue((ScalarDataType) this._schemasType.getKeyType());
            };
            Function valueReader = (Function<DataSupplier, SchemaDef>) (ds) -> {
                return (SchemaDef)ds.objectValue((UdtDataType)this._schemasType.getValueType());
            };
            return ds_.mapValue(this._schemasType, keyReader, valueReader); };
        // putAllSchemas merges, so entries already in the builder stay unless the read map has the
        // same key, in which case the read value replaces them. It also clears the schemas missing
        // flag.
        this._schemasConsumer = (builder, ds_) -> {
            builder.putAllSchemas((java.util.Map)this._schemasConsumerInner1.apply(ds_));
        };
        // securitySchemes is an OptionalDataType around a string-to-SecuritySchemeDef map, so its
        // readers and writers nest one level deeper than those for schemas.
        this._securitySchemesType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.SecuritySchemeDef").setUdtType(UdtMetaType.recordType).build()).build()).build();
        // optionalValue receives mapReader, which reads the inner map the same way the schemas
        // reader does, but takes its types from the optional's component type.
        this._securitySchemesConsumerInner1 = (ds_) -> {
            Function mapReader = (Function<DataSupplier, Map>) (ds) -> {
                Function keyReader = (Function<DataSupplier, String>) (ds2) -> {
                    return (String)ds2.stringValue((ScalarDataType)((MapDataType) this._securitySchemesType.getComponentType()).getKeyType());
                };
                Function valueReader = (Function<DataSupplier, SecuritySchemeDef>) (ds2) -> {
                    return (SecuritySchemeDef)ds2.objectValue((UdtDataType)((MapDataType) this._securitySchemesType.getComponentType()).getValueType());
                };
                return (java.util.Map<String, SecuritySchemeDef>)ds.mapValue((MapDataType) this._securitySchemesType.getComponentType(), keyReader, valueReader); };
            return ds_.optionalValue(this._securitySchemesType, mapReader); };
        // Uses the Optional overload of setSecuritySchemes, which passes the Optional to
        // AlfaUtils.notNull.
        this._securitySchemesConsumer = (builder, ds_) -> {
            builder.setSecuritySchemes((Optional)this._securitySchemesConsumerInner1.apply(ds_));
        };
        // Hands the map, a key writer and a value writer to DataConsumer.consume together with the
        // map type.
        this._schemasSupplierInner1 = (data_, ds_) -> {
            BiConsumer keyWriter = (BiConsumer<String, DataConsumer>) (k_, ds) -> {
                ds.consume((ScalarDataType) this._schemasType.getKeyType(), k_);
            };
            BiConsumer valueWriter = (BiConsumer<SchemaDef, DataConsumer>) (v_, ds) -> {
                ds.consume((UdtDataType)this._schemasType.getValueType(), v_);
            };
            ds_.consume(this._schemasType, data_, keyWriter, valueWriter); };
        // Adapts the inner writer to a built Components by reading the record's map through
        // getSchemas.
        this._schemasSupplier = (udt, ds_) -> {
            this._schemasSupplierInner1.accept(udt.getSchemas(), ds_);
        };
        // The outer consume call gets the Optional and mapWriter. mapWriter then writes the inner
        // map with its own key and value writers.
        this._securitySchemesSupplierInner1 = (data_, ds_) -> {
            BiConsumer mapWriter = (BiConsumer<Map, DataConsumer>) (map_, ds) -> {
                BiConsumer keyWriter = (BiConsumer<String, DataConsumer>) (k2_, ds2) -> {
                    ds2.consume((ScalarDataType)((MapDataType) this._securitySchemesType.getComponentType()).getKeyType(), k2_);
                };
                BiConsumer valueWriter = (BiConsumer<SecuritySchemeDef, DataConsumer>) (v2_, ds2) -> {
                    ds2.consume((UdtDataType)((MapDataType) this._securitySchemesType.getComponentType()).getValueType(), v2_);
                };
                ds.consume((MapDataType) this._securitySchemesType.getComponentType(), map_, keyWriter, valueWriter);
            };
            ds_.consume(this._securitySchemesType, data_, mapWriter);
        };
        this._securitySchemesSupplier = (udt, ds_) -> {
            this._securitySchemesSupplierInner1.accept(udt.getSecuritySchemes(), ds_);
        };
        // Each FieldMeta bundles the record writer, the builder reader, the inner writer and
        // reader, the data type and the field name. Both pass Optional.empty() as the last
        // argument.
        this.schemasMeta = new FieldMeta(Optional.of(this._schemasSupplier), Optional.of(this._schemasConsumer), Optional.of(this._schemasSupplierInner1), Optional.of(_schemasConsumerInner1), this._schemasType, "schemas", Optional.empty());
        this.securitySchemesMeta = new FieldMeta(Optional.of(this._securitySchemesSupplier), Optional.of(this._securitySchemesConsumer), Optional.of(this._securitySchemesSupplierInner1), Optional.of(_securitySchemesConsumerInner1), this._securitySchemesType, "securitySchemes", Optional.empty());
        // the field metadata map reads schemasMeta and securitySchemesMeta, so it is built after them
        this._asserts_ = Collections.unmodifiableMap(new Components$ComponentsDescriptor$1(this));
        this._fieldsMeta_ = Collections.unmodifiableMap(new Components$ComponentsDescriptor$2(this));
        // Runs last, once _asserts_ and _fieldsMeta_ are both set.
        super.init();
    }

    protected Map<String, Assert> _asserts_;

    /**
     * Keys follow declaration order, schemas then securitySchemes, because
     * Components$ComponentsDescriptor$2 is a LinkedHashMap.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected Map<String, FieldMeta<Components>> _fieldsMeta_;

    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String, FieldMeta<Components>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * Components has no key model, no immediate descendants and no annotations, so these methods
     * return empty values.
     */
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps the FIELD_ID constants back to names: 0 gives "schemas", 1 gives "securitySchemes", and
     * any other id, such as 2, throws AlfaRuntimeException.
     */
    public String fieldIdName(int fieldId) {
        switch(fieldId) {
            case 0:
                return "schemas";
            case 1:
                return "securitySchemes";
            default:
                throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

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
     * Builds a new empty set on every call, so a caller that changes the returned set does not
     * affect later calls.
     */
    public Set<ModifierType> getModifiers() {
        return new Components$ComponentsDescriptor$3(this);
    }

    public String getChecksum() {
        return "e5e128e:d08abee9";
    }
}
