/*
 * Describes the `Statement` union to the runtime: it has six cases, and each case has an id, a
 * name, a data type, a reader and a writer. A read takes a value from a `DataSupplier` through the
 * case's data type and passes it to the matching setter on `Statement$_StatementBuilderImpl`. A
 * write takes a value from the `Statement` through the case's getter and hands it to a
 * `DataConsumer`. Each case's pieces are bundled into one `FieldMeta`, and the metas are reached
 * by case name through `_fieldsMeta_`. The shared `INSTANCE` serves every lookup, including the
 * builder's checks on case ids.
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
import java.util.stream.Collectors;

public final  class  Statement$StatementDescriptor extends  DefaultTypeDescriptor
{
    /**
     * This is static and not final, and `_asUdtType_` reads it during construction. Static fields
     * initialize in textual order, so it already holds the name when `INSTANCE` is built on the
     * next line.
     */
    public static String TYPE_NAME  = "jalnerex.alfa.runtime.model.Statement"; 
    public static  Statement$StatementDescriptor INSTANCE = new Statement$StatementDescriptor(); 
    
    /**
     * Declares the type as a union, so a built `Statement` carries exactly one of the cases below.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.unionType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * The ids 0 to 5 serve as bit positions in the builder's missing-field `BitSet` and are the
     * values `fieldIdName` maps back to names. The names are the keys of `_fieldsMeta_` and the
     * `switch` labels in the builder.
     */
    public static final short FIELD_ID_LETSTMT = 0;
    public static final String FIELD_LETSTMT = "LetStmt";

    public static final short FIELD_ID_VARSTMT = 1;
    public static final String FIELD_VARSTMT = "VarStmt";

    public static final short FIELD_ID_ASSIGNSTMT = 2;
    public static final String FIELD_ASSIGNSTMT = "AssignStmt";

    public static final short FIELD_ID_RETURNSTMT = 3;
    public static final String FIELD_RETURNSTMT = "ReturnStmt";

    public static final short FIELD_ID_EXPRESSIONSTMT = 4;
    public static final String FIELD_EXPRESSIONSTMT = "ExpressionStmt";

    public static final short FIELD_ID_TRIPLEQUESTIONMARKSTMT = 5;
    public static final String FIELD_TRIPLEQUESTIONMARKSTMT = "TripleQuestionmarkStmt";

    
    /**
     * The LetStmt case is typed as a tuple whose fields are rebuilt from the `Statement__LetStmt`
     * descriptor's metas, keeping only each field's name and data type. Because the source is a
     * map, its keys are unique, so `toMap` cannot hit a duplicate key.
     */
    private TupleDataType _letStmtType = TupleDataType.builder()
            .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Statement__LetStmt")
            .setSyntheticFieldNames(false)
            .setAnnotations(Optional.empty())
            .putAllFields(jalnerex.alfa.runtime.model.Statement__LetStmt$Statement__LetStmtDescriptor.INSTANCE.
                getAllFieldsMeta().entrySet().stream()
                    .collect(Collectors.toMap( entry->entry.getKey(), entry->Field.builder().setName(entry.getKey()).setDataType(
                                    entry.getValue().getDataType()).build())))
            .build();

    private TupleDataType _varStmtType = TupleDataType.builder()
            .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Statement__VarStmt")
            .setSyntheticFieldNames(false)
            .setAnnotations(Optional.empty())
            .putAllFields(jalnerex.alfa.runtime.model.Statement__VarStmt$Statement__VarStmtDescriptor.INSTANCE.
                getAllFieldsMeta().entrySet().stream()
                    .collect(Collectors.toMap( entry->entry.getKey(), entry->Field.builder().setName(entry.getKey()).setDataType(
                                    entry.getValue().getDataType()).build())))
            .build();

    private TupleDataType _assignStmtType = TupleDataType.builder()
            .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Statement__AssignStmt")
            .setSyntheticFieldNames(false)
            .setAnnotations(Optional.empty())
            .putAllFields(jalnerex.alfa.runtime.model.Statement__AssignStmt$Statement__AssignStmtDescriptor.INSTANCE.
                getAllFieldsMeta().entrySet().stream()
                    .collect(Collectors.toMap( entry->entry.getKey(), entry->Field.builder().setName(entry.getKey()).setDataType(
                                    entry.getValue().getDataType()).build())))
            .build();

    private TupleDataType _returnStmtType = TupleDataType.builder()
            .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Statement__ReturnStmt")
            .setSyntheticFieldNames(false)
            .setAnnotations(Optional.empty())
            .putAllFields(jalnerex.alfa.runtime.model.Statement__ReturnStmt$Statement__ReturnStmtDescriptor.INSTANCE.
                getAllFieldsMeta().entrySet().stream()
                    .collect(Collectors.toMap( entry->entry.getKey(), entry->Field.builder().setName(entry.getKey()).setDataType(
                                    entry.getValue().getDataType()).build())))
            .build();

    /**
     * ExpressionStmt is the one case not typed as a tuple: it points at the `IExpression` trait by
     * name. Its reader and writer therefore use `objectValue` and `consume` with this trait type.
     */
    private UdtDataType _expressionStmtType = UdtDataType.builder()
            .setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
            .setUdtType(UdtMetaType.traitType).build();

    private TupleDataType _tripleQuestionmarkStmtType = TupleDataType.builder()
            .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Statement__TripleQuestionmarkStmt")
            .setSyntheticFieldNames(false)
            .setAnnotations(Optional.empty())
            .putAllFields(jalnerex.alfa.runtime.model.Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor.INSTANCE.
                getAllFieldsMeta().entrySet().stream()
                    .collect(Collectors.toMap( entry->entry.getKey(), entry->Field.builder().setName(entry.getKey()).setDataType(
                                    entry.getValue().getDataType()).build())))
            .build();


    /**
     * Read path for each case: the inner function decodes the value through the case's type and
     * casts it, and the outer consumer stores it with the matching builder setter. That setter
     * call clears the case's missing bit.
     */
    Function<DataSupplier,Statement__LetStmt> _letStmtConsumerInner1 = ds -> (Statement__LetStmt)ds.tupleValue(_letStmtType);
    BiConsumer<Statement$_StatementBuilderImpl,DataSupplier> _letStmtConsumer = (b, ds) -> b.setLetStmt(_letStmtConsumerInner1.apply(ds));

    Function<DataSupplier,Statement__VarStmt> _varStmtConsumerInner1 = ds -> (Statement__VarStmt)ds.tupleValue(_varStmtType);
    BiConsumer<Statement$_StatementBuilderImpl,DataSupplier> _varStmtConsumer = (b, ds) -> b.setVarStmt(_varStmtConsumerInner1.apply(ds));

    Function<DataSupplier,Statement__AssignStmt> _assignStmtConsumerInner1 = ds -> (Statement__AssignStmt)ds.tupleValue(_assignStmtType);
    BiConsumer<Statement$_StatementBuilderImpl,DataSupplier> _assignStmtConsumer = (b, ds) -> b.setAssignStmt(_assignStmtConsumerInner1.apply(ds));

    Function<DataSupplier,Statement__ReturnStmt> _returnStmtConsumerInner1 = ds -> (Statement__ReturnStmt)ds.tupleValue(_returnStmtType);
    BiConsumer<Statement$_StatementBuilderImpl,DataSupplier> _returnStmtConsumer = (b, ds) -> b.setReturnStmt(_returnStmtConsumerInner1.apply(ds));

    /**
     * Uses `objectValue` rather than `tupleValue` because this case's type is a trait reference,
     * not a tuple.
     */
    Function<DataSupplier,IExpression> _expressionStmtConsumerInner1 = ds -> (IExpression)ds.objectValue(_expressionStmtType);
    BiConsumer<Statement$_StatementBuilderImpl,DataSupplier> _expressionStmtConsumer = (b, ds) -> b.setExpressionStmt(_expressionStmtConsumerInner1.apply(ds));

    Function<DataSupplier,Statement__TripleQuestionmarkStmt> _tripleQuestionmarkStmtConsumerInner1 = ds -> (Statement__TripleQuestionmarkStmt)ds.tupleValue(_tripleQuestionmarkStmtType);
    BiConsumer<Statement$_StatementBuilderImpl,DataSupplier> _tripleQuestionmarkStmtConsumer = (b, ds) -> b.setTripleQuestionmarkStmt(_tripleQuestionmarkStmtConsumerInner1.apply(ds));


    /**
     * Write path for each case: the outer lambda reads the case value through the `Statement`
     * getter, and the inner one hands it with its type to the `DataConsumer`.
     */
    BiConsumer<Statement__LetStmt,DataConsumer> _letStmtSupplierInner1 = (obj, ds) -> ds.consume(_letStmtType, obj);
    private BiConsumer<Statement,DataConsumer> _letStmtSupplier = (obj, consumer) -> _letStmtSupplierInner1.accept(obj.getLetStmt(), consumer);

    BiConsumer<Statement__VarStmt,DataConsumer> _varStmtSupplierInner1 = (obj, ds) -> ds.consume(_varStmtType, obj);
    private BiConsumer<Statement,DataConsumer> _varStmtSupplier = (obj, consumer) -> _varStmtSupplierInner1.accept(obj.getVarStmt(), consumer);

    BiConsumer<Statement__AssignStmt,DataConsumer> _assignStmtSupplierInner1 = (obj, ds) -> ds.consume(_assignStmtType, obj);
    private BiConsumer<Statement,DataConsumer> _assignStmtSupplier = (obj, consumer) -> _assignStmtSupplierInner1.accept(obj.getAssignStmt(), consumer);

    BiConsumer<Statement__ReturnStmt,DataConsumer> _returnStmtSupplierInner1 = (obj, ds) -> ds.consume(_returnStmtType, obj);
    private BiConsumer<Statement,DataConsumer> _returnStmtSupplier = (obj, consumer) -> _returnStmtSupplierInner1.accept(obj.getReturnStmt(), consumer);

    BiConsumer<IExpression,DataConsumer> _expressionStmtSupplierInner1 = (obj, ds) -> ds.consume(_expressionStmtType, obj);
    private BiConsumer<Statement,DataConsumer> _expressionStmtSupplier = (obj, consumer) -> _expressionStmtSupplierInner1.accept(obj.getExpressionStmt(), consumer);

    BiConsumer<Statement__TripleQuestionmarkStmt,DataConsumer> _tripleQuestionmarkStmtSupplierInner1 = (obj, ds) -> ds.consume(_tripleQuestionmarkStmtType, obj);
    private BiConsumer<Statement,DataConsumer> _tripleQuestionmarkStmtSupplier = (obj, consumer) -> _tripleQuestionmarkStmtSupplierInner1.accept(obj.getTripleQuestionmarkStmt(), consumer);


    @Override
    public Optional<BiConsumer<Statement, DataConsumer>> getFieldSupplier(String name) {
        // `name` should be one of the `FIELD_` names, because only those six are looked up here.
        // The result is the outer `Statement`-level writer, not the inner one.
        return _fieldsMeta_.get(name).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String name){
        return _fieldsMeta_.get(name).getConsumer();
    }

    /**
     * Bundles, in this order, outer writer, outer reader, inner writer, inner reader, data type
     * and name for one case. The type fields these take by value are declared above, so they are
     * already set when this runs.
     */
    public FieldMeta letStmtMeta =  new FieldMeta<>(Optional.of(_letStmtSupplier), Optional.of(_letStmtConsumer), Optional.of(_letStmtSupplierInner1), Optional.of(_letStmtConsumerInner1), _letStmtType, FIELD_LETSTMT, Optional.empty());

    public FieldMeta varStmtMeta =  new FieldMeta<>(Optional.of(_varStmtSupplier), Optional.of(_varStmtConsumer), Optional.of(_varStmtSupplierInner1), Optional.of(_varStmtConsumerInner1), _varStmtType, FIELD_VARSTMT, Optional.empty());

    public FieldMeta assignStmtMeta =  new FieldMeta<>(Optional.of(_assignStmtSupplier), Optional.of(_assignStmtConsumer), Optional.of(_assignStmtSupplierInner1), Optional.of(_assignStmtConsumerInner1), _assignStmtType, FIELD_ASSIGNSTMT, Optional.empty());

    public FieldMeta returnStmtMeta =  new FieldMeta<>(Optional.of(_returnStmtSupplier), Optional.of(_returnStmtConsumer), Optional.of(_returnStmtSupplierInner1), Optional.of(_returnStmtConsumerInner1), _returnStmtType, FIELD_RETURNSTMT, Optional.empty());

    public FieldMeta expressionStmtMeta =  new FieldMeta<>(Optional.of(_expressionStmtSupplier), Optional.of(_expressionStmtConsumer), Optional.of(_expressionStmtSupplierInner1), Optional.of(_expressionStmtConsumerInner1), _expressionStmtType, FIELD_EXPRESSIONSTMT, Optional.empty());

    public FieldMeta tripleQuestionmarkStmtMeta =  new FieldMeta<>(Optional.of(_tripleQuestionmarkStmtSupplier), Optional.of(_tripleQuestionmarkStmtConsumer), Optional.of(_tripleQuestionmarkStmtSupplierInner1), Optional.of(_tripleQuestionmarkStmtConsumerInner1), _tripleQuestionmarkStmtType, FIELD_TRIPLEQUESTIONMARKSTMT, Optional.empty());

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

    @Override
    public Statement$StatementBuilder builder()
    {
        return new Statement$_StatementBuilderImpl();
    }

    @Override
    public Statement$StatementBuilder builder(IBuilderConfig config)
    {
        return new Statement$_StatementBuilderImpl(config);
    }

    /**
     * Field initializers run before this body, so `_asserts_` and `_fieldsMeta_` already hold
     * their maps when `super.init()` is called.
     */
    public  Statement$StatementDescriptor() 
    {
        super.init();   
    }


    /**
     * An unmodifiable view over the closure map built from this descriptor.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new StatementStatementDescriptorClosure(this));


    /**
     * Declared after the six `FieldMeta` fields. Instance fields initialize in textual order, so
     * those metas and their types already hold values when this map is built.
     */
    protected Map<String, FieldMeta<Statement>>  _fieldsMeta_ = Collections.unmodifiableMap(new StatementStatementDescriptorClosure2(this));

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }


    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }


    @Override
    public Map<String, FieldMeta<Statement>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }


    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }


    @Override
    public String fieldIdName(int fieldId) {
        // Mirrors the `FIELD_ID_` constants. For example, id 4 gives "ExpressionStmt".
        switch (fieldId) {
            case 0: return FIELD_LETSTMT;
            case 1: return FIELD_VARSTMT;
            case 2: return FIELD_ASSIGNSTMT;
            case 3: return FIELD_RETURNSTMT;
            case 4: return FIELD_EXPRESSIONSTMT;
            case 5: return FIELD_TRIPLEQUESTIONMARKSTMT;
        }
        // Any id outside 0 to 5, such as 6 or -1, ends here with an exception.
        throw new AlfaRuntimeException("Unknown field id " + fieldId);
    }


    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }


    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }


    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return java.util.Optional.empty();
    }


    @Override
    public Set<ModifierType> getModifiers() {
        // Builds a new closure set on every call rather than keeping one in a field.
        return new StatementStatementDescriptorClosure3(this);
    }

    @Override
    public String getChecksum() {
        return "d43aa7d0:7dbb6c5d";
    }

}
