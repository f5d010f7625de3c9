/*
 * Defines an immutable record for a method call, holding a name and an ordered list of argument
 * expressions, together with its builder and its type descriptor. Callers fill a builder through
 * setName and addArgs or addAllArgs. build() checks that both fields were set, wraps the args with
 * VectorCloner.immutableList, and may validate the result. The descriptor holds the field ids,
 * types and reader/writer lambdas that serializers use through FieldMeta. The built object and the
 * builder share one base class, so get, toString and hashCode behave the same on both.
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
 * Expression calling a method with positional arguments.
 */
public interface Expression__MethodCallExpr extends com.jalnerex.alfa.runtime.Record {

	String getName();
	/**
	 * Arguments in call order; on a built object this is the list returned by
	 * VectorCloner.immutableList during build().
	 */
	List<IExpression> getArgs();

	/**
	 * Always uses the shared BuilderConfig instance and never consults a custom builder factory,
	 * unlike builder(IBuilderConfig).
	 */
	static Expression__MethodCallExpr.Expression__MethodCallExprBuilder builder() {
		return new Expression__MethodCallExpr._Expression__MethodCallExprBuilderImpl();
	}

	/**
	 * A custom builder factory in the config takes priority; its result is cast, so it must return
	 * the builder of this descriptor.
	 */
	static Expression__MethodCallExpr.Expression__MethodCallExprBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (Expression__MethodCallExpr.Expression__MethodCallExprBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, Expression__MethodCallExpr.Expression__MethodCallExprDescriptor.INSTANCE);
		} else {
			return new Expression__MethodCallExpr._Expression__MethodCallExprBuilderImpl(bc);
		}
	}

	/**
	 * The cast is unchecked, so if B does not match what AlfaUtils.toBuilder returns, a
	 * ClassCastException arises at the caller's assignment.
	 */
	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		return (B) AlfaUtils.toBuilder(bc, this);
	}

	default <B extends Builder> B toBuilder() {
		return (B) toBuilder(BuilderConfig.getInstance());
	}

	public interface Expression__MethodCallExprBuilder extends Builder, AlfaObject {
		Expression__MethodCallExpr.Expression__MethodCallExprBuilder setName(String v);
		String getName();
		Expression__MethodCallExpr.Expression__MethodCallExprBuilder addArgs(IExpression e);
		Expression__MethodCallExpr.Expression__MethodCallExprBuilder addAllArgs(List<IExpression> all);
		List<IExpression> getArgs();
		Expression__MethodCallExpr build();
	}

	/**
	 * Shared state of the built object and the builder; the builder sets the public fields directly.
	 */
	public static abstract class _Expression__MethodCallExpr__Base__ {
		/**
		 * Both fields stay null on a builder until a setter or adder stores them.
		 */
		public String _name;
		public List<IExpression> _args;

		public _Expression__MethodCallExpr__Base__() {
		}

		public _Expression__MethodCallExpr__Base__(String _name, List<IExpression> _args) {
			this._name = _name;
			this._args = _args;
		}

		public String getName() {
			return _name;
		}

		public List<IExpression> getArgs() {
			return _args;
		}

		/**
		 * Hashes the same two fields that equals compares. On a builder the hash changes as fields
		 * are filled.
		 */
		public int hashCode() {
			return Objects.hash(_name, _args);
		}

		public String toString() {
			// Same format as the builder's toString, so a builder and the object it builds print
			// alike.
			return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__MethodCallExpr", new String[]{"name", "args"}, new Object[]{_name, _args});
		}

		/**
		 * Only the concrete object can be equal; a builder equals only itself.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(this instanceof Expression__MethodCallExpr._Expression__MethodCallExprConcrete) || !(o instanceof Expression__MethodCallExpr._Expression__MethodCallExprConcrete)) return false;
			Expression__MethodCallExpr._Expression__MethodCallExprConcrete rhs = (Expression__MethodCallExpr._Expression__MethodCallExprConcrete) o;
			return Objects.equals(_name, rhs._name) &&
				Objects.equals(_args, rhs._args);
		}

		/**
		 * Empty body, so the visitor is not called for this record or for any of its args.
		 */
		public void traverse(Visitor v) {
		}

		/**
		 * The record has no key, and getEntityKeyModel agrees by returning empty.
		 */
		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			return Optional.empty();
		}

		public TypeDescriptor descriptor() {
			return Expression__MethodCallExpr.Expression__MethodCallExprDescriptor.INSTANCE;
		}

		/**
		 * Returns the raw field value; an unknown name throws.
		 */
		public Object get(String fieldName) {
			switch (fieldName) {
				case "name": return _name;
				case "args": return _args;
				default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		/**
		 * Only args is checked, by calling validate with the same config on each element in order;
		 * name has no check here.
		 */
		public void validate(IBuilderConfig __builderConfig) {
			getArgs().forEach(e -> e.validate(__builderConfig));
		}
	}

	public static final class _Expression__MethodCallExprConcrete extends Expression__MethodCallExpr._Expression__MethodCallExpr__Base__ implements Expression__MethodCallExpr {

		/**
		 * Private constructors mean instances come only from this interface's builder or from a
		 * custom factory.
		 */
		private _Expression__MethodCallExprConcrete() {
		}

		private _Expression__MethodCallExprConcrete(String _name, List<IExpression> _args) {
			super(_name, _args);
		}
	}

	/**
	 * Unset fields are kept in a bit set indexed by the descriptor's field ids; build() refuses while
	 * any bit is set.
	 */
	public static final class _Expression__MethodCallExprBuilderImpl extends Expression__MethodCallExpr._Expression__MethodCallExpr__Base__ implements Expression__MethodCallExpr.Expression__MethodCallExprBuilder {

		/**
		 * Fixed at construction; it decides whether build() uses a custom factory and whether it
		 * validates.
		 */
		private final IBuilderConfig __builderConfig;
		private BitSet __missingFields;

		private _Expression__MethodCallExprBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _Expression__MethodCallExprBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;
			__missingFields = new BitSet(2);
			// Bits 0 and 1 start set, marking FIELD_ID_NAME and FIELD_ID_ARGS as missing.
			__missingFields.set(0, 2);
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return Expression__MethodCallExpr.Expression__MethodCallExprDescriptor.INSTANCE;
		}

		public Expression__MethodCallExpr.Expression__MethodCallExprBuilder setName(String v) {
			// A null name throws before any state changes, so the missing flag for name stays set.
			AlfaUtils.notNull("name", v);
			this._name = v;
			clearMissingFlag(Expression__MethodCallExprDescriptor.FIELD_ID_NAME);
			return this;
		}

		private void createArgs() {
			_args = new ArrayList<>();
		}

		public Expression__MethodCallExpr.Expression__MethodCallExprBuilder addArgs(IExpression e) {
			AlfaUtils.notNull("args", e);
			// The list is created on the first add only. For example, addArgs(a) then addArgs(b)
			// gives [a, b], and the first call creates the list.
			if (_args == null) {
				createArgs();
			}
			_args.add(e);
			clearMissingFlag(Expression__MethodCallExprDescriptor.FIELD_ID_ARGS);
			return this;
		}

		/**
		 * Appends rather than replaces. addAllArgs with an empty list still clears the args flag,
		 * which is how a call with zero arguments becomes buildable.
		 */
		public Expression__MethodCallExpr.Expression__MethodCallExprBuilder addAllArgs(List<IExpression> all) {
			AlfaUtils.notNull("args", all);
			if (_args == null) {
				createArgs();
			}
			_args.addAll(all);
			clearMissingFlag(Expression__MethodCallExprDescriptor.FIELD_ID_ARGS);
			return this;
		}

		/**
		 * Replaces the list reference itself instead of appending. Only modify calls it.
		 */
		private Expression__MethodCallExpr.Expression__MethodCallExprBuilder setArgs(List<IExpression> all) {
			AlfaUtils.notNull("args", all);
			_args = all;
			clearMissingFlag(Expression__MethodCallExprDescriptor.FIELD_ID_ARGS);
			return this;
		}

		/**
		 * Sets a field by name through its setter, so null checks and missing flags apply; the value
		 * must have the form get() returns.
		 */
		@Override
		public void modify(String fieldName, Object val) {
			switch (fieldName) {
				case "name": setName((String) val); break;
				// The cast is unchecked, so a list holding non-IExpression elements is not caught
				// here.
				case "args": setArgs((List<IExpression>) val); break;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		public Expression__MethodCallExpr build() {
			// Passes 2 as the number of fields covered by __missingFields.
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, Expression__MethodCallExpr.Expression__MethodCallExprDescriptor.INSTANCE);
			Expression__MethodCallExpr obj;
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				// The factory receives the field values in field-id order.
				obj = (Expression__MethodCallExpr) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _name, VectorCloner.immutableList(builderConfig(), Expression__MethodCallExpr.Expression__MethodCallExprDescriptor.INSTANCE._argsSupplierInner1, _args));
			} else {
				// Both branches pass name and the wrapped args in the same way; only the
				// constructing code differs.
				obj = new Expression__MethodCallExpr._Expression__MethodCallExprConcrete(_name, VectorCloner.immutableList(builderConfig(), Expression__MethodCallExpr.Expression__MethodCallExprDescriptor.INSTANCE._argsSupplierInner1, _args));
			}
			// Validation runs on the finished object, so a failure throws and the object is never
			// returned.
			if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());
			return obj;
		}

		/**
		 * The short field id is used directly as the bit index.
		 */
		private void clearMissingFlag(short flag) {
			__missingFields.clear(flag);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__MethodCallExpr", new String[]{"name", "args"}, new Object[]{_name, _args});
		}
	}

	public static final class Expression__MethodCallExprDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__MethodCallExpr";
		/**
		 * The single descriptor returned by descriptor() on every built object and builder of this
		 * type.
		 */
		public static Expression__MethodCallExprDescriptor INSTANCE = new Expression__MethodCallExprDescriptor();

		/**
		 * Instance initializers run during the construction of INSTANCE, so TYPE_NAME must already
		 * hold its value.
		 */
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * Ids double as bit positions in the builder's missing set and as the order in which a
		 * custom factory receives the values.
		 */
		public static final short FIELD_ID_NAME = 0;
		public static final String FIELD_NAME = "name";
		public static final short FIELD_ID_ARGS = 1;
		public static final String FIELD_ARGS = "args";

		private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
		/**
		 * The element type is a trait, so each argument is read and written with this UdtDataType
		 * rather than with a concrete record type.
		 */
		private ListDataType _argsType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build();

		/**
		 * Readers take a value from a DataSupplier and store it through the builder's setter, so decoded
		 * values are null-checked and marked as set.
		 */
		Function<DataSupplier, String> _nameConsumerInner1 = supplierInner1 -> supplierInner1.stringValue(_nameType);
		BiConsumer<Expression__MethodCallExpr._Expression__MethodCallExprBuilderImpl, DataSupplier> _nameConsumer = (builder, supplier) -> builder.setName(_nameConsumerInner1.apply(supplier));

		Function<DataSupplier, List<IExpression>> _argsConsumerInner1 = supplierInner1 -> {
		    // Each element is decoded through objectValue using the list's component type and then
		    // cast to IExpression.
		    Function<DataSupplier, IExpression> _argsConsumerInner2 = supplierInner2 -> (IExpression) supplierInner2.objectValue((UdtDataType) _argsType.getComponentType());
		    return supplierInner1.listValue(_argsType, _argsConsumerInner2);
		};
		/**
		 * Decoded args are appended through addAllArgs, so they add to any args the builder
		 * already holds. For example, a builder holding [a] that then reads [b, c] ends with [a,
		 * b, c].
		 */
		BiConsumer<Expression__MethodCallExpr._Expression__MethodCallExprBuilderImpl, DataSupplier> _argsConsumer = (builder, supplier) -> builder.addAllArgs(_argsConsumerInner1.apply(supplier));

		/**
		 * Writers hand a field of an object to a DataConsumer with the field's declared type.
		 */
		BiConsumer<String, DataConsumer> _nameSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_nameType, pInner1);
		private BiConsumer<Expression__MethodCallExpr, DataConsumer> _nameSupplier = (p, consumer) -> _nameSupplierInner1.accept(p.getName(), consumer);

		BiConsumer<List<IExpression>, DataConsumer> _argsSupplierInner1 = (pInner1, consumerInner1) -> {
		    BiConsumer<IExpression, DataConsumer> _argsSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((UdtDataType) _argsType.getComponentType(), pInner2);
		    // The whole list is handed to the consumer along with a per-element writer that tags
		    // each element with the component type.
		    consumerInner1.consume(_argsType, pInner1, _argsSupplierInner2);
		};
		private BiConsumer<Expression__MethodCallExpr, DataConsumer> _argsSupplier = (p, consumer) -> _argsSupplierInner1.accept(p.getArgs(), consumer);

		/**
		 * An unknown field name throws NullPointerException, as get() returns null for it.
		 */
		public Optional<BiConsumer<Expression__MethodCallExpr, DataConsumer>> getFieldSupplier(String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			// Like getFieldSupplier, an unknown name throws NullPointerException.
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta<Expression__MethodCallExpr> nameMeta = new FieldMeta(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME, Optional.empty());
		/**
		 * Both metas carry Optional.empty() as their last argument.
		 */
		public FieldMeta<Expression__MethodCallExpr> argsMeta = new FieldMeta(Optional.of(_argsSupplier), Optional.of(_argsConsumer), Optional.of(_argsSupplierInner1), Optional.of(_argsConsumerInner1), _argsType, FIELD_ARGS, Optional.empty());

		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		public Expression__MethodCallExpr.Expression__MethodCallExprBuilder builder() {
			// Uses the shared config, like the static builder().
			return new Expression__MethodCallExpr._Expression__MethodCallExprBuilderImpl();
		}

		public Expression__MethodCallExpr.Expression__MethodCallExprBuilder builder(IBuilderConfig cc) {
			return new Expression__MethodCallExpr._Expression__MethodCallExprBuilderImpl(cc);
		}

		public Expression__MethodCallExprDescriptor() {
			// Java runs every instance field initializer, including those written below this
			// constructor, before this body. So _fieldsMeta_ and _asserts_ are already filled when
			// init() runs.
			super.init();
		}

		/**
		 * An empty anonymous LinkedHashMap, so this record declares no asserts.
		 */
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		/**
		 * Insertion order puts name before args, matching the field ids 0 and 1.
		 */
		protected Map<String, FieldMeta<Expression__MethodCallExpr>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Expression__MethodCallExpr>>() {
			{
				put(FIELD_NAME, nameMeta);
				put(FIELD_ARGS, argsMeta);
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
		public Map<String, FieldMeta<Expression__MethodCallExpr>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		/**
		 * Maps a field id back to its name; any id other than 0 or 1 throws.
		 */
		public String fieldIdName(int id) {
			switch (id) {
				case FIELD_ID_NAME: return FIELD_NAME;
				case FIELD_ID_ARGS: return FIELD_ARGS;
				default: throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		@Override
		public boolean hasAbstractTypeFieldsInClosure() {
			// Returns true because args holds elements of a trait type.
			return true;
		}

		@Override
		public Set<String> getImmediateDescendants() {
			// An empty set, so no types are registered as descending from this record.
			return Collections.emptySet();
		}

		@Override
		public Optional<Map<String, Expression>> getAnnotations() {
			return Optional.empty();
		}

		@Override
		public Set<ModifierType> getModifiers() {
			// Returns a new empty set on each call, so callers share no state through it.
			return new HashSet<ModifierType>() {};
		}

		@Override
		public String getChecksum() {
			return "428d4fe4:029478dc";
		}
	}
}
