/*
 * Describes the AnyDataType record to the runtime: its type name, the type shape of its two
 * optional fields, and per-field functions that either read a field from a DataSupplier into a
 * builder or write a record's field out to a DataConsumer. Each field's type tree is built once as
 * an instance field. The reader and writer lambdas walk that tree level by level, and a FieldMeta
 * bundles them, with _fieldsMeta_ mapping field names to those bundles. Name and id lookups and
 * builder creation are served from the shared INSTANCE.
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

public final class AnyDataType$AnyDataTypeDescriptor extends DefaultTypeDescriptor
{
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.AnyDataType";

	/**
	 * Static initialisers run in text order, so TYPE_NAME is already set when this instance's
	 * field initialisers build _asUdtType_ from it.
	 */
	public static AnyDataType$AnyDataTypeDescriptor INSTANCE = new AnyDataType$AnyDataTypeDescriptor() ;


	private UdtDataType _asUdtType_ = UdtDataType.builder()
		.setUdtType(UdtMetaType.recordType)
		.setFullyQualifiedName(TYPE_NAME)
		.build();
	/**
	 * An unknown name gets null from _fieldsMeta_, so the call throws NullPointerException instead
	 * of returning an empty Optional.
	 */
	public Optional<BiConsumer<AnyDataType, DataConsumer>>getFieldSupplier(String name) {
		return _fieldsMeta_.get(name).getSupplier();
	}
	public Optional<BiConsumer<Builder, DataSupplier>>getFieldConsumer(String name) {
		return _fieldsMeta_.get(name).getConsumer();
	}
	/**
	 * Ids 0 and 1 double as bit positions in the builder's missing-fields BitSet and as the cases
	 * of fieldIdName.
	 */
	public static final short FIELD_ID_EXTENDEDATTRIBS = 0 ;
	public static final java.lang.String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs" ;
	public static final short FIELD_ID_TYPEDEFNAME = 1 ;
	public static final java.lang.String FIELD_TYPEDEFNAME = "TypeDefName" ;
	/**
	 * Type tree for ExtendedAttribs is an optional wrapping a map whose keys and values are both
	 * string scalars; the lambdas below cast back into it to reach each level.
	 */
	private OptionalDataType _extendedAttribsType = OptionalDataType
		.builder()
		.setComponentType(MapDataType
			.builder()
			.setKeyType(ScalarDataType
				.builder()
				.setScalarType(ScalarType.stringType)
				.build())
			.setValueType(ScalarDataType
				.builder()
				.setScalarType(ScalarType.stringType)
				.build())
			.build())
		.build() ;
	private OptionalDataType _typeDefNameType = OptionalDataType
		.builder()
		.setComponentType(ScalarDataType
			.builder()
			.setScalarType(ScalarType.stringType)
			.build())
		.build() ;
 	public boolean hasBuilder()
	{
	    return true;
	}
	public boolean convertableToBuilder()
	{
	    return true;
	}
	public AnyDataType$AnyDataTypeBuilder builder() {
		return new AnyDataType$_AnyDataTypeBuilderImpl();
	}

	public AnyDataType$AnyDataTypeBuilder builder(IBuilderConfig builderConfig) {
		return new AnyDataType$_AnyDataTypeBuilderImpl(builderConfig);
	}

	public AnyDataType$AnyDataTypeDescriptor() {
		// init runs after every field initialiser of this class, because Java runs those after the
		// implicit super() call and before the rest of the constructor body.
		super.init();
	}
	/**
	 * Reads ExtendedAttribs from a DataSupplier: optionalValue decides presence, then mapValue
	 * reads each entry through the key and value lambdas, both as strings.
	 */
	Function<DataSupplier, Optional<Map<String,String>>> _extendedAttribsConsumerInner1 = (c) -> {
		return c.optionalValue(_extendedAttribsType, 			(d_) -> {
			return d_.mapValue((MapDataType)_extendedAttribsType.getComponentType(), 			(d_key_) -> {
				return d_key_.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType()) ;
			} ,
			 			(d_val_) -> {
				return d_val_.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType()) ;
			} );
		} ) ;
	} ;
	Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = (c) -> {
		return c.optionalValue(_typeDefNameType, 			(d_) -> {
			return d_.stringValue((ScalarDataType)_typeDefNameType.getComponentType()) ;
		} ) ;
	} ;
	/**
	 * Each takes a builder and a DataSupplier and stores the decoded Optional through the
	 * builder's Optional-taking setter.
	 */
	BiConsumer<AnyDataType$_AnyDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer =   (i, c) -> i.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(c)) ;
	BiConsumer<AnyDataType$_AnyDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer =   (i, c) -> i.setTypeDefName(_typeDefNameConsumerInner1.apply(c)) ;
	/**
	 * Writes an Optional map to a DataConsumer, mirroring the reader: first the optional level,
	 * then the map, then each key and value as a string.
	 */
	BiConsumer<Optional<Map<String,String>>, DataConsumer> _extendedAttribsSupplierInner1 = (o, c) -> {
		c.consume(_extendedAttribsType, o, 		(t_, d_) -> {
			d_.consume((MapDataType)_extendedAttribsType.getComponentType(), t_, 			(k_, e_) -> {
				e_.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), k_) ;
			} ,
			 			(v_, e_) -> {
				e_.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), v_) ;
			} );
		} ) ;
	} ;
	BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 = (o, c) -> {
		c.consume(_typeDefNameType, o, 		(t_, d_) -> {
			d_.consume((ScalarDataType)_typeDefNameType.getComponentType(), t_) ;
		} ) ;
	} ;
	/**
	 * Adapt the writers above to a whole record by pulling the field through its getter.
	 */
	private BiConsumer<AnyDataType, DataConsumer> _extendedAttribsSupplier =  (i, c)  -> _extendedAttribsSupplierInner1.accept(i.getExtendedAttribs(), c);
	private BiConsumer<AnyDataType, DataConsumer> _typeDefNameSupplier =  (i, c)  -> _typeDefNameSupplierInner1.accept(i.getTypeDefName(), c);
	/**
	 * Bundles the writer, the reader, their inner forms, the field type and the field name; the
	 * last argument is empty for both fields.
	 */
	public FieldMeta extendedAttribsMeta = new FieldMeta<AnyDataType>(
		Optional.of(_extendedAttribsSupplier),
		Optional.of(_extendedAttribsConsumer),
		Optional.of(_extendedAttribsSupplierInner1),
		Optional.of(_extendedAttribsConsumerInner1),
		_extendedAttribsType,
		"ExtendedAttribs", Optional.empty() );
	public FieldMeta typeDefNameMeta = new FieldMeta<AnyDataType>(
		Optional.of(_typeDefNameSupplier),
		Optional.of(_typeDefNameConsumer),
		Optional.of(_typeDefNameSupplierInner1),
		Optional.of(_typeDefNameConsumerInner1),
		_typeDefNameType,
		"TypeDefName", Optional.empty() );
	// Built after the field metas above so the map holds initialised values
	protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String,Assert>() {	});
	/**
	 * Insertion order of the LinkedHashMap fixes the field order that getAllFieldsMeta returns,
	 * and the unmodifiable wrapper makes puts through it fail.
	 */
	protected Map<String,FieldMeta<AnyDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String,FieldMeta<AnyDataType>>() {{
		put(FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
		put(FIELD_TYPEDEFNAME, typeDefNameMeta);
	}});

	@Override
	public UdtDataType getUdtDataType() {
		return _asUdtType_;
	}
	@Override
	public Map<String,Assert> getAsserts() {
		return _asserts_;
	}
	@Override
	public Map<String,FieldMeta<AnyDataType>> getAllFieldsMeta() {
		return _fieldsMeta_;
	}
	@Override
	public Optional<TypeDescriptor> getEntityKeyModel() {
		return Optional.empty() ;
	}
	@Override
	public String fieldIdName(int id) {
		// Maps a numeric id back to its name; for example, 1 gives TypeDefName, and any id other
		// than 0 or 1 throws AlfaRuntimeException.
		switch(id) {
		case FIELD_ID_EXTENDEDATTRIBS:
			return FIELD_EXTENDEDATTRIBS;
		case FIELD_ID_TYPEDEFNAME:
			return FIELD_TYPEDEFNAME;
			default: throw new AlfaRuntimeException("Unknown field id " + id);
		}
	}
	public boolean hasAbstractTypeFieldsInClosure() {
		return true ;
	}
	@Override
	public Set<String> getImmediateDescendants() {
		return Collections.emptySet() ;
	}
	@Override
	public Optional<Map<String,Expression>> getAnnotations() {
		return Optional.empty() ;
	}
	@Override
	public Set<ModifierType> getModifiers() {
		// Returns a fresh empty set on each call, so a caller adding to it does not affect later
		// results.
		return new HashSet<ModifierType>() {{
		}};
	}
	@Override
	public String getChecksum() {
		return "43147c33:4e8a7676";
	}
}
