/*
 * Describes the SecuritySchemeDef record to the runtime through its UDT data type and per-field
 * metadata. Each field's metadata pairs its data type with lambdas that read a value from a
 * DataSupplier into a builder, and that write a record's value into a DataConsumer. The metadata
 * sits in a name-keyed map that the by-name lookups use, and fieldIdName maps the numeric ids 0
 * and 1 back to those names. The builder and record classes share one INSTANCE, and builder()
 * returns a new builder implementation on each call.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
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

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

@SuppressWarnings("all")
public final class SecuritySchemeDef$SecuritySchemeDefDescriptor  extends DefaultTypeDescriptor   {


    public static java.lang.String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.SecuritySchemeDef";

    /**
     * Declared after TYPE_NAME, which is not final, so that field is already set when this
     * instance's _asUdtType_ initializer reads it; placed earlier, it would see a null name.
     */
    public static SecuritySchemeDef$SecuritySchemeDefDescriptor INSTANCE = new SecuritySchemeDef$SecuritySchemeDefDescriptor();
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
    /**
     * Ids 0 and 1 are the bit positions the builder uses to track unset fields and the cases
     * fieldIdName switches on.
     */
    public static final short FIELD_ID_TYPE = 0;
    public static final java.lang.String FIELD_TYPE = "type";
    public static final short FIELD_ID_SCHEME = 1;
    public static final java.lang.String FIELD_SCHEME = "scheme";

    // Field data types and the consumers that read field values into a builder

    private UdtDataType _typeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.SecurityScheme").setUdtType(UdtMetaType.enumType).build();
    private ScalarDataType _schemeType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

    /**
     * Reads the enum field as an object value of type _typeType and casts it; the outer consumer
     * then passes it through setType, so that setter's null check applies.
     */
    Function<DataSupplier, jalnerex.alfa.runtime.model.openapi.SecurityScheme> _typeConsumerInner1 = (DataSupplier supplier) -> { return (jalnerex.alfa.runtime.model.openapi.SecurityScheme) supplier.objectValue(_typeType); };
    BiConsumer<SecuritySchemeDef$_SecuritySchemeDefBuilderImpl, DataSupplier> _typeConsumer = (b, supplier) -> { b.setType(_typeConsumerInner1.apply(supplier)); };

    Function<DataSupplier, java.lang.String> _schemeConsumerInner1 = (DataSupplier supplier) -> { return (java.lang.String) supplier.stringValue(_schemeType); };
    BiConsumer<SecuritySchemeDef$_SecuritySchemeDefBuilderImpl, DataSupplier> _schemeConsumer = (b, supplier) -> { b.setScheme(_schemeConsumerInner1.apply(supplier)); };

// Suppliers that pass field values to a data consumer
    BiConsumer<SecurityScheme, DataConsumer> _typeSupplierInner1 = (v, consumer) -> consumer.consume(_typeType, v);
    /**
     * Reads the record's type through its getter and forwards it to the inner supplier, which
     * emits it with the field's data type.
     */
    private BiConsumer<SecuritySchemeDef, DataConsumer> _typeSupplier = (e, b) -> { _typeSupplierInner1.accept(e.getType(), b); };
    BiConsumer<java.lang.String, DataConsumer> _schemeSupplierInner1 = (v, consumer) -> consumer.consume(_schemeType, v);
    private BiConsumer<SecuritySchemeDef, DataConsumer> _schemeSupplier = (e, b) -> { _schemeSupplierInner1.accept(e.getScheme(), b); };


// Field suppliers and consumers by field name
    @Override
    public Optional<BiConsumer<SecuritySchemeDef, DataConsumer>> getFieldSupplier(java.lang.String field) {
        // Looks up the metadata by the exact field name, type or scheme, and returns its supplier
        // Optional.
        return _fieldsMeta_.get(field).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(java.lang.String field) {
        return _fieldsMeta_.get(field).getConsumer();
    }

    /**
     * Built after the lambdas above because instance initializers run in textual order, and
     * Optional.of would throw on a lambda not yet assigned.
     */
    public FieldMeta<SecuritySchemeDef> typeMeta = new FieldMeta<>( Optional.of(_typeSupplier), Optional.of(_typeConsumer), Optional.of(_typeSupplierInner1), Optional.of(_typeConsumerInner1), _typeType, "type", Optional.empty());
    public FieldMeta<SecuritySchemeDef> schemeMeta = new FieldMeta<>( Optional.of(_schemeSupplier), Optional.of(_schemeConsumer), Optional.of(_schemeSupplierInner1), Optional.of(_schemeConsumerInner1), _schemeType, "scheme", Optional.empty());

    public boolean hasBuilder() { return true; }
    @Override
    public boolean convertableToBuilder() { return true;}

    public SecuritySchemeDef$SecuritySchemeDefBuilder builder() {
        return new SecuritySchemeDef$_SecuritySchemeDefBuilderImpl();
    }

    public SecuritySchemeDef$SecuritySchemeDefBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {
        return new SecuritySchemeDef$_SecuritySchemeDefBuilderImpl(builderConfig);
    }


    /**
     * super.init() runs in the constructor body, after every field initializer, so _fieldsMeta_
     * and the per-field metadata already exist when it is called.
     */
    public SecuritySchemeDef$SecuritySchemeDefDescriptor() { super.init(); }

    protected Map<java.lang.String, jalnerex.alfa.runtime.model.Assert> _asserts_ = 
            Collections.unmodifiableMap(new LinkedHashMap<java.lang.String, jalnerex.alfa.runtime.model.Assert>() { });

    /**
     * The LinkedHashMap keeps insertion order, type then scheme, and the unmodifiable wrapper
     * rejects any later change.
     */
    protected Map<java.lang.String, FieldMeta<SecuritySchemeDef>> _fieldsMeta_ = 
            Collections.unmodifiableMap(new LinkedHashMap<java.lang.String, FieldMeta<SecuritySchemeDef>>() { 
                { 
                    put("type", typeMeta);
                    put("scheme", schemeMeta);
                    } });

    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<java.lang.String, jalnerex.alfa.runtime.model.Assert> getAsserts() {
        return _asserts_;
    }

    public Map<java.lang.String, FieldMeta<SecuritySchemeDef>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel() {
        // The record has no key type, so an empty Optional is returned through a raw cast to fit
        // the declared generic type.
        return (Optional) Optional.empty();
    }    

    public java.lang.String fieldIdName(int id) {
        switch (id) {
            case 0:
                 return FIELD_TYPE ;
            case 1:
                 return FIELD_SCHEME ;
            default:
                // Ids other than 0 and 1 have no field and raise an AlfaRuntimeException that
                // names the id.
                throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }    

    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }
    public Set<String>  getImmediateDescendants() {
        return Collections.emptySet();
    }

    public Optional<Map<String, Expression>> getAnnotations() { 
         return Optional.empty(); 
    }
    public Set<ModifierType> getModifiers() {
        // Returns a new empty set on each call, so a caller that changes it affects no other
        // result.
        return new HashSet<ModifierType>() { };
    }    
    public java.lang.String getChecksum() {
        return "1dd85bbf:" ;
    }    
}
