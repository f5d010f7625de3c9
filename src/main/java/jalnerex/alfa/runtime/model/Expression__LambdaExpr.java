/*
 * Defines an immutable record of three values (an IDataType, a list of Formal and a list of
 * Statement), together with its mutable builder and a singleton type descriptor. Callers get a
 * builder from the static builder methods or from the descriptor, fill the three fields and call
 * build. Build checks a bitset of unset fields, passes both lists through
 * VectorCloner.immutableList, and returns either a concrete record or an object made by a custom
 * builder factory. The base class holds the field storage that the record and the builder share,
 * so equality, hashing, lookup by name and validation are written once. The descriptor maps each
 * field name to lambdas that move that field between a record or builder and the runtime's
 * DataSupplier and DataConsumer streams.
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
import java.util.stream.IntStream;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public interface Expression__LambdaExpr extends com.jalnerex.alfa.runtime.Record {


	IDataType getExprType();
	List<Formal> getArgs();
	List<Statement> getStatements();

	public static interface Expression__LambdaExprBuilder extends Builder, AlfaObject {


		Expression__LambdaExprBuilder setExprType(IDataType v);

		IDataType getExprType();

		Expression__LambdaExprBuilder addArgs(Formal e);

		Expression__LambdaExprBuilder addAllArgs(List<Formal> e);

		List<Formal> getArgs();


		Expression__LambdaExprBuilder addStatements(Statement e);

		Expression__LambdaExprBuilder addAllStatements(List<Statement> e);

		List<Statement> getStatements();

		Expression__LambdaExpr build();
	}

		/**
		 * Always builds with the default BuilderConfig and never consults a custom builder
		 * factory, unlike the overload that takes a config.
		 */
		static	public Expression__LambdaExprBuilder builder() {
			return new _Expression__LambdaExprBuilderImpl();
		}

		/**
		 * When the config carries a custom factory, the factory makes the builder from the shared
		 * descriptor instance and its result is cast to this builder type. Otherwise a plain
		 * builder bound to the given config is returned.
		 */
		static	public Expression__LambdaExprBuilder builder(IBuilderConfig bc) {
			if (bc.getCustomBuilderFactory().isPresent())
				return  (Expression__LambdaExprBuilder)((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, Expression__LambdaExprDescriptor.INSTANCE);
			else
				return new _Expression__LambdaExprBuilderImpl(bc);
		}

	    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
	        return AlfaUtils.toBuilder( bc, this);
	    }

	    /**
	     * Same as toBuilder(bc), using the process-wide BuilderConfig instance.
	     */
	    default <B extends Builder> B toBuilder() {
	        return toBuilder(BuilderConfig.getInstance());
	    }

	/**
	 * Field storage and behaviour shared by the built record and the builder. Both subclasses keep
	 * their state in these public fields, so get, hashCode and validate read the same data whether
	 * called on a record or on a builder that is still being filled.
	 */
	static abstract class _Expression__LambdaExpr__Base__ {
		public IDataType _exprType;
		public List<Formal> _args;
		public List<Statement> _statements;

		public _Expression__LambdaExpr__Base__() {
		}

		public _Expression__LambdaExpr__Base__(IDataType _exprType, List<Formal> _args, List<Statement> _statements) {
			this._exprType = _exprType; 
			this._args = _args; 
			this._statements = _statements; 
		}


		public IDataType getExprType() {
			return this._exprType;
		}
		public List<Formal> getArgs() {
			return this._args;
		}
		public List<Statement> getStatements() {
			return this._statements;
		}
		
		public int hashCode() {
			// Hashes the same three fields that equals compares, so equal records give equal hash
			// codes.
			return Objects.hash(_exprType, _args, _statements);
		}

		public String toString() {
				return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__LambdaExpr", new String[] {"ExprType", "args", "statements"}, new Object[] {_exprType, _args, _statements});
		}

		public boolean equals(Object o) {
			if (this == o)
				return true;
			// Both sides must be concrete records. A builder also extends this base class, so a
			// builder is never equal to a record or to another builder, except to itself through
			// the identity check above.
			if (!(o instanceof Expression__LambdaExpr._Expression__LambdaExprConcrete) || !(this instanceof Expression__LambdaExpr._Expression__LambdaExprConcrete)) {
				return false;
			}
			_Expression__LambdaExprConcrete rhs = (_Expression__LambdaExprConcrete) o;
			return Objects.equals(_exprType, rhs._exprType) && 
				Objects.equals(_args, rhs._args) && 
				Objects.equals(_statements, rhs._statements);
		}

		public void traverse(Visitor v) {
			//empty
		}
		
		public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			return Optional.empty();
		}
		public TypeDescriptor descriptor() {
			return Expression__LambdaExprDescriptor.INSTANCE;
		}

		/**
		 * The names are the descriptor constants and the match is case-sensitive, so the type
		 * field must be asked for as "ExprType" with a capital E, while the other two names are
		 * lower case.
		 */
		public Object get(String fieldName) {
			switch (fieldName) {
				case Expression__LambdaExprDescriptor.FIELD_EXPRTYPE : return this._exprType;
				case Expression__LambdaExprDescriptor.FIELD_ARGS : return this._args;
				case Expression__LambdaExprDescriptor.FIELD_STATEMENTS : return this._statements;
				default : throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		/**
		 * Validates the type, then every argument in list order, then every statement in list
		 * order. Each element's own validate is called with the same config.
		 */
		public void validate(IBuilderConfig __builderConfig) {
			getExprType().validate(__builderConfig);
			IntStream.range(0,getArgs().size()).forEach(i -> getArgs().get(i).validate(__builderConfig));
			IntStream.range(0,getStatements().size()).forEach(i -> getStatements().get(i).validate(__builderConfig));
		}

	}

	public static final class _Expression__LambdaExprConcrete
	extends Expression__LambdaExpr._Expression__LambdaExpr__Base__
	implements Expression__LambdaExpr {

		private _Expression__LambdaExprConcrete() {
		}

		private _Expression__LambdaExprConcrete(IDataType _exprType, List<Formal> _args, List<Statement> _statements) {
			super(_exprType, _args, _statements);
		}

	}


	/**
	 * Mutable builder that reuses the base class fields. Both list fields stay null until the
	 * first add, set or addAll call on that list, and a bitset records which of the three fields
	 * have not been given a value yet.
	 */
	static final class _Expression__LambdaExprBuilderImpl
	extends
		_Expression__LambdaExpr__Base__
	implements Expression__LambdaExprBuilder {

		final private IBuilderConfig __builderConfig;
		private BitSet __missingFields;

		private _Expression__LambdaExprBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _Expression__LambdaExprBuilderImpl(IBuilderConfig cc) {
			this.__builderConfig = cc;
			// All three bits start set, meaning every field is missing. The bit positions are the
			// FIELD_ID constants 0, 1 and 2, and each setter clears its own bit.
			this.__missingFields = new BitSet(3);
			this.__missingFields.set(0,3);

		}

		protected IBuilderConfig builderConfig() {
			return this.__builderConfig;
		}

		public TypeDescriptor descriptor() {
			return Expression__LambdaExprDescriptor.INSTANCE;
		}


		public Expression__LambdaExprBuilder setExprType(IDataType v) {
			AlfaUtils.notNull(Expression__LambdaExprDescriptor.FIELD_EXPRTYPE, v);
			_exprType = v;
			// The field id is a short, and clear(short) widens it to the bit index, so id 0 clears
			// bit 0.
			clearMissingFlag(Expression__LambdaExprDescriptor.FIELD_ID_EXPRTYPE);
			return this;
		}

		private void createArgs() {
			_args = new ArrayList<>();
		}
			
		public Expression__LambdaExprBuilder addArgs(Formal e) {
			AlfaUtils.notNull(Expression__LambdaExprDescriptor.FIELD_ARGS, e);
			// Lazily creates the list on first use, so a builder that never touches args keeps a
			// null list.
			if (_args == null) {
				createArgs();
			}
			this._args.add(e);
			// Any add counts as setting the field. For example, after setExprType and one addArgs
			// call only bit 2 (statements) is still set.
			clearMissingFlag(Expression__LambdaExprDescriptor.FIELD_ID_ARGS);

			return this;
		}
		
		/**
		 * Replaces an existing element by position. On a list created just here the list is empty,
		 * so ArrayList.set throws IndexOutOfBoundsException for any index.
		 */
		public Expression__LambdaExprBuilder setArgs(int index, Formal e) {
			AlfaUtils.notNull(Expression__LambdaExprDescriptor.FIELD_ARGS, e);
			if (_args == null) {
				createArgs();
			}
			this._args.set(index, e);
			clearMissingFlag(Expression__LambdaExprDescriptor.FIELD_ID_ARGS);
			return this;
		}

		/**
		 * An empty input list still creates the list and clears the missing flag, so args can be
		 * supplied as an empty list.
		 */
		public Expression__LambdaExprBuilder addAllArgs(List<Formal> all) {
			AlfaUtils.notNull(Expression__LambdaExprDescriptor.FIELD_ARGS, all);
			if (_args == null) {
				createArgs();
			}
			this._args.addAll(all);
			clearMissingFlag(Expression__LambdaExprDescriptor.FIELD_ID_ARGS);
			return this;
		}

		/**
		 * Unlike addAllArgs, this stores the given list object itself in place of any list
		 * gathered so far. It is reached only through modify.
		 */
		private Expression__LambdaExprBuilder setArgs(List<Formal> all) {
			AlfaUtils.notNull(Expression__LambdaExprDescriptor.FIELD_ARGS, all);
			_args = all;
			clearMissingFlag(Expression__LambdaExprDescriptor.FIELD_ID_ARGS);
			return this;
		}

		private void createStatements() {
			_statements = new ArrayList<>();
		}
			
		public Expression__LambdaExprBuilder addStatements(Statement e) {
			AlfaUtils.notNull(Expression__LambdaExprDescriptor.FIELD_STATEMENTS, e);
			if (_statements == null) {
				createStatements();
			}
			this._statements.add(e);
			clearMissingFlag(Expression__LambdaExprDescriptor.FIELD_ID_STATEMENTS);

			return this;
		}
		
		public Expression__LambdaExprBuilder setStatements(int index, Statement e) {
			AlfaUtils.notNull(Expression__LambdaExprDescriptor.FIELD_STATEMENTS, e);
			if (_statements == null) {
				createStatements();
			}
			this._statements.set(index, e);
			clearMissingFlag(Expression__LambdaExprDescriptor.FIELD_ID_STATEMENTS);
			return this;
		}

		public Expression__LambdaExprBuilder addAllStatements(List<Statement> all) {
			AlfaUtils.notNull(Expression__LambdaExprDescriptor.FIELD_STATEMENTS, all);
			if (_statements == null) {
				createStatements();
			}
			this._statements.addAll(all);
			clearMissingFlag(Expression__LambdaExprDescriptor.FIELD_ID_STATEMENTS);
			return this;
		}

		/**
		 * Stores the given list object itself in place of any statements already added. It is
		 * reached only through modify.
		 */
		private Expression__LambdaExprBuilder setStatements(List<Statement> all) {
			AlfaUtils.notNull(Expression__LambdaExprDescriptor.FIELD_STATEMENTS, all);
			_statements = all;
			clearMissingFlag(Expression__LambdaExprDescriptor.FIELD_ID_STATEMENTS);
			return this;
		}


		@Override
		public void modify(String fieldName, Object val) {
			switch (fieldName) {
				case Expression__LambdaExprDescriptor.FIELD_EXPRTYPE : this.setExprType((IDataType) val); break;
				case Expression__LambdaExprDescriptor.FIELD_ARGS : this.setArgs((List<Formal>) val); break;
				case Expression__LambdaExprDescriptor.FIELD_STATEMENTS : this.setStatements((List<Statement>) val); break;
				default : throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}


		@Override
		public Expression__LambdaExpr build() {
			// Hands the missing-field bitset, the field count 3 and the descriptor to the runtime
			// so that unset mandatory fields are checked before any object is made.
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, Expression__LambdaExprDescriptor.INSTANCE);

			Expression__LambdaExpr obj;
			// The builder's config decides whether the record comes from the custom factory's
			// create method, which receives the descriptor and the three values, or from the
			// concrete class. Both paths pass the lists through VectorCloner.immutableList with
			// the matching element writer from the descriptor.
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				obj = (Expression__LambdaExpr)((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _exprType, VectorCloner.immutableList(builderConfig(), Expression__LambdaExprDescriptor.INSTANCE._argsSupplierInner1, _args), VectorCloner.immutableList(builderConfig(), Expression__LambdaExprDescriptor.INSTANCE._statementsSupplierInner1, _statements));
			}
			else {
				obj =  new _Expression__LambdaExprConcrete(_exprType, VectorCloner.immutableList(builderConfig(), Expression__LambdaExprDescriptor.INSTANCE._argsSupplierInner1, _args), VectorCloner.immutableList(builderConfig(), Expression__LambdaExprDescriptor.INSTANCE._statementsSupplierInner1, _statements));
			}
			// Validation runs after construction and only when the config asks for it. It then
			// covers the nested type, every argument and every statement.
			if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());
			return obj;
		}

		private void clearMissingFlag(short flag) {
			__missingFields.clear(flag);
		}

		public String toString() {
				return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__LambdaExpr", new String[] {"ExprType", "args", "statements"}, new Object[] {_exprType, _args, _statements});
		}

	}

	/**
	 * Singleton metadata for the record: its name, field names and ids, declared field types, and
	 * the per-field read and write lambdas that the runtime uses through FieldMeta.
	 */
	public static final class Expression__LambdaExprDescriptor extends DefaultTypeDescriptor {

		public static String TYPE_NAME="jalnerex.alfa.runtime.model.Expression__LambdaExpr";
		/**
		 * INSTANCE is referenced by the record, the builder and builder(IBuilderConfig) as the
		 * single descriptor for this type.
		 */
		public static Expression__LambdaExprDescriptor INSTANCE = new Expression__LambdaExprDescriptor();

		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * The ids double as bit positions in the builder's missing-field bitset and as the cases
         * in fieldIdName, so the three must stay in step.
         */
        public static final String FIELD_EXPRTYPE = "ExprType";
        public static final short FIELD_ID_EXPRTYPE = 0;

		public static final String FIELD_ARGS = "args";
        public static final short FIELD_ID_ARGS = 1;

		public static final String FIELD_STATEMENTS = "statements";
        public static final short FIELD_ID_STATEMENTS = 2;

		/**
		 * Declared types handed to the data streams: the expression type is described as a trait
		 * type, arguments as a list of Formal records, and statements as a list of the Statement
		 * union.
		 */
		private UdtDataType _exprTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();
		private ListDataType _argsType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Formal").setUdtType(UdtMetaType.recordType).build()).build();
		private ListDataType _statementsType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Statement").setUdtType(UdtMetaType.unionType).build()).build();



		/**
		 * The Consumer lambdas read one field from a DataSupplier and write it into a builder. The
		 * type is set with setExprType, while each list is read element by element and appended
		 * with addAll.
		 */
		Function<DataSupplier, IDataType> _exprTypeConsumerInner1 = supplier -> (IDataType)supplier.objectValue(_exprTypeType);
		BiConsumer<_Expression__LambdaExprBuilderImpl, DataSupplier> _exprTypeConsumer = (builder,supplier) -> builder.setExprType(_exprTypeConsumerInner1.apply(supplier));
		Function<DataSupplier, List<Formal>> _argsConsumerInner1 = supplier -> {
	    	// Each element is read with the list's component type, cast from the plain data type
	    	// to UdtDataType.
	    	Function<DataSupplier, Formal> _argsConsumerInner2 = supplier01 -> (Formal)supplier01.objectValue((UdtDataType)_argsType.getComponentType());
			return supplier.listValue(_argsType, _argsConsumerInner2);
		};
		BiConsumer<_Expression__LambdaExprBuilderImpl, DataSupplier> _argsConsumer = (builder,supplier) -> builder.addAllArgs(_argsConsumerInner1.apply(supplier));
		Function<DataSupplier, List<Statement>> _statementsConsumerInner1 = supplier -> {
	    	Function<DataSupplier, Statement> _statementsConsumerInner2 = supplier01 -> (Statement)supplier01.objectValue((UdtDataType)_statementsType.getComponentType());
			return supplier.listValue(_statementsType, _statementsConsumerInner2);
		};
		BiConsumer<_Expression__LambdaExprBuilderImpl, DataSupplier> _statementsConsumer = (builder,supplier) -> builder.addAllStatements(_statementsConsumerInner1.apply(supplier));


		/**
		 * The Supplier lambdas go the other way: they take a field from a built record and write
		 * it to a DataConsumer with its declared type. The list writers pass a per-item writer
		 * that emits every element with the component type.
		 */
		BiConsumer<IDataType, DataConsumer> _exprTypeSupplierInner1 = (value, consumer) -> consumer.consume(_exprTypeType, value);
		private BiConsumer<Expression__LambdaExpr, DataConsumer> _exprTypeSupplier = (p, consumer) -> _exprTypeSupplierInner1.accept(p.getExprType(), consumer);
		BiConsumer<List<Formal>, DataConsumer> _argsSupplierInner1 = (value, consumer) -> {
			BiConsumer<Formal, DataConsumer> _argsSupplierInner2=(item, itemConsumer) -> itemConsumer.consume((UdtDataType)_argsType.getComponentType(), item);
			consumer.consume(_argsType, value, _argsSupplierInner2);
		};
		private BiConsumer<Expression__LambdaExpr, DataConsumer> _argsSupplier = (p, consumer) -> _argsSupplierInner1.accept(p.getArgs(), consumer);
		BiConsumer<List<Statement>, DataConsumer> _statementsSupplierInner1 = (value, consumer) -> {
			BiConsumer<Statement, DataConsumer> _statementsSupplierInner2=(item, itemConsumer) -> itemConsumer.consume((UdtDataType)_statementsType.getComponentType(), item);
			consumer.consume(_statementsType, value, _statementsSupplierInner2);
		};
		private BiConsumer<Expression__LambdaExpr, DataConsumer> _statementsSupplier = (p, consumer) -> _statementsSupplierInner1.accept(p.getStatements(), consumer);

		@Override
		public Optional<BiConsumer<Expression__LambdaExpr, DataConsumer>> getFieldSupplier(String fieldName) {
			// Looks the name up in the field metadata map, so only the three field-name constants
			// are known here.
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		@Override
		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return _fieldsMeta_.get(fieldName).getConsumer();
		}
	/**
	 * Each FieldMeta bundles the record-level writer, the builder-level reader, the two
	 * value-level inner lambdas, the declared type and the field name. These are instance fields,
	 * so they are set before the constructor body runs.
	 */
	public FieldMeta exprTypeMeta= new FieldMeta<>(Optional.of(_exprTypeSupplier),  Optional.of(_exprTypeConsumer), Optional. of(_exprTypeSupplierInner1),  Optional. of(_exprTypeConsumerInner1), _exprTypeType, "ExprType", Optional.empty());
	public FieldMeta argsMeta= new FieldMeta<>(Optional.of(_argsSupplier),  Optional.of(_argsConsumer), Optional. of(_argsSupplierInner1),  Optional. of(_argsConsumerInner1), _argsType, "args", Optional.empty());
	public FieldMeta statementsMeta= new FieldMeta<>(Optional.of(_statementsSupplier),  Optional.of(_statementsConsumer), Optional. of(_statementsSupplierInner1),  Optional. of(_statementsConsumerInner1), _statementsType, "statements", Optional.empty());


		@Override
		public boolean hasBuilder() {
			return true;
		}

		@Override
		public boolean convertableToBuilder() {
			return true;
		}

		@Override
		public Expression__LambdaExprBuilder builder() {
			return new _Expression__LambdaExprBuilderImpl();
		}

		@Override
		public Expression__LambdaExprBuilder builder(IBuilderConfig cc) {
			return new _Expression__LambdaExprBuilderImpl(cc);
		}


		/**
		 * Java runs the field initializers above before this body, so the lambdas, FieldMeta
		 * objects and maps already exist when init runs.
		 */
		public Expression__LambdaExprDescriptor() {
			super.init();			
		}

	/**
	 * No assertions are declared for this type, so the map is empty and read-only.
	 */
	protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
	}});

	/**
	 * A LinkedHashMap keeps the declaration order ExprType, args, statements, and the unmodifiable
	 * wrapper stops callers from changing the field set.
	 */
	protected Map<String, FieldMeta<Expression__LambdaExpr>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Expression__LambdaExpr>>() {{
		this.put(Expression__LambdaExprDescriptor.FIELD_EXPRTYPE, exprTypeMeta);
		this.put(Expression__LambdaExprDescriptor.FIELD_ARGS, argsMeta);
		this.put(Expression__LambdaExprDescriptor.FIELD_STATEMENTS, statementsMeta);
	}});


	public UdtDataType getUdtDataType() {
		return _asUdtType_;
	}
	
	public Map<String, Assert> getAsserts() {
		return _asserts_;
	}

	public Map<String, FieldMeta<Expression__LambdaExpr>> getAllFieldsMeta() {
		return _fieldsMeta_;
	}

	public Optional<TypeDescriptor> getEntityKeyModel() {
		return Optional.empty();
	}

	/**
	 * Reverses the FIELD_ID constants, for example id 1 gives "args". Any id outside 0 to 2
	 * throws.
	 */
	public String fieldIdName(int id) {
		switch(id) {
			case 0 : return FIELD_EXPRTYPE;
			case 1 : return FIELD_ARGS;
			case 2 : return FIELD_STATEMENTS;
			default : throw new AlfaRuntimeException("Unknown field id " + id);
		}
	}

	/**
	 * Constant true for this type.
	 */
	public boolean hasAbstractTypeFieldsInClosure() {
		return true;
	}


		public 	Set<String> getImmediateDescendants() {
			return Collections.emptySet();
		}

		public 	Optional<Map<String, Expression>> getAnnotations() {
			return Optional.empty();
		}

		/**
		 * Returns a new empty set on every call, so a caller's changes to it are not seen by other
		 * callers.
		 */
		public Set<ModifierType> getModifiers() {
			return new HashSet<ModifierType>	() {{

			}};}

		@Override
		public String getChecksum() {
			return "f96411d9:72448d84";
		}


	}

}
