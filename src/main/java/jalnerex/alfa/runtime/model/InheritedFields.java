/*
 * Records which field names a type takes from one other type, as a From type plus a FieldNames
 * list, with the builder, the immutable implementation and the descriptor nested inside the
 * interface. _InheritedFields__Base__ holds the two public fields shared by builder and built
 * object, so getters, hashCode and toString behave alike on both. The builder marks both fields
 * missing at construction, and each setter or adder clears its bit. build() checks the bits,
 * creates the object through the config's custom factory if present or as _InheritedFieldsConcrete
 * otherwise, then validates it when the config asks. InheritedFieldsDescriptor.INSTANCE ties each
 * field name and id to the lambdas that decode and encode it.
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
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Names of the fields a user-defined type inherits from one included or extended type.
 */
public interface InheritedFields extends com.jalnerex.alfa.runtime.Record {

	UdtDataType getFrom();
	List<String> getFieldNames();

	/**
	 * Uses BuilderConfig.getInstance() and consults no custom factory at this point; a configured
	 * factory is still used later by build().
	 */
	static InheritedFields.InheritedFieldsBuilder builder() {
		return new InheritedFields._InheritedFieldsBuilderImpl();
	}

	/**
	 * A custom builder factory in the config takes priority; its result is cast, so it must return
	 * the builder of this descriptor.
	 */
	static InheritedFields.InheritedFieldsBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (InheritedFields.InheritedFieldsBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, InheritedFields.InheritedFieldsDescriptor.INSTANCE);
		} else {
			return new InheritedFields._InheritedFieldsBuilderImpl(bc);
		}
	}

	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		return (B) AlfaUtils.toBuilder(bc, this);
	}

	default <B extends Builder> B toBuilder() {
		return (B) toBuilder(BuilderConfig.getInstance());
	}

	public interface InheritedFieldsBuilder extends Builder, AlfaObject {
		InheritedFields.InheritedFieldsBuilder setFrom(UdtDataType v);
		UdtDataType getFrom();
		InheritedFields.InheritedFieldsBuilder addFieldNames(String e);
		InheritedFields.InheritedFieldsBuilder addAllFieldNames(List<String> all);
		List<String> getFieldNames();
		InheritedFields build();
	}

	/**
	 * Shared state of the built object and the builder; the builder sets the public fields directly.
	 */
	public static abstract class _InheritedFields__Base__ {
		/**
		 * Null on a builder until setFrom or modify runs.
		 */
		public UdtDataType _from;
		/**
		 * Null on a builder until the first add, addAll or modify, which is also what clears the
		 * FieldNames missing flag.
		 */
		public List<String> _fieldNames;

		public _InheritedFields__Base__() {
		}

		public _InheritedFields__Base__(UdtDataType _from, List<String> _fieldNames) {
			this._from = _from;
			this._fieldNames = _fieldNames;
		}

		public UdtDataType getFrom() {
			return _from;
		}

		public List<String> getFieldNames() {
			return _fieldNames;
		}

		public int hashCode() {
			return Objects.hash(_from, _fieldNames);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.InheritedFields", new String[]{"From", "FieldNames"}, new Object[]{_from, _fieldNames});
		}

		/**
		 * Only the concrete object can be equal; a builder equals only itself.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(this instanceof InheritedFields._InheritedFieldsConcrete) || !(o instanceof InheritedFields._InheritedFieldsConcrete)) return false;
			InheritedFields._InheritedFieldsConcrete rhs = (InheritedFields._InheritedFieldsConcrete) o;
			return Objects.equals(_from, rhs._from) &&
				Objects.equals(_fieldNames, rhs._fieldNames);
		}

		public void traverse(Visitor v) {
		}

		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			return Optional.empty();
		}

		public TypeDescriptor descriptor() {
			return InheritedFields.InheritedFieldsDescriptor.INSTANCE;
		}

		/**
		 * Returns the raw field value; an unknown name throws.
		 */
		public Object get(String fieldName) {
			switch (fieldName) {
				case "From": return _from;
				case "FieldNames": return _fieldNames;
				default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		/**
		 * Only From is validated, as FieldNames holds plain strings; a null From throws
		 * NullPointerException here.
		 */
		public void validate(IBuilderConfig __builderConfig) {
			getFrom().validate(__builderConfig);
		}
	}

	public static final class _InheritedFieldsConcrete extends InheritedFields._InheritedFields__Base__ implements InheritedFields {

		private _InheritedFieldsConcrete() {
		}

		/**
		 * Private, yet build() in the builder can call it because both classes are nested in the
		 * same interface.
		 */
		private _InheritedFieldsConcrete(UdtDataType _from, List<String> _fieldNames) {
			super(_from, _fieldNames);
		}
	}

	/**
	 * Unset fields are kept in a bit set indexed by the descriptor's field ids; build() refuses while
	 * any bit is set.
	 */
	public static final class _InheritedFieldsBuilderImpl extends InheritedFields._InheritedFields__Base__ implements InheritedFields.InheritedFieldsBuilder {

		private final IBuilderConfig __builderConfig;
		private BitSet __missingFields;

		private _InheritedFieldsBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		/**
		 * BitSet(2) only sizes the set; set(0, 2) marks bits 0 and 1, the ids of From and
		 * FieldNames. Nothing is optional, so no field is cleared here, and a builder with only
		 * From set still has FieldNames marked missing for build().
		 */
		private _InheritedFieldsBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;
			__missingFields = new BitSet(2);
			__missingFields.set(0, 2);
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return InheritedFields.InheritedFieldsDescriptor.INSTANCE;
		}

		public InheritedFields.InheritedFieldsBuilder setFrom(UdtDataType v) {
			AlfaUtils.notNull("From", v);
			this._from = v;
			clearMissingFlag(InheritedFieldsDescriptor.FIELD_ID_FROM);
			return this;
		}

		private void createFieldNames() {
			_fieldNames = new ArrayList<>();
		}

		/**
		 * Appends one name; the first call creates the builder's own ArrayList. The flag is
		 * cleared only once an element is added, so FieldNames can become an empty list only
		 * through addAllFieldNames with an empty list or through modify.
		 */
		public InheritedFields.InheritedFieldsBuilder addFieldNames(String e) {
			AlfaUtils.notNull("FieldNames", e);
			if (_fieldNames == null) {
				createFieldNames();
			}
			_fieldNames.add(e);
			clearMissingFlag(InheritedFieldsDescriptor.FIELD_ID_FIELDNAMES);
			return this;
		}

		/**
		 * Appends rather than replaces: after addFieldNames("a"), addAllFieldNames(["b", "c"])
		 * leaves [a, b, c]. The list itself is null-checked; its elements go in as given.
		 */
		public InheritedFields.InheritedFieldsBuilder addAllFieldNames(List<String> all) {
			AlfaUtils.notNull("FieldNames", all);
			if (_fieldNames == null) {
				createFieldNames();
			}
			_fieldNames.addAll(all);
			clearMissingFlag(InheritedFieldsDescriptor.FIELD_ID_FIELDNAMES);
			return this;
		}

		/**
		 * Private and used only by modify. It keeps the caller's list itself instead of a
		 * builder-owned one, so a later addFieldNames appends into that caller's list.
		 */
		private InheritedFields.InheritedFieldsBuilder setFieldNames(List<String> all) {
			AlfaUtils.notNull("FieldNames", all);
			_fieldNames = all;
			clearMissingFlag(InheritedFieldsDescriptor.FIELD_ID_FIELDNAMES);
			return this;
		}

		/**
		 * Sets a field by name through its setter, so null checks and missing flags apply; the value
		 * must have the form get() returns.
		 */
		@Override
		public void modify(String fieldName, Object val) {
			// A value of the wrong type throws ClassCastException at the cast; FieldNames is
			// replaced whole rather than appended to.
			switch (fieldName) {
				case "From": setFrom((UdtDataType) val); break;
				case "FieldNames": setFieldNames((List<String>) val); break;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		public InheritedFields build() {
			// Runs before any object is created; the 2 matches the two bits set in the
			// constructor.
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, InheritedFields.InheritedFieldsDescriptor.INSTANCE);
			InheritedFields obj;
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				// The factory receives the field values in field-id order.
				obj = (InheritedFields) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _from, VectorCloner.immutableList(builderConfig(), InheritedFields.InheritedFieldsDescriptor.INSTANCE._fieldNamesSupplierInner1, _fieldNames));
			} else {
				// Both branches pass the names through VectorCloner.immutableList with the same
				// arguments, so factory-made and default objects get the list in the same form.
				obj = new InheritedFields._InheritedFieldsConcrete(_from, VectorCloner.immutableList(builderConfig(), InheritedFields.InheritedFieldsDescriptor.INSTANCE._fieldNamesSupplierInner1, _fieldNames));
			}
			// Runs on the finished object, so it also covers objects from a custom factory, and
			// only when the config enables it.
			if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());
			return obj;
		}

		/**
		 * The short field id widens to the bit index, so FIELD_ID_FIELDNAMES clears bit 1.
		 */
		private void clearMissingFlag(short flag) {
			__missingFields.clear(flag);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.InheritedFields", new String[]{"From", "FieldNames"}, new Object[]{_from, _fieldNames});
		}
	}

	public static final class InheritedFieldsDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.InheritedFields";
		public static InheritedFieldsDescriptor INSTANCE = new InheritedFieldsDescriptor();

		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * These ids double as the builder's bit positions and as the keys of fieldIdName. The
		 * builder's set(0, 2) assumes they are exactly 0 and 1, so a new field needs a new id, a
		 * wider bit range and a larger count in build().
		 */
		public static final short FIELD_ID_FROM = 0;
		public static final String FIELD_FROM = "From";
		public static final short FIELD_ID_FIELDNAMES = 1;
		public static final String FIELD_FIELDNAMES = "FieldNames";

		private UdtDataType _fromType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build();
		private ListDataType _fieldNamesType = ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

		/**
		 * Readers take a value from a DataSupplier and store it through the builder's setter, so decoded
		 * values are null-checked and marked as set.
		 */
		Function<DataSupplier, UdtDataType> _fromConsumerInner1 = supplierInner1 -> (UdtDataType) supplierInner1.objectValue(_fromType);
		BiConsumer<InheritedFields._InheritedFieldsBuilderImpl, DataSupplier> _fromConsumer = (builder, supplier) -> builder.setFrom(_fromConsumerInner1.apply(supplier));

		Function<DataSupplier, List<String>> _fieldNamesConsumerInner1 = supplierInner1 -> {
		    Function<DataSupplier, String> _fieldNamesConsumerInner2 = supplierInner2 -> supplierInner2.stringValue((ScalarDataType) _fieldNamesType.getComponentType());
		    return supplierInner1.listValue(_fieldNamesType, _fieldNamesConsumerInner2);
		};
		/**
		 * Appends through addAllFieldNames, so decoding [b] into a builder that already holds [a]
		 * gives [a, b].
		 */
		BiConsumer<InheritedFields._InheritedFieldsBuilderImpl, DataSupplier> _fieldNamesConsumer = (builder, supplier) -> builder.addAllFieldNames(_fieldNamesConsumerInner1.apply(supplier));

		/**
		 * Writers hand a field of an object to a DataConsumer with the field's declared type.
		 */
		BiConsumer<UdtDataType, DataConsumer> _fromSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_fromType, pInner1);
		private BiConsumer<InheritedFields, DataConsumer> _fromSupplier = (p, consumer) -> _fromSupplierInner1.accept(p.getFrom(), consumer);

		BiConsumer<List<String>, DataConsumer> _fieldNamesSupplierInner1 = (pInner1, consumerInner1) -> {
		    BiConsumer<String, DataConsumer> _fieldNamesSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((ScalarDataType) _fieldNamesType.getComponentType(), pInner2);
		    consumerInner1.consume(_fieldNamesType, pInner1, _fieldNamesSupplierInner2);
		};
		private BiConsumer<InheritedFields, DataConsumer> _fieldNamesSupplier = (p, consumer) -> _fieldNamesSupplierInner1.accept(p.getFieldNames(), consumer);

		/**
		 * An unknown field name throws NullPointerException, as get() returns null for it.
		 */
		public Optional<BiConsumer<InheritedFields, DataConsumer>> getFieldSupplier(String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta<InheritedFields> fromMeta = new FieldMeta(Optional.of(_fromSupplier), Optional.of(_fromConsumer), Optional.of(_fromSupplierInner1), Optional.of(_fromConsumerInner1), _fromType, FIELD_FROM, Optional.empty());
		/**
		 * _fieldNamesSupplierInner1 here is the same writer that build() passes to VectorCloner.
		 */
		public FieldMeta<InheritedFields> fieldNamesMeta = new FieldMeta(Optional.of(_fieldNamesSupplier), Optional.of(_fieldNamesConsumer), Optional.of(_fieldNamesSupplierInner1), Optional.of(_fieldNamesConsumerInner1), _fieldNamesType, FIELD_FIELDNAMES, Optional.empty());

		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		public InheritedFields.InheritedFieldsBuilder builder() {
			return new InheritedFields._InheritedFieldsBuilderImpl();
		}

		/**
		 * Unlike InheritedFields.builder(bc), this does not consult the config's custom builder
		 * factory when creating the builder; build() still does.
		 */
		public InheritedFields.InheritedFieldsBuilder builder(IBuilderConfig cc) {
			return new InheritedFields._InheritedFieldsBuilderImpl(cc);
		}

		/**
		 * init() runs after every field initializer of this class, including _asserts_ and
		 * _fieldsMeta_ declared further down, because Java runs instance initializers before the
		 * constructor body.
		 */
		public InheritedFieldsDescriptor() {
			super.init();
		}

		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		/**
		 * Insertion order, From then FieldNames, follows the field ids, so iterating the map
		 * visits fields in id order.
		 */
		protected Map<String, FieldMeta<InheritedFields>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<InheritedFields>>() {
			{
				put(FIELD_FROM, fromMeta);
				put(FIELD_FIELDNAMES, fieldNamesMeta);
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
		public Map<String, FieldMeta<InheritedFields>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		/**
		 * Inverse of the FIELD_ID constants: 1 gives FieldNames, and 2 or any other id throws.
		 */
		public String fieldIdName(int id) {
			switch (id) {
				case FIELD_ID_FROM: return FIELD_FROM;
				case FIELD_ID_FIELDNAMES: return FIELD_FIELDNAMES;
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
			// Returns a new empty anonymous HashSet on each call, so a caller that adds to it
			// changes no later result.
			return new HashSet<ModifierType>() {};
		}

		@Override
		public String getChecksum() {
			return "abb22c6d:7fc5a5ed";
		}
	}
}
