/*
 * Defines the MetaDataType record with three fields, ExtendedAttribs, TypeDefName and MetaType,
 * along with its builder interface, a shared base class, the concrete class, the builder
 * implementation and the type descriptor. Values reach an instance through the builder: setters
 * store fields and clear bits in a missing-field set, and build creates a _MetaDataTypeConcrete or
 * calls the configured factory, then validates if the config asks. The descriptor holds readers
 * that decode each field from a DataSupplier into the builder and writers that encode it to a
 * DataConsumer. These are wrapped in FieldMeta and keyed by name in _fieldsMeta_, and their
 * initialisers depend on each other's order.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Data type whose values are model meta objects, such as field or type names.
 */
public interface MetaDataType extends com.jalnerex.alfa.runtime.Record, IDataType {

	@Override
	Optional<Map<String, String>> getExtendedAttribs();
	@Override
	Optional<String> getTypeDefName();
	MetaType getMetaType();

	/**
	 * Creates the builder directly, so unlike builder(bc) it never asks a custom factory for the
	 * builder. build still reads the default config and may use that config's factory.
	 */
	static MetaDataType.MetaDataTypeBuilder builder() {
		return new MetaDataType._MetaDataTypeBuilderImpl();
	}

	/**
	 * A custom builder factory in the config takes priority; its result is cast, so it must return
	 * the builder of this descriptor.
	 */
	static MetaDataType.MetaDataTypeBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (MetaDataType.MetaDataTypeBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, MetaDataType.MetaDataTypeDescriptor.INSTANCE);
		} else {
			return new MetaDataType._MetaDataTypeBuilderImpl(bc);
		}
	}

	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		// B is chosen by the caller and the cast is unchecked, so asking for the wrong builder
		// type fails with ClassCastException where the result is used.
		return (B) AlfaUtils.toBuilder(bc, this);
	}

	default <B extends Builder> B toBuilder() {
		// Uses the shared default config from BuilderConfig.getInstance().
		return (B) toBuilder(BuilderConfig.getInstance());
	}

	public interface MetaDataTypeBuilder extends Builder, AlfaObject, IDataType$IDataTypeBuilder {
		@Override
		MetaDataType.MetaDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> v);
		@Override
		MetaDataType.MetaDataTypeBuilder setExtendedAttribs(Map<String, String> v);
		@Override
		Optional<Map<String, String>> getExtendedAttribs();
		@Override
		MetaDataType.MetaDataTypeBuilder setTypeDefName(Optional<String> v);
		@Override
		MetaDataType.MetaDataTypeBuilder setTypeDefName(String v);
		@Override
		Optional<String> getTypeDefName();
		MetaDataType.MetaDataTypeBuilder setMetaType(MetaType v);
		MetaType getMetaType();
		@Override
		MetaDataType build();
	}

	/**
	 * Shared state of the built object and the builder; the builder sets the public fields directly.
	 */
	public static abstract class _MetaDataType__Base__ {
		/**
		 * Public and not final; the builder's setters assign them directly.
		 */
		public Optional<Map<String, String>> _extendedAttribs;
		public Optional<String> _typeDefName;
		public MetaType _metaType;

		public _MetaDataType__Base__() {
		}

		public _MetaDataType__Base__(Optional<Map<String, String>> _extendedAttribs, Optional<String> _typeDefName, MetaType _metaType) {
			this._extendedAttribs = _extendedAttribs;
			this._typeDefName = _typeDefName;
			this._metaType = _metaType;
		}

		public Optional<Map<String, String>> getExtendedAttribs() {
			return _extendedAttribs;
		}

		public Optional<String> getTypeDefName() {
			return _typeDefName;
		}

		public MetaType getMetaType() {
			return _metaType;
		}

		public int hashCode() {
			// Hashes the same three fields that equals compares, so equal concrete objects hash
			// alike. A builder with the same values hashes the same but is never equal.
			return Objects.hash(_extendedAttribs, _typeDefName, _metaType);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.MetaDataType", new String[]{"ExtendedAttribs", "TypeDefName", "MetaType"}, new Object[]{_extendedAttribs, _typeDefName, _metaType});
		}

		/**
		 * Only the concrete object can be equal; a builder equals only itself.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(this instanceof MetaDataType._MetaDataTypeConcrete) || !(o instanceof MetaDataType._MetaDataTypeConcrete)) return false;
			MetaDataType._MetaDataTypeConcrete rhs = (MetaDataType._MetaDataTypeConcrete) o;
			return Objects.equals(_extendedAttribs, rhs._extendedAttribs) &&
				Objects.equals(_typeDefName, rhs._typeDefName) &&
				Objects.equals(_metaType, rhs._metaType);
		}

		public void traverse(Visitor v) {
		}

		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			return Optional.empty();
		}

		public TypeDescriptor descriptor() {
			return MetaDataType.MetaDataTypeDescriptor.INSTANCE;
		}

		/**
		 * Returns the raw field value, Optional wrapper included; an unknown name throws.
		 */
		public Object get(String fieldName) {
			switch (fieldName) {
				case "ExtendedAttribs": return _extendedAttribs;
				case "TypeDefName": return _typeDefName;
				case "MetaType": return _metaType;
				default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		public void validate(IBuilderConfig __builderConfig) {
			// Only MetaType is checked. A null MetaType throws NullPointerException here, so build
			// runs its mandatory check before calling this.
			getMetaType().validate(__builderConfig);
		}
	}

	public static final class _MetaDataTypeConcrete extends MetaDataType._MetaDataType__Base__ implements MetaDataType {

		/**
		 * Both constructors are private, so only code inside MetaDataType, such as build, can
		 * create instances directly.
		 */
		private _MetaDataTypeConcrete() {
		}

		private _MetaDataTypeConcrete(Optional<Map<String, String>> _extendedAttribs, Optional<String> _typeDefName, MetaType _metaType) {
			super(_extendedAttribs, _typeDefName, _metaType);
		}
	}

	/**
	 * Unset fields are kept in a bit set indexed by the descriptor's field ids; build() refuses while
	 * any bit is set.
	 */
	public static final class _MetaDataTypeBuilderImpl extends MetaDataType._MetaDataType__Base__ implements MetaDataType.MetaDataTypeBuilder {

		private final IBuilderConfig __builderConfig;
		private BitSet __missingFields;

		private _MetaDataTypeBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _MetaDataTypeBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;
			// BitSet.set(0, 3) marks bits 0, 1 and 2. After the two setters below only bit 2,
			// MetaType, stays set, so build fails until setMetaType is called.
			__missingFields = new BitSet(3);
			__missingFields.set(0, 3);
			// Optional fields start empty, which clears their bits.
			setExtendedAttribs(Optional.empty());
			setTypeDefName(Optional.empty());
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return MetaDataType.MetaDataTypeDescriptor.INSTANCE;
		}

		public MetaDataType.MetaDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> v) {
			AlfaUtils.notNull("ExtendedAttribs", v);
			this._extendedAttribs = v;
			// The FIELD_ID constants are the bit positions, so bit order matches fieldIdName and
			// the order of _fieldsMeta_.
			clearMissingFlag(MetaDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
			return this;
		}

		/**
		 * A null value is stored as Optional.empty().
		 */
		public MetaDataType.MetaDataTypeBuilder setExtendedAttribs(Map<String, String> v) {
			this._extendedAttribs = Optional.ofNullable(v);
			clearMissingFlag(MetaDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
			return this;
		}

		public MetaDataType.MetaDataTypeBuilder setTypeDefName(Optional<String> v) {
			AlfaUtils.notNull("TypeDefName", v);
			this._typeDefName = v;
			clearMissingFlag(MetaDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
			return this;
		}

		/**
		 * A null value is stored as Optional.empty().
		 */
		public MetaDataType.MetaDataTypeBuilder setTypeDefName(String v) {
			this._typeDefName = Optional.ofNullable(v);
			clearMissingFlag(MetaDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
			return this;
		}

		public MetaDataType.MetaDataTypeBuilder setMetaType(MetaType v) {
			// MetaType has no empty form and no overload taking null; the value goes to
			// AlfaUtils.notNull before it is stored.
			AlfaUtils.notNull("MetaType", v);
			this._metaType = v;
			clearMissingFlag(MetaDataTypeDescriptor.FIELD_ID_METATYPE);
			return this;
		}

		/**
		 * Sets a field by name through its setter, so null checks and missing flags apply; the value
		 * must have the form get() returns.
		 */
		@Override
		public void modify(String fieldName, Object val) {
			switch (fieldName) {
				case "ExtendedAttribs": setExtendedAttribs((Optional<Map<String, String>>) val); break;
				case "TypeDefName": setTypeDefName((Optional<String>) val); break;
				case "MetaType": setMetaType((MetaType) val); break;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		public MetaDataType build() {
			// 3 is the number of fields and of bits the check covers.
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, MetaDataType.MetaDataTypeDescriptor.INSTANCE);
			MetaDataType obj;
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				// The factory receives the field values in field-id order.
				obj = (MetaDataType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _extendedAttribs, _typeDefName, _metaType);
			} else {
				obj = new MetaDataType._MetaDataTypeConcrete(_extendedAttribs, _typeDefName, _metaType);
			}
			// Validation runs on the built object, so a failure does not alter the builder's
			// state.
			if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());
			return obj;
		}

		/**
		 * The short id widens to int for BitSet.clear; clearing an already clear bit has no
		 * effect.
		 */
		private void clearMissingFlag(short flag) {
			__missingFields.clear(flag);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.MetaDataType", new String[]{"ExtendedAttribs", "TypeDefName", "MetaType"}, new Object[]{_extendedAttribs, _typeDefName, _metaType});
		}
	}

	/**
	 * Describes MetaDataType to the runtime: its type name, field ids and names, the declared type
	 * of each field, and the readers and writers for each field.
	 */
	public static final class MetaDataTypeDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.MetaDataType";
		public static MetaDataTypeDescriptor INSTANCE = new MetaDataTypeDescriptor();

		/**
		 * Describes this type as a record named by TYPE_NAME, which is why TYPE_NAME must already
		 * be set when INSTANCE is created.
		 */
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * Each id pairs with the name constant after it and with one bit in the builder's
		 * missing-field set.
		 */
		public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
		public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
		public static final short FIELD_ID_TYPEDEFNAME = 1;
		public static final String FIELD_TYPEDEFNAME = "TypeDefName";
		public static final short FIELD_ID_METATYPE = 2;
		public static final String FIELD_METATYPE = "MetaType";

		/**
		 * Declared field types: ExtendedAttribs is an optional map from string to string,
		 * TypeDefName an optional string, and MetaType an enum UDT. The readers and writers below
		 * take their nested types from these objects.
		 */
		private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
		private OptionalDataType _typeDefNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
		private UdtDataType _metaTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.MetaType").setUdtType(UdtMetaType.enumType).build();

		/**
		 * Readers take a value from a DataSupplier and store it through the builder's setter, so decoded
		 * values are null-checked and marked as set.
		 */
		Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = supplierInner1 -> {
		    // The middle layer reads the map itself, with separate readers for keys and values
		    // that both read strings, typed by the map's key and value types.
		    Function<DataSupplier, Map<String, String>> _extendedAttribsConsumerInner2 = supplierInner2 -> {
		        Function<DataSupplier, String> _extendedAttribsKeyConsumerInner3 = supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
		        Function<DataSupplier, String> _extendedAttribsValConsumerInner3 = supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
		        return supplierInner2.mapValue((MapDataType) _extendedAttribsType.getComponentType(), _extendedAttribsKeyConsumerInner3, _extendedAttribsValConsumerInner3);
		    };
		    // optionalValue receives the Optional type and the reader for the content inside it.
		    return supplierInner1.optionalValue(_extendedAttribsType, _extendedAttribsConsumerInner2);
		};
		/**
		 * Stores the decoded value through setExtendedAttribs(Optional), which checks it with
		 * AlfaUtils.notNull and clears bit 0.
		 */
		BiConsumer<MetaDataType._MetaDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (builder, supplier) -> builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));

		Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = supplierInner1 -> {
		    Function<DataSupplier, String> _typeDefNameConsumerInner2 = supplierInner2 -> supplierInner2.stringValue((ScalarDataType) _typeDefNameType.getComponentType());
		    return supplierInner1.optionalValue(_typeDefNameType, _typeDefNameConsumerInner2);
		};
		BiConsumer<MetaDataType._MetaDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = (builder, supplier) -> builder.setTypeDefName(_typeDefNameConsumerInner1.apply(supplier));

		/**
		 * objectValue returns Object and the result is cast to MetaType, so a decoded value of
		 * another type throws ClassCastException.
		 */
		Function<DataSupplier, MetaType> _metaTypeConsumerInner1 = supplierInner1 -> (MetaType) supplierInner1.objectValue(_metaTypeType);
		BiConsumer<MetaDataType._MetaDataTypeBuilderImpl, DataSupplier> _metaTypeConsumer = (builder, supplier) -> builder.setMetaType(_metaTypeConsumerInner1.apply(supplier));

		/**
		 * Writers hand a field of an object to a DataConsumer with the field's declared type.
		 */
		BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (pInner1, consumerInner1) -> {
		    BiConsumer<Map<String, String>, DataConsumer> _extendedAttribsSupplierInner2 = (pInner2, consumerInner2) -> {
		        BiConsumer<String, DataConsumer> _extendedAttribsKeySupplierInner3 = (pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), pInner3);
		        BiConsumer<String, DataConsumer> _extendedAttribsValSupplierInner3 = (pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), pInner3);
		        consumerInner2.consume((MapDataType) _extendedAttribsType.getComponentType(), pInner2, _extendedAttribsKeySupplierInner3, _extendedAttribsValSupplierInner3);
		    };
		    consumerInner1.consume(_extendedAttribsType, pInner1, _extendedAttribsSupplierInner2);
		};
		/**
		 * Reads the field through the getter and hands it to the inner writer. The inner writers
		 * work on the bare value and are also passed into FieldMeta separately.
		 */
		private BiConsumer<MetaDataType, DataConsumer> _extendedAttribsSupplier = (p, consumer) -> _extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer);

		BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 = (pInner1, consumerInner1) -> {
		    BiConsumer<String, DataConsumer> _typeDefNameSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((ScalarDataType) _typeDefNameType.getComponentType(), pInner2);
		    consumerInner1.consume(_typeDefNameType, pInner1, _typeDefNameSupplierInner2);
		};
		private BiConsumer<MetaDataType, DataConsumer> _typeDefNameSupplier = (p, consumer) -> _typeDefNameSupplierInner1.accept(p.getTypeDefName(), consumer);

		/**
		 * The enum is written in one step with its UDT type, with no nested writers.
		 */
		BiConsumer<MetaType, DataConsumer> _metaTypeSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_metaTypeType, pInner1);
		private BiConsumer<MetaDataType, DataConsumer> _metaTypeSupplier = (p, consumer) -> _metaTypeSupplierInner1.accept(p.getMetaType(), consumer);

		/**
		 * An unknown field name throws NullPointerException, as get() returns null for it.
		 */
		public Optional<BiConsumer<MetaDataType, DataConsumer>> getFieldSupplier(String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		/**
		 * Performs the same lookup as getFieldSupplier, but for reading into a builder; an unknown
		 * name fails in the same way.
		 */
		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta<MetaDataType> extendedAttribsMeta = new FieldMeta(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, FIELD_EXTENDEDATTRIBS, Optional.empty());
		public FieldMeta<MetaDataType> typeDefNameMeta = new FieldMeta(Optional.of(_typeDefNameSupplier), Optional.of(_typeDefNameConsumer), Optional.of(_typeDefNameSupplierInner1), Optional.of(_typeDefNameConsumerInner1), _typeDefNameType, FIELD_TYPEDEFNAME, Optional.empty());
		public FieldMeta<MetaDataType> metaTypeMeta = new FieldMeta(Optional.of(_metaTypeSupplier), Optional.of(_metaTypeConsumer), Optional.of(_metaTypeSupplierInner1), Optional.of(_metaTypeConsumerInner1), _metaTypeType, FIELD_METATYPE, Optional.empty());

		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		/**
		 * Like the static builder() on the interface, these create the builder directly without
		 * consulting a custom builder factory.
		 */
		public MetaDataType.MetaDataTypeBuilder builder() {
			return new MetaDataType._MetaDataTypeBuilderImpl();
		}

		public MetaDataType.MetaDataTypeBuilder builder(IBuilderConfig cc) {
			return new MetaDataType._MetaDataTypeBuilderImpl(cc);
		}

		public MetaDataTypeDescriptor() {
			// Java runs every instance field initialiser, including _fieldsMeta_ declared below,
			// before this body, so init sees all of them filled.
			super.init();
		}

		/**
		 * An empty, unmodifiable assert map; the anonymous subclass adds no entries.
		 */
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		/**
		 * The LinkedHashMap's insertion order fixes field order as ExtendedAttribs, TypeDefName,
		 * MetaType, matching ids 0 to 2. The unmodifiable wrapper rejects later changes.
		 */
		protected Map<String, FieldMeta<MetaDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<MetaDataType>>() {
			{
				put(FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
				put(FIELD_TYPEDEFNAME, typeDefNameMeta);
				put(FIELD_METATYPE, metaTypeMeta);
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
		public Map<String, FieldMeta<MetaDataType>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		public String fieldIdName(int id) {
			// Inverse of the FIELD_ID constants: for example, 2 gives "MetaType", while 3 or any
			// other id throws.
			switch (id) {
				case FIELD_ID_EXTENDEDATTRIBS: return FIELD_EXTENDEDATTRIBS;
				case FIELD_ID_TYPEDEFNAME: return FIELD_TYPEDEFNAME;
				case FIELD_ID_METATYPE: return FIELD_METATYPE;
				default: throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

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

		@Override
		public Set<ModifierType> getModifiers() {
			// Each call returns a new empty set, so a caller that changes it affects no other
			// caller.
			return new HashSet<ModifierType>() {};
		}

		@Override
		public String getChecksum() {
			return "0a68dc7e:c1e2423e";
		}
	}
}
