/*
 * Describes the UdtVersionedName record to the runtime: its type name, six field ids and data
 * types, and per-field lambdas. Some lambdas read a field from a DataSupplier into a builder;
 * others write a field from a record to a DataConsumer. Each field's lambdas and data type are
 * bundled into a FieldMeta and registered by name in _fieldsMeta_, which serves getFieldSupplier,
 * getFieldConsumer and getAllFieldsMeta. Optional and list fields nest one lambda layer per
 * wrapper. All of this is built by instance initializers in textual order before the constructor
 * calls super.init(), so declaration order matters.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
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

public final class UdtVersionedName$UdtVersionedNameDescriptor extends DefaultTypeDescriptor {

				/**
				 * Not final, so it is not a compile-time constant. It must stay declared above
				 * INSTANCE, whose construction reads it through _asUdtType_; otherwise it would
				 * still be null at that moment.
				 */
				public static String TYPE_NAME = "jalnerex.alfa.runtime.model.UdtVersionedName";
				/**
				 * Shared descriptor that UdtVersionedName.builder(config) hands to a custom
				 * builder factory.
				 */
				public static UdtVersionedName$UdtVersionedNameDescriptor INSTANCE = new UdtVersionedName$UdtVersionedNameDescriptor();

				/**
				 * The record's own type, built once per descriptor and returned by getUdtDataType.
				 */
				private UdtDataType _asUdtType_ = UdtDataType.builder()
					.setUdtType(UdtMetaType.recordType)
					.setFullyQualifiedName(UdtVersionedName$UdtVersionedNameDescriptor.TYPE_NAME).build();

				/**
				 * Field ids run 0 to 5 and must agree with the cases in fieldIdName and with the
				 * order of the puts in _fieldsMeta_.
				 */
				public static final short FIELD_ID_FULLYQUALIFIEDNAME = 0;
				public static final String FIELD_FULLYQUALIFIEDNAME = "FullyQualifiedName";
				public static final short FIELD_ID_UDTTYPE = 1;
				public static final String FIELD_UDTTYPE = "UdtType";
				public static final short FIELD_ID_ISSYNTHETIC = 2;
				public static final String FIELD_ISSYNTHETIC = "IsSynthetic";
				public static final short FIELD_ID_ASSOCIATEDNONSYNTHETICUDT = 3;
				public static final String FIELD_ASSOCIATEDNONSYNTHETICUDT = "AssociatedNonSyntheticUdt";
				public static final short FIELD_ID_VERSION = 4;
				public static final String FIELD_VERSION = "Version";
				public static final short FIELD_ID_TYPEPARAMETERS = 5;
				public static final String FIELD_TYPEPARAMETERS = "TypeParameters";
			/**
			 * Each field's data type is built once and reused by every read and write lambda
			 * below. The Optional and List wrappers hold the component types that the nested
			 * lambdas cast back out.
			 */
			private ScalarDataType _fullyQualifiedNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
			private UdtDataType _udtTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtMetaType").setUdtType(UdtMetaType.enumType).build();
			private OptionalDataType _isSyntheticType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.booleanType).build()).build();
			/**
			 * The optional link points at this same record type, so reading or writing it recurses
			 * through another UdtVersionedName.
			 */
			private OptionalDataType _associatedNonSyntheticUdtType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build();
			private OptionalDataType _versionType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.intType).build()).build();
			private OptionalDataType _typeParametersType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.TypeParameter").setUdtType(UdtMetaType.recordType).build()).build()).build();
				/**
				 * Read path: each ...Inner1 function pulls one value from a DataSupplier using the
				 * field's data type, and the matching BiConsumer passes that value to the
				 * builder's setter.
				 */
				java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, String> _fullyQualifiedNameConsumerInner1 = (com.jalnerex.alfa.runtime.DataSupplier consumer) -> consumer.stringValue(_fullyQualifiedNameType);
				BiConsumer<UdtVersionedName$_UdtVersionedNameBuilderImpl, DataSupplier> _fullyQualifiedNameConsumer = (UdtVersionedName$_UdtVersionedNameBuilderImpl impl, DataSupplier consumer) -> impl.setFullyQualifiedName(_fullyQualifiedNameConsumerInner1.apply(consumer));
				/**
				 * objectValue returns Object, so this cast throws ClassCastException if the
				 * supplier yields any other type.
				 */
				java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, UdtMetaType> _udtTypeConsumerInner1 = (com.jalnerex.alfa.runtime.DataSupplier consumer) -> (UdtMetaType) consumer.objectValue(_udtTypeType);
				BiConsumer<UdtVersionedName$_UdtVersionedNameBuilderImpl, DataSupplier> _udtTypeConsumer = (UdtVersionedName$_UdtVersionedNameBuilderImpl impl, DataSupplier consumer) -> impl.setUdtType(_udtTypeConsumerInner1.apply(consumer));
				/**
				 * Optional fields are read in two layers: optionalValue receives the Optional
				 * wrapper type and an inner function that reads the Boolean component with the
				 * scalar type taken back out of that wrapper.
				 */
				java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<Boolean>> _isSyntheticConsumerInner1 = (com.jalnerex.alfa.runtime.DataSupplier consumer) -> {
// This cast holds only while _isSyntheticType is built with a ScalarDataType component; changing
// that initializer to another type would make it throw ClassCastException.
java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, Boolean> inner = (com.jalnerex.alfa.runtime.DataSupplier __consumer) -> __consumer.booleanValue(((ScalarDataType) _isSyntheticType.getComponentType()));
return consumer.optionalValue(_isSyntheticType, inner);
};

				BiConsumer<UdtVersionedName$_UdtVersionedNameBuilderImpl, DataSupplier> _isSyntheticConsumer = (UdtVersionedName$_UdtVersionedNameBuilderImpl impl, DataSupplier consumer) -> impl.setIsSynthetic(_isSyntheticConsumerInner1.apply(consumer));
				java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<UdtVersionedName>> _associatedNonSyntheticUdtConsumerInner1 = (com.jalnerex.alfa.runtime.DataSupplier consumer) -> {
java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, UdtVersionedName> inner = (com.jalnerex.alfa.runtime.DataSupplier __consumer) -> (UdtVersionedName) __consumer.objectValue(((UdtDataType) _associatedNonSyntheticUdtType.getComponentType()));
return consumer.optionalValue(_associatedNonSyntheticUdtType, inner);
};

				BiConsumer<UdtVersionedName$_UdtVersionedNameBuilderImpl, DataSupplier> _associatedNonSyntheticUdtConsumer = (UdtVersionedName$_UdtVersionedNameBuilderImpl impl, DataSupplier consumer) -> impl.setAssociatedNonSyntheticUdt(_associatedNonSyntheticUdtConsumerInner1.apply(consumer));
				java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<Integer>> _versionConsumerInner1 = (com.jalnerex.alfa.runtime.DataSupplier consumer) -> {
java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, Integer> inner = (com.jalnerex.alfa.runtime.DataSupplier __consumer) -> __consumer.intValue(((ScalarDataType) _versionType.getComponentType()));
return consumer.optionalValue(_versionType, inner);
};

				BiConsumer<UdtVersionedName$_UdtVersionedNameBuilderImpl, DataSupplier> _versionConsumer = (UdtVersionedName$_UdtVersionedNameBuilderImpl impl, DataSupplier consumer) -> impl.setVersion(_versionConsumerInner1.apply(consumer));
				/**
				 * The optional list is read in three layers: optionalValue calls inner, inner
				 * calls listValue with component, and component reads each TypeParameter as an
				 * object of the element record type.
				 */
				java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.util.List<TypeParameter>>> _typeParametersConsumerInner1 = (com.jalnerex.alfa.runtime.DataSupplier consumer) -> {
java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<TypeParameter>> inner = (com.jalnerex.alfa.runtime.DataSupplier __consumer) -> {
java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, TypeParameter> component = (com.jalnerex.alfa.runtime.DataSupplier ___consumer) -> (TypeParameter) ___consumer.objectValue(((UdtDataType) ((ListDataType) _typeParametersType.getComponentType()).getComponentType()));
return __consumer.listValue(((ListDataType) _typeParametersType.getComponentType()), component);
};
return consumer.optionalValue(_typeParametersType, inner);
};

				BiConsumer<UdtVersionedName$_UdtVersionedNameBuilderImpl, DataSupplier> _typeParametersConsumer = (UdtVersionedName$_UdtVersionedNameBuilderImpl impl, DataSupplier consumer) -> impl.setTypeParameters(_typeParametersConsumerInner1.apply(consumer));
		/**
		 * The write path mirrors the read path. Each ...Inner1 hands a field value and its data
		 * type to a DataConsumer, and the private supplier below it first fetches that value from
		 * the record.
		 */
		BiConsumer<String, DataConsumer> _fullyQualifiedNameSupplierInner1 = (String value, DataConsumer consumer) -> consumer.consume(_fullyQualifiedNameType, value);
		private BiConsumer<UdtVersionedName, DataConsumer> _fullyQualifiedNameSupplier = (UdtVersionedName rec, DataConsumer consumer) -> _fullyQualifiedNameSupplierInner1.accept(rec.getFullyQualifiedName(), consumer);
		BiConsumer<UdtMetaType, DataConsumer> _udtTypeSupplierInner1 = (UdtMetaType value, DataConsumer consumer) -> consumer.consume(_udtTypeType, value);
		private BiConsumer<UdtVersionedName, DataConsumer> _udtTypeSupplier = (UdtVersionedName rec, DataConsumer consumer) -> _udtTypeSupplierInner1.accept(rec.getUdtType(), consumer);
		BiConsumer<java.util.Optional<Boolean>, DataConsumer> _isSyntheticSupplierInner1 = (java.util.Optional<Boolean> value, DataConsumer consumer) -> {
// booleanValue() unboxes the value so the scalar consume overload gets a primitive; a null Boolean
// here would throw NullPointerException.
BiConsumer<Boolean, DataConsumer> inner = (Boolean value1, DataConsumer __consumer) -> __consumer.consume(((ScalarDataType) _isSyntheticType.getComponentType()), value1.booleanValue());
consumer.consume(_isSyntheticType, value, inner);
};

				private BiConsumer<UdtVersionedName, DataConsumer> _isSyntheticSupplier = (UdtVersionedName rec, DataConsumer consumer) -> _isSyntheticSupplierInner1.accept(rec.getIsSynthetic(), consumer);
				BiConsumer<java.util.Optional<UdtVersionedName>, DataConsumer> _associatedNonSyntheticUdtSupplierInner1 = (java.util.Optional<UdtVersionedName> value, DataConsumer consumer) -> {
BiConsumer<UdtVersionedName, DataConsumer> inner = (UdtVersionedName value1, DataConsumer __consumer) -> __consumer.consume(((UdtDataType) _associatedNonSyntheticUdtType.getComponentType()), value1);
consumer.consume(_associatedNonSyntheticUdtType, value, inner);
};

				private BiConsumer<UdtVersionedName, DataConsumer> _associatedNonSyntheticUdtSupplier = (UdtVersionedName rec, DataConsumer consumer) -> _associatedNonSyntheticUdtSupplierInner1.accept(rec.getAssociatedNonSyntheticUdt(), consumer);
				BiConsumer<java.util.Optional<Integer>, DataConsumer> _versionSupplierInner1 = (java.util.Optional<Integer> value, DataConsumer consumer) -> {
BiConsumer<Integer, DataConsumer> inner = (Integer value1, DataConsumer __consumer) -> __consumer.consume(((ScalarDataType) _versionType.getComponentType()), value1.intValue());
consumer.consume(_versionType, value, inner);
};

				private BiConsumer<UdtVersionedName, DataConsumer> _versionSupplier = (UdtVersionedName rec, DataConsumer consumer) -> _versionSupplierInner1.accept(rec.getVersion(), consumer);
				/**
				 * For the optional list, the consume calls nest in three steps: first the Optional
				 * wrapper, then the list with its element type, then each TypeParameter with the
				 * element record type.
				 */
				BiConsumer<java.util.Optional<java.util.List<TypeParameter>>, DataConsumer> _typeParametersSupplierInner1 = (java.util.Optional<java.util.List<TypeParameter>> value, DataConsumer consumer) -> {
BiConsumer<java.util.List<TypeParameter>, DataConsumer> inner = (java.util.List<TypeParameter> value1, DataConsumer __consumer) -> {
BiConsumer<TypeParameter, DataConsumer> component = (TypeParameter value2, DataConsumer ___consumer) -> ___consumer.consume(((UdtDataType) ((ListDataType) _typeParametersType.getComponentType()).getComponentType()), value2);
__consumer.consume(((ListDataType) _typeParametersType.getComponentType()), value1, component);
};
consumer.consume(_typeParametersType, value, inner);
};

				private BiConsumer<UdtVersionedName, DataConsumer> _typeParametersSupplier = (UdtVersionedName rec, DataConsumer consumer) -> _typeParametersSupplierInner1.accept(rec.getTypeParameters(), consumer);
				/**
				 * Looks up the name in _fieldsMeta_. A name outside the six field names gets null
				 * from the map, so this call throws NullPointerException.
				 */
				@Override
				public Optional<BiConsumer<UdtVersionedName, DataConsumer>> getFieldSupplier(String pName) {
					return this._fieldsMeta_.get(pName).getSupplier();
				}

				/**
				 * Same lookup as getFieldSupplier, but it returns the read-side lambda stored for
				 * the field.
				 */
				@Override
				public java.util.Optional<java.util.function.BiConsumer<com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String pName) {
					return this._fieldsMeta_.get(pName).getConsumer();
				}

				/**
				 * Each FieldMeta bundles, in this argument order, the record-to-consumer supplier,
				 * the builder-filling consumer, the two value-level Inner1 lambdas, the data type
				 * and the field name. The lambdas it wraps are declared above, so they are already
				 * set here; moving a FieldMeta above them would pass null to Optional.of and throw
				 * NullPointerException.
				 */
				public FieldMeta fullyQualifiedNameMeta = new FieldMeta(Optional.of(_fullyQualifiedNameSupplier), Optional.of(_fullyQualifiedNameConsumer), Optional.of(_fullyQualifiedNameSupplierInner1), Optional.of(_fullyQualifiedNameConsumerInner1), _fullyQualifiedNameType, FIELD_FULLYQUALIFIEDNAME, Optional.empty());

				public FieldMeta udtTypeMeta = new FieldMeta(Optional.of(_udtTypeSupplier), Optional.of(_udtTypeConsumer), Optional.of(_udtTypeSupplierInner1), Optional.of(_udtTypeConsumerInner1), _udtTypeType, FIELD_UDTTYPE, Optional.empty());

				public FieldMeta isSyntheticMeta = new FieldMeta(Optional.of(_isSyntheticSupplier), Optional.of(_isSyntheticConsumer), Optional.of(_isSyntheticSupplierInner1), Optional.of(_isSyntheticConsumerInner1), _isSyntheticType, FIELD_ISSYNTHETIC, Optional.empty());

				public FieldMeta associatedNonSyntheticUdtMeta = new FieldMeta(Optional.of(_associatedNonSyntheticUdtSupplier), Optional.of(_associatedNonSyntheticUdtConsumer), Optional.of(_associatedNonSyntheticUdtSupplierInner1), Optional.of(_associatedNonSyntheticUdtConsumerInner1), _associatedNonSyntheticUdtType, FIELD_ASSOCIATEDNONSYNTHETICUDT, Optional.empty());

				public FieldMeta versionMeta = new FieldMeta(Optional.of(_versionSupplier), Optional.of(_versionConsumer), Optional.of(_versionSupplierInner1), Optional.of(_versionConsumerInner1), _versionType, FIELD_VERSION, Optional.empty());

				public FieldMeta typeParametersMeta = new FieldMeta(Optional.of(_typeParametersSupplier), Optional.of(_typeParametersConsumer), Optional.of(_typeParametersSupplierInner1), Optional.of(_typeParametersConsumerInner1), _typeParametersType, FIELD_TYPEPARAMETERS, Optional.empty());

				public boolean hasBuilder() { return true; }

				public boolean convertableToBuilder() { return true; }

				/**
				 * Always returns the default implementation; a custom builder factory from a
				 * config is applied only in UdtVersionedName.builder(config), not here.
				 */
				@Override
				public UdtVersionedName$UdtVersionedNameBuilder builder() {
					return new UdtVersionedName$_UdtVersionedNameBuilderImpl();
				}

				@Override
				public UdtVersionedName$UdtVersionedNameBuilder builder(IBuilderConfig config) {
					return new UdtVersionedName$_UdtVersionedNameBuilderImpl(config);
				}

			/**
			 * The body runs after every field initializer in this class, including _fieldsMeta_,
			 * so all these fields are already set when super.init() is called.
			 */
			public UdtVersionedName$UdtVersionedNameDescriptor() {				super.init();			}

	/**
	 * Holds no asserts: the anonymous LinkedHashMap subclass adds no entries, and the unmodifiable
	 * wrapper makes put throw UnsupportedOperationException.
	 */
	protected Map<String, Assert> _asserts_ = Collections
		.unmodifiableMap(new LinkedHashMap<String, Assert>() {
			 });

	/**
	 * LinkedHashMap keeps insertion order, so iterating the fields follows ids 0 to 5. The
	 * double-brace block fills the map before it is wrapped as unmodifiable. This initializer must
	 * stay below the six FieldMeta fields it puts, or they would still be null.
	 */
	protected Map<String, FieldMeta<UdtVersionedName>> _fieldsMeta_ = Collections
		.unmodifiableMap(new LinkedHashMap<String, FieldMeta<UdtVersionedName>>() {
			{
			put(FIELD_FULLYQUALIFIEDNAME, fullyQualifiedNameMeta);
			put(FIELD_UDTTYPE, udtTypeMeta);
			put(FIELD_ISSYNTHETIC, isSyntheticMeta);
			put(FIELD_ASSOCIATEDNONSYNTHETICUDT, associatedNonSyntheticUdtMeta);
			put(FIELD_VERSION, versionMeta);
			put(FIELD_TYPEPARAMETERS, typeParametersMeta);
					}	});

				@Override
				public UdtDataType getUdtDataType() {
					return _asUdtType_;
				}

				@Override
				public Map<String, Assert> getAsserts() {
					return _asserts_;
				}

				@Override
				public Map<String, FieldMeta<UdtVersionedName>> getAllFieldsMeta() {
					return _fieldsMeta_;
				}

				/**
				 * This record type has no entity key.
				 */
				@Override
				public Optional<TypeDescriptor> getEntityKeyModel() {
					return Optional.empty();
				}

				/**
				 * Maps a numeric field id to its name; for example, 3 gives
				 * AssociatedNonSyntheticUdt. Any id outside 0 to 5, such as 6 or -1, falls through
				 * the switch and throws AlfaRuntimeException.
				 */
				@Override
				public String fieldIdName(int idx) {
					switch (idx) {
				case 0:return FIELD_FULLYQUALIFIEDNAME;
				case 1:return FIELD_UDTTYPE;
				case 2:return FIELD_ISSYNTHETIC;
				case 3:return FIELD_ASSOCIATEDNONSYNTHETICUDT;
				case 4:return FIELD_VERSION;
				case 5:return FIELD_TYPEPARAMETERS;
					}
					throw new AlfaRuntimeException("Unknown field id " + idx);
				}

				@Override
				public boolean hasAbstractTypeFieldsInClosure() {
					return true;
				}
				@Override
					public Set<String> getImmediateDescendants(){
						 return Collections.emptySet();
					}
				@Override
				public Optional<Map<String, Expression>> getAnnotations() {
					return Optional.empty();
				}

				/**
				 * Builds a new empty set on each call, so a caller that changes the result affects
				 * no other caller.
				 */
				@Override
				public Set<ModifierType> getModifiers() {
					return new HashSet<ModifierType>() { };
				}
				/**
				 * Returns a fixed string as-is; it is not computed from the fields at run time.
				 */
				@Override
				public String getChecksum(){
					return "dd07c725:4c83e4bb";
				}

		}
