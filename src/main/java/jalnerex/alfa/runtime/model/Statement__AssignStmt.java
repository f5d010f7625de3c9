/*
 * Models an assignment as a record of a variable name and an expression, together with the builder
 * and descriptor the runtime uses to create it and move it to and from data. Objects come from
 * _Statement__AssignStmtBuilderImpl, whose setters null-check a value and clear that field's
 * missing bit. Its build() checks that both bits are clear, creates a
 * _Statement__AssignStmtConcrete or asks a custom IBuilderFactory, and validates the result when
 * the config asks for it. The abstract base class holds the two fields shared by object and
 * builder. Statement__AssignStmtDescriptor ties ids 0 and 1 to Name and Expr and supplies the
 * lambdas that move each field between a builder or object and a DataSupplier or DataConsumer.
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
 * Assignment statement: assigns the value of an expression to a named variable.
 */
public interface Statement__AssignStmt extends com.jalnerex.alfa.runtime.Record {

	/**
	 * On an object from the default builder both are set, since each setter passes its value
	 * through AlfaUtils.notNull and build() requires both bits cleared.
	 */
	String getName();
	IExpression getExpr();

	/**
	 * Skips the factory check that builder(IBuilderConfig) makes and always returns the default
	 * builder, configured with BuilderConfig.getInstance().
	 */
	static Statement__AssignStmt.Statement__AssignStmtBuilder builder() {
		return new Statement__AssignStmt._Statement__AssignStmtBuilderImpl();
	}

	/**
	 * A custom builder factory in the config takes priority; its result is cast, so it must return
	 * the builder of this descriptor.
	 */
	static Statement__AssignStmt.Statement__AssignStmtBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (Statement__AssignStmt.Statement__AssignStmtBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, Statement__AssignStmt.Statement__AssignStmtDescriptor.INSTANCE);
		} else {
			return new Statement__AssignStmt._Statement__AssignStmtBuilderImpl(bc);
		}
	}

	/**
	 * Delegates to AlfaUtils.toBuilder. B is an unchecked cast, so asking for the wrong builder
	 * type fails with ClassCastException where the result is assigned, not inside this method.
	 */
	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		return (B) AlfaUtils.toBuilder(bc, this);
	}

	default <B extends Builder> B toBuilder() {
		return (B) toBuilder(BuilderConfig.getInstance());
	}

	/**
	 * Setters return the builder for chaining; the getters read the values set so far and return
	 * null for a field not yet set.
	 */
	public interface Statement__AssignStmtBuilder extends Builder, AlfaObject {
		Statement__AssignStmt.Statement__AssignStmtBuilder setName(String v);
		String getName();
		Statement__AssignStmt.Statement__AssignStmtBuilder setExpr(IExpression v);
		IExpression getExpr();
		Statement__AssignStmt build();
	}

	/**
	 * Shared state of the built object and the builder; the builder sets the public fields directly.
	 */
	public static abstract class _Statement__AssignStmt__Base__ {
		/**
		 * Public and non-final so the builder can write them directly; both are null until set.
		 */
		public String _name;
		public IExpression _expr;

		public _Statement__AssignStmt__Base__() {
		}

		public _Statement__AssignStmt__Base__(String _name, IExpression _expr) {
			this._name = _name;
			this._expr = _expr;
		}

		public String getName() {
			return _name;
		}

		public IExpression getExpr() {
			return _expr;
		}

		/**
		 * A builder and a concrete object holding the same values hash alike, even though equals
		 * treats them as different.
		 */
		public int hashCode() {
			return Objects.hash(_name, _expr);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.Statement__AssignStmt", new String[]{"Name", "Expr"}, new Object[]{_name, _expr});
		}

		/**
		 * Only the concrete object can be equal; a builder equals only itself.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(this instanceof Statement__AssignStmt._Statement__AssignStmtConcrete) || !(o instanceof Statement__AssignStmt._Statement__AssignStmtConcrete)) return false;
			Statement__AssignStmt._Statement__AssignStmtConcrete rhs = (Statement__AssignStmt._Statement__AssignStmtConcrete) o;
			return Objects.equals(_name, rhs._name) &&
				Objects.equals(_expr, rhs._expr);
		}

		/**
		 * Does nothing for this type: neither field is passed to the visitor.
		 */
		public void traverse(Visitor v) {
		}

		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			return Optional.empty();
		}

		public TypeDescriptor descriptor() {
			return Statement__AssignStmt.Statement__AssignStmtDescriptor.INSTANCE;
		}

		/**
		 * Returns the raw field value; an unknown name throws.
		 */
		public Object get(String fieldName) {
			// Keys are the capitalised names, the same strings as FIELD_NAME and FIELD_EXPR. A
			// null fieldName throws NullPointerException from the string switch before any case is
			// tried.
			switch (fieldName) {
				case "Name": return _name;
				case "Expr": return _expr;
				default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		public void validate(IBuilderConfig __builderConfig) {
			// Only Expr is checked further, by its own validate with the same config; Name gets no
			// check here. On a builder whose Expr is still unset this throws NullPointerException.
			getExpr().validate(__builderConfig);
		}
	}

	public static final class _Statement__AssignStmtConcrete extends Statement__AssignStmt._Statement__AssignStmt__Base__ implements Statement__AssignStmt {

		/**
		 * Both constructors are private, so outside this interface a concrete object comes only
		 * from build().
		 */
		private _Statement__AssignStmtConcrete() {
		}

		private _Statement__AssignStmtConcrete(String _name, IExpression _expr) {
			super(_name, _expr);
		}
	}

	/**
	 * Unset fields are kept in a bit set indexed by the descriptor's field ids; build() refuses while
	 * any bit is set.
	 */
	public static final class _Statement__AssignStmtBuilderImpl extends Statement__AssignStmt._Statement__AssignStmt__Base__ implements Statement__AssignStmt.Statement__AssignStmtBuilder {

		private final IBuilderConfig __builderConfig;
		private BitSet __missingFields;

		private _Statement__AssignStmtBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _Statement__AssignStmtBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;
			// set(0, 2) covers the half-open range, setting bits 0 and 1, one per field id.
			// Example: after setName only bit 1 remains, so build() still fails until setExpr
			// clears it.
			__missingFields = new BitSet(2);
			__missingFields.set(0, 2);
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return Statement__AssignStmt.Statement__AssignStmtDescriptor.INSTANCE;
		}

		/**
		 * Calling it again replaces the earlier name; the bit simply stays clear.
		 */
		public Statement__AssignStmt.Statement__AssignStmtBuilder setName(String v) {
			AlfaUtils.notNull("Name", v);
			this._name = v;
			clearMissingFlag(Statement__AssignStmtDescriptor.FIELD_ID_NAME);
			return this;
		}

		public Statement__AssignStmt.Statement__AssignStmtBuilder setExpr(IExpression v) {
			AlfaUtils.notNull("Expr", v);
			this._expr = v;
			clearMissingFlag(Statement__AssignStmtDescriptor.FIELD_ID_EXPR);
			return this;
		}

		/**
		 * Sets a field by name through its setter, so null checks and missing flags apply; the value
		 * must have the form get() returns.
		 */
		@Override
		public void modify(String fieldName, Object val) {
			// A value of the wrong class fails with ClassCastException before the setter runs; a
			// null passes the cast and is then stopped by the setter's null check.
			switch (fieldName) {
				case "Name": setName((String) val); break;
				case "Expr": setExpr((IExpression) val); break;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		/**
		 * build() does not reset the builder, so the same builder can be changed and built again.
		 */
		public Statement__AssignStmt build() {
			// 2 is the field count and must match the BitSet size set in the constructor.
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, Statement__AssignStmt.Statement__AssignStmtDescriptor.INSTANCE);
			Statement__AssignStmt obj;
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				// The factory receives the field values in field-id order.
				obj = (Statement__AssignStmt) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _name, _expr);
			} else {
				obj = new Statement__AssignStmt._Statement__AssignStmtConcrete(_name, _expr);
			}
			// Validation runs on the finished object, so a failure throws after construction and
			// nothing is returned to the caller.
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
			return Utils.udtToString("jalnerex.alfa.runtime.model.Statement__AssignStmt", new String[]{"Name", "Expr"}, new Object[]{_name, _expr});
		}
	}

	/**
	 * Runtime metadata for the record: its UDT identity, field ids and declared types, the
	 * per-field reader and writer lambdas, and the FieldMeta map built from them.
	 */
	public static final class Statement__AssignStmtDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Statement__AssignStmt";
		public static Statement__AssignStmtDescriptor INSTANCE = new Statement__AssignStmtDescriptor();

		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * Ids 0 and 1 are also the bit positions in the builder's missing set, the order of
		 * _fieldsMeta_ and the argument order given to a custom factory's create; all of these
		 * must change together.
		 */
		public static final short FIELD_ID_NAME = 0;
		public static final String FIELD_NAME = "Name";
		public static final short FIELD_ID_EXPR = 1;
		public static final String FIELD_EXPR = "Expr";

		/**
		 * Name is a string scalar; Expr is a trait UDT, so its value is read and written as an
		 * object typed only by the trait name.
		 */
		private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
		private UdtDataType _exprType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();

		/**
		 * Readers take a value from a DataSupplier and store it through the builder's setter, so decoded
		 * values are null-checked and marked as set.
		 */
		Function<DataSupplier, String> _nameConsumerInner1 = supplierInner1 -> supplierInner1.stringValue(_nameType);
		/**
		 * The builder parameter is typed as _Statement__AssignStmtBuilderImpl. Reached through
		 * getFieldConsumer's Builder-typed signature, any other builder class fails with
		 * ClassCastException.
		 */
		BiConsumer<Statement__AssignStmt._Statement__AssignStmtBuilderImpl, DataSupplier> _nameConsumer = (builder, supplier) -> builder.setName(_nameConsumerInner1.apply(supplier));

		/**
		 * The supplier's object is cast to IExpression, so a decoded value of another type fails
		 * here with ClassCastException.
		 */
		Function<DataSupplier, IExpression> _exprConsumerInner1 = supplierInner1 -> (IExpression) supplierInner1.objectValue(_exprType);
		BiConsumer<Statement__AssignStmt._Statement__AssignStmtBuilderImpl, DataSupplier> _exprConsumer = (builder, supplier) -> builder.setExpr(_exprConsumerInner1.apply(supplier));

		/**
		 * Writers hand a field of an object to a DataConsumer with the field's declared type.
		 */
		BiConsumer<String, DataConsumer> _nameSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_nameType, pInner1);
		private BiConsumer<Statement__AssignStmt, DataConsumer> _nameSupplier = (p, consumer) -> _nameSupplierInner1.accept(p.getName(), consumer);

		BiConsumer<IExpression, DataConsumer> _exprSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_exprType, pInner1);
		private BiConsumer<Statement__AssignStmt, DataConsumer> _exprSupplier = (p, consumer) -> _exprSupplierInner1.accept(p.getExpr(), consumer);

		/**
		 * An unknown field name throws NullPointerException, as get() returns null for it.
		 */
		public Optional<BiConsumer<Statement__AssignStmt, DataConsumer>> getFieldSupplier(String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		/**
		 * Same lookup as getFieldSupplier, returning the reader rather than the writer, with the
		 * same failure on an unknown name.
		 */
		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta<Statement__AssignStmt> nameMeta = new FieldMeta(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME, Optional.empty());
		public FieldMeta<Statement__AssignStmt> exprMeta = new FieldMeta(Optional.of(_exprSupplier), Optional.of(_exprConsumer), Optional.of(_exprSupplierInner1), Optional.of(_exprConsumerInner1), _exprType, FIELD_EXPR, Optional.empty());

		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		/**
		 * Unlike the interface's static builder(IBuilderConfig), these overloads never consult a
		 * custom builder factory.
		 */
		public Statement__AssignStmt.Statement__AssignStmtBuilder builder() {
			return new Statement__AssignStmt._Statement__AssignStmtBuilderImpl();
		}

		public Statement__AssignStmt.Statement__AssignStmtBuilder builder(IBuilderConfig cc) {
			return new Statement__AssignStmt._Statement__AssignStmtBuilderImpl(cc);
		}

		/**
		 * Every field initialiser here, including _fieldsMeta_ written below, has run by the time
		 * init() is called.
		 */
		public Statement__AssignStmtDescriptor() {
			super.init();
		}

		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		/**
		 * Insertion order Name then Expr matches ids 0 and 1, so iteration follows field-id order.
		 */
		protected Map<String, FieldMeta<Statement__AssignStmt>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Statement__AssignStmt>>() {
			{
				put(FIELD_NAME, nameMeta);
				put(FIELD_EXPR, exprMeta);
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
		public Map<String, FieldMeta<Statement__AssignStmt>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		public String fieldIdName(int id) {
			switch (id) {
				case FIELD_ID_NAME: return FIELD_NAME;
				case FIELD_ID_EXPR: return FIELD_EXPR;
				default: throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		@Override
		public boolean hasAbstractTypeFieldsInClosure() {
			// True; Expr is declared with a trait type, so its value may be any implementing type.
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
			// A new empty set on each call; changes made by a caller are not kept.
			return new HashSet<ModifierType>() {};
		}

		@Override
		public String getChecksum() {
			return "8e2be580:0c432280";
		}
	}
}
