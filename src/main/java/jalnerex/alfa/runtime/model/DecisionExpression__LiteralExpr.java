/*
 * Models a decision-table cell that holds a single IExpression value, as an immutable record with
 * a builder and a descriptor for generic reading, writing and lookup. The builder and the concrete
 * record share a base holding the value field, so getters, get, hashCode and toString agree on
 * both. The builder tracks the one field in a single-bit BitSet. setValue passes the value through
 * AlfaUtils.notNull and clears the bit. build() checks the bit, makes the record directly or
 * through a custom factory, and may validate, which recurses into the held expression.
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
 * Decision table cell that matches a literal value.
 */
public interface DecisionExpression__LiteralExpr extends com.jalnerex.alfa.runtime.Record {

	IExpression getValue();

	/**
	 * Uses the default BuilderConfig and does not consult a custom factory to make the builder.
	 */
	static DecisionExpression__LiteralExpr.DecisionExpression__LiteralExprBuilder builder() {
		return new DecisionExpression__LiteralExpr._DecisionExpression__LiteralExprBuilderImpl();
	}

	/**
	 * A custom builder factory in the config takes priority; its result is cast, so it must return
	 * the builder of this descriptor.
	 */
	static DecisionExpression__LiteralExpr.DecisionExpression__LiteralExprBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (DecisionExpression__LiteralExpr.DecisionExpression__LiteralExprBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, DecisionExpression__LiteralExpr.DecisionExpression__LiteralExprDescriptor.INSTANCE);
		} else {
			return new DecisionExpression__LiteralExpr._DecisionExpression__LiteralExprBuilderImpl(bc);
		}
	}

	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		return (B) AlfaUtils.toBuilder(bc, this);
	}

	default <B extends Builder> B toBuilder() {
		return (B) toBuilder(BuilderConfig.getInstance());
	}

	public interface DecisionExpression__LiteralExprBuilder extends Builder, AlfaObject {
		/**
		 * A builder's getValue reads the same base field that setValue writes.
		 */
		DecisionExpression__LiteralExpr.DecisionExpression__LiteralExprBuilder setValue(IExpression v);
		IExpression getValue();
		DecisionExpression__LiteralExpr build();
	}

	/**
	 * Shared state of the built object and the builder; the builder sets the public fields directly.
	 */
	public static abstract class _DecisionExpression__LiteralExpr__Base__ {
		/**
		 * Starts null in a new builder, so getValue() returns null until setValue is called.
		 */
		public IExpression _value;

		public _DecisionExpression__LiteralExpr__Base__() {
		}

		public _DecisionExpression__LiteralExpr__Base__(IExpression _value) {
			this._value = _value;
		}

		public IExpression getValue() {
			return _value;
		}

		/**
		 * A builder and a record holding the same expression hash alike, though equals never
		 * matches them.
		 */
		public int hashCode() {
			return Objects.hash(_value);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.DecisionExpression__LiteralExpr", new String[]{"value"}, new Object[]{_value});
		}

		/**
		 * Only the concrete object can be equal; a builder equals only itself.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(this instanceof DecisionExpression__LiteralExpr._DecisionExpression__LiteralExprConcrete) || !(o instanceof DecisionExpression__LiteralExpr._DecisionExpression__LiteralExprConcrete)) return false;
			DecisionExpression__LiteralExpr._DecisionExpression__LiteralExprConcrete rhs = (DecisionExpression__LiteralExpr._DecisionExpression__LiteralExprConcrete) o;
			// Equality of the held expressions decides, through the IExpression's own equals.
			return Objects.equals(_value, rhs._value);
		}

		public void traverse(Visitor v) {
		}

		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			// A literal expression has no key, so this is always empty.
			return Optional.empty();
		}

		public TypeDescriptor descriptor() {
			return DecisionExpression__LiteralExpr.DecisionExpression__LiteralExprDescriptor.INSTANCE;
		}

		/**
		 * Returns the raw field value; an unknown name throws.
		 */
		public Object get(String fieldName) {
			switch (fieldName) {
				case "value": return _value;
				default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		public void validate(IBuilderConfig __builderConfig) {
			// Delegates to the held expression's validate with the same config; build() calls this
			// only when the config asks.
			getValue().validate(__builderConfig);
		}
	}

	public static final class _DecisionExpression__LiteralExprConcrete extends DecisionExpression__LiteralExpr._DecisionExpression__LiteralExpr__Base__ implements DecisionExpression__LiteralExpr {

		/**
		 * Private constructors leave the nested builder as the only way to make a
		 * _DecisionExpression__LiteralExprConcrete from outside the interface.
		 */
		private _DecisionExpression__LiteralExprConcrete() {
		}

		private _DecisionExpression__LiteralExprConcrete(IExpression _value) {
			super(_value);
		}
	}

	/**
	 * Unset fields are kept in a bit set indexed by the descriptor's field ids; build() refuses while
	 * any bit is set.
	 */
	public static final class _DecisionExpression__LiteralExprBuilderImpl extends DecisionExpression__LiteralExpr._DecisionExpression__LiteralExpr__Base__ implements DecisionExpression__LiteralExpr.DecisionExpression__LiteralExprBuilder {

		private final IBuilderConfig __builderConfig;
		private BitSet __missingFields;

		private _DecisionExpression__LiteralExprBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _DecisionExpression__LiteralExprBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;
			__missingFields = new BitSet(1);
			// Bit 0 starts set, marking value as missing.
			__missingFields.set(0, 1);
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return DecisionExpression__LiteralExpr.DecisionExpression__LiteralExprDescriptor.INSTANCE;
		}

		public DecisionExpression__LiteralExpr.DecisionExpression__LiteralExprBuilder setValue(IExpression v) {
			// The check runs before the store, so if it throws, the old value and the missing bit
			// stay as they were.
			AlfaUtils.notNull("value", v);
			this._value = v;
			clearMissingFlag(DecisionExpression__LiteralExprDescriptor.FIELD_ID_VALUE);
			return this;
		}

		/**
		 * Sets a field by name through its setter, so null checks and missing flags apply; the value
		 * must have the form get() returns.
		 */
		@Override
		public void modify(String fieldName, Object val) {
			switch (fieldName) {
				// A null value passes the cast and reaches the null check in setValue; an object
				// that is not an IExpression throws ClassCastException.
				case "value": setValue((IExpression) val); break;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		public DecisionExpression__LiteralExpr build() {
			// Runs first, so a build with no value set never reaches the factory or the
			// constructor.
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, DecisionExpression__LiteralExpr.DecisionExpression__LiteralExprDescriptor.INSTANCE);
			DecisionExpression__LiteralExpr obj;
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				// The factory receives the field values in field-id order.
				obj = (DecisionExpression__LiteralExpr) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _value);
			} else {
				obj = new DecisionExpression__LiteralExpr._DecisionExpression__LiteralExprConcrete(_value);
			}
			// When enabled, validation runs on whatever object was made, and that in turn
			// validates the held expression.
			if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());
			return obj;
		}

		private void clearMissingFlag(short flag) {
			__missingFields.clear(flag);
		}

		/**
		 * Gives the same text as the record's toString for the same value.
		 */
		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.DecisionExpression__LiteralExpr", new String[]{"value"}, new Object[]{_value});
		}
	}

	public static final class DecisionExpression__LiteralExprDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.DecisionExpression__LiteralExpr";
		public static DecisionExpression__LiteralExprDescriptor INSTANCE = new DecisionExpression__LiteralExprDescriptor();

		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * The field id doubles as the bit index in the builder's one-bit missing-field set.
		 */
		public static final short FIELD_ID_VALUE = 0;
		public static final String FIELD_VALUE = "value";

		/**
		 * The value is typed as the trait IExpression, so readers and writers work through
		 * objectValue and consume with this trait type rather than a concrete record type.
		 */
		private UdtDataType _valueType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();

		/**
		 * Readers take a value from a DataSupplier and store it through the builder's setter, so decoded
		 * values are null-checked and marked as set.
		 */
		Function<DataSupplier, IExpression> _valueConsumerInner1 = supplierInner1 -> (IExpression) supplierInner1.objectValue(_valueType);
		/**
		 * Typed to the builder implementation. The decoded object is cast to IExpression in the
		 * reader, so a value that is not an expression throws ClassCastException there.
		 */
		BiConsumer<DecisionExpression__LiteralExpr._DecisionExpression__LiteralExprBuilderImpl, DataSupplier> _valueConsumer = (builder, supplier) -> builder.setValue(_valueConsumerInner1.apply(supplier));

		/**
		 * Writers hand a field of an object to a DataConsumer with the field's declared type.
		 */
		BiConsumer<IExpression, DataConsumer> _valueSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_valueType, pInner1);
		/**
		 * Reads the value through the record's getter and passes it on unchanged.
		 */
		private BiConsumer<DecisionExpression__LiteralExpr, DataConsumer> _valueSupplier = (p, consumer) -> _valueSupplierInner1.accept(p.getValue(), consumer);

		/**
		 * An unknown field name throws NullPointerException, as get() returns null for it.
		 */
		public Optional<BiConsumer<DecisionExpression__LiteralExpr, DataConsumer>> getFieldSupplier(String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			// Returns the reader stored in the field's FieldMeta.
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta<DecisionExpression__LiteralExpr> valueMeta = new FieldMeta(Optional.of(_valueSupplier), Optional.of(_valueConsumer), Optional.of(_valueSupplierInner1), Optional.of(_valueConsumerInner1), _valueType, FIELD_VALUE, Optional.empty());

		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		public DecisionExpression__LiteralExpr.DecisionExpression__LiteralExprBuilder builder() {
			return new DecisionExpression__LiteralExpr._DecisionExpression__LiteralExprBuilderImpl();
		}

		/**
		 * Unlike the static builder(IBuilderConfig), this ignores any custom factory when making
		 * the builder, though build() still uses the factory from cc.
		 */
		public DecisionExpression__LiteralExpr.DecisionExpression__LiteralExprBuilder builder(IBuilderConfig cc) {
			return new DecisionExpression__LiteralExpr._DecisionExpression__LiteralExprBuilderImpl(cc);
		}

		public DecisionExpression__LiteralExprDescriptor() {
			// Field initializers, including the maps written below this constructor, run before
			// its body, so all are set when init() is called.
			super.init();
		}

		/**
		 * No asserts are declared, so the map is empty and read-only.
		 */
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		/**
		 * The instance initializer reads valueMeta, which is declared above and so already set.
		 */
		protected Map<String, FieldMeta<DecisionExpression__LiteralExpr>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<DecisionExpression__LiteralExpr>>() {
			{
				put(FIELD_VALUE, valueMeta);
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
		public Map<String, FieldMeta<DecisionExpression__LiteralExpr>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		public String fieldIdName(int id) {
			// Only id 0 exists; any other id throws.
			switch (id) {
				case FIELD_ID_VALUE: return FIELD_VALUE;
				default: throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		@Override
		public boolean hasAbstractTypeFieldsInClosure() {
			// True because the value field is typed by the trait IExpression rather than by a
			// concrete record.
			return true;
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
			// Returns a new empty set on each call, so changing it does not affect later calls.
			return new HashSet<ModifierType>() {};
		}

		@Override
		public String getChecksum() {
			return "e1bad44c:97b66b34";
		}
	}
}
