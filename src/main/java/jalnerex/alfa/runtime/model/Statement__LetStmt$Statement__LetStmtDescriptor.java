/*
 * Holds the runtime metadata for the Statement__LetStmt record: its type name, a shared singleton,
 * builder factories, and read/write hooks for each field, keyed by field name. For each of the
 * three fields it builds four pieces and bundles them, with the field's type, into a FieldMeta: a
 * data type, a function that reads the value from a DataSupplier, a consumer that stores that
 * value into a builder, and a supplier that writes a record's value to a DataConsumer. The metas
 * go into an insertion-ordered map, so lookups by name and iteration both follow the order Name,
 * dataType, Expr. Field ids 0 to 2 and fieldIdName use the same order.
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class Statement__LetStmt$Statement__LetStmtDescriptor extends DefaultTypeDescriptor {

    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Statement__LetStmt";
    /**
     * Static initialisers run in textual order, so TYPE_NAME is already set when this instance is
     * created and its _asUdtType_ is built.
     */
    public static Statement__LetStmt$Statement__LetStmtDescriptor INSTANCE = new Statement__LetStmt$Statement__LetStmtDescriptor();

    /**
     * Describes this record as a record-kind UDT named by TYPE_NAME; it is built once per
     * descriptor and returned by getUdtDataType.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    public boolean hasBuilder() {
        return true;
    }

    public boolean convertableToBuilder() {
        return true;
    }

    public  Statement__LetStmt$Statement__LetStmtBuilder builder() {
        return new Statement__LetStmt$_Statement__LetStmtBuilderImpl();
    }

    /**
     * Unlike the interface's builder(IBuilderConfig), this always creates the plain builder impl
     * and never consults a custom builder factory.
     */
    public  Statement__LetStmt$Statement__LetStmtBuilder builder(IBuilderConfig builderConfig) {
        return new Statement__LetStmt$_Statement__LetStmtBuilderImpl(builderConfig);
    }

    /**
     * Java runs every field initialiser of this class before the constructor body, so the field
     * metas and maps below already exist when super.init() runs.
     */
    public Statement__LetStmt$Statement__LetStmtDescriptor() {
            super.init();
    }


    public UdtDataType getUdtDataType() {
                return _asUdtType_;
    }

    public Map<String,Assert> getAsserts(){
         return _asserts_;
    }


    /**
     * fieldName must be one of the FIELD_ constants, because the map has no other keys. The raw
     * cast narrows the meta's supplier to a record-typed BiConsumer.
     */
    @Override
    public Optional<BiConsumer<Statement__LetStmt,DataConsumer>> getFieldSupplier(String fieldName) {
        return (Optional)_fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }


                public static final short FIELD_ID_NAME = 0;
                public final static String FIELD_NAME = "Name" ;
    private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    
    /**
     * Reads a string using the scalar string type; the value then goes through setName, which
     * rejects null.
     */
    Function<DataSupplier, String> _nameConsumerInner1 = supplier -> supplier.stringValue(_nameType);

    /**
     * Ties the read to a builder: a supplier yielding "x" ends as builder.setName("x"), which also
     * clears the Name missing flag.
     */
    BiConsumer <Statement__LetStmt$_Statement__LetStmtBuilderImpl,DataSupplier> 
        _nameConsumer = (builder, supplier) -> builder.setName(_nameConsumerInner1.apply(supplier));


     BiConsumer <String,DataConsumer> 
        _nameSupplierInner1 = (expr, consumer) -> consumer.consume(_nameType, expr);

    /**
     * The writing direction: takes a built record, gets its Name and hands it with its type to the
     * consumer.
     */
    private BiConsumer<Statement__LetStmt, DataConsumer> 
        _nameSupplier = (builder, consumer) ->  _nameSupplierInner1.accept(builder.getName(),consumer);

                
                public static final short FIELD_ID_DATATYPE = 1;
                public final static String FIELD_DATATYPE = "dataType" ;
    private UdtDataType _dataTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();
    
    /**
     * dataType is a trait, so the supplier is asked for a generic object and the result is cast; a
     * value of another class throws ClassCastException.
     */
    Function<DataSupplier, IDataType> _dataTypeConsumerInner1 = supplier -> (jalnerex.alfa.runtime.model.IDataType) supplier.objectValue(_dataTypeType);

    BiConsumer <Statement__LetStmt$_Statement__LetStmtBuilderImpl,DataSupplier> 
        _dataTypeConsumer = (builder, supplier) -> builder.setDataType(_dataTypeConsumerInner1.apply(supplier));


     BiConsumer <IDataType,DataConsumer> 
        _dataTypeSupplierInner1 = (expr, consumer) -> consumer.consume(_dataTypeType, expr);

    private BiConsumer<Statement__LetStmt, DataConsumer> 
        _dataTypeSupplier = (builder, consumer) ->  _dataTypeSupplierInner1.accept(builder.getDataType(),consumer);

                
                public static final short FIELD_ID_EXPR = 2;
                public final static String FIELD_EXPR = "Expr" ;
    private UdtDataType _exprType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();
    
    Function<DataSupplier, IExpression> _exprConsumerInner1 = supplier -> (jalnerex.alfa.runtime.model.IExpression) supplier.objectValue(_exprType);

    BiConsumer <Statement__LetStmt$_Statement__LetStmtBuilderImpl,DataSupplier> 
        _exprConsumer = (builder, supplier) -> builder.setExpr(_exprConsumerInner1.apply(supplier));


     BiConsumer <IExpression,DataConsumer> 
        _exprSupplierInner1 = (expr, consumer) -> consumer.consume(_exprType, expr);

    private BiConsumer<Statement__LetStmt, DataConsumer> 
        _exprSupplier = (builder, consumer) ->  _exprSupplierInner1.accept(builder.getExpr(),consumer);

            
    /**
     * Each FieldMeta bundles the record supplier, the builder consumer, both inner lambdas, the
     * type and the field name; the last argument is Optional.empty() for all three fields.
     */
    public FieldMeta<Statement__LetStmt> 
        nameMeta = new FieldMeta(Optional.of(_nameSupplier),
        Optional.of(_nameConsumer),Optional.of(_nameSupplierInner1),
        Optional.of(_nameConsumerInner1),_nameType, FIELD_NAME, Optional.empty());
         
    public FieldMeta<Statement__LetStmt> 
        dataTypeMeta = new FieldMeta(Optional.of(_dataTypeSupplier),
        Optional.of(_dataTypeConsumer),Optional.of(_dataTypeSupplierInner1),
        Optional.of(_dataTypeConsumerInner1),_dataTypeType, FIELD_DATATYPE, Optional.empty());
         
    public FieldMeta<Statement__LetStmt> 
        exprMeta = new FieldMeta(Optional.of(_exprSupplier),
        Optional.of(_exprConsumer),Optional.of(_exprSupplierInner1),
        Optional.of(_exprConsumerInner1),_exprType, FIELD_EXPR, Optional.empty());
         
    // Declared after the field metas so the map is filled with initialised values
    protected Map <String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

    /**
     * Read-only map from field name to meta, kept in insertion order; getFieldSupplier,
     * getFieldConsumer and getAllFieldsMeta all read it.
     */
    protected Map <String, FieldMeta<Statement__LetStmt>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Statement__LetStmt>>() {{put(FIELD_NAME, nameMeta);put(FIELD_DATATYPE, dataTypeMeta);put(FIELD_EXPR, exprMeta);}});
    

    public Map<String,FieldMeta<Statement__LetStmt>> getAllFieldsMeta(){
         return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel(){
        return Optional.empty();
    }
    
    /**
     * Maps the numeric ids declared above back to names: 1 gives "dataType", while 3 or -1 throw
     * AlfaRuntimeException.
     */
    public String fieldIdName(int id) {
        switch(id) {
            case 0: return "Name";
            case 1: return "dataType";
            case 2: return "Expr";
            default:
                   throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }

    /**
     * Returns true; dataType and Expr are declared as trait types, so their concrete classes are
     * known only at runtime.
     */
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    
    public Set<String> getImmediateDescendants(){
         return Collections.emptySet();
    }

    
public Optional<Map<String, Expression>> getAnnotations() {
    return Optional.empty();
}

/**
 * Returns a new empty set on each call, so a caller that adds to it does not change what later
 * calls return.
 */
public Set<ModifierType> getModifiers() {
    return new HashSet<ModifierType>() {
    };
}
    

    public String getChecksum(){
         return "f8a48516:88735aa5";
    }
}
