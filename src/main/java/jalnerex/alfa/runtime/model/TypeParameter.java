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
 * A type parameter of a generic user-defined type name.
 */
public interface TypeParameter extends com.jalnerex.alfa.runtime.Record {

	String getParamName();

	static TypeParameter.TypeParameterBuilder builder() {
		return new TypeParameter._TypeParameterBuilderImpl();
	}

	/**
	 * A custom builder factory in the config takes priority; its result is cast, so it must return
	 * the builder of this descriptor.
	 */
	static TypeParameter.TypeParameterBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (TypeParameter.TypeParameterBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, TypeParameter.TypeParameterDescriptor.INSTANCE);
		} else {
			return new TypeParameter._TypeParameterBuilderImpl(bc);
		}
	}

	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		return (B) AlfaUtils.toBuilder(bc, this);
	}

	default <B extends Builder> B toBuilder() {
		return (B) toBuilder(BuilderConfig.getInstance());
	}

	public interface TypeParameterBuilder extends Builder, AlfaObject {
		TypeParameter.TypeParameterBuilder setParamName(String v);
		String getParamName();
		TypeParameter build();
	}

	/**
	 * Shared state of the built object and the builder; the builder sets the public fields directly.
	 */
	public static abstract class _TypeParameter__Base__ {
		public String _paramName;

		public _TypeParameter__Base__() {
		}

		public _TypeParameter__Base__(String _paramName) {
			this._paramName = _paramName;
		}

		public String getParamName() {
			return _paramName;
		}

		public int hashCode() {
			return Objects.hash(_paramName);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.TypeParameter", new String[]{"ParamName"}, new Object[]{_paramName});
		}

		/**
		 * Only the concrete object can be equal; a builder equals only itself.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(this instanceof TypeParameter._TypeParameterConcrete) || !(o instanceof TypeParameter._TypeParameterConcrete)) return false;
			TypeParameter._TypeParameterConcrete rhs = (TypeParameter._TypeParameterConcrete) o;
			return Objects.equals(_paramName, rhs._paramName);
		}

		public void traverse(Visitor v) {
		}

		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			return Optional.empty();
		}

		public TypeDescriptor descriptor() {
			return TypeParameter.TypeParameterDescriptor.INSTANCE;
		}

		/**
		 * Returns the raw field value; an unknown name throws.
		 */
		public Object get(String fieldName) {
			switch (fieldName) {
				case "ParamName": return _paramName;
				default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		public void validate(IBuilderConfig __builderConfig) {
		}
	}

	public static final class _TypeParameterConcrete extends TypeParameter._TypeParameter__Base__ implements TypeParameter {

		private _TypeParameterConcrete() {
		}

		private _TypeParameterConcrete(String _paramName) {
			super(_paramName);
		}
	}

	/**
	 * Unset fields are kept in a bit set indexed by the descriptor's field ids; build() refuses while
	 * any bit is set.
	 */
	public static final class _TypeParameterBuilderImpl extends TypeParameter._TypeParameter__Base__ implements TypeParameter.TypeParameterBuilder {

		private final IBuilderConfig __builderConfig;
		private BitSet __missingFields;

		private _TypeParameterBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _TypeParameterBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;
			__missingFields = new BitSet(1);
			__missingFields.set(0, 1);
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return TypeParameter.TypeParameterDescriptor.INSTANCE;
		}

		public TypeParameter.TypeParameterBuilder setParamName(String v) {
			AlfaUtils.notNull("ParamName", v);
			this._paramName = v;
			clearMissingFlag(TypeParameterDescriptor.FIELD_ID_PARAMNAME);
			return this;
		}

		/**
		 * Sets a field by name through its setter, so null checks and missing flags apply; the value
		 * must have the form get() returns.
		 */
		@Override
		public void modify(String fieldName, Object val) {
			switch (fieldName) {
				case "ParamName": setParamName((String) val); break;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		public TypeParameter build() {
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, TypeParameter.TypeParameterDescriptor.INSTANCE);
			TypeParameter obj;
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				// The factory receives the field values in field-id order.
				obj = (TypeParameter) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _paramName);
			} else {
				obj = new TypeParameter._TypeParameterConcrete(_paramName);
			}
			if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());
			return obj;
		}

		private void clearMissingFlag(short flag) {
			__missingFields.clear(flag);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.TypeParameter", new String[]{"ParamName"}, new Object[]{_paramName});
		}
	}

	public static final class TypeParameterDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.TypeParameter";
		public static TypeParameterDescriptor INSTANCE = new TypeParameterDescriptor();

		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

		public static final short FIELD_ID_PARAMNAME = 0;
		public static final String FIELD_PARAMNAME = "ParamName";

		private ScalarDataType _paramNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

		/**
		 * Readers take a value from a DataSupplier and store it through the builder's setter, so decoded
		 * values are null-checked and marked as set.
		 */
		Function<DataSupplier, String> _paramNameConsumerInner1 = supplierInner1 -> supplierInner1.stringValue(_paramNameType);
		BiConsumer<TypeParameter._TypeParameterBuilderImpl, DataSupplier> _paramNameConsumer = (builder, supplier) -> builder.setParamName(_paramNameConsumerInner1.apply(supplier));

		/**
		 * Writers hand a field of an object to a DataConsumer with the field's declared type.
		 */
		BiConsumer<String, DataConsumer> _paramNameSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_paramNameType, pInner1);
		private BiConsumer<TypeParameter, DataConsumer> _paramNameSupplier = (p, consumer) -> _paramNameSupplierInner1.accept(p.getParamName(), consumer);

		/**
		 * An unknown field name throws NullPointerException, as get() returns null for it.
		 */
		public Optional<BiConsumer<TypeParameter, DataConsumer>> getFieldSupplier(String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta<TypeParameter> paramNameMeta = new FieldMeta(Optional.of(_paramNameSupplier), Optional.of(_paramNameConsumer), Optional.of(_paramNameSupplierInner1), Optional.of(_paramNameConsumerInner1), _paramNameType, FIELD_PARAMNAME, Optional.empty());

		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		public TypeParameter.TypeParameterBuilder builder() {
			return new TypeParameter._TypeParameterBuilderImpl();
		}

		public TypeParameter.TypeParameterBuilder builder(IBuilderConfig cc) {
			return new TypeParameter._TypeParameterBuilderImpl(cc);
		}

		public TypeParameterDescriptor() {
			super.init();
		}

		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		protected Map<String, FieldMeta<TypeParameter>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<TypeParameter>>() {
			{
				put(FIELD_PARAMNAME, paramNameMeta);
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
		public Map<String, FieldMeta<TypeParameter>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		public String fieldIdName(int id) {
			switch (id) {
				case FIELD_ID_PARAMNAME: return FIELD_PARAMNAME;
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
			return new HashSet<ModifierType>() {};
		}

		@Override
		public String getChecksum() {
			return "67f67d90:b2ac2090";
		}
	}
}
