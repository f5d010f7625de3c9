/*
 * Defines a trait with a single optional field mapping string names to string values, together
 * with its builder and its descriptor. The builder starts the field as Optional.empty(), so
 * build() succeeds with no setter called. The setter taking a plain map turns null into an empty
 * Optional, while the Optional setter refuses null. The descriptor singleton supplies the field's
 * nested type and reader and writer lambdas that unwrap it in three levels: the optional, then the
 * map, then each string key and value. Generic code uses these to decode into and encode from this
 * trait, always looking the field up by the name "ExtendedAttribs".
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

import java.util.Arrays;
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
 * Trait for model nodes that carry free-form extended attributes, name to value.
 */
public interface ExtendedAttribs extends com.jalnerex.alfa.runtime.Trait {

	Optional<Map<String, String>> getExtendedAttribs();

	static ExtendedAttribs.ExtendedAttribsBuilder builder() {
		// Uses the default BuilderConfig and skips the custom-factory check that builder(bc)
		// makes, though build() on the result still consults that config's factory.
		return new ExtendedAttribs._ExtendedAttribsBuilderImpl();
	}

	/**
	 * A custom builder factory in the config takes priority; its result is cast, so it must return
	 * the builder of this descriptor.
	 */
	static ExtendedAttribs.ExtendedAttribsBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (ExtendedAttribs.ExtendedAttribsBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, ExtendedAttribs.ExtendedAttribsDescriptor.INSTANCE);
		} else {
			return new ExtendedAttribs._ExtendedAttribsBuilderImpl(bc);
		}
	}

	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		// The cast to B is unchecked, so choosing a B other than the builder type AlfaUtils
		// returns fails with ClassCastException at the caller.
		return (B) AlfaUtils.toBuilder(bc, this);
	}

	default <B extends Builder> B toBuilder() {
		return (B) toBuilder(BuilderConfig.getInstance());
	}

	public interface ExtendedAttribsBuilder extends Builder, AlfaObject {
		ExtendedAttribs.ExtendedAttribsBuilder setExtendedAttribs(Optional<Map<String, String>> v);
		ExtendedAttribs.ExtendedAttribsBuilder setExtendedAttribs(Map<String, String> v);
		Optional<Map<String, String>> getExtendedAttribs();
		ExtendedAttribs build();
	}

	/**
	 * Shared state of the built object and the builder; the builder sets the public fields directly.
	 */
	public static abstract class _ExtendedAttribs__Base__ {
		public Optional<Map<String, String>> _extendedAttribs;

		public _ExtendedAttribs__Base__() {
		}

		public _ExtendedAttribs__Base__(Optional<Map<String, String>> _extendedAttribs) {
			this._extendedAttribs = _extendedAttribs;
		}

		public Optional<Map<String, String>> getExtendedAttribs() {
			return _extendedAttribs;
		}

		public int hashCode() {
			// Hashes the same field that equals compares, so a builder's hash changes as the field
			// is set, even though it equals only itself.
			return Objects.hash(_extendedAttribs);
		}

		public String toString() {
			// The field is printed under the name "ExtendedAttribs", the same key that get, modify
			// and the descriptor use.
			return Utils.udtToString("jalnerex.alfa.runtime.model.ExtendedAttribs", new String[]{"ExtendedAttribs"}, new Object[]{_extendedAttribs});
		}

		/**
		 * Only the concrete object can be equal; a builder equals only itself.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(this instanceof ExtendedAttribs._ExtendedAttribsConcrete) || !(o instanceof ExtendedAttribs._ExtendedAttribsConcrete)) return false;
			ExtendedAttribs._ExtendedAttribsConcrete rhs = (ExtendedAttribs._ExtendedAttribsConcrete) o;
			// Optional.equals treats two empty Optionals as equal and compares present maps by
			// content, so two objects with no attributes are equal, as are two holding {"a"="1"}.
			return Objects.equals(_extendedAttribs, rhs._extendedAttribs);
		}

		/**
		 * Does nothing; the field holds only strings.
		 */
		public void traverse(Visitor v) {
		}

		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			return Optional.empty();
		}

		public TypeDescriptor descriptor() {
			return ExtendedAttribs.ExtendedAttribsDescriptor.INSTANCE;
		}

		/**
		 * Returns the raw field value, Optional wrapper included; an unknown name throws.
		 */
		public Object get(String fieldName) {
			switch (fieldName) {
				case "ExtendedAttribs": return _extendedAttribs;
				default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		/**
		 * The descriptor declares no asserts and the field holds only strings, so nothing is
		 * checked.
		 */
		public void validate(IBuilderConfig __builderConfig) {
		}
	}

	/**
	 * Both constructors are private, so instances are made only by code inside ExtendedAttribs,
	 * here by build().
	 */
	public static final class _ExtendedAttribsConcrete extends ExtendedAttribs._ExtendedAttribs__Base__ implements ExtendedAttribs {

		private _ExtendedAttribsConcrete() {
		}

		private _ExtendedAttribsConcrete(Optional<Map<String, String>> _extendedAttribs) {
			super(_extendedAttribs);
		}
	}

	/**
	 * Unset fields are kept in a bit set indexed by the descriptor's field ids; build() refuses while
	 * any bit is set.
	 */
	public static final class _ExtendedAttribsBuilderImpl extends ExtendedAttribs._ExtendedAttribs__Base__ implements ExtendedAttribs.ExtendedAttribsBuilder {

		private final IBuilderConfig __builderConfig;
		private BitSet __missingFields;

		private _ExtendedAttribsBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _ExtendedAttribsBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;
			// One field, so one bit.
			__missingFields = new BitSet(1);
			// The bit set is {0} after this line and {} after the call below, so a fresh builder
			// builds at once with an empty Optional.
			__missingFields.set(0, 1);
			// Optional fields start empty, which clears their bits.
			setExtendedAttribs(Optional.empty());
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return ExtendedAttribs.ExtendedAttribsDescriptor.INSTANCE;
		}

		public ExtendedAttribs.ExtendedAttribsBuilder setExtendedAttribs(Optional<Map<String, String>> v) {
			// Null is refused here, so an absent map must be passed as Optional.empty().
			AlfaUtils.notNull("ExtendedAttribs", v);
			this._extendedAttribs = v;
			clearMissingFlag(ExtendedAttribsDescriptor.FIELD_ID_EXTENDEDATTRIBS);
			return this;
		}

		/**
		 * A null value is stored as Optional.empty().
		 */
		public ExtendedAttribs.ExtendedAttribsBuilder setExtendedAttribs(Map<String, String> v) {
			// A non-null map is wrapped in the Optional as is.
			this._extendedAttribs = Optional.ofNullable(v);
			clearMissingFlag(ExtendedAttribsDescriptor.FIELD_ID_EXTENDEDATTRIBS);
			return this;
		}

		/**
		 * Sets a field by name through its setter, so null checks and missing flags apply; the value
		 * must have the form get() returns.
		 */
		@Override
		public void modify(String fieldName, Object val) {
			// Only the Optional form is accepted: a bare Map fails the cast with
			// ClassCastException, and a null value reaches the setter's null check.
			switch (fieldName) {
				case "ExtendedAttribs": setExtendedAttribs((Optional<Map<String, String>>) val); break;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		public ExtendedAttribs build() {
			// The 1 is the field count; since the constructor already cleared bit 0, this check
			// passes for every builder made by these constructors.
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, ExtendedAttribs.ExtendedAttribsDescriptor.INSTANCE);
			ExtendedAttribs obj;
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				// The factory receives the field values in field-id order.
				obj = (ExtendedAttribs) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _extendedAttribs);
			} else {
				// The Optional held by the builder is handed to the object unchanged.
				obj = new ExtendedAttribs._ExtendedAttribsConcrete(_extendedAttribs);
			}
			// For the concrete class, validate does nothing.
			if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());
			return obj;
		}

		private void clearMissingFlag(short flag) {
			// The bit index is the short field id, 0.
			__missingFields.clear(flag);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.ExtendedAttribs", new String[]{"ExtendedAttribs"}, new Object[]{_extendedAttribs});
		}
	}

	public static final class ExtendedAttribsDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.ExtendedAttribs";
		public static ExtendedAttribsDescriptor INSTANCE = new ExtendedAttribsDescriptor();

		/**
		 * Describes this type as a trait, not a record, named TYPE_NAME.
		 */
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(TYPE_NAME).build();

		public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
		/**
		 * Capitalised, unlike the getter; this string is the key in _fieldsMeta_ and the name that
		 * get and modify switch on.
		 */
		public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

		/**
		 * An Optional wrapping a map whose key and value types are both string scalars; the
		 * lambdas below reach the inner types by casting getComponentType() to MapDataType, and
		 * its key and value types to ScalarDataType.
		 */
		private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();

		/**
		 * Readers take a value from a DataSupplier and store it through the builder's setter, so decoded
		 * values are null-checked and marked as set.
		 */
		Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = supplierInner1 -> {
		    Function<DataSupplier, Map<String, String>> _extendedAttribsConsumerInner2 = supplierInner2 -> {
		        Function<DataSupplier, String> _extendedAttribsKeyConsumerInner3 = supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
		        Function<DataSupplier, String> _extendedAttribsValConsumerInner3 = supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
		        return supplierInner2.mapValue((MapDataType) _extendedAttribsType.getComponentType(), _extendedAttribsKeyConsumerInner3, _extendedAttribsValConsumerInner3);
		    };
		    // optionalValue receives the map decoder, which decodes each key and each value as a
		    // string with its declared scalar type.
		    return supplierInner1.optionalValue(_extendedAttribsType, _extendedAttribsConsumerInner2);
		};
		/**
		 * The decoded Optional goes through the Optional setter, which replaces any earlier value
		 * and refuses null; applying this reader to any other Builder class fails with
		 * ClassCastException.
		 */
		BiConsumer<ExtendedAttribs._ExtendedAttribsBuilderImpl, DataSupplier> _extendedAttribsConsumer = (builder, supplier) -> builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));

		/**
		 * Writers hand a field of an object to a DataConsumer with the field's declared type.
		 */
		BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (pInner1, consumerInner1) -> {
		    BiConsumer<Map<String, String>, DataConsumer> _extendedAttribsSupplierInner2 = (pInner2, consumerInner2) -> {
		        BiConsumer<String, DataConsumer> _extendedAttribsKeySupplierInner3 = (pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), pInner3);
		        BiConsumer<String, DataConsumer> _extendedAttribsValSupplierInner3 = (pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), pInner3);
		        consumerInner2.consume((MapDataType) _extendedAttribsType.getComponentType(), pInner2, _extendedAttribsKeySupplierInner3, _extendedAttribsValSupplierInner3);
		    };
		    // Passes the Optional with its optional type and a map writer, which in turn emits
		    // each key and each value with its scalar type.
		    consumerInner1.consume(_extendedAttribsType, pInner1, _extendedAttribsSupplierInner2);
		};
		private BiConsumer<ExtendedAttribs, DataConsumer> _extendedAttribsSupplier = (p, consumer) -> _extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer);

		/**
		 * An unknown field name throws NullPointerException, as get() returns null for it.
		 */
		public Optional<BiConsumer<ExtendedAttribs, DataConsumer>> getFieldSupplier(String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta<ExtendedAttribs> extendedAttribsMeta = new FieldMeta(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, FIELD_EXTENDEDATTRIBS, Optional.empty());

		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		public ExtendedAttribs.ExtendedAttribsBuilder builder() {
			return new ExtendedAttribs._ExtendedAttribsBuilderImpl();
		}

		public ExtendedAttribs.ExtendedAttribsBuilder builder(IBuilderConfig cc) {
			return new ExtendedAttribs._ExtendedAttribsBuilderImpl(cc);
		}

		public ExtendedAttribsDescriptor() {
			// Every instance field initializer has run before this body, including _fieldsMeta_
			// declared below, so init() can see them.
			super.init();
		}

		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		protected Map<String, FieldMeta<ExtendedAttribs>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<ExtendedAttribs>>() {
			{
				// The single entry is keyed "ExtendedAttribs", so a lookup such as
				// getFieldSupplier("extendedAttribs") finds nothing and throws.
				put(FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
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
		public Map<String, FieldMeta<ExtendedAttribs>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		public String fieldIdName(int id) {
			// 0 gives "ExtendedAttribs", and any other id throws.
			switch (id) {
				case FIELD_ID_EXTENDEDATTRIBS: return FIELD_EXTENDEDATTRIBS;
				default: throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		@Override
		public boolean hasAbstractTypeFieldsInClosure() {
			return false;
		}

		@Override
		public Set<String> getImmediateDescendants() {
			// Returns a new set on each call naming the six model types listed, so a caller may
			// change it without affecting the descriptor.
			return new HashSet<>(Arrays.asList("jalnerex.alfa.runtime.model.Field", "jalnerex.alfa.runtime.model.IDataType", "jalnerex.alfa.runtime.model.Method", "jalnerex.alfa.runtime.model.MethodsContainer", "jalnerex.alfa.runtime.model.ModelBaseNode", "jalnerex.alfa.runtime.model.NamespaceDetails"));
		}

		@Override
		public Optional<Map<String, Expression>> getAnnotations() {
			return Optional.empty();
		}

		@Override
		public Set<ModifierType> getModifiers() {
			// Returns a new empty set on each call.
			return new HashSet<ModifierType>() {};
		}

		@Override
		public String getChecksum() {
			return "06da004a:af92624a";
		}
	}
}
