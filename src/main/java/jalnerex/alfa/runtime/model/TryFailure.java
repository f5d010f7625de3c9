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
 * The failure case of a Try: the message of what went wrong.
 */
public interface TryFailure extends com.jalnerex.alfa.runtime.Record {

	String getMessage();

	static TryFailure.TryFailureBuilder builder() {
		return new TryFailure._TryFailureBuilderImpl();
	}

	/**
	 * A custom builder factory in the config takes priority; its result is cast, so it must return
	 * the builder of this descriptor.
	 */
	static TryFailure.TryFailureBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (TryFailure.TryFailureBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, TryFailure.TryFailureDescriptor.INSTANCE);
		} else {
			return new TryFailure._TryFailureBuilderImpl(bc);
		}
	}

	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		return (B) AlfaUtils.toBuilder(bc, this);
	}

	default <B extends Builder> B toBuilder() {
		return (B) toBuilder(BuilderConfig.getInstance());
	}

	public interface TryFailureBuilder extends Builder, AlfaObject {
		TryFailure.TryFailureBuilder setMessage(String v);
		String getMessage();
		TryFailure build();
	}

	/**
	 * Shared state of the built object and the builder; the builder sets the public fields directly.
	 */
	public static abstract class _TryFailure__Base__ {
		public String _message;

		public _TryFailure__Base__() {
		}

		public _TryFailure__Base__(String _message) {
			this._message = _message;
		}

		public String getMessage() {
			return _message;
		}

		public int hashCode() {
			return Objects.hash(_message);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.TryFailure", new String[]{"Message"}, new Object[]{_message});
		}

		/**
		 * Only the concrete object can be equal; a builder equals only itself.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(this instanceof TryFailure._TryFailureConcrete) || !(o instanceof TryFailure._TryFailureConcrete)) return false;
			TryFailure._TryFailureConcrete rhs = (TryFailure._TryFailureConcrete) o;
			return Objects.equals(_message, rhs._message);
		}

		public void traverse(Visitor v) {
		}

		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			return Optional.empty();
		}

		public TypeDescriptor descriptor() {
			return TryFailure.TryFailureDescriptor.INSTANCE;
		}

		/**
		 * Returns the raw field value; an unknown name throws.
		 */
		public Object get(String fieldName) {
			switch (fieldName) {
				case "Message": return _message;
				default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		public void validate(IBuilderConfig __builderConfig) {
		}
	}

	public static final class _TryFailureConcrete extends TryFailure._TryFailure__Base__ implements TryFailure {

		private _TryFailureConcrete() {
		}

		private _TryFailureConcrete(String _message) {
			super(_message);
		}
	}

	/**
	 * Unset fields are kept in a bit set indexed by the descriptor's field ids; build() refuses while
	 * any bit is set.
	 */
	public static final class _TryFailureBuilderImpl extends TryFailure._TryFailure__Base__ implements TryFailure.TryFailureBuilder {

		private final IBuilderConfig __builderConfig;
		private BitSet __missingFields;

		private _TryFailureBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _TryFailureBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;
			__missingFields = new BitSet(1);
			__missingFields.set(0, 1);
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return TryFailure.TryFailureDescriptor.INSTANCE;
		}

		public TryFailure.TryFailureBuilder setMessage(String v) {
			AlfaUtils.notNull("Message", v);
			this._message = v;
			clearMissingFlag(TryFailureDescriptor.FIELD_ID_MESSAGE);
			return this;
		}

		/**
		 * Sets a field by name through its setter, so null checks and missing flags apply; the value
		 * must have the form get() returns.
		 */
		@Override
		public void modify(String fieldName, Object val) {
			switch (fieldName) {
				case "Message": setMessage((String) val); break;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		public TryFailure build() {
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, TryFailure.TryFailureDescriptor.INSTANCE);
			TryFailure obj;
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				// The factory receives the field values in field-id order.
				obj = (TryFailure) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _message);
			} else {
				obj = new TryFailure._TryFailureConcrete(_message);
			}
			if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());
			return obj;
		}

		private void clearMissingFlag(short flag) {
			__missingFields.clear(flag);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.TryFailure", new String[]{"Message"}, new Object[]{_message});
		}
	}

	public static final class TryFailureDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.TryFailure";
		public static TryFailureDescriptor INSTANCE = new TryFailureDescriptor();

		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

		public static final short FIELD_ID_MESSAGE = 0;
		public static final String FIELD_MESSAGE = "Message";

		private ScalarDataType _messageType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

		/**
		 * Readers take a value from a DataSupplier and store it through the builder's setter, so decoded
		 * values are null-checked and marked as set.
		 */
		Function<DataSupplier, String> _messageConsumerInner1 = supplierInner1 -> supplierInner1.stringValue(_messageType);
		BiConsumer<TryFailure._TryFailureBuilderImpl, DataSupplier> _messageConsumer = (builder, supplier) -> builder.setMessage(_messageConsumerInner1.apply(supplier));

		/**
		 * Writers hand a field of an object to a DataConsumer with the field's declared type.
		 */
		BiConsumer<String, DataConsumer> _messageSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_messageType, pInner1);
		private BiConsumer<TryFailure, DataConsumer> _messageSupplier = (p, consumer) -> _messageSupplierInner1.accept(p.getMessage(), consumer);

		/**
		 * An unknown field name throws NullPointerException, as get() returns null for it.
		 */
		public Optional<BiConsumer<TryFailure, DataConsumer>> getFieldSupplier(String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta<TryFailure> messageMeta = new FieldMeta(Optional.of(_messageSupplier), Optional.of(_messageConsumer), Optional.of(_messageSupplierInner1), Optional.of(_messageConsumerInner1), _messageType, FIELD_MESSAGE, Optional.empty());

		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		public TryFailure.TryFailureBuilder builder() {
			return new TryFailure._TryFailureBuilderImpl();
		}

		public TryFailure.TryFailureBuilder builder(IBuilderConfig cc) {
			return new TryFailure._TryFailureBuilderImpl(cc);
		}

		public TryFailureDescriptor() {
			super.init();
		}

		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		protected Map<String, FieldMeta<TryFailure>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<TryFailure>>() {
			{
				put(FIELD_MESSAGE, messageMeta);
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
		public Map<String, FieldMeta<TryFailure>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		public String fieldIdName(int id) {
			switch (id) {
				case FIELD_ID_MESSAGE: return FIELD_MESSAGE;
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
			return "d880b6fb:30d60665";
		}
	}
}
