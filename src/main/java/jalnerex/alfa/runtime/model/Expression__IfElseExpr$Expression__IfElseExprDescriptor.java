/*
 * Describes the if/else expression record to the runtime: its UDT identity, the numeric id and
 * name of each of its four fields, each field's data type, and a read and a write lambda per
 * field. Consumer lambdas pull a value from a DataSupplier and pass it to the matching builder
 * setter. Supplier lambdas take the value from a built record's getter and push it into a
 * DataConsumer. Each pair is packed into a FieldMeta and indexed by field name in an
 * insertion-ordered map, which getFieldSupplier and getFieldConsumer look up. One shared INSTANCE
 * is returned by the descriptor() methods of both the builder and the record.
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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class  Expression__IfElseExpr$Expression__IfElseExprDescriptor extends DefaultTypeDescriptor {
    public static String  TYPE_NAME ="jalnerex.alfa.runtime.model.Expression__IfElseExpr";
    /**
     * Shared descriptor returned by descriptor() on the builder and on the record, and passed to
     * Utils when a build checks mandatory fields.
     */
    public static Expression__IfElseExpr$Expression__IfElseExprDescriptor INSTANCE = new Expression__IfElseExpr$Expression__IfElseExprDescriptor();
    private UdtDataType _asUdtType_ = UdtDataType.builder()
        .setUdtType(UdtMetaType.recordType)
        .setFullyQualifiedName(TYPE_NAME)
        .build();
        

        /**
         * Field ids run from 0 to 3 and double as bit positions in the builder's missing-field
         * BitSet and as the keys of fieldIdName. The names are the keys of the field-meta map and
         * of the modify and get switches.
         */
        public final static short FIELD_ID_EXPRTYPE = 0;
        public final static String FIELD_EXPRTYPE = "ExprType";
        

        public final static short FIELD_ID_CONDITION = 1;
        public final static String FIELD_CONDITION = "condition";
        

        public final static short FIELD_ID_IFEXP = 2;
        public final static String FIELD_IFEXP = "ifExp";
        

        public final static short FIELD_ID_ELSEEXP = 3;
        public final static String FIELD_ELSEEXP = "elseExp";
    /**
     * The three required fields are typed by trait UDTs rather than record UDTs. The condition and
     * if-branch types carry the same name but are separate objects.
     */
    private UdtDataType _exprTypeType = (UdtDataType) UdtDataType.builder()
        .setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType")
        .setUdtType(UdtMetaType.traitType)
        .build();

    private UdtDataType _conditionType = (UdtDataType) UdtDataType.builder()
        .setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
        .setUdtType(UdtMetaType.traitType)
        .build();

    private UdtDataType _ifExpType = (UdtDataType) UdtDataType.builder()
        .setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
        .setUdtType(UdtMetaType.traitType)
        .build();

    /**
     * The optional else branch wraps the same trait UDT as its component; the else lambdas below
     * cast getComponentType() back to UdtDataType to read or write one element.
     */
    private OptionalDataType _elseExpType = OptionalDataType.builder()
        .setComponentType((UdtDataType) UdtDataType.builder()
        .setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
        .setUdtType(UdtMetaType.traitType)
        .build())
        .build();

    /**
     * The inner function asks the supplier for an object of the field's UDT and casts it. The
     * outer BiConsumer hands that result straight to the builder's setter, so reading a field both
     * decodes it and sets it.
     */
    Function<com.jalnerex.alfa.runtime.DataSupplier, IDataType> _exprTypeConsumerInner1= (ds) -> {return (IDataType) ds.objectValue(_exprTypeType);};
    BiConsumer<Expression__IfElseExpr$_Expression__IfElseExprBuilderImpl, DataSupplier>  _exprTypeConsumer = (b, ds) -> {b.setExprType(_exprTypeConsumerInner1.apply(ds));};

    Function<com.jalnerex.alfa.runtime.DataSupplier, IExpression> _conditionConsumerInner1= (ds) -> {return (IExpression) ds.objectValue(_conditionType);};
    BiConsumer<Expression__IfElseExpr$_Expression__IfElseExprBuilderImpl, DataSupplier>  _conditionConsumer = (b, ds) -> {b.setCondition(_conditionConsumerInner1.apply(ds));};

    Function<com.jalnerex.alfa.runtime.DataSupplier, IExpression> _ifExpConsumerInner1= (ds) -> {return (IExpression) ds.objectValue(_ifExpType);};
    BiConsumer<Expression__IfElseExpr$_Expression__IfElseExprBuilderImpl, DataSupplier>  _ifExpConsumer = (b, ds) -> {b.setIfExp(_ifExpConsumerInner1.apply(ds));};

    /**
     * Reading the else branch goes through optionalValue, which receives the Optional's type
     * together with a reader for one element. The result goes to the Optional overload of
     * setElseExp, which rejects a null Optional.
     */
    Function<com.jalnerex.alfa.runtime.DataSupplier, Optional<IExpression>> _elseExpConsumerInner1= (ds) -> {
        Function<com.jalnerex.alfa.runtime.DataSupplier, IExpression> s = (a) -> {
            return (IExpression) a.objectValue((UdtDataType)_elseExpType.getComponentType());
        };
        return ds.<IExpression>optionalValue(_elseExpType, s);
    };

    BiConsumer<Expression__IfElseExpr$_Expression__IfElseExprBuilderImpl, DataSupplier>  _elseExpConsumer = (b, ds) -> {b.setElseExp(_elseExpConsumerInner1.apply(ds));};

    /**
     * Writers mirror the readers: the outer lambda takes the field from a record's getter, and the
     * inner one pushes it into the DataConsumer under the field's type.
     */
    BiConsumer<IDataType, DataConsumer> _exprTypeSupplierInner1 = (f, c) -> {c.consume(_exprTypeType, f);};
    private BiConsumer<Expression__IfElseExpr, com.jalnerex.alfa.runtime.DataConsumer> _exprTypeSupplier = (e, c) -> {_exprTypeSupplierInner1.accept(e.getExprType(), c);};

    BiConsumer<IExpression, DataConsumer> _conditionSupplierInner1 = (f, c) -> {c.consume(_conditionType, f);};
    private BiConsumer<Expression__IfElseExpr, com.jalnerex.alfa.runtime.DataConsumer> _conditionSupplier = (e, c) -> {_conditionSupplierInner1.accept(e.getCondition(), c);};

    BiConsumer<IExpression, DataConsumer> _ifExpSupplierInner1 = (f, c) -> {c.consume(_ifExpType, f);};
    private BiConsumer<Expression__IfElseExpr, com.jalnerex.alfa.runtime.DataConsumer> _ifExpSupplier = (e, c) -> {_ifExpSupplierInner1.accept(e.getIfExp(), c);};

    /**
     * The whole Optional and a per-element writer are passed to the consumer, so how an empty else
     * branch is written is decided by the consumer.
     */
    BiConsumer<Optional<IExpression>, DataConsumer> _elseExpSupplierInner1 = (f, c) -> {
        BiConsumer<IExpression, DataConsumer> s = (el, c2) -> {
            c2.consume((UdtDataType)_elseExpType.getComponentType(), el);
        };
        c.consume(_elseExpType, f, s);
    };
    private BiConsumer<Expression__IfElseExpr, com.jalnerex.alfa.runtime.DataConsumer> _elseExpSupplier = (e, c) -> {_elseExpSupplierInner1.accept(e.getElseExp(), c);};

    
    /**
     * The name must be one of the four field names. For any other name the map lookup yields null
     * and the next call throws NullPointerException; getFieldConsumer behaves the same way.
     */
    @Override
    public Optional<BiConsumer<Expression__IfElseExpr, DataConsumer>> getFieldSupplier(String name) {
        FieldMeta fm = _fieldsMeta_.get(name);
        return fm.getSupplier();
    }
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
        FieldMeta fm = _fieldsMeta_.get(name);
        return fm.getConsumer();
    }
    
    /**
     * Arguments in order are the record writer, the builder reader, the inner value writer and
     * reader, the field type and the name. Optional.of needs these lambda fields to be non-null,
     * so they must stay declared above this point.
     */
    public FieldMeta<Expression__IfElseExpr> exprTypeMeta = new FieldMeta<Expression__IfElseExpr>(
        Optional.of(_exprTypeSupplier),
        Optional.of(_exprTypeConsumer),
        Optional.of(_exprTypeSupplierInner1),
        Optional.of(_exprTypeConsumerInner1),
        _exprTypeType,
        FIELD_EXPRTYPE,
        Optional.empty());
        public FieldMeta<Expression__IfElseExpr> conditionMeta = new FieldMeta<Expression__IfElseExpr>(
        Optional.of(_conditionSupplier),
        Optional.of(_conditionConsumer),
        Optional.of(_conditionSupplierInner1),
        Optional.of(_conditionConsumerInner1),
        _conditionType,
        FIELD_CONDITION,
        Optional.empty());
        public FieldMeta<Expression__IfElseExpr> ifExpMeta = new FieldMeta<Expression__IfElseExpr>(
        Optional.of(_ifExpSupplier),
        Optional.of(_ifExpConsumer),
        Optional.of(_ifExpSupplierInner1),
        Optional.of(_ifExpConsumerInner1),
        _ifExpType,
        FIELD_IFEXP,
        Optional.empty());
        public FieldMeta<Expression__IfElseExpr> elseExpMeta = new FieldMeta<Expression__IfElseExpr>(
        Optional.of(_elseExpSupplier),
        Optional.of(_elseExpConsumer),
        Optional.of(_elseExpSupplierInner1),
        Optional.of(_elseExpConsumerInner1),
        _elseExpType,
        FIELD_ELSEEXP,
        Optional.empty());

    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

        
        
    /**
     * Always creates the built-in builder. Unlike Expression__IfElseExpr.builder(config), neither
     * overload here consults a custom builder factory.
     */
    @Override
    public Expression__IfElseExpr$Expression__IfElseExprBuilder builder() {
        Expression__IfElseExpr$_Expression__IfElseExprBuilderImpl b = new Expression__IfElseExpr$_Expression__IfElseExprBuilderImpl();
        return (Expression__IfElseExpr$Expression__IfElseExprBuilder) b;
    }
    @Override
    public Expression__IfElseExpr$Expression__IfElseExprBuilder builder(IBuilderConfig __config__) {
        Expression__IfElseExpr$_Expression__IfElseExprBuilderImpl b = new Expression__IfElseExpr$_Expression__IfElseExprBuilderImpl(__config__);
        return (Expression__IfElseExpr$Expression__IfElseExprBuilder) b;
    }

    /**
     * Instance field initializers, including the field-meta map, run before this body, so init()
     * runs with every field above already assigned.
     */
    public Expression__IfElseExpr$Expression__IfElseExprDescriptor() {
        super.init();
    }
    
/**
 * No assertions are declared for this type, so the map is empty and getAsserts returns it
 * unchanged.
 */
protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(
  new LinkedHashMap<String, Assert>(){{
  }});
    
/**
 * Insertion order fixes field order as ExprType, condition, ifExp, elseExp, matching ids 0 to 3.
 * The four FieldMeta fields are declared above, so they are already set when this map is filled.
 */
protected Map<String, FieldMeta<Expression__IfElseExpr>> _fieldsMeta_ = Collections.unmodifiableMap(
  new LinkedHashMap<String, FieldMeta<Expression__IfElseExpr>>() {{
    put(FIELD_EXPRTYPE, exprTypeMeta);
    put(FIELD_CONDITION, conditionMeta);
    put(FIELD_IFEXP, ifExpMeta);
    put(FIELD_ELSEEXP, elseExpMeta);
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
    public Map<String, FieldMeta<Expression__IfElseExpr>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps a numeric field id back to its name; for example, 2 gives "ifExp". Any id outside 0 to
     * 3 throws AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int id) {
        switch (id) {
        
                case Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_ID_EXPRTYPE : return Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_EXPRTYPE;        
        
                case Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_ID_CONDITION : return Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_CONDITION;        
        
                case Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_ID_IFEXP : return Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_IFEXP;        
        
                case Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_ID_ELSEEXP : return Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_ELSEEXP;        
        default: throw new AlfaRuntimeException("Unknown field id " + id);            
        }
    }

    /**
     * Returns true; each field type declared above is a trait UDT.
     */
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
        
        return Optional.empty();
        
    }

    
    /**
     * Builds a new empty HashSet on each call, so a caller that adds to it changes only its own
     * copy.
     */
    @Override
    public Set<ModifierType> getModifiers(){
        return new java.util.HashSet<ModifierType>() {{
            }};
    }

    @Override
    public String getChecksum(){
        
        return "a947716f:f0409ca8";
        
    }
}
