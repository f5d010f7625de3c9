/*
 * Holds the runtime metadata for the map expression record: its type name, its record UDT type,
 * and its two fields with ids 0 and 1 and their data types. For each field it keeps a consumer
 * pair and a supplier pair. Consumers read a value from a DataSupplier and push it into a builder.
 * Suppliers take the value from a record and hand it to a DataConsumer. The map field goes through
 * key and value item converters. Each pair is wrapped in a FieldMeta, and _fieldsMeta_ indexes
 * them by field name in declaration order. The shared INSTANCE is what the builder and the records
 * return as their descriptor.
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

@SuppressWarnings("all")
public final class Expression__MapExpr$Expression__MapExprDescriptor
    extends DefaultTypeDescriptor
{

    /**
     * Static initializers run in textual order, so this is set before INSTANCE is created and its
     * _asUdtType_ initializer reads it.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__MapExpr";

    public static Expression__MapExpr$Expression__MapExprDescriptor INSTANCE = new Expression__MapExpr$Expression__MapExprDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(Expression__MapExpr$Expression__MapExprDescriptor.TYPE_NAME).build();
    /**
     * Field ids double as bit indexes in the builder's missing-field BitSet, so they must stay 0
     * and 1 and match fieldIdName.
     */
    public final static short FIELD_ID_EXPRTYPE                                          = 0;
    public final static String FIELD_EXPRTYPE = "ExprType";
    public final static short FIELD_ID_EXPR                                          = 1;
    public final static String FIELD_EXPR = "expr";

    private UdtDataType _exprTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();
    /**
     * Keys and values of the expr map are both IExpression trait types; the item converters below
     * cast these back to UdtDataType.
     */
    private MapDataType _exprType = MapDataType.builder().setKeyType(
            UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).setValueType(
            UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build();

    Function<DataSupplier, IDataType> _exprTypeConsumerInner1 = (d) -> { return (IDataType) d.<IDataType>objectValue(_exprTypeType); };
    /**
     * Casts to the default builder implementation, so the Builder passed in must be that class.
     */
    BiConsumer<Builder, DataSupplier> _exprTypeConsumer = (b, d) -> ((Expression__MapExpr$_Expression__MapExprBuilderImpl) b).setExprType(_exprTypeConsumerInner1.apply(d));
    /**
     * Reads the whole map through d.mapValue, decoding each key and value with its own converter
     * against the declared key and value types.
     */
    Function<DataSupplier, Map<IExpression, IExpression>> _exprConsumerInner1 = (d) -> {
        Function<DataSupplier, IExpression> itemConverter1 = (DataSupplier d2) -> {
            return d2.<IExpression>objectValue((UdtDataType)_exprType.getKeyType());
        };
        Function<DataSupplier, IExpression> itemConverter2 = (DataSupplier d2) -> {
            return d2.<IExpression>objectValue((UdtDataType)_exprType.getValueType());
        };
         return d.mapValue(_exprType, itemConverter1, itemConverter2);
    };
    /**
     * Uses putAllExpr, so decoded entries are merged into any already put in the builder rather
     * than replacing them.
     */
    BiConsumer<Builder, DataSupplier> _exprConsumer = (b, d) -> ((Expression__MapExpr$_Expression__MapExprBuilderImpl) b).putAllExpr(_exprConsumerInner1.apply(d));
    
    BiConsumer<IDataType, DataConsumer> _exprTypeSupplierInner1 = (v, dc) -> dc.consume(_exprTypeType, v);
    private BiConsumer<Expression__MapExpr, DataConsumer> _exprTypeSupplier = (v, dc) -> Expression__MapExpr$Expression__MapExprDescriptor.this._exprTypeSupplierInner1.accept(((Expression__MapExpr)v).getExprType(), dc);
    /**
     * Writes a map by handing the DataConsumer the map type plus one converter for keys and one
     * for values; the builder also passes this to VectorCloner.immutableMap.
     */
    BiConsumer<Map<IExpression, IExpression>, DataConsumer> _exprSupplierInner1 = (v, dc) -> {
        BiConsumer<IExpression, DataConsumer> itemConverter1 = (v2, dc2) -> {
            dc2.consume((UdtDataType)_exprType.getKeyType(), v2);
        };
        BiConsumer<IExpression, DataConsumer> converter1 = (v2, dc2) -> 
        {
            dc2.consume((UdtDataType)_exprType.getValueType(), v2);
        };
        dc.consume(_exprType, v, itemConverter1, converter1);
    };
    private BiConsumer<Expression__MapExpr, DataConsumer> _exprSupplier = (v, dc) -> Expression__MapExpr$Expression__MapExprDescriptor.this._exprSupplierInner1.accept(((Expression__MapExpr)v).getExpr(), dc);


    /**
     * Looks the name up in _fieldsMeta_, so valid names are exactly the FIELD_ constants, for
     * example "expr".
     */
    public Optional<BiConsumer<Expression__MapExpr, DataConsumer>> getFieldSupplier(String name){
         return _fieldsMeta_.get(name).getSupplier();
    }
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name){
         return _fieldsMeta_.get(name).getConsumer();
    }

    /**
     * The first two Optionals work on whole records and builders, the next two on bare field
     * values; the last argument is empty.
     */
    public FieldMeta exprTypeMeta = new FieldMeta(Optional.of(_exprTypeSupplier), Optional.of(_exprTypeConsumer), Optional.of(_exprTypeSupplierInner1), Optional.of(_exprTypeConsumerInner1), _exprTypeType, "ExprType", Optional.empty());
    public FieldMeta exprMeta = new FieldMeta(Optional.of(_exprSupplier), Optional.of(_exprConsumer), Optional.of(_exprSupplierInner1), Optional.of(_exprConsumerInner1), _exprType, "expr", Optional.empty());

    public boolean hasBuilder(){ return true; }

    public boolean convertableToBuilder(){ return true; }

    public Expression__MapExpr$Expression__MapExprBuilder builder()
        {
            return new Expression__MapExpr$_Expression__MapExprBuilderImpl();
        }

    public Expression__MapExpr$Expression__MapExprBuilder builder(IBuilderConfig config)
    {
        return new Expression__MapExpr$_Expression__MapExprBuilderImpl(config);
    }

    /**
     * Java runs all field initializers before this body, so init() sees the field metas and
     * _fieldsMeta_ already built.
     */
    public Expression__MapExpr$Expression__MapExprDescriptor() {
        super.init();
    }

    /**
     * Empty: this record declares no asserts.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(
        new LinkedHashMap<String, Assert>() {


    });

    /**
     * Built after exprTypeMeta and exprMeta in textual order, so both are non-null when put;
     * LinkedHashMap keeps ExprType before expr.
     */
    protected Map<String, FieldMeta<Expression__MapExpr>> _fieldsMeta_ = Collections.unmodifiableMap(
        new LinkedHashMap<String, FieldMeta<Expression__MapExpr>>() {{

    put(Expression__MapExpr$Expression__MapExprDescriptor.FIELD_EXPRTYPE, exprTypeMeta);
    put(Expression__MapExpr$Expression__MapExprDescriptor.FIELD_EXPR, exprMeta);
    }});

    public UdtDataType getUdtDataType(){
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts(){
        return _asserts_;
    }

    public Map<String, FieldMeta<Expression__MapExpr>> getAllFieldsMeta(){
        return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel(){
        return Optional.empty();
    }

    /**
     * Inverse of the FIELD_ID constants, for example 1 gives "expr"; any other id throws
     * AlfaRuntimeException.
     */
    public String fieldIdName(int key) {

        switch (key) {
        case 0: return Expression__MapExpr$Expression__MapExprDescriptor.FIELD_EXPRTYPE;
        case 1: return Expression__MapExpr$Expression__MapExprDescriptor.FIELD_EXPR;
        default: throw new AlfaRuntimeException("Unknown field id " + key);
        }
    }

    /**
     * Both field types above are declared with UdtMetaType.traitType.
     */
    public boolean hasAbstractTypeFieldsInClosure(){
        return true;
    }

    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    public Optional<Map<String, Expression>> getAnnotations() {
          return Optional.empty();
    }

    /**
     * Returns a new empty set on each call, so a caller that changes it affects no other caller.
     */
    public  Set<ModifierType> getModifiers(){
        return new HashSet<ModifierType>() {

        };
    }

    public String getChecksum() {
        return "ac5d4f58:b5512c5c";
    }

}
