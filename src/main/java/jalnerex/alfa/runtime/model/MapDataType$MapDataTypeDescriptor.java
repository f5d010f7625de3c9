/*
 * Holds runtime metadata for the MapDataType record: the field names and numeric ids, the data
 * type of each field, and a set of lambdas per field. Some lambdas write a built MapDataType's
 * values to a DataConsumer, and others read values from a DataSupplier into a builder. These
 * lambdas are wrapped in FieldMeta objects and collected in _fieldsMeta_, keyed by field name in
 * id order. getFieldSupplier, getFieldConsumer and getAllFieldsMeta expose that map. One shared
 * INSTANCE is created statically, and instance fields depend on earlier ones, so declaration order
 * matters.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

final public class MapDataType$MapDataTypeDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor
{
	/**
	 * Must stay before INSTANCE, because static initializers run in textual order, and
	 * constructing INSTANCE evaluates _asUdtType_, which reads TYPE_NAME.
	 */
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.MapDataType";
	public static MapDataType$MapDataTypeDescriptor INSTANCE = new MapDataType$MapDataTypeDescriptor();
	/**
	 * Describes MapDataType itself as a record UDT named by TYPE_NAME; getUdtDataType returns it.
	 */
	private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType)
	.setFullyQualifiedName(MapDataType$MapDataTypeDescriptor.TYPE_NAME).build();

	/**
	 * Ids 0 to 7 follow the order of the entries put into _fieldsMeta_, and fieldIdName maps them
	 * back to these names.
	 */
	public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
	public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
	public static final short FIELD_ID_TYPEDEFNAME = 1;
	public static final String FIELD_TYPEDEFNAME = "TypeDefName";
	public static final short FIELD_ID_SIZEMIN = 2;
	public static final String FIELD_SIZEMIN = "SizeMin";
	public static final short FIELD_ID_SIZEMAX = 3;
	public static final String FIELD_SIZEMAX = "SizeMax";
	public static final short FIELD_ID_KEYTYPE = 4;
	public static final String FIELD_KEYTYPE = "KeyType";
	public static final short FIELD_ID_VALUETYPE = 5;
	public static final String FIELD_VALUETYPE = "ValueType";
	public static final short FIELD_ID_KEYNAME = 6;
	public static final String FIELD_KEYNAME = "KeyName";
	public static final short FIELD_ID_VALUENAME = 7;
	public static final String FIELD_VALUENAME = "ValueName";

	/**
	 * Declared type of ExtendedAttribs, an optional map from string to string. The lambdas below
	 * cast its component type to MapDataType and take the key and value scalar types from it, so
	 * the same type objects drive both reading and writing.
	 */
	private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
				.setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();

	private OptionalDataType _typeDefNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

	private OptionalDataType _sizeMinType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.intType).build()).build();

	private OptionalDataType _sizeMaxType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.intType).build()).build();

	/**
	 * KeyType and ValueType are typed as the IDataType trait rather than a concrete record, so
	 * their values pass through objectValue and consume together with this UDT type.
	 */
	private UdtDataType _keyTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType")
			.setUdtType(UdtMetaType.traitType).build();

	private UdtDataType _valueTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType")
			.setUdtType(UdtMetaType.traitType).build();

	private OptionalDataType _keyNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

	private OptionalDataType _valueNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

	/**
	 * Reads ExtendedAttribs from a DataSupplier in three nested layers. optionalValue gets the
	 * optional type and a reader for the present map. mapValue gets the map type plus one reader
	 * for keys and one for values, and each of those reads a string with the matching scalar type.
	 * The type fields are read when the lambda runs, not when it is created.
	 */
	Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<Map<String,String>>> _extendedAttribsConsumerInner1 = extendedAttribs -> {
			Function<com.jalnerex.alfa.runtime.DataSupplier, Map<String,String>> extendedAttribs$1 = extendedAttribs1 -> {
			Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.String> extendedAttribs$2 = extendedAttribs2 -> extendedAttribs2.stringValue((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getKeyType());
			Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.String> extendedAttribs$3 = extendedAttribs2 -> extendedAttribs2.stringValue((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getValueType());
			return extendedAttribs1.mapValue((MapDataType)_extendedAttribsType.getComponentType(), extendedAttribs$2, extendedAttribs$3);
		};
		return extendedAttribs.optionalValue(_extendedAttribsType, extendedAttribs$1);
	};
	/**
	 * Called a consumer because it takes input from the supplier and stores the result on the
	 * builder implementation; the pairs below follow the same pattern for their own field.
	 */
	BiConsumer<MapDataType$_MapDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _extendedAttribsConsumer = (builder, supplier) -> builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));


	Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<String>> _typeDefNameConsumerInner1 = typeDefName -> {
			Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.String> typeDefName$1 = typeDefName1 -> typeDefName1.stringValue((ScalarDataType) _typeDefNameType.getComponentType());
		return typeDefName.optionalValue(_typeDefNameType, typeDefName$1);
	};
	BiConsumer<MapDataType$_MapDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _typeDefNameConsumer = (builder, supplier) -> builder.setTypeDefName(_typeDefNameConsumerInner1.apply(supplier));


	/**
	 * Int fields read with intValue and the int scalar type and otherwise match the optional
	 * string fields.
	 */
	Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<Integer>> _sizeMinConsumerInner1 = sizeMin -> {
			Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.Integer> sizeMin$1 = sizeMin1 -> sizeMin1.intValue((ScalarDataType) _sizeMinType.getComponentType());
		return sizeMin.optionalValue(_sizeMinType, sizeMin$1);
	};
	BiConsumer<MapDataType$_MapDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _sizeMinConsumer = (builder, supplier) -> builder.setSizeMin(_sizeMinConsumerInner1.apply(supplier));


	Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<Integer>> _sizeMaxConsumerInner1 = sizeMax -> {
			Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.Integer> sizeMax$1 = sizeMax1 -> sizeMax1.intValue((ScalarDataType) _sizeMaxType.getComponentType());
		return sizeMax.optionalValue(_sizeMaxType, sizeMax$1);
	};
	BiConsumer<MapDataType$_MapDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _sizeMaxConsumer = (builder, supplier) -> builder.setSizeMax(_sizeMaxConsumerInner1.apply(supplier));


	/**
	 * No optional layer here. The result of objectValue is cast straight to IDataType, so a value
	 * of another class fails with ClassCastException.
	 */
	Function<com.jalnerex.alfa.runtime.DataSupplier, IDataType> _keyTypeConsumerInner1 = keyType -> (IDataType) keyType.objectValue(_keyTypeType);
	BiConsumer<MapDataType$_MapDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _keyTypeConsumer = (builder, supplier) -> builder.setKeyType(_keyTypeConsumerInner1.apply(supplier));


	Function<com.jalnerex.alfa.runtime.DataSupplier, IDataType> _valueTypeConsumerInner1 = valueType -> (IDataType) valueType.objectValue(_valueTypeType);
	BiConsumer<MapDataType$_MapDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _valueTypeConsumer = (builder, supplier) -> builder.setValueType(_valueTypeConsumerInner1.apply(supplier));


	Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<String>> _keyNameConsumerInner1 = keyName -> {
			Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.String> keyName$1 = keyName1 -> keyName1.stringValue((ScalarDataType) _keyNameType.getComponentType());
		return keyName.optionalValue(_keyNameType, keyName$1);
	};
	BiConsumer<MapDataType$_MapDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _keyNameConsumer = (builder, supplier) -> builder.setKeyName(_keyNameConsumerInner1.apply(supplier));


	Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<String>> _valueNameConsumerInner1 = valueName -> {
			Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.String> valueName$1 = valueName1 -> valueName1.stringValue((ScalarDataType) _valueNameType.getComponentType());
		return valueName.optionalValue(_valueNameType, valueName$1);
	};
	BiConsumer<MapDataType$_MapDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _valueNameConsumer = (builder, supplier) -> builder.setValueName(_valueNameConsumerInner1.apply(supplier));


		  /**
		   * Writing ExtendedAttribs mirrors reading it. The DataConsumer receives the optional
		   * type, the Optional itself and a writer for the present map. That writer in turn passes
		   * the map type, the map, and key and value writers that emit each string with its scalar
		   * type.
		   */
		  BiConsumer<java.util.Optional<Map<String,String>>, com.jalnerex.alfa.runtime.DataConsumer> _extendedAttribsSupplierInner1 = (extendedAttribs, consumer) -> {
				   BiConsumer<Map<String,String>, com.jalnerex.alfa.runtime.DataConsumer> extendedAttribs$1 = (extendedAttribs1, consumer$1) -> {
				   BiConsumer<java.lang.String, com.jalnerex.alfa.runtime.DataConsumer> extendedAttribs$2 = (extendedAttribs2, consumer2) -> consumer2.consume((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), extendedAttribs2);
				   BiConsumer<java.lang.String, com.jalnerex.alfa.runtime.DataConsumer> extendedAttribs$3 = (extendedAttribs2, consumer2) -> consumer2.consume((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), extendedAttribs2);
				   consumer$1.consume((MapDataType)_extendedAttribsType.getComponentType(), extendedAttribs1, extendedAttribs$2, extendedAttribs$3);
			   };
			   consumer.consume(_extendedAttribsType, extendedAttribs, extendedAttribs$1);
		   };

		  /**
		   * Each supplier lambda takes a built MapDataType, calls one getter and passes the value
		   * to the matching inner writer. The inner writer works on the bare field value, and
		   * FieldMeta receives both.
		   */
		  private java.util.function.BiConsumer<MapDataType, com.jalnerex.alfa.runtime.DataConsumer> _extendedAttribsSupplier = (mapDataType, consumer) -> _extendedAttribsSupplierInner1.accept(mapDataType.getExtendedAttribs(), consumer);


		  BiConsumer<java.util.Optional<String>, com.jalnerex.alfa.runtime.DataConsumer> _typeDefNameSupplierInner1 = (typeDefName, consumer) -> {
				   BiConsumer<java.lang.String, com.jalnerex.alfa.runtime.DataConsumer> typeDefName$1 = (typeDefName1, consumer$1) -> consumer$1.consume((ScalarDataType) _typeDefNameType.getComponentType(), typeDefName1);
			   consumer.consume(_typeDefNameType, typeDefName, typeDefName$1);
		   };

		  private java.util.function.BiConsumer<MapDataType, com.jalnerex.alfa.runtime.DataConsumer> _typeDefNameSupplier = (mapDataType, consumer) -> _typeDefNameSupplierInner1.accept(mapDataType.getTypeDefName(), consumer);


		  BiConsumer<java.util.Optional<Integer>, com.jalnerex.alfa.runtime.DataConsumer> _sizeMinSupplierInner1 = (sizeMin, consumer) -> {
				   BiConsumer<java.lang.Integer, com.jalnerex.alfa.runtime.DataConsumer> sizeMin$1 = (sizeMin1, consumer$1) -> consumer$1.consume((ScalarDataType) _sizeMinType.getComponentType(), sizeMin1);
			   consumer.consume(_sizeMinType, sizeMin, sizeMin$1);
		   };

		  private java.util.function.BiConsumer<MapDataType, com.jalnerex.alfa.runtime.DataConsumer> _sizeMinSupplier = (mapDataType, consumer) -> _sizeMinSupplierInner1.accept(mapDataType.getSizeMin(), consumer);


		  BiConsumer<java.util.Optional<Integer>, com.jalnerex.alfa.runtime.DataConsumer> _sizeMaxSupplierInner1 = (sizeMax, consumer) -> {
				   BiConsumer<java.lang.Integer, com.jalnerex.alfa.runtime.DataConsumer> sizeMax$1 = (sizeMax1, consumer$1) -> consumer$1.consume((ScalarDataType) _sizeMaxType.getComponentType(), sizeMax1);
			   consumer.consume(_sizeMaxType, sizeMax, sizeMax$1);
		   };

		  private java.util.function.BiConsumer<MapDataType, com.jalnerex.alfa.runtime.DataConsumer> _sizeMaxSupplier = (mapDataType, consumer) -> _sizeMaxSupplierInner1.accept(mapDataType.getSizeMax(), consumer);


		  /**
		   * A trait-typed field goes to the consumer in one call with its UDT type, with no
		   * optional layer.
		   */
		  BiConsumer<IDataType, com.jalnerex.alfa.runtime.DataConsumer> _keyTypeSupplierInner1 = (keyType, consumer) -> consumer.consume(_keyTypeType, keyType);
		  private java.util.function.BiConsumer<MapDataType, com.jalnerex.alfa.runtime.DataConsumer> _keyTypeSupplier = (mapDataType, consumer) -> _keyTypeSupplierInner1.accept(mapDataType.getKeyType(), consumer);

		  BiConsumer<IDataType, com.jalnerex.alfa.runtime.DataConsumer> _valueTypeSupplierInner1 = (valueType, consumer) -> consumer.consume(_valueTypeType, valueType);
		  private java.util.function.BiConsumer<MapDataType, com.jalnerex.alfa.runtime.DataConsumer> _valueTypeSupplier = (mapDataType, consumer) -> _valueTypeSupplierInner1.accept(mapDataType.getValueType(), consumer);


		  BiConsumer<java.util.Optional<String>, com.jalnerex.alfa.runtime.DataConsumer> _keyNameSupplierInner1 = (keyName, consumer) -> {
				   BiConsumer<java.lang.String, com.jalnerex.alfa.runtime.DataConsumer> keyName$1 = (keyName1, consumer$1) -> consumer$1.consume((ScalarDataType) _keyNameType.getComponentType(), keyName1);
			   consumer.consume(_keyNameType, keyName, keyName$1);
		   };

		  private java.util.function.BiConsumer<MapDataType, com.jalnerex.alfa.runtime.DataConsumer> _keyNameSupplier = (mapDataType, consumer) -> _keyNameSupplierInner1.accept(mapDataType.getKeyName(), consumer);


		  BiConsumer<java.util.Optional<String>, com.jalnerex.alfa.runtime.DataConsumer> _valueNameSupplierInner1 = (valueName, consumer) -> {
				   BiConsumer<java.lang.String, com.jalnerex.alfa.runtime.DataConsumer> valueName$1 = (valueName1, consumer$1) -> consumer$1.consume((ScalarDataType) _valueNameType.getComponentType(), valueName1);
			   consumer.consume(_valueNameType, valueName, valueName$1);
		   };

		  private java.util.function.BiConsumer<MapDataType, com.jalnerex.alfa.runtime.DataConsumer> _valueNameSupplier = (mapDataType, consumer) -> _valueNameSupplierInner1.accept(mapDataType.getValueName(), consumer);


	@Override
	public Optional<BiConsumer<MapDataType,com.jalnerex.alfa.runtime.DataConsumer>> getFieldSupplier(String fieldName) {
        // Looks up the field's FieldMeta by name, for example "KeyType" or FIELD_KEYTYPE. A name
        // that is not in _fieldsMeta_ makes get return null, and the call then throws
        // NullPointerException.
        return _fieldsMeta_.get(fieldName).getSupplier();
	}

	@Override
	public Optional<BiConsumer<Builder,com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String fieldName) {
        // Same lookup as getFieldSupplier; the consumer it returns reads the field from a
        // DataSupplier into a builder.
        return _fieldsMeta_.get(fieldName).getConsumer();
	}

	/**
	 * Each FieldMeta bundles, in order, the supplier, the consumer, the inner supplier and the
	 * inner consumer, then the field's type and name. These must stay after the lambdas they wrap,
	 * since instance initializers run top to bottom.
	 */
	public FieldMeta extendedAttribsMeta = new FieldMeta<MapDataType>(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1),
	_extendedAttribsType, FIELD_EXTENDEDATTRIBS, Optional.empty());
	public FieldMeta typeDefNameMeta = new FieldMeta<MapDataType>(Optional.of(_typeDefNameSupplier), Optional.of(_typeDefNameConsumer), Optional.of(_typeDefNameSupplierInner1), Optional.of(_typeDefNameConsumerInner1),
	_typeDefNameType, FIELD_TYPEDEFNAME, Optional.empty());
	public FieldMeta sizeMinMeta = new FieldMeta<MapDataType>(Optional.of(_sizeMinSupplier), Optional.of(_sizeMinConsumer), Optional.of(_sizeMinSupplierInner1), Optional.of(_sizeMinConsumerInner1),
	_sizeMinType, FIELD_SIZEMIN, Optional.empty());
	public FieldMeta sizeMaxMeta = new FieldMeta<MapDataType>(Optional.of(_sizeMaxSupplier), Optional.of(_sizeMaxConsumer), Optional.of(_sizeMaxSupplierInner1), Optional.of(_sizeMaxConsumerInner1),
	_sizeMaxType, FIELD_SIZEMAX, Optional.empty());
	public FieldMeta keyTypeMeta = new FieldMeta<MapDataType>(Optional.of(_keyTypeSupplier), Optional.of(_keyTypeConsumer), Optional.of(_keyTypeSupplierInner1), Optional.of(_keyTypeConsumerInner1),
	_keyTypeType, FIELD_KEYTYPE, Optional.empty());
	public FieldMeta valueTypeMeta = new FieldMeta<MapDataType>(Optional.of(_valueTypeSupplier), Optional.of(_valueTypeConsumer), Optional.of(_valueTypeSupplierInner1), Optional.of(_valueTypeConsumerInner1),
	_valueTypeType, FIELD_VALUETYPE, Optional.empty());
	public FieldMeta keyNameMeta = new FieldMeta<MapDataType>(Optional.of(_keyNameSupplier), Optional.of(_keyNameConsumer), Optional.of(_keyNameSupplierInner1), Optional.of(_keyNameConsumerInner1),
	_keyNameType, FIELD_KEYNAME, Optional.empty());
	public FieldMeta valueNameMeta = new FieldMeta<MapDataType>(Optional.of(_valueNameSupplier), Optional.of(_valueNameConsumer), Optional.of(_valueNameSupplierInner1), Optional.of(_valueNameConsumerInner1),
	_valueNameType, FIELD_VALUENAME, Optional.empty());

	@Override
	public boolean hasBuilder() {
		return true;
	}

	@Override
	public boolean convertableToBuilder() {
		return true;
	}

	@Override
	public MapDataType$MapDataTypeBuilder builder() {
		// Returns the default implementation. The config overload below passes config straight to
		// the implementation, without the custom-factory check that MapDataType.builder(config)
		// performs.
		return new MapDataType$_MapDataTypeBuilderImpl();
	}

	@Override
	public MapDataType$MapDataTypeBuilder builder(IBuilderConfig config) {
		return new MapDataType$_MapDataTypeBuilderImpl(config);
	}

	/**
	 * By the time this body runs, every instance field initializer in the class has run. So if
	 * init calls overridden getters, it sees the built types, lambdas and _fieldsMeta_.
	 */
	public MapDataType$MapDataTypeDescriptor() {
		super.init();
    }


	/**
	 * No assertions are declared for MapDataType, so getAsserts returns this empty read-only map.
	 */
	protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(
		new LinkedHashMap<String,Assert>() {{
		}}
	);

	/**
	 * The anonymous LinkedHashMap subclass fills itself in its initializer, so its insertion order
	 * equals field id order. It reads the FieldMeta fields declared above, which would still be
	 * null if this declaration were moved before them. unmodifiableMap makes the exposed map
	 * read-only.
	 */
	protected Map<String,com.jalnerex.alfa.runtime.FieldMeta<MapDataType>> _fieldsMeta_ = Collections.unmodifiableMap(
		new LinkedHashMap<String,com.jalnerex.alfa.runtime.FieldMeta<MapDataType>>() {{
			put(MapDataType$MapDataTypeDescriptor.FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
			put(MapDataType$MapDataTypeDescriptor.FIELD_TYPEDEFNAME, typeDefNameMeta);
			put(MapDataType$MapDataTypeDescriptor.FIELD_SIZEMIN, sizeMinMeta);
			put(MapDataType$MapDataTypeDescriptor.FIELD_SIZEMAX, sizeMaxMeta);
			put(MapDataType$MapDataTypeDescriptor.FIELD_KEYTYPE, keyTypeMeta);
			put(MapDataType$MapDataTypeDescriptor.FIELD_VALUETYPE, valueTypeMeta);
			put(MapDataType$MapDataTypeDescriptor.FIELD_KEYNAME, keyNameMeta);
			put(MapDataType$MapDataTypeDescriptor.FIELD_VALUENAME, valueNameMeta);
		}}
	);

	@Override
	public UdtDataType getUdtDataType() {
        return _asUdtType_;
	}

	@Override
	public Map<String,Assert> getAsserts() {
		return _asserts_;
	}

    @Override
    public Map<String,FieldMeta<MapDataType>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

	@Override
	public Optional<com.jalnerex.alfa.runtime.TypeDescriptor> getEntityKeyModel() {
		// Empty, because no entity key model is defined for this record.
		return Optional.empty();
	}

	@Override
	public String fieldIdName(int fieldId) {
		// For example, fieldIdName(5) returns "ValueType", while an id outside 0 to 7, such as 8,
		// throws AlfaRuntimeException with "Unknown field id 8".
		switch(fieldId) {
			case FIELD_ID_EXTENDEDATTRIBS: return FIELD_EXTENDEDATTRIBS;
			case FIELD_ID_TYPEDEFNAME: return FIELD_TYPEDEFNAME;
			case FIELD_ID_SIZEMIN: return FIELD_SIZEMIN;
			case FIELD_ID_SIZEMAX: return FIELD_SIZEMAX;
			case FIELD_ID_KEYTYPE: return FIELD_KEYTYPE;
			case FIELD_ID_VALUETYPE: return FIELD_VALUETYPE;
			case FIELD_ID_KEYNAME: return FIELD_KEYNAME;
			case FIELD_ID_VALUENAME: return FIELD_VALUENAME;
			default: throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unknown field id " + fieldId);
		}
	}

	@Override
	public boolean hasAbstractTypeFieldsInClosure() {
		// True because KeyType and ValueType are declared with the IDataType trait type rather
		// than a concrete record.
		return true;
	}

	@Override
	public Set<String> getImmediateDescendants() {
		// No descendants, so this returns the shared immutable empty set.
		return Collections.emptySet();
	}

	@Override
	public Optional<java.util.Map<String, Expression>> getAnnotations() {
		return Optional.empty();
	}

	@Override
	public Set<ModifierType> getModifiers() {
		// Builds a new empty HashSet on each call, so a caller that adds to it changes only its
		// own set.
		return new HashSet<ModifierType>() {{
		}};
	}

	@Override
	public String getChecksum() {
		// A fixed string returned as is; nothing here computes or checks it.
		return "634bd6b8:5a2fdaa5";
	}
}
