/*
 * Describes the raise expression record to the runtime's generic machinery: its type name, four
 * field ids and names, the data type of each field, and per-field lambdas that move values between
 * records, builders and data pipes. Reading runs from a DataSupplier, through a cast to the
 * field's Java type, into a builder setter. Writing runs from a record getter into
 * DataConsumer.consume, tagged with the field's data type. Each field's lambdas and type are
 * bundled in a FieldMeta and registered in _fieldsMeta_ in id order, and getFieldSupplier,
 * getFieldConsumer and getAllFieldsMeta all serve from that map.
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

import jalnerex.alfa.runtime.model.asserts.ConstraintType;
import jalnerex.alfa.runtime.model.asserts.DataQualityType;
import jalnerex.alfa.runtime.model.asserts.SeverityType;

public final class Expression__RaiseExpr$Expression__RaiseExprDescriptor extends DefaultTypeDescriptor {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__RaiseExpr";

    /**
     * Shared instance that the builder, base and interface code refer to; it is created during
     * class initialisation, which is when its instance field initializers run.
     */
    public static Expression__RaiseExpr$Expression__RaiseExprDescriptor INSTANCE = new Expression__RaiseExpr$Expression__RaiseExprDescriptor();


    /**
     * Record-kind data type that carries TYPE_NAME and is returned by getUdtDataType.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Ids are the bit positions in the builder's missing-field BitSet and the cases of
     * fieldIdName. They run from 0 to 3, so the field count of four used in the builder must match
     * them.
     */
    public static final short FIELD_ID_SEVERITY = 0;
    public static final String FIELD_SEVERITY = "severity";
    public static final short FIELD_ID_DQTYPE = 1;
    public static final String FIELD_DQTYPE = "dqType";
    public static final short FIELD_ID_CONSTRAINTTYPE = 2;
    public static final String FIELD_CONSTRAINTTYPE = "constraintType";
    public static final short FIELD_ID_MESSAGE = 3;
    public static final String FIELD_MESSAGE = "message";
    
    



    /**
     * Per-field enum or trait data types, passed to the DataSupplier when reading and to the
     * DataConsumer when writing, so both directions describe a value the same way.
     */
    private UdtDataType _severityType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.asserts.SeverityType").setUdtType(UdtMetaType.enumType).build();
    private UdtDataType _dqTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.asserts.DataQualityType").setUdtType(UdtMetaType.enumType).build();
    private UdtDataType _constraintTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.asserts.ConstraintType").setUdtType(UdtMetaType.enumType).build();
    private UdtDataType _messageType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();


    // Cast to UDT on field access
    Function<DataSupplier, SeverityType> _severityConsumerInner1 = (ds) -> {
        return (SeverityType) ds.objectValue(_severityType);
    };
    /**
     * Stores the value through the builder's setter, so a value read from a pipe gets the same
     * null check and missing-flag clearing as a direct setSeverity call.
     */
    BiConsumer<Expression__RaiseExpr$_Expression__RaiseExprBuilderImpl, DataSupplier> _severityConsumer = (b,ds) -> {
        b.setSeverity(_severityConsumerInner1.apply(ds));
    };


    
    
    // Cast to UDT on field access
    Function<DataSupplier, DataQualityType> _dqTypeConsumerInner1 = (ds) -> {
        return (DataQualityType) ds.objectValue(_dqTypeType);
    };
    BiConsumer<Expression__RaiseExpr$_Expression__RaiseExprBuilderImpl, DataSupplier> _dqTypeConsumer = (b,ds) -> {
        b.setDqType(_dqTypeConsumerInner1.apply(ds));
    };


    
    
    // Cast to UDT on field access
    Function<DataSupplier, ConstraintType> _constraintTypeConsumerInner1 = (ds) -> {
        return (ConstraintType) ds.objectValue(_constraintTypeType);
    };
    BiConsumer<Expression__RaiseExpr$_Expression__RaiseExprBuilderImpl, DataSupplier> _constraintTypeConsumer = (b,ds) -> {
        b.setConstraintType(_constraintTypeConsumerInner1.apply(ds));
    };


    
    
    // Cast to UDT on field access
    Function<DataSupplier, IExpression> _messageConsumerInner1 = (ds) -> {
        return (IExpression) ds.objectValue(_messageType);
    };
    BiConsumer<Expression__RaiseExpr$_Expression__RaiseExprBuilderImpl, DataSupplier> _messageConsumer = (b,ds) -> {
        b.setMessage(_messageConsumerInner1.apply(ds));
    };


    
    
    /**
     * Writing side: the inner lambda takes a bare value, and the outer one pulls that value from a
     * record through its getter before delegating. Both are stored in the FieldMeta.
     */
    BiConsumer<SeverityType, DataConsumer> _severitySupplierInner1 = (value,pipe) -> {
        pipe.consume(_severityType, value);
    };
    private BiConsumer<Expression__RaiseExpr, DataConsumer> _severitySupplier = (e,p) -> {
        _severitySupplierInner1.accept(e.getSeverity(), p);
    };


    
    
    BiConsumer<DataQualityType, DataConsumer> _dqTypeSupplierInner1 = (value,pipe) -> {
        pipe.consume(_dqTypeType, value);
    };
    private BiConsumer<Expression__RaiseExpr, DataConsumer> _dqTypeSupplier = (e,p) -> {
        _dqTypeSupplierInner1.accept(e.getDqType(), p);
    };


    
    
    BiConsumer<ConstraintType, DataConsumer> _constraintTypeSupplierInner1 = (value,pipe) -> {
        pipe.consume(_constraintTypeType, value);
    };
    private BiConsumer<Expression__RaiseExpr, DataConsumer> _constraintTypeSupplier = (e,p) -> {
        _constraintTypeSupplierInner1.accept(e.getConstraintType(), p);
    };


    
    
    BiConsumer<IExpression, DataConsumer> _messageSupplierInner1 = (value,pipe) -> {
        pipe.consume(_messageType, value);
    };
    private BiConsumer<Expression__RaiseExpr, DataConsumer> _messageSupplier = (e,p) -> {
        _messageSupplierInner1.accept(e.getMessage(), p);
    };


    
    

    @Override
    public Optional<BiConsumer<Expression__RaiseExpr, DataConsumer>> getFieldSupplier (String field) {
        // field must be one of FIELD_SEVERITY, FIELD_DQTYPE, FIELD_CONSTRAINTTYPE or
        // FIELD_MESSAGE, the only keys of _fieldsMeta_.
        return _fieldsMeta_.get(field).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer (String field) {
        return _fieldsMeta_.get(field).getConsumer();
    }

    /**
     * Arguments are, in order: record supplier, builder consumer, value supplier, value reader,
     * data type and field name. The trailing empty Optional is the same for all four fields.
     */
    public FieldMeta severityMeta = new FieldMeta(Optional.of(_severitySupplier), Optional.of(_severityConsumer), Optional.of(_severitySupplierInner1), Optional.of(_severityConsumerInner1), _severityType, FIELD_SEVERITY, Optional.empty());

    public FieldMeta dqTypeMeta = new FieldMeta(Optional.of(_dqTypeSupplier), Optional.of(_dqTypeConsumer), Optional.of(_dqTypeSupplierInner1), Optional.of(_dqTypeConsumerInner1), _dqTypeType, FIELD_DQTYPE, Optional.empty());

    public FieldMeta constraintTypeMeta = new FieldMeta(Optional.of(_constraintTypeSupplier), Optional.of(_constraintTypeConsumer), Optional.of(_constraintTypeSupplierInner1), Optional.of(_constraintTypeConsumerInner1), _constraintTypeType, FIELD_CONSTRAINTTYPE, Optional.empty());

    public FieldMeta messageMeta = new FieldMeta(Optional.of(_messageSupplier), Optional.of(_messageConsumer), Optional.of(_messageSupplierInner1), Optional.of(_messageConsumerInner1), _messageType, FIELD_MESSAGE, Optional.empty());




    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }


    @Override
    public Expression__RaiseExpr$Expression__RaiseExprBuilder builder() {
        // Each call returns a new builder with all four fields marked missing, using the config
        // from BuilderConfig.getInstance().
        return new Expression__RaiseExpr$_Expression__RaiseExprBuilderImpl();
    }

    @Override
    public Expression__RaiseExpr$Expression__RaiseExprBuilder builder(IBuilderConfig builderConfig) {
        return new Expression__RaiseExpr$_Expression__RaiseExprBuilderImpl(builderConfig);
    }

    public Expression__RaiseExpr$Expression__RaiseExprDescriptor() {
        // Java runs every instance field initializer, _fieldsMeta_ included, before this body, so
        // init already sees the populated maps.
        super.init();
    }



    /**
     * No asserts are registered; getAsserts returns this empty read-only map.
     */
    protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String,Assert>() {{
    }});


    /**
     * The LinkedHashMap keeps insertion order (severity, dqType, constraintType, message), which
     * matches the field ids. The unmodifiable wrapper makes any put through getAllFieldsMeta throw
     * UnsupportedOperationException.
     */
    protected Map<String, FieldMeta<Expression__RaiseExpr>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Expression__RaiseExpr>>() {{
        put(FIELD_SEVERITY, severityMeta);
        put(FIELD_DQTYPE, dqTypeMeta);
        put(FIELD_CONSTRAINTTYPE, constraintTypeMeta);
        put(FIELD_MESSAGE, messageMeta);
    }});

    @Override
    public UdtDataType getUdtDataType () {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<Expression__RaiseExpr>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    @Override
    public Set<String> getImmediateDescendants () {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String,Expression>> getAnnotations () {
        return Optional.empty();
    }

    @Override
    public Set<ModifierType> getModifiers () {
        // Builds a new empty set on every call, so no set is shared between calls.
        return new HashSet<ModifierType> () {{
                 
             }
        };
    }

    @Override
    public String getChecksum() {
        return "af4c4fab:";
    }

    @Override
    public String fieldIdName(int id) {
        // Maps ids 0 to 3 to field names; for example, 2 gives "constraintType". Any other id,
        // such as 4 or -1, throws AlfaRuntimeException.
        switch (id) {
            case FIELD_ID_SEVERITY:
                return FIELD_SEVERITY;
            case FIELD_ID_DQTYPE:
                return FIELD_DQTYPE;
            case FIELD_ID_CONSTRAINTTYPE:
                return FIELD_CONSTRAINTTYPE;
            case FIELD_ID_MESSAGE:
                return FIELD_MESSAGE;
            default:
                throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }
}
