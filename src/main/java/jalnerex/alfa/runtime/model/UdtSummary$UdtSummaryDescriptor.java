/*
 * Describes the UdtSummary record to the runtime: its type name, seven fields with ids 0 to 6,
 * each field's data type, and per-field lambdas that move values in both directions. Reading goes
 * from a DataSupplier through a consumer lambda into a builder setter. Writing goes from a record
 * getter through a supplier lambda into a DataConsumer. Each field's lambdas and type are bundled
 * into a FieldMeta and stored by field name in _fieldsMeta_, which the lookup methods read. The
 * shared INSTANCE relies on fields being initialized in declaration order.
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

public final class UdtSummary$UdtSummaryDescriptor extends DefaultTypeDescriptor {

    /**
     * TYPE_NAME is declared before INSTANCE so that it is already set when INSTANCE's constructor
     * builds _asUdtType_. Static fields initialize in textual order, so swapping the two lines
     * would leave the name null inside that type.
     */
    public static String TYPE_NAME="jalnerex.alfa.runtime.model.UdtSummary";
    public static UdtSummary$UdtSummaryDescriptor INSTANCE = new UdtSummary$UdtSummaryDescriptor();

    /**
     * Self-description as a record type named TYPE_NAME, returned by getUdtDataType.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(UdtSummary$UdtSummaryDescriptor.TYPE_NAME).build();



    /**
     * Ids run 0 to 6 in declaration order and fieldIdName maps them back to these name constants.
     * The names are also the keys of _fieldsMeta_ and of getFieldSupplier and getFieldConsumer.
     */
    public static final short FIELD_ID_DOC = 0;
    public static final String FIELD_DOC = "Doc";

    public static final short FIELD_ID_FULLYQUALIFIEDNAME = 1;
    public static final String FIELD_FULLYQUALIFIEDNAME = "FullyQualifiedName";

    public static final short FIELD_ID_UDTTYPE = 2;
    public static final String FIELD_UDTTYPE = "UdtType";

    public static final short FIELD_ID_ATTRIBCOUNT = 3;
    public static final String FIELD_ATTRIBCOUNT = "AttribCount";

    public static final short FIELD_ID_ISSYNTHETIC = 4;
    public static final String FIELD_ISSYNTHETIC = "IsSynthetic";

    public static final short FIELD_ID_ISINTERNAL = 5;
    public static final String FIELD_ISINTERNAL = "IsInternal";

    public static final short FIELD_ID_VERSION = 6;
    public static final String FIELD_VERSION = "Version";





    /**
     * Five fields (doc, attribCount, isSynthetic, isInternal, version) are wrapped in
     * OptionalDataType. Its component type is the scalar that is read or written for the inner
     * value. fullyQualifiedName and udtType are not wrapped.
     */
    private OptionalDataType _docType = 
                OptionalDataType.builder()
                    .setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                    .build();

    private ScalarDataType _fullyQualifiedNameType = 
                ScalarDataType.builder().setScalarType(ScalarType.stringType)
                    .build();

    /**
     * udtType is an enum user-defined type identified by its fully qualified name, so the lambdas
     * below read it with objectValue rather than a scalar call.
     */
    private UdtDataType _udtTypeType = 
                UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtMetaType").setUdtType(UdtMetaType.enumType)
                    .build();

    private OptionalDataType _attribCountType = 
                OptionalDataType.builder()
                    .setComponentType(ScalarDataType.builder().setScalarType(ScalarType.intType).build())
                    .build();

    private OptionalDataType _isSyntheticType = 
                OptionalDataType.builder()
                    .setComponentType(ScalarDataType.builder().setScalarType(ScalarType.booleanType).build())
                    .build();

    private OptionalDataType _isInternalType = 
                OptionalDataType.builder()
                    .setComponentType(ScalarDataType.builder().setScalarType(ScalarType.booleanType).build())
                    .build();

    private OptionalDataType _versionType = 
                OptionalDataType.builder()
                    .setComponentType(ScalarDataType.builder().setScalarType(ScalarType.intType).build())
                    .build();




    /**
     * Reader pattern for an optional field: optionalValue gets the optional type plus an inner
     * function. That inner function reads one string using the component type taken back out of
     * _docType.
     */
    Function<DataSupplier,Optional<String>> _docConsumerInner1 = (c) -> {   Function<DataSupplier,String> supplierFunc = (c2) -> { return c2.stringValue( (ScalarDataType) ((OptionalDataType)_docType).getComponentType() ); }; return (Optional<String>) c.optionalValue(_docType, supplierFunc) ; } ;
    /**
     * The builder-bound wrapper passes whatever Optional the Inner1 function returns to setDoc.
     * Inner1 is also handed to FieldMeta on its own, apart from any builder.
     */
    BiConsumer<UdtSummary$_UdtSummaryBuilderImpl,DataSupplier> _docConsumer = (r,c) ->  r.setDoc( _docConsumerInner1.apply(c));

    /**
     * Required fields skip the optional wrapper and read the value straight from the supplier
     * using the field's own type.
     */
    Function<DataSupplier,String> _fullyQualifiedNameConsumerInner1 = (c) -> {   return (String) c.stringValue( _fullyQualifiedNameType ); } ;
    BiConsumer<UdtSummary$_UdtSummaryBuilderImpl,DataSupplier> _fullyQualifiedNameConsumer = (r,c) ->  r.setFullyQualifiedName( _fullyQualifiedNameConsumerInner1.apply(c));

    /**
     * The objectValue result is cast to UdtMetaType, so a supplier yielding another type fails
     * here with ClassCastException.
     */
    Function<DataSupplier,UdtMetaType> _udtTypeConsumerInner1 = (c) -> {   return (UdtMetaType) c.objectValue( _udtTypeType ); } ;
    BiConsumer<UdtSummary$_UdtSummaryBuilderImpl,DataSupplier> _udtTypeConsumer = (r,c) ->  r.setUdtType( _udtTypeConsumerInner1.apply(c));

    /**
     * Same shape as doc, but uses intValue for the component, so the Optional holds a boxed
     * Integer.
     */
    Function<DataSupplier,Optional<Integer>> _attribCountConsumerInner1 = (c) -> {   Function<DataSupplier,Integer> supplierFunc = (c2) -> { return c2.intValue( (ScalarDataType) ((OptionalDataType)_attribCountType).getComponentType() ); }; return (Optional<Integer>) c.optionalValue(_attribCountType, supplierFunc) ; } ;
    BiConsumer<UdtSummary$_UdtSummaryBuilderImpl,DataSupplier> _attribCountConsumer = (r,c) ->  r.setAttribCount( _attribCountConsumerInner1.apply(c));

    Function<DataSupplier,Optional<Boolean>> _isSyntheticConsumerInner1 = (c) -> {   Function<DataSupplier,Boolean> supplierFunc = (c2) -> { return c2.booleanValue( (ScalarDataType) ((OptionalDataType)_isSyntheticType).getComponentType() ); }; return (Optional<Boolean>) c.optionalValue(_isSyntheticType, supplierFunc) ; } ;
    BiConsumer<UdtSummary$_UdtSummaryBuilderImpl,DataSupplier> _isSyntheticConsumer = (r,c) ->  r.setIsSynthetic( _isSyntheticConsumerInner1.apply(c));

    Function<DataSupplier,Optional<Boolean>> _isInternalConsumerInner1 = (c) -> {   Function<DataSupplier,Boolean> supplierFunc = (c2) -> { return c2.booleanValue( (ScalarDataType) ((OptionalDataType)_isInternalType).getComponentType() ); }; return (Optional<Boolean>) c.optionalValue(_isInternalType, supplierFunc) ; } ;
    BiConsumer<UdtSummary$_UdtSummaryBuilderImpl,DataSupplier> _isInternalConsumer = (r,c) ->  r.setIsInternal( _isInternalConsumerInner1.apply(c));

    Function<DataSupplier,Optional<Integer>> _versionConsumerInner1 = (c) -> {   Function<DataSupplier,Integer> supplierFunc = (c2) -> { return c2.intValue( (ScalarDataType) ((OptionalDataType)_versionType).getComponentType() ); }; return (Optional<Integer>) c.optionalValue(_versionType, supplierFunc) ; } ;
    BiConsumer<UdtSummary$_UdtSummaryBuilderImpl,DataSupplier> _versionConsumer = (r,c) ->  r.setVersion( _versionConsumerInner1.apply(c));




    /**
     * Writer pattern for an optional field: consume receives the optional type, the Optional
     * itself and etc. etc writes one unwrapped value with the component type.
     */
    BiConsumer<Optional<String>,DataConsumer> _docSupplierInner1 = (v,c) -> {  BiConsumer<String,DataConsumer> etc = (v1,c1) ->  c1.consume( (ScalarDataType) ((OptionalDataType)_docType).getComponentType(), v1); c.consume(_docType, v, etc); };
    private BiConsumer<UdtSummary,DataConsumer> _docSupplier = (r,c) -> {  _docSupplierInner1.accept(r.getDoc(), c); } ;

    /**
     * Required fields pass the value to consume with the field's own type and no inner writer.
     */
    BiConsumer<String,DataConsumer> _fullyQualifiedNameSupplierInner1 = (v,c) -> {  c.consume( _fullyQualifiedNameType, v); };
    private BiConsumer<UdtSummary,DataConsumer> _fullyQualifiedNameSupplier = (r,c) -> {  _fullyQualifiedNameSupplierInner1.accept(r.getFullyQualifiedName(), c); } ;

    BiConsumer<UdtMetaType,DataConsumer> _udtTypeSupplierInner1 = (v,c) -> {  c.consume( _udtTypeType, v); };
    private BiConsumer<UdtSummary,DataConsumer> _udtTypeSupplier = (r,c) -> {  _udtTypeSupplierInner1.accept(r.getUdtType(), c); } ;

    /**
     * The cast unboxes the Integer before it is handed to consume. The boolean writers below do
     * the same with Boolean.
     */
    BiConsumer<Optional<Integer>,DataConsumer> _attribCountSupplierInner1 = (v,c) -> {  BiConsumer<Integer,DataConsumer> etc = (v1,c1) ->  c1.consume( (ScalarDataType) ((OptionalDataType)_attribCountType).getComponentType(), (int)v1); c.consume(_attribCountType, v, etc); };
    private BiConsumer<UdtSummary,DataConsumer> _attribCountSupplier = (r,c) -> {  _attribCountSupplierInner1.accept(r.getAttribCount(), c); } ;

    BiConsumer<Optional<Boolean>,DataConsumer> _isSyntheticSupplierInner1 = (v,c) -> {  BiConsumer<Boolean,DataConsumer> etc = (v1,c1) ->  c1.consume( (ScalarDataType) ((OptionalDataType)_isSyntheticType).getComponentType(), (boolean)v1); c.consume(_isSyntheticType, v, etc); };
    private BiConsumer<UdtSummary,DataConsumer> _isSyntheticSupplier = (r,c) -> {  _isSyntheticSupplierInner1.accept(r.getIsSynthetic(), c); } ;

    BiConsumer<Optional<Boolean>,DataConsumer> _isInternalSupplierInner1 = (v,c) -> {  BiConsumer<Boolean,DataConsumer> etc = (v1,c1) ->  c1.consume( (ScalarDataType) ((OptionalDataType)_isInternalType).getComponentType(), (boolean)v1); c.consume(_isInternalType, v, etc); };
    private BiConsumer<UdtSummary,DataConsumer> _isInternalSupplier = (r,c) -> {  _isInternalSupplierInner1.accept(r.getIsInternal(), c); } ;

    BiConsumer<Optional<Integer>,DataConsumer> _versionSupplierInner1 = (v,c) -> {  BiConsumer<Integer,DataConsumer> etc = (v1,c1) ->  c1.consume( (ScalarDataType) ((OptionalDataType)_versionType).getComponentType(), (int)v1); c.consume(_versionType, v, etc); };
    private BiConsumer<UdtSummary,DataConsumer> _versionSupplier = (r,c) -> {  _versionSupplierInner1.accept(r.getVersion(), c); } ;




    /**
     * f must be one of the FIELD_ name constants. An unknown name gets null from the map, and the
     * chained getSupplier call then throws NullPointerException.
     */
    public Optional<BiConsumer<UdtSummary,DataConsumer>> getFieldSupplier(String f) {
        return _fieldsMeta_.get(f).getSupplier();
    }

    /**
     * Same lookup and same precondition as getFieldSupplier, returning the reader that fills a
     * builder.
     */
    public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String f) {
            return _fieldsMeta_.get(f).getConsumer();
        }


    /**
     * Each FieldMeta bundles, in this order: the record-to-consumer writer, the
     * supplier-to-builder reader, the two value-level Inner1 functions, the field's data type and
     * its name.
     */
    public FieldMeta docMeta = new FieldMeta<>(Optional.of(_docSupplier),Optional.of(_docConsumer),Optional.of(_docSupplierInner1),Optional.of(_docConsumerInner1),_docType,FIELD_DOC,Optional.empty());
    public FieldMeta fullyQualifiedNameMeta = new FieldMeta<>(Optional.of(_fullyQualifiedNameSupplier),Optional.of(_fullyQualifiedNameConsumer),Optional.of(_fullyQualifiedNameSupplierInner1),Optional.of(_fullyQualifiedNameConsumerInner1),_fullyQualifiedNameType,FIELD_FULLYQUALIFIEDNAME,Optional.empty());
    public FieldMeta udtTypeMeta = new FieldMeta<>(Optional.of(_udtTypeSupplier),Optional.of(_udtTypeConsumer),Optional.of(_udtTypeSupplierInner1),Optional.of(_udtTypeConsumerInner1),_udtTypeType,FIELD_UDTTYPE,Optional.empty());
    public FieldMeta attribCountMeta = new FieldMeta<>(Optional.of(_attribCountSupplier),Optional.of(_attribCountConsumer),Optional.of(_attribCountSupplierInner1),Optional.of(_attribCountConsumerInner1),_attribCountType,FIELD_ATTRIBCOUNT,Optional.empty());
    public FieldMeta isSyntheticMeta = new FieldMeta<>(Optional.of(_isSyntheticSupplier),Optional.of(_isSyntheticConsumer),Optional.of(_isSyntheticSupplierInner1),Optional.of(_isSyntheticConsumerInner1),_isSyntheticType,FIELD_ISSYNTHETIC,Optional.empty());
    public FieldMeta isInternalMeta = new FieldMeta<>(Optional.of(_isInternalSupplier),Optional.of(_isInternalConsumer),Optional.of(_isInternalSupplierInner1),Optional.of(_isInternalConsumerInner1),_isInternalType,FIELD_ISINTERNAL,Optional.empty());
    public FieldMeta versionMeta = new FieldMeta<>(Optional.of(_versionSupplier),Optional.of(_versionConsumer),Optional.of(_versionSupplierInner1),Optional.of(_versionConsumerInner1),_versionType,FIELD_VERSION,Optional.empty());

    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Both builder methods create the default implementation directly. Unlike
     * UdtSummary.builder(config), they never consult a custom builder factory in the config.
     */
    public UdtSummary$UdtSummaryBuilder builder() {
        return new UdtSummary$_UdtSummaryBuilderImpl();
    }

    public UdtSummary$UdtSummaryBuilder builder(IBuilderConfig config) {
        return new UdtSummary$_UdtSummaryBuilderImpl(config);
    }

    /**
     * The constructor body runs only after every instance field initializer, so init sees the
     * FieldMeta objects and _fieldsMeta_ already filled.
     */
    public UdtSummary$UdtSummaryDescriptor() {
                super.init();
            }

    /**
     * No asserts are defined, so this map is empty and read-only.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
                
            });

    /**
     * Declared after the seven FieldMeta fields so they are non-null when this initializer runs.
     * LinkedHashMap keeps iteration in field-id order 0 to 6, and the unmodifiable wrapper rejects
     * later puts.
     */
    protected Map<String, FieldMeta<UdtSummary>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<UdtSummary>>() {
                {
                    put(FIELD_DOC,docMeta);
                    put(FIELD_FULLYQUALIFIEDNAME,fullyQualifiedNameMeta);
                    put(FIELD_UDTTYPE,udtTypeMeta);
                    put(FIELD_ATTRIBCOUNT,attribCountMeta);
                    put(FIELD_ISSYNTHETIC,isSyntheticMeta);
                    put(FIELD_ISINTERNAL,isInternalMeta);
                    put(FIELD_VERSION,versionMeta);
                }
            });

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<UdtSummary>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * Returns empty: no key type is declared for this record.
     */
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Example: id 3 returns "AttribCount", while any id outside 0 to 6, such as 7 or -1, throws
     * AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int id) {
                switch (id) {
                    case FIELD_ID_DOC:
                        return FIELD_DOC;
                    case FIELD_ID_FULLYQUALIFIEDNAME:
                        return FIELD_FULLYQUALIFIEDNAME;
                    case FIELD_ID_UDTTYPE:
                        return FIELD_UDTTYPE;
                    case FIELD_ID_ATTRIBCOUNT:
                        return FIELD_ATTRIBCOUNT;
                    case FIELD_ID_ISSYNTHETIC:
                        return FIELD_ISSYNTHETIC;
                    case FIELD_ID_ISINTERNAL:
                        return FIELD_ISINTERNAL;
                    case FIELD_ID_VERSION:
                        return FIELD_VERSION;
                    default:
                        throw new AlfaRuntimeException("Unknown field id " + id);
                }
            }

    /**
     * No abstract-typed fields and no subtypes are recorded for this type, as the next two methods
     * state.
     */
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
     * A new, empty, mutable set is built on each call, so a caller's changes never reach later
     * calls.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {
                };
    }

    /**
     * A fixed string, returned unchanged on every call.
     */
    @Override
    public String getChecksum() {
        return "558f92b3:6b2dd34c";
    }


}
