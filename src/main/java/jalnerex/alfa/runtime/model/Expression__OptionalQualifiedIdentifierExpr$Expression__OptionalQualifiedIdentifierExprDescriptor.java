/*
 * Describes the record type to the runtime: its type name, its two fields with their ids, names
 * and data types, and for each field the functions that move values between a record or builder
 * and a DataSupplier or DataConsumer. Reading goes from the DataSupplier through an inner value
 * reader into a builder setter. Writing goes from a record getter through an inner value writer
 * into the DataConsumer. The single INSTANCE is shared by the builder, the record base class and
 * build, which reuses the path writer. The field initializers refer to one another, so they must
 * keep their textual order.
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

public final class Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor extends DefaultTypeDescriptor {

    /**
     * Fully qualified type name, reused below as the UDT name and matching the name that the
     * record's toString prints.
     */
    public static String TYPE_NAME =
                "jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr";

    /**
     * Shared singleton; the builder's descriptor(), the base class and build all reach the field
     * functions through it.
     */
    public static jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor INSTANCE =
            new jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor();

    /**
     * Describes this type itself as a record UDT under TYPE_NAME; getUdtDataType returns it.
     */
    private UdtDataType _asUdtType_ = UdtDataType
            .builder()
            .setUdtType(UdtMetaType.recordType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();
    
    /**
     * The ids double as bit positions in the builder's missing-field set and as the cases of
     * fieldIdName. The names are the exact keys used by modify, get and the field-meta map, so
     * ExprType keeps its capital E.
     */
    public final static short FIELD_ID_EXPRTYPE = 0;
    public final static String FIELD_EXPRTYPE = "ExprType";
    public final static short FIELD_ID_PATH = 1;
    public final static String FIELD_PATH = "path";

    /**
     * Declares ExprType as a trait-typed UDT rather than a concrete record type.
     */
    private UdtDataType _exprTypeType = UdtDataType
                    .builder()
                    .setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType")
                    .setUdtType(UdtMetaType.traitType)
                    .build();

    /**
     * path is a list of scalar strings; the element read and write functions below reuse its
     * component type.
     */
    private ListDataType _pathType = ListDataType
                    .builder()
                    .setComponentType(ScalarDataType
                                                .builder()
                                                .setScalarType(ScalarType.stringType)
                                                .build())
                    .build();
	
    /**
     * Reads one ExprType value as an object of the trait type and casts it to IDataType.
     */
    Function<DataSupplier, IDataType> _exprTypeConsumerInner1 =
            supplier -> (IDataType) supplier.objectValue(_exprTypeType);
    
    /**
     * Goes through the builder setter, which rejects null and clears the ExprType missing flag.
     */
    BiConsumer<jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprBuilderImpl, DataSupplier> _exprTypeConsumer =
        (_b___, p___) -> _b___.setExprType(_exprTypeConsumerInner1.apply(p___));
    
    /**
     * Reads the whole list, turning each element into a String by way of the list's component
     * scalar type.
     */
    Function<DataSupplier, java.util.List<String>> _pathConsumerInner1 =
            supplier -> {
            
        Function<DataSupplier, String> transformFn
                = (
                    supplier1 -> (String) supplier1
                                            .stringValue(
                                                (ScalarDataType)_pathType.getComponentType()));


            return (java.util.List<String>) supplier
                                .listValue(_pathType,
                                    transformFn);
        };
    
    /**
     * Uses addAllPath, so a builder that already holds entries gets the decoded ones appended, not
     * substituted: existing [a] plus decoded [b, c] gives [a, b, c].
     */
    BiConsumer<jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprBuilderImpl, DataSupplier> _pathConsumer =
        (_b___, p___) -> _b___.addAllPath(_pathConsumerInner1.apply(p___));
    

    /**
     * Writes one IDataType value to the consumer under the trait type.
     */
    BiConsumer<IDataType, DataConsumer> _exprTypeSupplierInner1 =
            (
                val, supplier) -> supplier.consume(_exprTypeType, (IDataType)val);
    
    /**
     * Takes ExprType from the record and hands it to the inner writer.
     */
    private BiConsumer<jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr, DataConsumer> _exprTypeSupplier =
        (udt, supplier) ->
            _exprTypeSupplierInner1.accept(((jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr)udt).getExprType(), supplier);
    
 /**
  * Writes a list by giving the consumer the list type and a per-element function that writes each
  * string under the component scalar type; build also passes this function to VectorCloner.
  */
 BiConsumer<java.util.List<String>, DataConsumer> _pathSupplierInner1 =
            (
                val, supplier) -> {

                    BiConsumer<String, DataConsumer> transformFn
                        = (
                            fvl, fsup) -> fsup.consume((ScalarDataType)_pathType.getComponentType(), (java.lang.String)fvl);

                    supplier.consume(_pathType, (java.util.List<String>)val, transformFn);
            };
    
    private BiConsumer<jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr, DataConsumer> _pathSupplier =
        (udt, supplier) ->
            _pathSupplierInner1.accept(((jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr)udt).getPath(), supplier);
    
	/**
	 * Looks up the field meta by its exact name ("ExprType" or "path") and returns that field's
	 * record-to-consumer writer.
	 */
	@Override
    public Optional<BiConsumer<jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr, DataConsumer>> getFieldSupplier(String identifier) {
        return _fieldsMeta_.get(identifier).getSupplier();
    }

	/**
	 * Same lookup, returning the field's supplier-to-builder reader.
	 */
	@Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String identifier) {
        return _fieldsMeta_.get(identifier).getConsumer();
    }
    
    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Returns a builder with the default config; neither overload here consults a custom builder
     * factory, unlike the interface's builder(bc).
     */
    @Override
    public Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder builder() {
        return new Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprBuilderImpl();
    }

    @Override
    public Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder builder(IBuilderConfig builderConfig) {
        return new Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprBuilderImpl(builderConfig);
    }

    
    /**
     * Bundles ExprType's writer and reader, their value-level inner forms, its data type and its
     * name, and leaves the last optional argument empty.
     */
    public FieldMeta exprTypeMeta =
        new FieldMeta<jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr>(
            Optional.of(_exprTypeSupplier),
            Optional.of(_exprTypeConsumer),
            Optional.of(_exprTypeSupplierInner1),
            Optional.of(_exprTypeConsumerInner1),
            _exprTypeType,
            FIELD_EXPRTYPE,
            Optional.<String>empty()
        );
    
    public FieldMeta pathMeta =
        new FieldMeta<jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr>(
            Optional.of(_pathSupplier),
            Optional.of(_pathConsumer),
            Optional.of(_pathSupplierInner1),
            Optional.of(_pathConsumerInner1),
            _pathType,
            FIELD_PATH,
            Optional.<String>empty()
        );
    
    
    /**
     * No assertions are declared for this type, so the map is empty.
     */
    protected Map<String, Assert> _asserts_
            = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
    });

    /**
     * Must stay after exprTypeMeta and pathMeta, because instance initializers run in textual
     * order and moving it earlier would store nulls. Insertion order follows field id order.
     */
    protected Map<String, FieldMeta<Expression__OptionalQualifiedIdentifierExpr>> _fieldsMeta_
            = Collections.unmodifiableMap(
                new LinkedHashMap<String, FieldMeta<Expression__OptionalQualifiedIdentifierExpr>>() {{
            
            put(FIELD_EXPRTYPE, exprTypeMeta);
        
            put(FIELD_PATH, pathMeta);
        
    }});

    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String, FieldMeta<Expression__OptionalQualifiedIdentifierExpr>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Java runs every field initializer above before this body, so init sees the finished metas
     * and maps.
     */
    public Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor() {
        super.init();
    }

    /**
     * Maps 0 to ExprType and 1 to path; any other id throws AlfaRuntimeException.
     */
    public String fieldIdName(int fieldId) {
        switch (fieldId) {
            
            case 0:
                return FIELD_EXPRTYPE;
            
            case 1:
                return FIELD_PATH;
            
            default:
                throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    /**
     * No subtypes are listed for this record.
     */
    public java.util.Set<String> getImmediateDescendants(){
        return Collections.emptySet();
    };

    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Returns a new empty set on each call, so a caller that adds to it changes nothing here.
     */
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>(){};
    }

    public String getChecksum() { return "74ffdc53:bb2b5916"; }
}
