/*
 * Describes the TryDataType record to the runtime: its type name, the types and numeric ids of its
 * three fields, and per-field readers and writers. Readers pull a value from a DataSupplier into
 * the builder implementation; writers push a built record's value into a DataConsumer. Each reader
 * and writer pair sits in a FieldMeta, and the FieldMetas are gathered into a read-only name-keyed
 * map that getFieldSupplier and getFieldConsumer look up. The builder and record classes share the
 * single INSTANCE.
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class TryDataType$TryDataTypeDescriptor extends DefaultTypeDescriptor
{
    /**
     * Read while INSTANCE is built, through _asUdtType_; as a non-final static it must stay
     * declared before INSTANCE or it would still be null then.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.TryDataType";

    public static TryDataType$TryDataTypeDescriptor INSTANCE = new TryDataType$TryDataTypeDescriptor();

    /**
     * Record-kind user-defined type carrying this type's fully qualified name, returned by
     * getUdtDataType.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType)
                .setFullyQualifiedName(TYPE_NAME)
                .build();

    /**
     * Ids 0, 1 and 2 double as bit positions in the builder's missing-field set, so they must stay
     * below its field count of 3.
     */
    public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
    public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
    public static final short FIELD_ID_TYPEDEFNAME = 1;
    public static final String FIELD_TYPEDEFNAME = "TypeDefName";
    public static final short FIELD_ID_COMPONENTTYPE = 2;
    public static final String FIELD_COMPONENTTYPE = "ComponentType";


    /**
     * Optional of a string-to-string map; the readers and writers below cast back into this exact
     * shape.
     */
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();

    private OptionalDataType _typeDefNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

    /**
     * ComponentType is described by this trait type and is read and written as a whole object.
     */
    private UdtDataType _componentTypeType= UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();


    /**
     * Reads ExtendedAttribs: optionalValue decides presence, then f1 reads the map with f2 for
     * keys and f3 for values, both string scalars.
     */
    Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (recordSupplier) -> {
            Function<DataSupplier, Map<String, String>> f1 = (DataSupplier ds)  -> {
                Function<DataSupplier, String> f2 = (DataSupplier ds1) -> ds1.stringValue((ScalarDataType)  (((MapDataType)_extendedAttribsType.getComponentType()).getKeyType()));
                Function<DataSupplier, String> f3 = (DataSupplier ds2) -> ds2.stringValue((ScalarDataType)  (((MapDataType)_extendedAttribsType.getComponentType()).getValueType()));
                return ds.mapValue((MapDataType) _extendedAttribsType.getComponentType(), f2, f3);
            };


        return recordSupplier.optionalValue(_extendedAttribsType, f1);

    };

    /**
     * Stores whatever the reader returns, so even an absent value goes through the setter and
     * clears the field's missing bit.
     */
    BiConsumer<TryDataType$_TryDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (builder, rc) -> {
            builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(rc));
    };


    Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = (recordSupplier) -> {
            Function<DataSupplier, String> f1 = (DataSupplier ds)  -> ds.stringValue((ScalarDataType) _typeDefNameType.getComponentType());
            return recordSupplier.optionalValue(_typeDefNameType, f1);

    };

    BiConsumer<TryDataType$_TryDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = (builder, rc) -> {
            builder.setTypeDefName(_typeDefNameConsumerInner1.apply(rc));
    };


    /**
     * No Optional wrapper here: the object read is cast straight to IDataType and handed to
     * setComponentType, which passes it to AlfaUtils.notNull.
     */
    Function<DataSupplier, IDataType> _componentTypeConsumerInner1 = (recordSupplier) -> {
            return (IDataType) recordSupplier.objectValue(_componentTypeType);

    };

    BiConsumer<TryDataType$_TryDataTypeBuilderImpl, DataSupplier> _componentTypeConsumer = (builder, rc) -> {
            builder.setComponentType(_componentTypeConsumerInner1.apply(rc));
    };

    /**
     * Writes ExtendedAttribs: the consumer gets the Optional with f1, which writes the map through
     * key writer f2 and value writer f3.
     */
    BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (m, dc) -> {

        BiConsumer<Map<String, String>, DataConsumer> f1 = (Map<String, String> val1, DataConsumer dc1) ->  {
            BiConsumer<String, DataConsumer> f2 = (String v, DataConsumer dc2) -> dc2.consume( (ScalarDataType)  ((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), v);
            BiConsumer<String, DataConsumer> f3 = (String v, DataConsumer dc3) -> dc3.consume( (ScalarDataType)  ((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), v);
            dc1.consume((MapDataType) _extendedAttribsType.getComponentType(), val1, f2, f3);
        };

        dc.consume(_extendedAttribsType, m, f1);

    };

    /**
     * Binds the writer to a built record through its getter; the TypeDefName and ComponentType
     * suppliers follow the same pattern.
     */
    private BiConsumer<TryDataType, DataConsumer> _extendedAttribsSupplier = (builder, dc) -> _extendedAttribsSupplierInner1.accept(builder.getExtendedAttribs(), dc);

    BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 = (m, dc) -> {

        BiConsumer<String, DataConsumer> f1 = (String val1, DataConsumer dc1) ->  {
            dc1.consume((ScalarDataType) _typeDefNameType.getComponentType(), val1);

        };

        dc.consume(_typeDefNameType, m, f1);

    };

    private BiConsumer<TryDataType, DataConsumer> _typeDefNameSupplier = (builder, dc) -> _typeDefNameSupplierInner1.accept(builder.getTypeDefName(), dc);

    BiConsumer<IDataType, DataConsumer> _componentTypeSupplierInner1 = (m, dc) -> {
        dc.consume(_componentTypeType, m);

    };

    private BiConsumer<TryDataType, DataConsumer> _componentTypeSupplier = (builder, dc) -> _componentTypeSupplierInner1.accept(builder.getComponentType(), dc);

    /**
     * Looks the writer up by field name, e.g. "TypeDefName" gives the supplier held in
     * typeDefNameMeta.
     */
    public Optional<BiConsumer<TryDataType, DataConsumer>> getFieldSupplier(String name)
    {
        return this._fieldsMeta_.get(name).getSupplier();
    }

    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name)
    {
        return this._fieldsMeta_.get(name).getConsumer();
    }


    // Optional named metadata attributes.
    public FieldMeta extendedAttribsMeta = new FieldMeta(
        Optional.of(_extendedAttribsSupplier),
        Optional.of((BiConsumer<TryDataType$_TryDataTypeBuilderImpl, DataSupplier>) _extendedAttribsConsumer),
        Optional.of(_extendedAttribsSupplierInner1),
        Optional.of(_extendedAttribsConsumerInner1),
        _extendedAttribsType,
        FIELD_EXTENDEDATTRIBS,
        Optional.empty()
    );


    // The optional name of this Typedef, not required for anonymous Typedefs e.g a.map:[string:string])
    public FieldMeta typeDefNameMeta = new FieldMeta(
        Optional.of(_typeDefNameSupplier),
        Optional.of((BiConsumer<TryDataType$_TryDataTypeBuilderImpl, DataSupplier>) _typeDefNameConsumer),
        Optional.of(_typeDefNameSupplierInner1),
        Optional.of(_typeDefNameConsumerInner1),
        _typeDefNameType,
        FIELD_TYPEDEFNAME,
        Optional.empty()
    );


    // The component type
    public FieldMeta componentTypeMeta = new FieldMeta(
        Optional.of(_componentTypeSupplier),
        Optional.of((BiConsumer<TryDataType$_TryDataTypeBuilderImpl, DataSupplier>) _componentTypeConsumer),
        Optional.of(_componentTypeSupplierInner1),
        Optional.of(_componentTypeConsumerInner1),
        _componentTypeType,
        FIELD_COMPONENTTYPE,
        Optional.empty()
    );

    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Returns a new builder on each call, using the default BuilderConfig.
     */
    @Override
    public TryDataType$TryDataTypeBuilder builder() {
        return new TryDataType$_TryDataTypeBuilderImpl();
    }

    /**
     * Unlike TryDataType.builder(config), this never consults the config's custom builder factory;
     * the config goes straight to the default builder.
     */
    @Override
    public TryDataType$TryDataTypeBuilder builder(IBuilderConfig config) {
        return new TryDataType$_TryDataTypeBuilderImpl(config);
    }

    /**
     * Java runs the field initializers above before this body, so init is called only after the
     * fields map, asserts and FieldMetas are set.
     */
    public TryDataType$TryDataTypeDescriptor() {
        super.init();
    }

    @Override
	public UdtDataType getUdtDataType() {
	    return _asUdtType_;
	}

    /**
     * Wraps an empty map, so getAsserts returns an empty read-only map.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new TryDataType$TryDataTypeDescriptor$1(this));

    /**
     * Declared after the three FieldMeta fields so they are already set when the map copies them
     * in; placed earlier, it would store nulls.
     */
    protected Map<String, FieldMeta<TryDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new TryDataType$TryDataTypeDescriptor$2(this));

    public Map<String, Assert> getAsserts() {
	    return this._asserts_;
	}

    public Map<String, FieldMeta<TryDataType>> getAllFieldsMeta() {
	    return this._fieldsMeta_;
	}

	public Optional<TypeDescriptor> getEntityKeyModel() {
	    return Optional.empty();
	}

	/**
	 * Maps a numeric field id back to its name, e.g. 2 gives "ComponentType"; any id outside 0 to
	 * 2 throws AlfaRuntimeException.
	 */
	public String fieldIdName(int id)
	{
	    switch (id)
	    {
            case FIELD_ID_EXTENDEDATTRIBS:
                return FIELD_EXTENDEDATTRIBS;
            case FIELD_ID_TYPEDEFNAME:
                return FIELD_TYPEDEFNAME;
            case FIELD_ID_COMPONENTTYPE:
                return FIELD_COMPONENTTYPE;
	        default:
	            throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }

    /**
     * Fixed true for this type; ComponentType is the only field typed by a trait.
     */
    public boolean hasAbstractTypeFieldsInClosure() {
	    return true;
	}

	public Set<String> getImmediateDescendants() {
	    return Collections.emptySet();
	}

	public Optional<Map<String, Expression>> getAnnotations() {
	    return Optional.empty();
	}

	/**
	 * Builds a new empty modifier set on every call, so callers can change it without affecting
	 * each other.
	 */
	public Set<ModifierType> getModifiers() {
	    return new TryDataType$TryDataTypeDescriptor$3(this);
	}

	/**
	 * Returns a fixed checksum string for this type description.
	 */
	public String getChecksum() {
        return "63e665ff:2fac7d44";
	}
}
