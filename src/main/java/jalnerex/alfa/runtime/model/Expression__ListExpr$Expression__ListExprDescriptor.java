/*
 * Describes the Expression__ListExpr record type to the runtime: its record type name, its two
 * fields with ids, names and data types, and per-field functions that move values between records,
 * builders and the runtime's DataSupplier and DataConsumer. Reading uses the consumer functions,
 * which pull a field value from a DataSupplier and hand it to a builder. Writing uses the supplier
 * functions, which push a record's field value into a DataConsumer. Each field's four functions
 * and its type are bundled into a FieldMeta and indexed by field name, and the single INSTANCE is
 * shared by the builder and record classes.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class Expression__ListExpr$Expression__ListExprDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__ListExpr";
	/**
	 * Shared descriptor returned by descriptor() in the builder and record classes, and read by
	 * build() for the expr element writer.
	 */
	public static Expression__ListExpr$Expression__ListExprDescriptor INSTANCE = new Expression__ListExpr$Expression__ListExprDescriptor();
	private UdtDataType _asUdtType_ = UdtDataType
			.builder().setUdtType(UdtMetaType.recordType)
			.setFullyQualifiedName(Expression__ListExpr$Expression__ListExprDescriptor.TYPE_NAME)
			.build();

	/**
	 * Field ids double as bit positions in the builder's missing-field BitSet and as the ids
	 * decoded by fieldIdName.
	 */
	public static final short FIELD_ID_EXPRTYPE = 0;
	public static final String FIELD_EXPRTYPE = "ExprType";
	public static final short FIELD_ID_EXPR = 1;
	public static final String FIELD_EXPR = "expr";

	// Immediate Fields
	private UdtDataType _exprTypeType = UdtDataType.builder()
		.setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType")
		.setUdtType(UdtMetaType.traitType)
		.build(); 

	/**
	 * List type of the expr field, whose component is the IExpression trait; the element reader
	 * and writer cast getComponentType() back to UdtDataType for each element.
	 */
	private ListDataType _exprType = ListDataType
			.builder()
			.setComponentType(
					UdtDataType.builder()
						.setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
						.setUdtType(UdtMetaType.traitType)
						.build())
			.build();

	Function<com.jalnerex.alfa.runtime.DataSupplier, IDataType> _exprTypeConsumerInner1 = 
		supplier -> { 
			return (IDataType)supplier.objectValue(_exprTypeType);
			};

	/**
	 * Reads ExprType from the supplier and sets it on the builder, where setExprType rejects a
	 * null value.
	 */
	BiConsumer<Expression__ListExpr$_Expression__ListExprBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _exprTypeConsumer = 
		(builder, supplier) -> { 
			builder.setExprType(_exprTypeConsumerInner1.apply(supplier));
		};

	/**
	 * listValue gets the list type plus a per-element reader, and the result is appended with
	 * addAllExpr, so reading into a builder that already holds elements adds to them.
	 */
	Function<com.jalnerex.alfa.runtime.DataSupplier, List<IExpression>> _exprConsumerInner1 = supplier -> {
		Function<com.jalnerex.alfa.runtime.DataSupplier, IExpression> loopConsumer = 
			(t) -> (IExpression)t.objectValue((UdtDataType)_exprType.getComponentType());

		return supplier.<IExpression>listValue(_exprType, loopConsumer);
	};

	BiConsumer<Expression__ListExpr$_Expression__ListExprBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _exprConsumer = 
		(builder, supplier) -> { builder.addAllExpr(_exprConsumerInner1.apply(supplier)); };

	BiConsumer<IDataType, com.jalnerex.alfa.runtime.DataConsumer> _exprTypeSupplierInner1 =
		(v, consumer) -> {	
			consumer.consume(_exprTypeType, v);
		};

	private BiConsumer<Expression__ListExpr, com.jalnerex.alfa.runtime.DataConsumer> _exprTypeSupplier =
		(self, consumer) -> {
			_exprTypeSupplierInner1.accept(self.getExprType(), consumer);
			};

	/**
	 * Writes a list to the consumer with a per-element writer; build() also passes this function
	 * to VectorCloner.immutableList.
	 */
	BiConsumer<List<IExpression>, com.jalnerex.alfa.runtime.DataConsumer> _exprSupplierInner1 =
		(v, consumer) -> {
	        BiConsumer<IExpression, com.jalnerex.alfa.runtime.DataConsumer> loopConsumer = 
    			(t, c) -> {
    					c.consume((UdtDataType)_exprType.getComponentType(), t);
    				};

			consumer.consume(_exprType, v, loopConsumer);
		};

	private BiConsumer<Expression__ListExpr, com.jalnerex.alfa.runtime.DataConsumer> _exprSupplier =
		(self, consumer) -> {
			_exprSupplierInner1.accept(self.getExpr(), consumer);
			};

	/**
	 * The name must be FIELD_EXPRTYPE or FIELD_EXPR, the only keys in _fieldsMeta_.
	 */
	@Override public Optional<BiConsumer<Expression__ListExpr, com.jalnerex.alfa.runtime.DataConsumer>> getFieldSupplier(String name) {
		return _fieldsMeta_.get(name).getSupplier();
	}

	@Override public Optional<BiConsumer<com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String name) {
		return _fieldsMeta_.get(name).getConsumer();
	}

	public com.jalnerex.alfa.runtime.FieldMeta<Expression__ListExpr> exprTypeMeta = 
			new com.jalnerex.alfa.runtime.FieldMeta<Expression__ListExpr>(
				Optional.of(_exprTypeSupplier), Optional.of(_exprTypeConsumer),
				Optional.of(_exprTypeSupplierInner1), Optional.of(_exprTypeConsumerInner1),
				_exprTypeType,
				FIELD_EXPRTYPE,
				Optional.empty()
			);
	public com.jalnerex.alfa.runtime.FieldMeta<Expression__ListExpr> exprMeta = 
			new com.jalnerex.alfa.runtime.FieldMeta<Expression__ListExpr>(
				Optional.of(_exprSupplier), Optional.of(_exprConsumer),
				Optional.of(_exprSupplierInner1), Optional.of(_exprConsumerInner1),
				_exprType,
				FIELD_EXPR,
				Optional.empty()
			);

	public boolean hasBuilder() { return true; }

	public boolean convertableToBuilder() { return true; }

	public Expression__ListExpr$Expression__ListExprBuilder builder() {
		return new Expression__ListExpr$_Expression__ListExprBuilderImpl();
	}

	public Expression__ListExpr$Expression__ListExprBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig config) {
		return new Expression__ListExpr$_Expression__ListExprBuilderImpl(config);
	}

	/**
	 * init() runs in the constructor body, after all instance field initialisers, so it sees the
	 * populated field metadata and map.
	 */
	public Expression__ListExpr$Expression__ListExprDescriptor() {
		super.init();
	}

	protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(
		new LinkedHashMap<String, Assert>()
		{ }	);

	/**
	 * Declared after exprTypeMeta and exprMeta because instance initialisers run in source order;
	 * the LinkedHashMap keeps the order ExprType then expr.
	 */
	protected Map<String,com.jalnerex.alfa.runtime.FieldMeta<Expression__ListExpr>> _fieldsMeta_ =
		Collections.unmodifiableMap(
			new LinkedHashMap<String,com.jalnerex.alfa.runtime.FieldMeta<Expression__ListExpr>>() {{
			put(FIELD_EXPRTYPE, exprTypeMeta);
			put(FIELD_EXPR, exprMeta);
		}});

	@Override
	public UdtDataType getUdtDataType() {
		return _asUdtType_;
	}
	
	@Override
	public java.util.Map<String, Assert> getAsserts() {
		return _asserts_;	}
	
	@Override
	public java.util.Map<String, com.jalnerex.alfa.runtime.FieldMeta<Expression__ListExpr>> getAllFieldsMeta() {
		return _fieldsMeta_;	}

	@Override
	public java.util.Optional<com.jalnerex.alfa.runtime.TypeDescriptor> getEntityKeyModel() {
		return Optional.empty();	}

	@Override
	public String fieldIdName(int id) 	{
		// Maps a field id to its name, for example 1 to "expr"; any other id, such as 2, throws
		// AlfaRuntimeException.
		switch (id) {
			case 0: return  FIELD_EXPRTYPE;
			case 1: return  FIELD_EXPR;
		}
		   throw new AlfaRuntimeException("Unknown field id " + id);	}

	/**
	 * Both field types are declared with UdtMetaType.traitType.
	 */
	@Override public boolean hasAbstractTypeFieldsInClosure()	{
	return true;	}

	@Override public java.util.Set<String> getImmediateDescendants()	
	{		return java.util.Collections.emptySet();	}

	@Override public java.util.Optional<Map<String,Expression>> getAnnotations()	{
		return java.util.Optional.empty();	}

	@Override public java.util.Set<ModifierType> getModifiers()	{
		return new HashSet<ModifierType>(){{}};	}

	public String getChecksum() { return "24d2aa10:3af6caa0"; }

}
