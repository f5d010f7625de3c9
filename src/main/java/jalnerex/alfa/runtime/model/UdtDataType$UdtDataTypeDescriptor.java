/*
 * Describes the UdtDataType record to the runtime. For each of its six fields it keeps a data-type
 * shape, a consumer that reads the value from a DataSupplier into a builder, and a supplier that
 * writes the value from a record to a DataConsumer. Each field's pieces are bundled into a
 * FieldMeta, and the FieldMetas into an unmodifiable name-keyed map that getFieldSupplier,
 * getFieldConsumer and getAllFieldsMeta serve. Instance fields read one another in declaration
 * order, so that order must be kept.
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

public final class UdtDataType$UdtDataTypeDescriptor extends DefaultTypeDescriptor
{
	/**
	 * Declared before INSTANCE so static initialization assigns it first; the descriptor built for
	 * INSTANCE reads it in _asUdtType_ and would otherwise see null.
	 */
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.UdtDataType";

	/**
	 * Shared descriptor that UdtDataType.builder(IBuilderConfig) hands to a custom builder
	 * factory.
	 */
	public static UdtDataType$UdtDataTypeDescriptor INSTANCE = new UdtDataType$UdtDataTypeDescriptor();


	/**
	 * Self-description returned by getUdtDataType: a record type named by TYPE_NAME.
	 */
	private UdtDataType _asUdtType_ = UdtDataType.builder()
        .setUdtType(UdtMetaType.recordType)
        .setFullyQualifiedName(TYPE_NAME)
		.build();

	// Fields
    
	public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
	
	/**
	 * Ids 0 to 5 pair with these names in fieldIdName, and the names are also the keys of the
	 * fields-meta map.
	 */
	public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
    
	public static final short FIELD_ID_TYPEDEFNAME = 1;
	
	public static final String FIELD_TYPEDEFNAME = "TypeDefName";
    
	public static final short FIELD_ID_FULLYQUALIFIEDNAME = 2;
	
	public static final String FIELD_FULLYQUALIFIEDNAME = "FullyQualifiedName";
    
	public static final short FIELD_ID_UDTTYPE = 3;
	
	public static final String FIELD_UDTTYPE = "UdtType";
    
	public static final short FIELD_ID_VERSION = 4;
	
	public static final String FIELD_VERSION = "Version";
    
	public static final short FIELD_ID_TYPEARGUMENTS = 5;
	
	public static final String FIELD_TYPEARGUMENTS = "TypeArguments";
    

	/**
	 * Shape of ExtendedAttribs, an optional map from string to string. The readers and writers
	 * below cast its component to MapDataType and its key and value to ScalarDataType, so those
	 * casts rely on the shape built here.
	 */
	private OptionalDataType _extendedAttribsType = OptionalDataType.builder()
    .setComponentType(
        MapDataType.builder()
        .setKeyType(
            ScalarDataType.builder()
            .setScalarType(ScalarType.stringType).build()
        )
        .setValueType(
            ScalarDataType.builder()
            .setScalarType(ScalarType.stringType).build()
        ).build()
    ).build();
	

	private OptionalDataType _typeDefNameType = OptionalDataType.builder()
    .setComponentType(
        ScalarDataType.builder()
        .setScalarType(ScalarType.stringType).build()
    ).build();
	

	/**
	 * FullyQualifiedName is required, a plain string with no optional wrapper, so its reader and
	 * writer work on the scalar directly.
	 */
	private ScalarDataType _fullyQualifiedNameType = ScalarDataType.builder()
    .setScalarType(ScalarType.stringType).build();
	

	/**
	 * Refers to UdtMetaType as an enum by name; objectValue and consume use this reference to read
	 * and write the UdtType value.
	 */
	private UdtDataType _udtTypeType = UdtDataType.builder()
          .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtMetaType")
          .setUdtType(UdtMetaType.enumType)
		  .build();

	/**
	 * Optional int shape for Version; the reader uses intValue on the component and the writer
	 * unboxes the stored Integer.
	 */
	private OptionalDataType _versionType = OptionalDataType.builder()
    .setComponentType(
        ScalarDataType.builder()
        .setScalarType(ScalarType.intType).build()
    ).build();
	

	/**
	 * Shape of TypeArguments, an optional map from string to the IDataType trait, with the key
	 * labelled Param and the value labelled Arg.
	 */
	private OptionalDataType _typeArgumentsType = OptionalDataType.builder()
    .setComponentType(
        MapDataType.builder()
        .setKeyType(
            ScalarDataType.builder()
            .setScalarType(ScalarType.stringType).build()
        )
        .setKeyName(Optional.of("Param"))
        .setValueType(
            UdtDataType.builder()
            .setFullyQualifiedName(
                "jalnerex.alfa.runtime.model.IDataType"
            )
            .setUdtType(UdtMetaType.traitType).build()
        ).setValueName(Optional.of("Arg"))
        .build()
    ).build();
	

	@Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    @Override
    public UdtDataType$UdtDataTypeBuilder builder() {
        return new UdtDataType$_UdtDataTypeBuilderImpl();
    }

    /**
     * Always returns the default builder impl; unlike UdtDataType.builder(IBuilderConfig), this
     * overload does not consult a custom builder factory in the config.
     */
    @Override
    public UdtDataType$UdtDataTypeBuilder builder(IBuilderConfig config) {
        return new UdtDataType$_UdtDataTypeBuilderImpl(config);
    }
    
    /**
     * init() runs in the constructor body, so it sees every field initializer above already
     * evaluated.
     */
    public UdtDataType$UdtDataTypeDescriptor() {
        init();
    }

    /**
     * Readers come in pairs: the Inner1 function reads a value from a DataSupplier, and the outer
     * BiConsumer stores it on the builder impl. The outer lambda reaches the inner one through
     * this at call time, so it works even though the inner field is declared after it.
     */
    BiConsumer<UdtDataType$_UdtDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (obj, supp) -> obj.setExtendedAttribs(this._extendedAttribsConsumerInner1.apply(supp));
	/**
	 * Gives optionalValue the optional shape plus a raw function for the contained value; that
	 * function reads a map with mapValue, using a string reader for both key and value.
	 */
	Function<DataSupplier, Optional<Map<java.lang.String,java.lang.String>>> _extendedAttribsConsumerInner1 = (ds) -> {
                            Function tmpFn5 = (Function<DataSupplier, Map>)
                                (d5) -> {
                                    Function<DataSupplier, java.lang.String> fKey1 = (d111) -> 
                                        d111.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
                                    Function<DataSupplier, java.lang.String> fVal1 = (d111) -> 
                                        d111.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
                                    return d5.mapValue((MapDataType) _extendedAttribsType.getComponentType(), fKey1, fVal1);
                                };
                            return ds.optionalValue(_extendedAttribsType, tmpFn5);
                        };
	

    BiConsumer<UdtDataType$_UdtDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = (obj, supp) -> obj.setTypeDefName(this._typeDefNameConsumerInner1.apply(supp));
	Function<DataSupplier, Optional<java.lang.String>> _typeDefNameConsumerInner1 = (ds) -> {
                            Function<DataSupplier, java.lang.String> tmpFn5 =
                                (d5) ->  d5.stringValue((ScalarDataType) _typeDefNameType.getComponentType());
                            return ds.optionalValue(_typeDefNameType, tmpFn5);
                        };
	

    BiConsumer<UdtDataType$_UdtDataTypeBuilderImpl, DataSupplier> _fullyQualifiedNameConsumer = (obj, supp) -> obj.setFullyQualifiedName(this._fullyQualifiedNameConsumerInner1.apply(supp));
	/**
	 * Required field, read straight as a string with no optional step.
	 */
	Function<DataSupplier, java.lang.String> _fullyQualifiedNameConsumerInner1 = (ds) -> ds.stringValue(_fullyQualifiedNameType);
	

    BiConsumer<UdtDataType$_UdtDataTypeBuilderImpl, DataSupplier> _udtTypeConsumer = (obj, supp) -> obj.setUdtType(this._udtTypeConsumerInner1.apply(supp));
	/**
	 * Reads the enum through objectValue with the UdtMetaType reference.
	 */
	Function<DataSupplier, UdtMetaType> _udtTypeConsumerInner1 = (ds) ->
                    ds.objectValue(_udtTypeType);
	

    BiConsumer<UdtDataType$_UdtDataTypeBuilderImpl, DataSupplier> _versionConsumer = (obj, supp) -> obj.setVersion(this._versionConsumerInner1.apply(supp));
	Function<DataSupplier, Optional<Integer>> _versionConsumerInner1 = (ds) -> {
                            Function<DataSupplier, Integer> tmpFn5 =
                                (d5) ->  d5.intValue((ScalarDataType) _versionType.getComponentType());
                            return ds.optionalValue(_versionType, tmpFn5);
                        };
	

    BiConsumer<UdtDataType$_UdtDataTypeBuilderImpl, DataSupplier> _typeArgumentsConsumer = (obj, supp) -> obj.setTypeArguments(this._typeArgumentsConsumerInner1.apply(supp));
	/**
	 * Same pattern as ExtendedAttribs, except that map values are read with objectValue against
	 * the IDataType trait reference rather than as strings.
	 */
	Function<DataSupplier, Optional<Map<java.lang.String,jalnerex.alfa.runtime.model.IDataType>>> _typeArgumentsConsumerInner1 = (ds) -> {
                            Function tmpFn5 = (Function<DataSupplier, Map>)
                                (d5) -> {
                                    Function<DataSupplier, java.lang.String> fKey1 = (d111) -> 
                                        d111.stringValue((ScalarDataType) ((MapDataType) _typeArgumentsType.getComponentType()).getKeyType());
                                    Function<DataSupplier, jalnerex.alfa.runtime.model.IDataType> fVal1 = (d111) -> 
                                        d111.objectValue((UdtDataType) ((MapDataType) _typeArgumentsType.getComponentType()).getValueType());
                                    return d5.mapValue((MapDataType) _typeArgumentsType.getComponentType(), fKey1, fVal1);
                                };
                            return ds.optionalValue(_typeArgumentsType, tmpFn5);
                        };
	

	/**
	 * fname must be one of the six field names: an unknown name gives null from the map, and the
	 * chained getSupplier call then throws NullPointerException. getFieldConsumer below behaves
	 * the same way.
	 */
	@Override
    public Optional<BiConsumer<UdtDataType, DataConsumer>> getFieldSupplier(java.lang.String fname) {
        return this._fieldsMeta_.get(fname).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(java.lang.String fname) {
        return this._fieldsMeta_.get(fname).getConsumer();
    }

    /**
     * Writing counterpart of the ExtendedAttribs reader. It hands the optional and its shape to
     * the DataConsumer, with a callback that writes the contained map through per-entry key and
     * value writers.
     */
    BiConsumer<Optional<java.util.Map<java.lang.String,java.lang.String>>,DataConsumer> _extendedAttribsSupplierInner1 =
            (objVal, aDescSupp) ->
                    aDescSupp.consume(
                            this._extendedAttribsType,
                            objVal,
                            (elm2, aDescSupp2) -> {
                                BiConsumer<java.lang.String, DataConsumer> fKey = (e, c) ->
                                        c.consume(
                                                (ScalarDataType) ((MapDataType)this._extendedAttribsType.getComponentType()).getKeyType(),
                                                e
                                        );
                                BiConsumer<java.lang.String, DataConsumer> fVal = (e, c) ->
                                        c.consume(
                                                (ScalarDataType) ((MapDataType)this._extendedAttribsType.getComponentType()).getValueType(),
                                                e
                                        );
                                aDescSupp2.consume(
                                        (MapDataType)this._extendedAttribsType.getComponentType(),
                                        elm2,
                                        fKey,
                                        fVal
                                );
                            }
                    );
	

	/**
	 * Outer suppliers take the field from the record and delegate to the Inner1 writer; the Inner1
	 * writers are also passed to FieldMeta on their own.
	 */
	private BiConsumer<UdtDataType,DataConsumer> _extendedAttribsSupplier = (obj, aDescSupp) -> _extendedAttribsSupplierInner1.accept(obj.getExtendedAttribs(), aDescSupp);

	BiConsumer<Optional<java.lang.String>,DataConsumer> _typeDefNameSupplierInner1 =
            (objVal, aDescSupp) ->
                    aDescSupp.consume(
                            this._typeDefNameType,
                            objVal,
                            (elm2, aDescSupp2) ->
                                    aDescSupp2.consume(
                                            (ScalarDataType) this._typeDefNameType.getComponentType(),
                                            elm2
                                    )
                    );
	

	private BiConsumer<UdtDataType,DataConsumer> _typeDefNameSupplier = (obj, aDescSupp) -> _typeDefNameSupplierInner1.accept(obj.getTypeDefName(), aDescSupp);

	/**
	 * No optional wrapper, so the string goes to the consumer directly.
	 */
	BiConsumer<java.lang.String,DataConsumer> _fullyQualifiedNameSupplierInner1 =
            (objVal, aDescSupp) ->
                    aDescSupp.consume(
                            this._fullyQualifiedNameType,
                            objVal
                    );
	

	private BiConsumer<UdtDataType,DataConsumer> _fullyQualifiedNameSupplier = (obj, aDescSupp) -> _fullyQualifiedNameSupplierInner1.accept(obj.getFullyQualifiedName(), aDescSupp);

	BiConsumer<UdtMetaType,DataConsumer> _udtTypeSupplierInner1 =
            (objVal, aDescSupp) ->
                    aDescSupp.consume(
                            _udtTypeType,
                            objVal
                    );
	

	private BiConsumer<UdtDataType,DataConsumer> _udtTypeSupplier = (obj, aDescSupp) -> _udtTypeSupplierInner1.accept(obj.getUdtType(), aDescSupp);

	/**
	 * elm2.intValue() unboxes the Integer held in the optional so an int is written.
	 */
	BiConsumer<Optional<java.lang.Integer>,DataConsumer> _versionSupplierInner1 =
            (objVal, aDescSupp) ->
                    aDescSupp.consume(
                            this._versionType,
                            objVal,
                            (elm2, aDescSupp2) ->
                                    aDescSupp2.consume(
                                            (ScalarDataType) this._versionType.getComponentType(),
                                            elm2.intValue()
                                    )
                    );
	

	private BiConsumer<UdtDataType,DataConsumer> _versionSupplier = (obj, aDescSupp) -> _versionSupplierInner1.accept(obj.getVersion(), aDescSupp);

	/**
	 * Mirrors the TypeArguments reader: keys are written as strings and values as objects against
	 * the IDataType trait reference.
	 */
	BiConsumer<Optional<java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.IDataType>>,DataConsumer> _typeArgumentsSupplierInner1 =
            (objVal, aDescSupp) ->
                    aDescSupp.consume(
                            this._typeArgumentsType,
                            objVal,
                            (elm2, aDescSupp2) -> {
                                BiConsumer<java.lang.String, DataConsumer> fKey = (e, c) ->
                                        c.consume(
                                                (ScalarDataType) ((MapDataType)this._typeArgumentsType.getComponentType()).getKeyType(),
                                                e
                                        );
                                BiConsumer<jalnerex.alfa.runtime.model.IDataType, DataConsumer> fVal = (e, c) ->
                                        c.consume(
                                                (UdtDataType) ((MapDataType)this._typeArgumentsType.getComponentType()).getValueType(),
                                                e
                                        );
                                aDescSupp2.consume(
                                        (MapDataType)this._typeArgumentsType.getComponentType(),
                                        elm2,
                                        fKey,
                                        fVal
                                );
                            }
                    );
	

	private BiConsumer<UdtDataType,DataConsumer> _typeArgumentsSupplier = (obj, aDescSupp) -> _typeArgumentsSupplierInner1.accept(obj.getTypeArguments(), aDescSupp);

	/**
	 * Each FieldMeta bundles supplier, consumer, inner writer, inner reader, shape and field name,
	 * with the last argument empty. These must be declared after the lambdas they wrap, because
	 * Optional.of throws NullPointerException on a field not yet initialized.
	 */
	public FieldMeta extendedAttribsMeta = new FieldMeta<UdtDataType>(
                Optional.of(_extendedAttribsSupplier),
                Optional.of(_extendedAttribsConsumer),
                Optional.of(_extendedAttribsSupplierInner1),
                Optional.of(_extendedAttribsConsumerInner1),
                _extendedAttribsType,
                "ExtendedAttribs",
                Optional.empty());

	public FieldMeta typeDefNameMeta = new FieldMeta<UdtDataType>(
                Optional.of(_typeDefNameSupplier),
                Optional.of(_typeDefNameConsumer),
                Optional.of(_typeDefNameSupplierInner1),
                Optional.of(_typeDefNameConsumerInner1),
                _typeDefNameType,
                "TypeDefName",
                Optional.empty());

	public FieldMeta fullyQualifiedNameMeta = new FieldMeta<UdtDataType>(
                Optional.of(_fullyQualifiedNameSupplier),
                Optional.of(_fullyQualifiedNameConsumer),
                Optional.of(_fullyQualifiedNameSupplierInner1),
                Optional.of(_fullyQualifiedNameConsumerInner1),
                _fullyQualifiedNameType,
                "FullyQualifiedName",
                Optional.empty());

	public FieldMeta udtTypeMeta = new FieldMeta<UdtDataType>(
                Optional.of(_udtTypeSupplier),
                Optional.of(_udtTypeConsumer),
                Optional.of(_udtTypeSupplierInner1),
                Optional.of(_udtTypeConsumerInner1),
                _udtTypeType,
                "UdtType",
                Optional.empty());

	public FieldMeta versionMeta = new FieldMeta<UdtDataType>(
                Optional.of(_versionSupplier),
                Optional.of(_versionConsumer),
                Optional.of(_versionSupplierInner1),
                Optional.of(_versionConsumerInner1),
                _versionType,
                "Version",
                Optional.empty());

	public FieldMeta typeArgumentsMeta = new FieldMeta<UdtDataType>(
                Optional.of(_typeArgumentsSupplier),
                Optional.of(_typeArgumentsConsumer),
                Optional.of(_typeArgumentsSupplierInner1),
                Optional.of(_typeArgumentsConsumerInner1),
                _typeArgumentsType,
                "TypeArguments",
                Optional.empty());



	/**
	 * UdtDataTypeAsserts adds no entries, so this map is empty; the unmodifiable wrapper stops
	 * callers of getAsserts from changing it.
	 */
	protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new UdtDataTypeAsserts(this));

	/**
	 * Must come after all six FieldMeta fields, since UdtDataTypeFieldsMeta reads them from this
	 * descriptor in its constructor and would otherwise store nulls.
	 */
	protected Map<String, FieldMeta<UdtDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new UdtDataTypeFieldsMeta(this));

	@Override
    public UdtDataType getUdtDataType() {
		return _asUdtType_;
	}

    @Override
    public Map<String, Assert> getAsserts() {
		return _asserts_;
	}

    @Override
    public Map<String, FieldMeta<UdtDataType>> getAllFieldsMeta() {
		return _fieldsMeta_;
	}

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
		return Optional.empty();
	}

	/**
	 * Maps a numeric field id to its name; for example, 3 gives UdtType. Any id outside 0 to 5
	 * falls through the switch and throws AlfaRuntimeException.
	 */
	@Override
    public java.lang.String fieldIdName(int id) {
		switch(id)
		{
			case FIELD_ID_EXTENDEDATTRIBS:
				return FIELD_EXTENDEDATTRIBS;
			case FIELD_ID_TYPEDEFNAME:
				return FIELD_TYPEDEFNAME;
			case FIELD_ID_FULLYQUALIFIEDNAME:
				return FIELD_FULLYQUALIFIEDNAME;
			case FIELD_ID_UDTTYPE:
				return FIELD_UDTTYPE;
			case FIELD_ID_VERSION:
				return FIELD_VERSION;
			case FIELD_ID_TYPEARGUMENTS:
				return FIELD_TYPEARGUMENTS;
		} 
		
		throw new AlfaRuntimeException("Unknown field id " + id);
	}

	/**
	 * TypeArguments values are declared as the IDataType trait rather than a concrete record type.
	 */
	@Override
    public boolean hasAbstractTypeFieldsInClosure() {
		return true;
	}

	/**
	 * No descendant types are listed for this record.
	 */
	@Override
    public Set<String> getImmediateDescendants() {
        return Collections.<String>emptySet();
    }

	@Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

	/**
	 * Builds a new set on every call; UdtDataTypeModifiers adds no entries, so the result is an
	 * empty, mutable set.
	 */
	@Override
    public Set<ModifierType> getModifiers() {
		return new UdtDataTypeModifiers(this);
	}

	@Override
    public String getChecksum() {
		return "b49aa6a7:20423f1d";
	}

}
