/*
 * Describes the record type Statement__LetStmt to the runtime: its three fields by id and name,
 * the data type of each, and the functions that move each field's value between a DataSupplier or
 * DataConsumer and the record or its builder. Reading a record into a builder goes supplier to
 * inner function (decode by data type) to builder setter. Writing a record out goes getter to
 * inner BiConsumer to DataConsumer with the same data type. Each field's four functions plus its
 * type and name are bundled in a FieldMeta, and getFieldSupplier and getFieldConsumer look them up
 * by field name in _fieldsMeta_.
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class Statement__LetStmt$Statement__LetStmtDescriptor extends DefaultTypeDescriptor {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Statement__LetStmt";

    /**
     * TYPE_NAME is declared above INSTANCE, so it is already set when static initialisation builds
     * INSTANCE and its _asUdtType_ reads TYPE_NAME; placed after INSTANCE, the type name would be
     * null.
     */
    public static Statement__LetStmt$Statement__LetStmtDescriptor INSTANCE = new Statement__LetStmt$Statement__LetStmtDescriptor();

    
    /**
     * The record's own type is a recordType carrying TYPE_NAME, and getUdtDataType returns it.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.recordType)
    	.setFullyQualifiedName(TYPE_NAME).build();

    
	/**
	 * Ids 0 to 2 are mapped back to these names by fieldIdName. The names keep their exact case
	 * ("Name", "dataType", "Expr") and are the strings handed to each FieldMeta.
	 */
	public final static short FIELD_ID_NAME = 0;
	public final static String FIELD_NAME = "Name";

	public final static short FIELD_ID_DATATYPE = 1;
	public final static String FIELD_DATATYPE = "dataType";

	public final static short FIELD_ID_EXPR = 2;
	public final static String FIELD_EXPR = "Expr";

	
    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    @Override
    public Statement__LetStmt$Statement__LetStmtBuilder builder() {
        return new Statement__LetStmt$_Statement__LetStmtBuilderImpl();
    }

    @Override
    public Statement__LetStmt$Statement__LetStmtBuilder builder(IBuilderConfig b) {
        return new Statement__LetStmt$_Statement__LetStmtBuilderImpl(b);
    }

    /* 
     * Data types of the fields.
     */
    private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

	/**
	 * dataType and expr are declared as trait types by fully qualified name, so their values are
	 * read with objectValue and cast rather than with a scalar reader.
	 */
	private UdtDataType _dataTypeType = jalnerex.alfa.runtime.model.UdtDataType.builder()
		.setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType")
		.setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.traitType)
		.build();

	private UdtDataType _exprType = jalnerex.alfa.runtime.model.UdtDataType.builder()
		.setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
		.setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.traitType)
		.build();

    
	/** 
	  * Assignments for impl Consumers 
	  */

	Function<DataSupplier, String> _nameConsumerInner1 = (supplier) -> {
		// Decodes the name as a string according to the string scalar type in _nameType.
		return supplier.stringValue(_nameType);
	};

	/**
	 * Consumer for the name field: decode via the inner function, then store through the builder's
	 * setter.
	 */
	BiConsumer<Statement__LetStmt$_Statement__LetStmtBuilderImpl, DataSupplier> _nameConsumer = (builder, supplier) -> {
		builder.setName(_nameConsumerInner1.apply(supplier));
	};

	Function<DataSupplier, IDataType> _dataTypeConsumerInner1 = (supplier) -> {
		// The cast to IDataType throws ClassCastException if the supplier yields an object of
		// another type.
		return (IDataType) supplier.objectValue(_dataTypeType);
	};

	BiConsumer<Statement__LetStmt$_Statement__LetStmtBuilderImpl, DataSupplier> _dataTypeConsumer = (builder, supplier) -> {
		builder.setDataType(_dataTypeConsumerInner1.apply(supplier));
	};

	Function<DataSupplier, IExpression> _exprConsumerInner1 = (supplier) -> {
		return (IExpression) supplier.objectValue(_exprType);
	};

	BiConsumer<Statement__LetStmt$_Statement__LetStmtBuilderImpl, DataSupplier> _exprConsumer = (builder, supplier) -> {
		builder.setExpr(_exprConsumerInner1.apply(supplier));
	};

	
	/** 
	  * Assignments for Supplier Consumers 
	  */

	BiConsumer<String, DataConsumer> _nameSupplierInner1 = (value, consumer) -> {
		consumer.consume(_nameType, value);
	};

	/**
	 * Supplier for the name field: reads the record's getter and pushes that value, tagged with
	 * _nameType, to the consumer.
	 */
	private BiConsumer<Statement__LetStmt, DataConsumer> _nameSupplier = (value, consumer) -> {
		_nameSupplierInner1.accept(value.getName(), consumer);
	};

	BiConsumer<IDataType, DataConsumer> _dataTypeSupplierInner1 = (value, consumer) -> {
		consumer.consume(_dataTypeType, value);
	};

	private BiConsumer<Statement__LetStmt, DataConsumer> _dataTypeSupplier = (value, consumer) -> {
		_dataTypeSupplierInner1.accept(value.getDataType(), consumer);
	};

	BiConsumer<IExpression, DataConsumer> _exprSupplierInner1 = (value, consumer) -> {
		consumer.consume(_exprType, value);
	};

	private BiConsumer<Statement__LetStmt, DataConsumer> _exprSupplier = (value, consumer) -> {
		_exprSupplierInner1.accept(value.getExpr(), consumer);
	};

	
	/**
     * Meta definitions per field
	 */

	public FieldMeta nameMeta = new FieldMeta<>(
		Optional.of(_nameSupplier),
		Optional.of(_nameConsumer),
		Optional.of(_nameSupplierInner1),
		Optional.of(_nameConsumerInner1),
		_nameType, FIELD_NAME, Optional.empty());

	/**
	 * All four functions are wrapped with Optional.of, so getSupplier and getConsumer on these
	 * metas return present values. _dataTypeType must already be initialised above, because its
	 * value is read here at construction.
	 */
	public FieldMeta dataTypeMeta = new FieldMeta<>(
		Optional.of(_dataTypeSupplier),
		Optional.of(_dataTypeConsumer),
		Optional.of(_dataTypeSupplierInner1),
		Optional.of(_dataTypeConsumerInner1),
		_dataTypeType, FIELD_DATATYPE, Optional.empty());

	public FieldMeta exprMeta = new FieldMeta<>(
		Optional.of(_exprSupplier),
		Optional.of(_exprConsumer),
		Optional.of(_exprSupplierInner1),
		Optional.of(_exprConsumerInner1),
		_exprType, FIELD_EXPR, Optional.empty());

	
    /**
     * Both maps are built from closure objects given this after the per-field metas above are set,
     * and are wrapped unmodifiable so callers cannot alter them.
     */
    protected Map<String, Assert> _asserts_ = 
    	Collections.unmodifiableMap(
			new Statement_LetStmtStatement_LetStmtDescriptorClosure(this)
		);

    protected Map<String, FieldMeta<Statement__LetStmt>> _fieldsMeta_ = 
    	Collections.unmodifiableMap(
			new Statement_LetStmtStatement_LetStmtDescriptorClosure2(this)
		);

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }
    
	@Override
	public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Optional<Map<String, jalnerex.alfa.runtime.model.Expression>> getAnnotations() {
        return Optional.empty();
    }


    /**
     * Java runs the field initialisers above before this body, so init sees the types, lambdas,
     * metas and maps already in place.
     */
    public Statement__LetStmt$Statement__LetStmtDescriptor() {
    	super.init();
    }
    
    @Override
    public Map<String, com.jalnerex.alfa.runtime.FieldMeta<Statement__LetStmt>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }
    
   @Override
    @SuppressWarnings("unchecked")
    public Optional<BiConsumer<Statement__LetStmt, DataConsumer>> getFieldSupplier(
        String fieldName)
    {
    	// fieldName must be a key of _fieldsMeta_, since the result of get is dereferenced
    	// directly; the same holds in getFieldConsumer.
    	return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
    	return _fieldsMeta_.get(fieldName).getConsumer();
    }


    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
		return Optional.empty();
    }


	@Override
	public String fieldIdName(int id) {
		// For example, id 1 returns "dataType", while id 3 or -1 falls to default and throws
		// AlfaRuntimeException.
		switch (id) {
			case FIELD_ID_NAME: return FIELD_NAME;
			case FIELD_ID_DATATYPE: return FIELD_DATATYPE;
			case FIELD_ID_EXPR: return FIELD_EXPR;
			default: throw new AlfaRuntimeException ("Unknown field id "+id);
		}
	}

    @Override
    public String getChecksum() {
        // Fixed checksum string returned as is.
        return "f8a48516:88735aa5";
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        // Returns true; the dataType and expr fields of this record are declared as trait types.
        return true;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

	@Override
	public Set<jalnerex.alfa.runtime.model.ModifierType> getModifiers() {
		// A new closure set is created on each call rather than cached.
		return new Statement_LetStmtStatement_LetStmtDescriptorClosure3(this);
	}
}
