/*
 * Describes the union data type record at runtime so generic code can read and write its five
 * properties by name or id. For each property it holds a type description, a decoder that reads a
 * value from a DataSupplier into a builder implementation, and an encoder that writes a value from
 * a built object into a DataConsumer. FieldMeta objects bundle each set, and _fieldsMeta_ indexes
 * them by property name in declaration order. fieldIdName maps the numeric ids to the same names.
 * A shared INSTANCE is created at class load, and every field is initialised before the
 * constructor body calls init().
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

public final class UnionDataType$UnionDataTypeDescriptor extends DefaultTypeDescriptor {
	/**
	 * Not final, so it is not a compile-time constant: it must stay above INSTANCE, because
	 * creating INSTANCE reads it while building _asUdtType_, and in the other order it would still
	 * be null.
	 */
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.UnionDataType";

	public static UnionDataType$UnionDataTypeDescriptor INSTANCE = new UnionDataType$UnionDataTypeDescriptor();

	/**
	 * Describes this type itself as a record-kind user-defined type named TYPE_NAME; returned by
	 * getUdtDataType.
	 */
	private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(UnionDataType$UnionDataTypeDescriptor.TYPE_NAME).build();

	/**
	 * Ids 0 to 4 follow the property order and match the cases in fieldIdName and the insertion
	 * order of _fieldsMeta_; the FIELD_ name strings are that map's keys.
	 */
	public static final short FIELD_ID_EXTENDEDATTRIBS=0;

	public static final String FIELD_EXTENDEDATTRIBS="ExtendedAttribs";

	public static final short FIELD_ID_TYPEDEFNAME=1;

	public static final String FIELD_TYPEDEFNAME="TypeDefName";

	public static final short FIELD_ID_FIELDS=2;

	public static final String FIELD_FIELDS="Fields";

	public static final short FIELD_ID_UNIONTYPE=3;

	public static final String FIELD_UNIONTYPE="UnionType";

	public static final short FIELD_ID_SYNTHFULLYQUALIFIEDNAME=4;

	public static final String FIELD_SYNTHFULLYQUALIFIEDNAME="SynthFullyQualifiedName";

	/**
	 * Optional wrapping a string-to-string map; the nested lambdas below cast its component to
	 * MapDataType and its key and value to ScalarDataType, which holds only because of this exact
	 * shape.
	 */
	private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();

	private OptionalDataType _typeDefNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

	/**
	 * Map from string keys to records named jalnerex.alfa.runtime.model.Field; values are read
	 * through objectValue and written through consume with this record type.
	 */
	private MapDataType _fieldsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Field").setUdtType(UdtMetaType.recordType).build()).build();

	/**
	 * The union kind is described as an enum-kind user-defined type, so it is read through
	 * objectValue and cast to UnionType.
	 */
	private UdtDataType _unionTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UnionType").setUdtType(UdtMetaType.enumType).build();

	private ScalarDataType _synthFullyQualifiedNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

	/**
	 * Decoding nests one function per type level: optionalValue receives a function for the map,
	 * and mapValue receives one function for keys and one for values, each reading a string.
	 */
	Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (supplier) -> {
		Function<DataSupplier, Map<String, String>> _1 = (supplier1) -> {
			Function<DataSupplier, String> _kTConsumer_1 = (supplier2) -> supplier2.stringValue((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getKeyType());
			Function<DataSupplier, String> _vTConsumer_1 = (supplier2) -> supplier2.stringValue((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getValueType());

			return supplier1.mapValue(((MapDataType)_extendedAttribsType.getComponentType()), _kTConsumer_1, _vTConsumer_1);
		};

		return supplier.optionalValue(_extendedAttribsType, _1);
	};

	/**
	 * Adapts the value-level decoder to a builder: decode from the supplier, then store the
	 * Optional through the Optional-taking setter.
	 */
	BiConsumer<UnionDataType$_UnionDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer =
		(impl, supplier) -> impl.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));


	Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = (supplier) -> {
		Function<DataSupplier, String> _1 = (supplier1) -> supplier1.stringValue((ScalarDataType) _typeDefNameType.getComponentType());

		return supplier.optionalValue(_typeDefNameType, _1);
	};

	BiConsumer<UnionDataType$_UnionDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer =
		(impl, supplier) -> impl.setTypeDefName(_typeDefNameConsumerInner1.apply(supplier));


	Function<DataSupplier, Map<String, Field>> _fieldsConsumerInner1 = (supplier) -> {
		Function<DataSupplier, String> _kTConsumer_1 = (supplier1) -> supplier1.stringValue((ScalarDataType) _fieldsType.getKeyType());
		Function<DataSupplier, Field> _vTConsumer_1 = (supplier1) -> (Field) supplier1.objectValue((jalnerex.alfa.runtime.model.UdtDataType) _fieldsType.getValueType());

		return supplier.mapValue(_fieldsType, _kTConsumer_1, _vTConsumer_1);
	};

	/**
	 * Unlike the other properties, the decoded map goes to putAllFields rather than to a setter.
	 */
	BiConsumer<UnionDataType$_UnionDataTypeBuilderImpl, DataSupplier> _fieldsConsumer =
		(impl, supplier) -> impl.putAllFields(_fieldsConsumerInner1.apply(supplier));


	Function<DataSupplier, UnionType> _unionTypeConsumerInner1 = (supplier) -> (UnionType) supplier.objectValue((jalnerex.alfa.runtime.model.UdtDataType) _unionTypeType);

	BiConsumer<UnionDataType$_UnionDataTypeBuilderImpl, DataSupplier> _unionTypeConsumer =
		(impl, supplier) -> impl.setUnionType(_unionTypeConsumerInner1.apply(supplier));


	Function<DataSupplier, String> _synthFullyQualifiedNameConsumerInner1 = (supplier) -> supplier.stringValue(_synthFullyQualifiedNameType);

	BiConsumer<UnionDataType$_UnionDataTypeBuilderImpl, DataSupplier> _synthFullyQualifiedNameConsumer =
		(impl, supplier) -> impl.setSynthFullyQualifiedName(_synthFullyQualifiedNameConsumerInner1.apply(supplier));


	/**
	 * Encoding mirrors decoding level by level: the outer call hands the Optional and a map writer
	 * to the consumer, and the map writer hands on string writers for keys and values. The
	 * parameter named supplier here is a DataConsumer.
	 */
	BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (v, supplier) -> {
		BiConsumer<Map<String, String>, DataConsumer> _1 = (k,consumer) -> {
			BiConsumer<String, DataConsumer> _kTSupplier_2 = (s, consumer1) -> consumer1.consume((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), s);
			BiConsumer<String, DataConsumer> _vTSupplier_2 = (s, consumer1) -> consumer1.consume((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), s);

			consumer.consume(((MapDataType)_extendedAttribsType.getComponentType()), k, _kTSupplier_2, _vTSupplier_2);
		};

		supplier.consume(_extendedAttribsType, v, _1);
	};

	/**
	 * Object-level form: pulls the property from a built UnionDataType and delegates to the
	 * value-level encoder; FieldMeta keeps both forms.
	 */
	private BiConsumer<UnionDataType, DataConsumer> _extendedAttribsSupplier =
     	(v, supplier) -> _extendedAttribsSupplierInner1.accept(v.getExtendedAttribs(), supplier);


	BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 = (v, supplier) -> {
		BiConsumer<String, DataConsumer> _1 = (s, consumer1) -> consumer1.consume((ScalarDataType) _typeDefNameType.getComponentType(), s);

		supplier.consume(_typeDefNameType, v, _1);
	};

	private BiConsumer<UnionDataType, DataConsumer> _typeDefNameSupplier =
     	(v, supplier) -> _typeDefNameSupplierInner1.accept(v.getTypeDefName(), supplier);


	BiConsumer<Map<String, Field>, DataConsumer> _fieldsSupplierInner1 = (v, supplier) -> {
		BiConsumer<String, DataConsumer> _kTSupplier_2 = (s, consumer1) -> consumer1.consume((ScalarDataType) _fieldsType.getKeyType(), s);
		BiConsumer<Field, DataConsumer> _vTSupplier_2 = (field, consumer1) -> consumer1.consume((jalnerex.alfa.runtime.model.UdtDataType) _fieldsType.getValueType(), field);

		supplier.consume(_fieldsType, v, _kTSupplier_2, _vTSupplier_2);
	};

	private BiConsumer<UnionDataType, DataConsumer> _fieldsSupplier =
     	(v, supplier) -> _fieldsSupplierInner1.accept(v.getFields(), supplier);


	BiConsumer<UnionType, DataConsumer> _unionTypeSupplierInner1 = (v, supplier) -> supplier.consume(_unionTypeType, v);

	private BiConsumer<UnionDataType, DataConsumer> _unionTypeSupplier =
     	(v, supplier) -> _unionTypeSupplierInner1.accept(v.getUnionType(), supplier);


	BiConsumer<String, DataConsumer> _synthFullyQualifiedNameSupplierInner1 = (v, supplier) -> supplier.consume(_synthFullyQualifiedNameType, v);

	private BiConsumer<UnionDataType, DataConsumer> _synthFullyQualifiedNameSupplier =
     	(v, supplier) -> _synthFullyQualifiedNameSupplierInner1.accept(v.getSynthFullyQualifiedName(), supplier);


	/**
	 * Looks up the property's FieldMeta by exact name, e.g. "UnionType"; for a name not in
	 * _fieldsMeta_, get returns null, so the call ends in a NullPointerException rather than an
	 * empty Optional.
	 */
	public	Optional<BiConsumer<UnionDataType, DataConsumer>> getFieldSupplier(String fieldName) {
		return _fieldsMeta_.get(fieldName).getSupplier();
	}

	/**
	 * Same lookup as getFieldSupplier but returns the decoder that writes into a builder; unknown
	 * names hit the same null case.
	 */
	public	Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
		return _fieldsMeta_. get(fieldName).getConsumer();
	}


	/**
	 * Passes, in order, the object-level encoder and decoder, the value-level encoder and decoder,
	 * the type description, the property name and an empty last slot. These fields must be
	 * declared above, since initialisers run in textual order and Optional.of would throw on a
	 * still-null field.
	 */
	public FieldMeta extendedAttribsMeta
         = new FieldMeta<> (
        	Optional.of(_extendedAttribsSupplier), 
        	Optional.of(_extendedAttribsConsumer), 
        	Optional.of(_extendedAttribsSupplierInner1), 
        	Optional.of(_extendedAttribsConsumerInner1), 
        	_extendedAttribsType, 
        	"ExtendedAttribs", 
        	Optional.empty() );

	public FieldMeta typeDefNameMeta
         = new FieldMeta<> (
        	Optional.of(_typeDefNameSupplier), 
        	Optional.of(_typeDefNameConsumer), 
        	Optional.of(_typeDefNameSupplierInner1), 
        	Optional.of(_typeDefNameConsumerInner1), 
        	_typeDefNameType, 
        	"TypeDefName", 
        	Optional.empty() );

	public FieldMeta fieldsMeta
         = new FieldMeta<> (
        	Optional.of(_fieldsSupplier), 
        	Optional.of(_fieldsConsumer), 
        	Optional.of(_fieldsSupplierInner1), 
        	Optional.of(_fieldsConsumerInner1), 
        	_fieldsType, 
        	"Fields", 
        	Optional.empty() );

	public FieldMeta unionTypeMeta
         = new FieldMeta<> (
        	Optional.of(_unionTypeSupplier), 
        	Optional.of(_unionTypeConsumer), 
        	Optional.of(_unionTypeSupplierInner1), 
        	Optional.of(_unionTypeConsumerInner1), 
        	_unionTypeType, 
        	"UnionType", 
        	Optional.empty() );

	public FieldMeta synthFullyQualifiedNameMeta
         = new FieldMeta<> (
        	Optional.of(_synthFullyQualifiedNameSupplier), 
        	Optional.of(_synthFullyQualifiedNameConsumer), 
        	Optional.of(_synthFullyQualifiedNameSupplierInner1), 
        	Optional.of(_synthFullyQualifiedNameConsumerInner1), 
        	_synthFullyQualifiedNameType, 
        	"SynthFullyQualifiedName", 
        	Optional.empty() );

	public boolean hasBuilder() {
		return true;
	}

	public boolean convertableToBuilder() {
		return true;
	}

	/**
	 * Always constructs the default implementation with no configuration; the custom-factory check
	 * is only in UnionDataType.builder(IBuilderConfig).
	 */
	public  UnionDataType$UnionDataTypeBuilder builder() {
				return (UnionDataType$UnionDataTypeBuilder) new UnionDataType$_UnionDataTypeBuilderImpl();
	}

	public  UnionDataType$UnionDataTypeBuilder builder(IBuilderConfig builderConfig) {
		return new UnionDataType$_UnionDataTypeBuilderImpl(builderConfig);
	}

	/**
	 * The implicit super() call and then every field initialiser, including _fieldsMeta_ further
	 * down, run before this body, so all fields are set when init() runs.
	 */
	public UnionDataType$UnionDataTypeDescriptor() {
		super.init();
	}

	/**
	 * No asserts are declared, so this is an empty read-only map; the anonymous subclass's
	 * initialiser block is empty.
	 */
	protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>(){
		{
		}
	}
	);

	/**
	 * Read-only, insertion-ordered index of property metadata; the LinkedHashMap keeps iteration
	 * in field-id order, ExtendedAttribs first and SynthFullyQualifiedName last.
	 */
	protected Map<String, FieldMeta<UnionDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<UnionDataType>>(){
		{
			put("ExtendedAttribs", extendedAttribsMeta);
			put("TypeDefName", typeDefNameMeta);
			put("Fields", fieldsMeta);
			put("UnionType", unionTypeMeta);
			put("SynthFullyQualifiedName", synthFullyQualifiedNameMeta);
		}
	}
	);

	public UdtDataType getUdtDataType() {
		return _asUdtType_;
	}

	public Map<String, Assert> getAsserts() {
		return _asserts_;
	}

	public Map<String, FieldMeta<UnionDataType>> getAllFieldsMeta() {
		return _fieldsMeta_;
	}

	public Optional<TypeDescriptor> getEntityKeyModel() {
		return Optional.empty();
	}

	/**
	 * Reverse of the FIELD_ID_ constants, e.g. 3 gives "UnionType"; any id outside 0 to 4,
	 * negatives included, throws AlfaRuntimeException.
	 */
	public String fieldIdName(int fieldId) {
		switch (fieldId) {
			case 0: return "ExtendedAttribs";
			case 1: return "TypeDefName";
			case 2: return "Fields";
			case 3: return "UnionType";
			case 4: return "SynthFullyQualifiedName";
			default: throw new AlfaRuntimeException("Unknown field id " + fieldId);
		}
	}

	public boolean hasAbstractTypeFieldsInClosure() {
		return true;
	}

	public Set<String> getImmediateDescendants() {
		return Collections.emptySet();
	}

	public Optional<Map<String,Expression>> getAnnotations() {
		return Optional.empty(); 
	}

	/**
	 * Returns a new, empty, mutable set on each call, so changes a caller makes do not carry over
	 * to later calls.
	 */
	public Set<ModifierType> getModifiers() {
		return new HashSet<ModifierType>() {{
		}}
		; 
	}

	public String getChecksum() {
		return "f88ca35f:c341a62";
	}
}
