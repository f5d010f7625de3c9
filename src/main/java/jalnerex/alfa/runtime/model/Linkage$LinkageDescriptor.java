/*
 * Describes the Linkage record to the runtime: its type identity, the scalar, list and record
 * types of its six fields, and for each field lambdas that move the value from a DataSupplier into
 * a builder and from a Linkage out to a DataConsumer. Those lambdas are wrapped in FieldMeta
 * entries and indexed by field name in _fieldsMeta_, which getFieldSupplier, getFieldConsumer and
 * getAllFieldsMeta read. One shared INSTANCE is used by the builder implementation and the Linkage
 * interface, and field ids 0 to 5 map back to names through fieldIdName.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class Linkage$LinkageDescriptor extends DefaultTypeDescriptor<Linkage>
{
	/**
	 * Must stay declared before INSTANCE: static initializers run in text order, and creating
	 * INSTANCE reads TYPE_NAME through _asUdtType_, so swapping the two would pass null as the
	 * qualified name.
	 */
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Linkage";
	/**
	 * Single shared descriptor; the builder's descriptor method and build read their field lambdas
	 * from it.
	 */
	public static Linkage$LinkageDescriptor INSTANCE = new Linkage$LinkageDescriptor();
	/**
	 * Record-kind type identity for Linkage, returned by getUdtDataType.
	 */
	private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

	/**
	 * Field type objects; each is handed to the DataSupplier or DataConsumer call for its field
	 * and stored in that field's FieldMeta.
	 */
	private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
	/**
	 * Both expression lists use a component marked traitType, built as a UdtDataType, so the
	 * lambdas below can cast getComponentType back to UdtDataType.
	 */
	private ListDataType _sourceExpressionsType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build();
	private UdtDataType _targetTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build();
	private ScalarDataType _isListType = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build();
	private ScalarDataType _isOptionalType = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build();
	private ListDataType _targetExpressionsType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build();
	/**
	 * Consumer lambdas read one field from a DataSupplier: the Inner1 form returns the value, and
	 * the outer form stores it in a builder through the matching setter.
	 */
	Function<DataSupplier, String> _nameConsumerInner1 = (_supplier) -> _supplier.stringValue(_nameType);
	BiConsumer<Linkage$_LinkageBuilderImpl, DataSupplier> _nameConsumer = (_builder, _supplier) -> _builder.setName(_nameConsumerInner1.apply(_supplier));
	/**
	 * The element lambda reads an item as an object of the trait component type; listValue is
	 * given it to produce the list's elements.
	 */
	Function<DataSupplier, List<IExpression>> _sourceExpressionsConsumerInner1 = (_supplier) -> {
		Function<DataSupplier, IExpression> _valueSupplier = (_vector) -> (IExpression) _vector.objectValue((UdtDataType)_sourceExpressionsType.getComponentType());
		return _supplier.listValue(_sourceExpressionsType, _valueSupplier);
	};;
	/**
	 * Goes through addAllSourceExpressions, so reading into a builder that already holds
	 * expressions appends to them instead of replacing them.
	 */
	BiConsumer<Linkage$_LinkageBuilderImpl, DataSupplier> _sourceExpressionsConsumer = (_builder, _supplier) -> _builder.addAllSourceExpressions(_sourceExpressionsConsumerInner1.apply(_supplier));
	Function<DataSupplier, UdtDataType> _targetTypeConsumerInner1 = (_supplier) -> (UdtDataType)_supplier.objectValue(_targetTypeType);
	BiConsumer<Linkage$_LinkageBuilderImpl, DataSupplier> _targetTypeConsumer = (_builder, _supplier) -> _builder.setTargetType(_targetTypeConsumerInner1.apply(_supplier));
	Function<DataSupplier, Boolean> _isListConsumerInner1 = (_supplier) -> _supplier.booleanValue(_isListType);
	/**
	 * booleanValue unboxes the supplied Boolean, so a null from the supplier ends in
	 * NullPointerException before the setter runs.
	 */
	BiConsumer<Linkage$_LinkageBuilderImpl, DataSupplier> _isListConsumer = (_builder, _supplier) -> _builder.setIsList(_isListConsumerInner1.apply(_supplier).booleanValue());
	Function<DataSupplier, Boolean> _isOptionalConsumerInner1 = (_supplier) -> _supplier.booleanValue(_isOptionalType);
	BiConsumer<Linkage$_LinkageBuilderImpl, DataSupplier> _isOptionalConsumer = (_builder, _supplier) -> _builder.setIsOptional(_isOptionalConsumerInner1.apply(_supplier).booleanValue());
	Function<DataSupplier, List<IExpression>> _targetExpressionsConsumerInner1 = (_supplier) -> {
		Function<DataSupplier, IExpression> _valueSupplier = (_vector) -> (IExpression) _vector.objectValue((UdtDataType)_targetExpressionsType.getComponentType());
		return _supplier.listValue(_targetExpressionsType, _valueSupplier);
	};;
	/**
	 * Like the source list, this appends through addAllTargetExpressions rather than replacing.
	 */
	BiConsumer<Linkage$_LinkageBuilderImpl, DataSupplier> _targetExpressionsConsumer = (_builder, _supplier) -> _builder.addAllTargetExpressions(_targetExpressionsConsumerInner1.apply(_supplier));
	/**
	 * Supplier lambdas run the other way: the outer form reads a field from a Linkage, and the
	 * Inner1 form writes that value to a DataConsumer together with its field type.
	 */
	BiConsumer<String, DataConsumer> _nameSupplierInner1 = (_value, _consumer) -> _consumer.consume(_nameType, _value);
	private BiConsumer<Linkage, DataConsumer> _nameSupplier = (_udt, _consumer) -> _nameSupplierInner1.accept(_udt.getName(), _consumer);
	/**
	 * Hands the list, its ListDataType and a per-element writer to the consumer; the element
	 * writer tags each item with the trait component type.
	 */
	BiConsumer<List<IExpression>, DataConsumer> _sourceExpressionsSupplierInner1 = (_value, _consumer) -> {
		BiConsumer<IExpression, DataConsumer> _vectorSupplier = (_vector, _vectorConsumer) -> _vectorConsumer.consume((UdtDataType)_sourceExpressionsType.getComponentType(), _vector);
		_consumer.consume(_sourceExpressionsType, _value, _vectorSupplier);
	};;
	private BiConsumer<Linkage, DataConsumer> _sourceExpressionsSupplier = (_udt, _consumer) -> _sourceExpressionsSupplierInner1.accept(_udt.getSourceExpressions(), _consumer);
	BiConsumer<UdtDataType, DataConsumer> _targetTypeSupplierInner1 = (_value, _consumer) -> _consumer.consume(_targetTypeType, _value);
	private BiConsumer<Linkage, DataConsumer> _targetTypeSupplier = (_udt, _consumer) -> _targetTypeSupplierInner1.accept(_udt.getTargetType(), _consumer);
	/**
	 * The Boolean is unboxed so the consumer receives a primitive boolean; getIsList returns
	 * boolean, which autoboxes on the way into this lambda.
	 */
	BiConsumer<Boolean, DataConsumer> _isListSupplierInner1 = (_value, _consumer) -> _consumer.consume(_isListType, _value.booleanValue());
	private BiConsumer<Linkage, DataConsumer> _isListSupplier = (_udt, _consumer) -> _isListSupplierInner1.accept(_udt.getIsList(), _consumer);
	BiConsumer<Boolean, DataConsumer> _isOptionalSupplierInner1 = (_value, _consumer) -> _consumer.consume(_isOptionalType, _value.booleanValue());
	private BiConsumer<Linkage, DataConsumer> _isOptionalSupplier = (_udt, _consumer) -> _isOptionalSupplierInner1.accept(_udt.getIsOptional(), _consumer);
	BiConsumer<List<IExpression>, DataConsumer> _targetExpressionsSupplierInner1 = (_value, _consumer) -> {
		BiConsumer<IExpression, DataConsumer> _vectorSupplier = (_vector, _vectorConsumer) -> _vectorConsumer.consume((UdtDataType)_targetExpressionsType.getComponentType(), _vector);
		_consumer.consume(_targetExpressionsType, _value, _vectorSupplier);
	};;
	private BiConsumer<Linkage, DataConsumer> _targetExpressionsSupplier = (_udt, _consumer) -> _targetExpressionsSupplierInner1.accept(_udt.getTargetExpressions(), _consumer);

	/**
	 * Looks the field up by its exact map key, one of the FIELD_ name constants such as Name, and
	 * returns the Linkage-to-consumer lambda stored for it.
	 */
	@Override
	public Optional<BiConsumer<Linkage,DataConsumer>> getFieldSupplier(String shortOrFullFieldName)
	{
		return _fieldsMeta_.get(shortOrFullFieldName).getSupplier();
	}

	/**
	 * Same lookup as getFieldSupplier, returning instead the lambda that reads from a DataSupplier
	 * into a builder.
	 */
	@Override
	public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String shortOrFullFieldName)
	{
		return _fieldsMeta_.get(shortOrFullFieldName).getConsumer();
	}
	/**
	 * Field ids match the bit positions the builder clears in its missing-field set and the cases
	 * of fieldIdName.
	 */
	public static final short FIELD_ID_NAME = 0;
	public static final String FIELD_NAME = "Name";
	/**
	 * Each FieldMeta bundles the outer supplier and consumer, their Inner1 forms, the field type
	 * and the field name; all six pass an empty Optional as the last argument.
	 */
	public FieldMeta nameMeta = new FieldMeta<Linkage>(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), this._nameType, FIELD_NAME, Optional.empty());
	public static final short FIELD_ID_SOURCEEXPRESSIONS = 1;
	public static final String FIELD_SOURCEEXPRESSIONS = "SourceExpressions";
	public FieldMeta sourceExpressionsMeta = new FieldMeta<Linkage>(Optional.of(_sourceExpressionsSupplier), Optional.of(_sourceExpressionsConsumer), Optional.of(_sourceExpressionsSupplierInner1), Optional.of(_sourceExpressionsConsumerInner1), this._sourceExpressionsType, FIELD_SOURCEEXPRESSIONS, Optional.empty());
	public static final short FIELD_ID_TARGETTYPE = 2;
	public static final String FIELD_TARGETTYPE = "TargetType";
	public FieldMeta targetTypeMeta = new FieldMeta<Linkage>(Optional.of(_targetTypeSupplier), Optional.of(_targetTypeConsumer), Optional.of(_targetTypeSupplierInner1), Optional.of(_targetTypeConsumerInner1), this._targetTypeType, FIELD_TARGETTYPE, Optional.empty());
	public static final short FIELD_ID_ISLIST = 3;
	public static final String FIELD_ISLIST = "IsList";
	public FieldMeta isListMeta = new FieldMeta<Linkage>(Optional.of(_isListSupplier), Optional.of(_isListConsumer), Optional.of(_isListSupplierInner1), Optional.of(_isListConsumerInner1), this._isListType, FIELD_ISLIST, Optional.empty());
	public static final short FIELD_ID_ISOPTIONAL = 4;
	public static final String FIELD_ISOPTIONAL = "IsOptional";
	public FieldMeta isOptionalMeta = new FieldMeta<Linkage>(Optional.of(_isOptionalSupplier), Optional.of(_isOptionalConsumer), Optional.of(_isOptionalSupplierInner1), Optional.of(_isOptionalConsumerInner1), this._isOptionalType, FIELD_ISOPTIONAL, Optional.empty());
	public static final short FIELD_ID_TARGETEXPRESSIONS = 5;
	public static final String FIELD_TARGETEXPRESSIONS = "TargetExpressions";
	public FieldMeta targetExpressionsMeta = new FieldMeta<Linkage>(Optional.of(_targetExpressionsSupplier), Optional.of(_targetExpressionsConsumer), Optional.of(_targetExpressionsSupplierInner1), Optional.of(_targetExpressionsConsumerInner1), this._targetExpressionsType, FIELD_TARGETEXPRESSIONS, Optional.empty());

	@Override
	public boolean hasBuilder()
	{
		return true;
	}

	@Override
	public boolean convertableToBuilder()
	{
		return true;
	}

	/**
	 * Both builder overloads create the package builder directly, unlike
	 * Linkage.builder(IBuilderConfig), which first checks the configuration for a custom builder
	 * factory.
	 */
	@Override
	public Linkage$LinkageBuilder builder()
	{
		return new Linkage$_LinkageBuilderImpl();
	}

	@Override
	public Linkage$LinkageBuilder builder(IBuilderConfig builderConfig)
	{
		return new Linkage$_LinkageBuilderImpl(builderConfig);
	}

	/**
	 * init is called in this body, which runs only after every field initializer of this class,
	 * including the metas and _fieldsMeta_, has completed; a call from the superclass constructor
	 * would see those fields still null.
	 */
	public Linkage$LinkageDescriptor()
	{
		super.init();
	}
	/**
	 * Empty: Linkage declares no asserts, and the wrapper prevents adding any.
	 */
	protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});
	/**
	 * Must stay declared after the six meta fields, because the double-brace initializer reads
	 * them when this field is initialized; above them it would store nulls. LinkedHashMap keeps
	 * insertion order, so iteration follows field ids 0 to 5.
	 */
	protected Map<String,FieldMeta<Linkage>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String,FieldMeta<Linkage>>() {{
		put(FIELD_NAME, nameMeta);
		put(FIELD_SOURCEEXPRESSIONS, sourceExpressionsMeta);
		put(FIELD_TARGETTYPE, targetTypeMeta);
		put(FIELD_ISLIST, isListMeta);
		put(FIELD_ISOPTIONAL, isOptionalMeta);
		put(FIELD_TARGETEXPRESSIONS, targetExpressionsMeta);
	}});

	@Override
	public UdtDataType getUdtDataType()
	{
		return _asUdtType_;
	}

	@Override
	public Map<String, Assert> getAsserts()
	{
		return _asserts_;
	}

	@Override
	public Map<String,FieldMeta<Linkage>> getAllFieldsMeta()
	{
		return _fieldsMeta_;
	}

	/**
	 * Linkage has no entity key, so no key descriptor is given.
	 */
	@Override
	public Optional<TypeDescriptor> getEntityKeyModel()
	{
		return Optional.empty();
	};

	/**
	 * Reverse of the FIELD_ID constants: for example fieldIdName(3) returns IsList, while an id
	 * such as 6 or -1 throws AlfaRuntimeException.
	 */
	@Override
	public String fieldIdName(int id)
	{
		switch (id)
		{
			case FIELD_ID_NAME:
			{
				return FIELD_NAME;
			}
			case FIELD_ID_SOURCEEXPRESSIONS:
			{
				return FIELD_SOURCEEXPRESSIONS;
			}
			case FIELD_ID_TARGETTYPE:
			{
				return FIELD_TARGETTYPE;
			}
			case FIELD_ID_ISLIST:
			{
				return FIELD_ISLIST;
			}
			case FIELD_ID_ISOPTIONAL:
			{
				return FIELD_ISOPTIONAL;
			}
			case FIELD_ID_TARGETEXPRESSIONS:
			{
				return FIELD_TARGETEXPRESSIONS;
			}
			default:
			{
				throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}
	}

	/**
	 * Returns true unconditionally; both expression lists are declared with a trait-typed
	 * component.
	 */
	@Override
	public boolean hasAbstractTypeFieldsInClosure()
	{
		return true;
	}

	/**
	 * Returns an empty set: no descendant types are listed for Linkage.
	 */
	@Override
	public Set<String> getImmediateDescendants()
	{
		return Collections.emptySet();
	}

	@Override
	public Optional<Map<String,Expression>> getAnnotations()
	{
		return Optional.empty();
	}

	/**
	 * Builds a new empty set on each call, so a caller that changes the result affects no other
	 * caller.
	 */
	@Override
	public Set<ModifierType> getModifiers()
	{
		return new HashSet<ModifierType>() {{
		}};
	}

	/**
	 * Fixed string literal; nothing in this class derives it from the field values.
	 */
	@Override
	public String getChecksum()
	{
		return "e04026a:7b6c7d07";
	}
}
