/*
 * Models an expression that creates an object of a named user-defined type from a list of named
 * argument expressions, as a record with two fields, udtName and args. Values are made through the
 * builder, which marks each field unset in a bit set and clears the bit in each setter. build()
 * turns the collected state into the concrete class, or hands it to a factory supplied by the
 * config. The descriptor singleton holds the field ids, declared data types and per-field reader
 * and writer lambdas. Generic code uses them to decode into a builder from a DataSupplier and to
 * encode an object into a DataConsumer without knowing the type.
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
 * Expression creating a new object of a user-defined type from named arguments.
 */
public interface Expression__NewExpr extends com.jalnerex.alfa.runtime.Record {

	String getUdtName();
	List<NamedExpression> getArgs();

	static Expression__NewExpr.Expression__NewExprBuilder builder() {
		// Uses the default BuilderConfig and skips the custom-factory check that builder(bc)
		// makes, though build() on the result still consults that config's factory.
		return new Expression__NewExpr._Expression__NewExprBuilderImpl();
	}

	/**
	 * A custom builder factory in the config takes priority; its result is cast, so it must return
	 * the builder of this descriptor.
	 */
	static Expression__NewExpr.Expression__NewExprBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (Expression__NewExpr.Expression__NewExprBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, Expression__NewExpr.Expression__NewExprDescriptor.INSTANCE);
		} else {
			return new Expression__NewExpr._Expression__NewExprBuilderImpl(bc);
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

	public interface Expression__NewExprBuilder extends Builder, AlfaObject {
		Expression__NewExpr.Expression__NewExprBuilder setUdtName(String v);
		String getUdtName();
		Expression__NewExpr.Expression__NewExprBuilder addArgs(NamedExpression e);
		Expression__NewExpr.Expression__NewExprBuilder addAllArgs(List<NamedExpression> all);
		List<NamedExpression> getArgs();
		Expression__NewExpr build();
	}

	/**
	 * Shared state of the built object and the builder; the builder sets the public fields directly.
	 */
	public static abstract class _Expression__NewExpr__Base__ {
		public String _udtName;
		public List<NamedExpression> _args;

		public _Expression__NewExpr__Base__() {
		}

		public _Expression__NewExpr__Base__(String _udtName, List<NamedExpression> _args) {
			this._udtName = _udtName;
			this._args = _args;
		}

		public String getUdtName() {
			return _udtName;
		}

		public List<NamedExpression> getArgs() {
			return _args;
		}

		/**
		 * Hashes the same fields that equals compares, so a builder's hash follows its fields as
		 * they are set, even though it equals only itself.
		 */
		public int hashCode() {
			return Objects.hash(_udtName, _args);
		}

		public String toString() {
			// Names and values are given in field-id order, udtName then args.
			return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__NewExpr", new String[]{"udtName", "args"}, new Object[]{_udtName, _args});
		}

		/**
		 * Only the concrete object can be equal; a builder equals only itself.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(this instanceof Expression__NewExpr._Expression__NewExprConcrete) || !(o instanceof Expression__NewExpr._Expression__NewExprConcrete)) return false;
			Expression__NewExpr._Expression__NewExprConcrete rhs = (Expression__NewExpr._Expression__NewExprConcrete) o;
			return Objects.equals(_udtName, rhs._udtName) &&
				Objects.equals(_args, rhs._args);
		}

		/**
		 * Does nothing; nested args are not visited.
		 */
		public void traverse(Visitor v) {
		}

		/**
		 * Records of this type carry no key.
		 */
		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			return Optional.empty();
		}

		public TypeDescriptor descriptor() {
			return Expression__NewExpr.Expression__NewExprDescriptor.INSTANCE;
		}

		/**
		 * Returns the raw field value; an unknown name throws.
		 */
		public Object get(String fieldName) {
			switch (fieldName) {
				case "udtName": return _udtName;
				case "args": return _args;
				default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		/**
		 * Validates each argument in turn; the descriptor declares no asserts for this type, so
		 * nothing else is checked.
		 */
		public void validate(IBuilderConfig __builderConfig) {
			getArgs().forEach(e -> e.validate(__builderConfig));
		}
	}

	/**
	 * Both constructors are private, so instances are made only by code inside
	 * Expression__NewExpr, here by build().
	 */
	public static final class _Expression__NewExprConcrete extends Expression__NewExpr._Expression__NewExpr__Base__ implements Expression__NewExpr {

		private _Expression__NewExprConcrete() {
		}

		private _Expression__NewExprConcrete(String _udtName, List<NamedExpression> _args) {
			super(_udtName, _args);
		}
	}

	/**
	 * Unset fields are kept in a bit set indexed by the descriptor's field ids; build() refuses while
	 * any bit is set.
	 */
	public static final class _Expression__NewExprBuilderImpl extends Expression__NewExpr._Expression__NewExpr__Base__ implements Expression__NewExpr.Expression__NewExprBuilder {

		/**
		 * Fixed for the builder's lifetime; build() reads its factory and its validate-on-build
		 * setting.
		 */
		private final IBuilderConfig __builderConfig;
		private BitSet __missingFields;

		private _Expression__NewExprBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _Expression__NewExprBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;
			// One bit per field; set(0, 2) marks bits 0 and 1 (the end is exclusive), so a fresh
			// builder counts both udtName and args as missing.
			__missingFields = new BitSet(2);
			__missingFields.set(0, 2);
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return Expression__NewExpr.Expression__NewExprDescriptor.INSTANCE;
		}

		public Expression__NewExpr.Expression__NewExprBuilder setUdtName(String v) {
			AlfaUtils.notNull("udtName", v);
			this._udtName = v;
			// On a fresh builder this leaves only bit 1 set, and build() still refuses until args
			// is given.
			clearMissingFlag(Expression__NewExprDescriptor.FIELD_ID_UDTNAME);
			return this;
		}

		private void createArgs() {
			// The list is created on the first add, so a builder that never adds keeps args null
			// and its bit set.
			_args = new ArrayList<>();
		}

		public Expression__NewExpr.Expression__NewExprBuilder addArgs(NamedExpression e) {
			AlfaUtils.notNull("args", e);
			if (_args == null) {
				createArgs();
			}
			_args.add(e);
			// Each add clears the same bit; adding again just appends.
			clearMissingFlag(Expression__NewExprDescriptor.FIELD_ID_ARGS);
			return this;
		}

		public Expression__NewExpr.Expression__NewExprBuilder addAllArgs(List<NamedExpression> all) {
			AlfaUtils.notNull("args", all);
			if (_args == null) {
				createArgs();
			}
			_args.addAll(all);
			// The bit is cleared even for an empty list, so addAllArgs(emptyList) is enough for
			// build() to accept args, and the object then has no arguments; repeated calls append
			// to earlier ones.
			clearMissingFlag(Expression__NewExprDescriptor.FIELD_ID_ARGS);
			return this;
		}

		private Expression__NewExpr.Expression__NewExprBuilder setArgs(List<NamedExpression> all) {
			AlfaUtils.notNull("args", all);
			// The given list itself is stored, so a later addArgs appends to the caller's list.
			_args = all;
			clearMissingFlag(Expression__NewExprDescriptor.FIELD_ID_ARGS);
			return this;
		}

		/**
		 * Sets a field by name through its setter, so null checks and missing flags apply; the value
		 * must have the form get() returns.
		 */
		@Override
		public void modify(String fieldName, Object val) {
			// A value that is not a String or a List fails its cast with ClassCastException; for
			// args the list replaces, rather than extends, any earlier one.
			switch (fieldName) {
				case "udtName": setUdtName((String) val); break;
				case "args": setArgs((List<NamedExpression>) val); break;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		public Expression__NewExpr build() {
			// The 2 is the field count and matches the size of the bit set.
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, Expression__NewExpr.Expression__NewExprDescriptor.INSTANCE);
			Expression__NewExpr obj;
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				// The factory receives the field values in field-id order.
				obj = (Expression__NewExpr) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _udtName, VectorCloner.immutableList(builderConfig(), Expression__NewExpr.Expression__NewExprDescriptor.INSTANCE._argsSupplierInner1, _args));
			} else {
				// The object gets _args as passed through VectorCloner.immutableList with the
				// descriptor's list writer, the same call the factory branch makes.
				obj = new Expression__NewExpr._Expression__NewExprConcrete(_udtName, VectorCloner.immutableList(builderConfig(), Expression__NewExpr.Expression__NewExprDescriptor.INSTANCE._argsSupplierInner1, _args));
			}
			// Validation runs on the finished object, and only when the config asks for it.
			if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());
			return obj;
		}

		private void clearMissingFlag(short flag) {
			// Field ids are shorts used directly as bit indices.
			__missingFields.clear(flag);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__NewExpr", new String[]{"udtName", "args"}, new Object[]{_udtName, _args});
		}
	}

	public static final class Expression__NewExprDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__NewExpr";
		public static Expression__NewExprDescriptor INSTANCE = new Expression__NewExprDescriptor();

		/**
		 * Describes this type as a record named TYPE_NAME; getUdtDataType returns this one
		 * instance.
		 */
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * Field ids serve both as bit indices in the builder and as cases in fieldIdName.
		 */
		public static final short FIELD_ID_UDTNAME = 0;
		public static final String FIELD_UDTNAME = "udtName";
		public static final short FIELD_ID_ARGS = 1;
		public static final String FIELD_ARGS = "args";

		private ScalarDataType _udtNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
		/**
		 * The element type names NamedExpression as a record by its fully qualified name; the
		 * reader and writer below cast it back to UdtDataType, which holds because it is built as
		 * one here.
		 */
		private ListDataType _argsType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.NamedExpression").setUdtType(UdtMetaType.recordType).build()).build();

		/**
		 * Readers take a value from a DataSupplier and store it through the builder's setter, so decoded
		 * values are null-checked and marked as set.
		 */
		Function<DataSupplier, String> _udtNameConsumerInner1 = supplierInner1 -> supplierInner1.stringValue(_udtNameType);
		/**
		 * Readers are typed to the concrete builder class, so applying one to any other Builder
		 * fails with ClassCastException.
		 */
		BiConsumer<Expression__NewExpr._Expression__NewExprBuilderImpl, DataSupplier> _udtNameConsumer = (builder, supplier) -> builder.setUdtName(_udtNameConsumerInner1.apply(supplier));

		Function<DataSupplier, List<NamedExpression>> _argsConsumerInner1 = supplierInner1 -> {
		    Function<DataSupplier, NamedExpression> _argsConsumerInner2 = supplierInner2 -> (NamedExpression) supplierInner2.objectValue((UdtDataType) _argsType.getComponentType());
		    // The nested function decodes each element as a NamedExpression object of the
		    // component type.
		    return supplierInner1.listValue(_argsType, _argsConsumerInner2);
		};
		/**
		 * Decoded args are appended with addAllArgs. A decoded empty list still marks args as set,
		 * and decoding into a builder that already holds args extends them.
		 */
		BiConsumer<Expression__NewExpr._Expression__NewExprBuilderImpl, DataSupplier> _argsConsumer = (builder, supplier) -> builder.addAllArgs(_argsConsumerInner1.apply(supplier));

		/**
		 * Writers hand a field of an object to a DataConsumer with the field's declared type.
		 */
		BiConsumer<String, DataConsumer> _udtNameSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_udtNameType, pInner1);
		private BiConsumer<Expression__NewExpr, DataConsumer> _udtNameSupplier = (p, consumer) -> _udtNameSupplierInner1.accept(p.getUdtName(), consumer);

		BiConsumer<List<NamedExpression>, DataConsumer> _argsSupplierInner1 = (pInner1, consumerInner1) -> {
		    BiConsumer<NamedExpression, DataConsumer> _argsSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((UdtDataType) _argsType.getComponentType(), pInner2);
		    // Passes the whole list with its list type, plus a per-element writer that emits each
		    // NamedExpression with the component type.
		    consumerInner1.consume(_argsType, pInner1, _argsSupplierInner2);
		};
		private BiConsumer<Expression__NewExpr, DataConsumer> _argsSupplier = (p, consumer) -> _argsSupplierInner1.accept(p.getArgs(), consumer);

		/**
		 * An unknown field name throws NullPointerException, as get() returns null for it.
		 */
		public Optional<BiConsumer<Expression__NewExpr, DataConsumer>> getFieldSupplier(String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta<Expression__NewExpr> udtNameMeta = new FieldMeta(Optional.of(_udtNameSupplier), Optional.of(_udtNameConsumer), Optional.of(_udtNameSupplierInner1), Optional.of(_udtNameConsumerInner1), _udtNameType, FIELD_UDTNAME, Optional.empty());
		public FieldMeta<Expression__NewExpr> argsMeta = new FieldMeta(Optional.of(_argsSupplier), Optional.of(_argsConsumer), Optional.of(_argsSupplierInner1), Optional.of(_argsConsumerInner1), _argsType, FIELD_ARGS, Optional.empty());

		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		public Expression__NewExpr.Expression__NewExprBuilder builder() {
			// Like the static no-argument builder(), both descriptor builders skip the custom
			// builder factory.
			return new Expression__NewExpr._Expression__NewExprBuilderImpl();
		}

		public Expression__NewExpr.Expression__NewExprBuilder builder(IBuilderConfig cc) {
			return new Expression__NewExpr._Expression__NewExprBuilderImpl(cc);
		}

		public Expression__NewExprDescriptor() {
			// Every instance field initializer has run before this body, including _asserts_ and
			// _fieldsMeta_ declared below, so init() can see them.
			super.init();
		}

		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		/**
		 * Insertion order, udtName then args, matches the field ids; the anonymous subclass fills
		 * the map in its initializer before it is wrapped read-only.
		 */
		protected Map<String, FieldMeta<Expression__NewExpr>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Expression__NewExpr>>() {
			{
				put(FIELD_UDTNAME, udtNameMeta);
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
		public Map<String, FieldMeta<Expression__NewExpr>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		public String fieldIdName(int id) {
			// Inverse of the FIELD_ID constants: 0 gives "udtName", 1 gives "args", and any other
			// id throws.
			switch (id) {
				case FIELD_ID_UDTNAME: return FIELD_UDTNAME;
				case FIELD_ID_ARGS: return FIELD_ARGS;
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
			// Returns a new empty set on each call, so changes made by a caller never reach the
			// descriptor.
			return new HashSet<ModifierType>() {};
		}

		@Override
		public String getChecksum() {
			return "a8078f7c:027a5c84";
		}
	}
}
