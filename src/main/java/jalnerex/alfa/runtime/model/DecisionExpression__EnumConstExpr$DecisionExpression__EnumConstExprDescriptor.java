/*
 * Describes the two-field record type at runtime: its type name, field names and ids, string field
 * types, and per-field adapters that read a value from a DataSupplier into a builder or write a
 * record's value to a DataConsumer. The adapters are wrapped in FieldMeta objects and indexed by
 * field name in _fieldsMeta_, which getFieldSupplier, getFieldConsumer and getAllFieldsMeta
 * expose. One shared INSTANCE serves builders and records, and it can also create builders for the
 * type. The type declares no asserts, key model, annotations, modifiers or descendants.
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

/**
 * Concrete type descriptor for DecisionExpression__EnumConstExpr.
 * Container for all Asserts and Field Meta data for this type.
 */
final public class DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor extends DefaultTypeDescriptor
{
    static public String TYPE_NAME = "jalnerex.alfa.runtime.model.DecisionExpression__EnumConstExpr";
    /**
     * TYPE_NAME is not a compile-time constant, so it must stay declared above INSTANCE: static
     * fields initialize in textual order, and the INSTANCE constructor reads TYPE_NAME while
     * building _asUdtType_.
     */
    static public DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor INSTANCE = new DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Field ids double as bit positions in the builder's missing-field set and as the cases of
     * fieldIdName, so all three must change together.
     */
    public static final short FIELD_ID_ENUMTYPE = 0;
    public static final String FIELD_ENUMTYPE = "EnumType";
    public static final short FIELD_ID_ENUMFIELD = 1;
    public static final String FIELD_ENUMFIELD = "EnumField";

    private ScalarDataType _enumTypeType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    private ScalarDataType _enumFieldType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

    /**
     * Read path: the inner function pulls a string from a DataSupplier using the field's scalar
     * string type, and the outer consumer stores it through the builder's setter, which also
     * clears that field's missing bit.
     */
    Function<DataSupplier,String> _enumTypeConsumerInner1 = (dat) -> {return dat.stringValue(_enumTypeType);};
    BiConsumer<DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprBuilderImpl, DataSupplier> _enumTypeConsumer = (b, d) -> {b.setEnumType(_enumTypeConsumerInner1.apply(d));};
    Function<DataSupplier,String> _enumFieldConsumerInner1 = (dat) -> {return dat.stringValue(_enumFieldType);};
    BiConsumer<DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprBuilderImpl, DataSupplier> _enumFieldConsumer = (b, d) -> {b.setEnumField(_enumFieldConsumerInner1.apply(d));};

    /**
     * Write path: the outer supplier reads the field from a record, and the inner one hands the
     * string with its scalar type to the DataConsumer.
     */
    BiConsumer<String,DataConsumer> _enumTypeSupplierInner1 = (s, dc) -> {dc.consume(_enumTypeType, s);};
    private BiConsumer<DecisionExpression__EnumConstExpr,DataConsumer> _enumTypeSupplier = (e, dc) -> {_enumTypeSupplierInner1.accept(e.getEnumType(), dc);};
    BiConsumer<String,DataConsumer> _enumFieldSupplierInner1 = (s, dc) -> {dc.consume(_enumFieldType, s);};
    private BiConsumer<DecisionExpression__EnumConstExpr,DataConsumer> _enumFieldSupplier = (e, dc) -> {_enumFieldSupplierInner1.accept(e.getEnumField(), dc);};

    @Override
    public Optional<BiConsumer<DecisionExpression__EnumConstExpr, DataConsumer>> getFieldSupplier(String name) {

        // The name must be FIELD_ENUMTYPE or FIELD_ENUMFIELD; any other name finds no map entry,
        // and calling getSupplier on the null result throws NullPointerException.
        return _fieldsMeta_.get(name).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {

        return _fieldsMeta_.get(name).getConsumer();
    }
    /**
     * Each FieldMeta bundles the outer and inner adapters with the field's data type and name.
     */
    public FieldMeta enumTypeMeta = new FieldMeta(Optional.of(_enumTypeSupplier), Optional.of(_enumTypeConsumer), Optional.of(_enumTypeSupplierInner1), Optional.of(_enumTypeConsumerInner1),_enumTypeType, FIELD_ENUMTYPE, Optional.empty());
    public FieldMeta enumFieldMeta = new FieldMeta(Optional.of(_enumFieldSupplier), Optional.of(_enumFieldConsumer), Optional.of(_enumFieldSupplierInner1), Optional.of(_enumFieldConsumerInner1),_enumFieldType, FIELD_ENUMFIELD, Optional.empty());
    @Override
    public boolean hasBuilder() { return true; }

    @Override
    public boolean convertableToBuilder() { return true; }

    @Override
    public DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprBuilder builder() {
        return new DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprBuilderImpl();
    }

    @Override
    public DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprBuilder builder(IBuilderConfig config) {
        return new DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprBuilderImpl(config);
    }

    public DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor()  {
        // By the time init runs, every instance field initializer, including _fieldsMeta_, has
        // already executed.
        super.init();
    }

    /**
     * Empty collection of asserts.
     */
    protected Map<String, Assert> _asserts_
                 = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
    }});

    /**
     * Either empty or a collection of FieldMeta for this type.
     */
    protected Map<String, FieldMeta<DecisionExpression__EnumConstExpr>> _fieldsMeta_
                 = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<DecisionExpression__EnumConstExpr>>() {{
         // _fieldsMeta_ is declared after enumTypeMeta and enumFieldMeta, so both are already set
         // when these puts run; moving it above them would store nulls. LinkedHashMap keeps
         // insertion order, so iteration yields EnumType, then EnumField.
         put(FIELD_ENUMTYPE, enumTypeMeta);
         put(FIELD_ENUMFIELD, enumFieldMeta);
    }});

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<DecisionExpression__EnumConstExpr>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int id) {
        // Example: fieldIdName(1) returns "EnumField"; ids other than 0 and 1 throw
        // AlfaRuntimeException.
        switch (id) {
            case 0: 
                return "EnumType";
            case 1: 
                return "EnumField";
            default: 
                throw new AlfaRuntimeException("Unknown field id " + id);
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
        // Each call builds a new, empty, mutable set, so changes a caller makes do not reach the
        // descriptor.
        return new HashSet<ModifierType>() {{}};
    }

    @Override
    public String getChecksum() {
        return "46bbbd92:";
    }

}
