/*
 * Describes the record type Statement__ReturnStmt to the runtime with two fields, expr (id 0) and
 * dataType (id 1), both declared as trait types. For each field, an inner function decodes the
 * value from a DataSupplier with the field's data type, and a consumer passes it to the builder
 * setter. In the other direction, a supplier reads the record's getter and pushes the value with
 * its data type to a DataConsumer. FieldMeta objects bundle these per field, and getFieldSupplier
 * and getFieldConsumer look them up by name in _fieldsMeta_.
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

public final class Statement__ReturnStmt$Statement__ReturnStmtDescriptor extends DefaultTypeDescriptor {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Statement__ReturnStmt";

    /**
     * TYPE_NAME is declared first so it is set when INSTANCE is built during static
     * initialisation.
     */
    public static Statement__ReturnStmt$Statement__ReturnStmtDescriptor INSTANCE = new Statement__ReturnStmt$Statement__ReturnStmtDescriptor();

    
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.recordType)
    	.setFullyQualifiedName(TYPE_NAME).build();

    
	/**
	 * Here expr has id 0 and the lowercase name "expr", while the let descriptor uses id 2 and
	 * "Expr", so ids and names must not be shared across descriptors.
	 */
	public final static short FIELD_ID_EXPR = 0;
	public final static String FIELD_EXPR = "expr";

	public final static short FIELD_ID_DATATYPE = 1;
	public final static String FIELD_DATATYPE = "dataType";

	
    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    @Override
    public Statement__ReturnStmt$Statement__ReturnStmtBuilder builder() {
        return new Statement__ReturnStmt$_Statement__ReturnStmtBuilderImpl();
    }

    @Override
    public Statement__ReturnStmt$Statement__ReturnStmtBuilder builder(IBuilderConfig b) {
        return new Statement__ReturnStmt$_Statement__ReturnStmtBuilderImpl(b);
    }

    /* 
     * Data types of the fields.
     */
	private UdtDataType _exprType = jalnerex.alfa.runtime.model.UdtDataType.builder()
		.setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
		.setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.traitType)
		.build();

	private UdtDataType _dataTypeType = jalnerex.alfa.runtime.model.UdtDataType.builder()
		.setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType")
		.setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.traitType)
		.build();

    
	/** 
	  * Assignments for impl Consumers 
	  */

	Function<DataSupplier, IExpression> _exprConsumerInner1 = (supplier) -> {
		// Casts the decoded object to IExpression; any other type yields ClassCastException.
		return (IExpression) supplier.objectValue(_exprType);
	};

	/**
	 * Decode first, then store through the builder setter.
	 */
	BiConsumer<Statement__ReturnStmt$_Statement__ReturnStmtBuilderImpl, DataSupplier> _exprConsumer = (builder, supplier) -> {
		builder.setExpr(_exprConsumerInner1.apply(supplier));
	};

	Function<DataSupplier, IDataType> _dataTypeConsumerInner1 = (supplier) -> {
		// Same pattern for dataType, cast to IDataType.
		return (IDataType) supplier.objectValue(_dataTypeType);
	};

	BiConsumer<Statement__ReturnStmt$_Statement__ReturnStmtBuilderImpl, DataSupplier> _dataTypeConsumer = (builder, supplier) -> {
		builder.setDataType(_dataTypeConsumerInner1.apply(supplier));
	};

	
	/** 
	  * Assignments for Supplier Consumers 
	  */

	BiConsumer<IExpression, DataConsumer> _exprSupplierInner1 = (value, consumer) -> {
		consumer.consume(_exprType, value);
	};

	/**
	 * Reads expr from the record and forwards it, tagged with _exprType, to the consumer.
	 */
	private BiConsumer<Statement__ReturnStmt, DataConsumer> _exprSupplier = (value, consumer) -> {
		_exprSupplierInner1.accept(value.getExpr(), consumer);
	};

	BiConsumer<IDataType, DataConsumer> _dataTypeSupplierInner1 = (value, consumer) -> {
		consumer.consume(_dataTypeType, value);
	};

	private BiConsumer<Statement__ReturnStmt, DataConsumer> _dataTypeSupplier = (value, consumer) -> {
		_dataTypeSupplierInner1.accept(value.getDataType(), consumer);
	};

	
	/**
     * Meta definitions per field
	 */

	public FieldMeta exprMeta = new FieldMeta<>(
		Optional.of(_exprSupplier),
		Optional.of(_exprConsumer),
		Optional.of(_exprSupplierInner1),
		Optional.of(_exprConsumerInner1),
		_exprType, FIELD_EXPR, Optional.empty());

	public FieldMeta dataTypeMeta = new FieldMeta<>(
		Optional.of(_dataTypeSupplier),
		Optional.of(_dataTypeConsumer),
		Optional.of(_dataTypeSupplierInner1),
		Optional.of(_dataTypeConsumerInner1),
		_dataTypeType, FIELD_DATATYPE, Optional.empty());

	
    /**
     * Both maps are built from closures given this after the metas above exist, and are wrapped
     * unmodifiable.
     */
    protected Map<String, Assert> _asserts_ = 
    	Collections.unmodifiableMap(
			new Statement_ReturnStmtStatement_ReturnStmtDescriptorClosure(this)
		);

    protected Map<String, FieldMeta<Statement__ReturnStmt>> _fieldsMeta_ = 
    	Collections.unmodifiableMap(
			new Statement_ReturnStmtStatement_ReturnStmtDescriptorClosure2(this)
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


    public Statement__ReturnStmt$Statement__ReturnStmtDescriptor() {
    	// Field initialisers run before this body, so init sees every type, lambda, meta and map.
    	super.init();
    }
    
    @Override
    public Map<String, com.jalnerex.alfa.runtime.FieldMeta<Statement__ReturnStmt>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }
    
   @Override
    @SuppressWarnings("unchecked")
    public Optional<BiConsumer<Statement__ReturnStmt, DataConsumer>> getFieldSupplier(
        String fieldName)
    {
    	// fieldName must be "expr" or "dataType" with that case, if these are the map's keys,
    	// since get's result is dereferenced directly.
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
		// For example, id 0 returns "expr" and id 2 throws AlfaRuntimeException.
		switch (id) {
			case FIELD_ID_EXPR: return FIELD_EXPR;
			case FIELD_ID_DATATYPE: return FIELD_DATATYPE;
			default: throw new AlfaRuntimeException ("Unknown field id "+id);
		}
	}

    @Override
    public String getChecksum() {
        return "192beceb:83027075";
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        // Returns true; both fields are declared as trait types.
        return true;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

	@Override
	public Set<jalnerex.alfa.runtime.model.ModifierType> getModifiers() {
		// A new closure set is created per call.
		return new Statement_ReturnStmtStatement_ReturnStmtDescriptorClosure3(this);
	}
}
