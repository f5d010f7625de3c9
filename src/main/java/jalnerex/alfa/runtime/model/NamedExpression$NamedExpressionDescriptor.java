/*
 * Describes the NamedExpression record, which has a string Name and an Expr of the trait type
 * IExpression, and wires each field for reading and writing. For each field, a reader pulls the
 * value from a DataSupplier and a consumer stores it on a NamedExpression builder. A writer pushes
 * a value into a DataConsumer, and a supplier first takes that value from a NamedExpression. These
 * four functions, the data type and the name are packed into a FieldMeta, which is looked up by
 * name in _fieldsMeta_ or by id in fieldIdName.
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class NamedExpression$NamedExpressionDescriptor extends DefaultTypeDescriptor
{
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.NamedExpression";
    public static NamedExpression$NamedExpressionDescriptor INSTANCE = new NamedExpression$NamedExpressionDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder()
        .setUdtType(UdtMetaType.recordType)
        .setFullyQualifiedName(TYPE_NAME)
        .build();

    public static final short FIELD_ID_NAME = (short) 0;
    public static final String FIELD_NAME = "Name";
    public static final short FIELD_ID_EXPR = (short) 1;
    public static final String FIELD_EXPR = "Expr";

    private ScalarDataType _nameType = ScalarDataType.builder()
        .setScalarType(ScalarType.stringType)
        .build();

    /**
     * Expr refers to the IExpression trait by qualified name, so reading it goes through
     * objectValue and a cast rather than a scalar read.
     */
    private UdtDataType _exprType = UdtDataType.builder()
        .setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
        .setUdtType(UdtMetaType.traitType)
        .build();

    /**
     * The consumer looks up this.nameReader when it runs, not when it is created, so it always
     * uses the reader the field holds at call time.
     */
    Function<DataSupplier, String> nameReader = ds -> ds.stringValue(_nameType);
    BiConsumer<NamedExpression$_NamedExpressionBuilderImpl,DataSupplier> _nameConsumer =
        (b, ds) -> b.setName(this.nameReader.apply(ds));

    /**
     * The cast throws ClassCastException if the supplier returns an object that is not an
     * IExpression.
     */
    Function<DataSupplier, IExpression> exprReader = ds -> (IExpression)ds.objectValue(_exprType);
    BiConsumer<NamedExpression$_NamedExpressionBuilderImpl,DataSupplier> _exprConsumer =
        (b, ds) -> b.setExpr(this.exprReader.apply(ds));

    BiConsumer<String, DataConsumer> nameWriter = (obj, ds) -> ds.consume(_nameType, obj);
    /**
     * Reads the name off an existing record and hands it to nameWriter, so writing a record and
     * writing a bare value share one path.
     */
    private BiConsumer<NamedExpression,DataConsumer> _nameSupplier = (m, ds) -> nameWriter.accept( m.getName(), ds);

    BiConsumer<IExpression, DataConsumer> exprWriter = (obj, ds) -> ds.consume(_exprType, obj);
    private BiConsumer<NamedExpression,DataConsumer> _exprSupplier = (m, ds) -> exprWriter.accept( m.getExpr(), ds);

    /**
     * The arguments go supplier, consumer, writer, reader, type, name, and the final slot is left
     * empty for both fields.
     */
    public FieldMeta nameMeta = new FieldMeta<>(
        Optional.of(_nameSupplier),
        Optional.of(_nameConsumer),
        Optional.of(nameWriter),
        Optional.of(nameReader),
        _nameType,
        FIELD_NAME,
        Optional.empty()
        );

    public FieldMeta exprMeta = new FieldMeta<>(
        Optional.of(_exprSupplier),
        Optional.of(_exprConsumer),
        Optional.of(exprWriter),
        Optional.of(exprReader),
        _exprType,
        FIELD_EXPR,
        Optional.empty()
        );

    /**
     * Looks the meta up by name. An unknown name yields null from the map, so .getSupplier()
     * throws NullPointerException instead of returning empty; getFieldConsumer behaves the same
     * way.
     */
    public Optional<BiConsumer<NamedExpression,DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    public boolean hasBuilder() {
        return true;
    }

    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Each call returns a new builder, and the cfg variant passes the configuration to the
     * builder's constructor.
     */
    public NamedExpression$NamedExpressionBuilder builder() {
        return new NamedExpression$_NamedExpressionBuilderImpl();
    }

    public NamedExpression$NamedExpressionBuilder builder(IBuilderConfig cfg) {
        return new NamedExpression$_NamedExpressionBuilderImpl(cfg);
    }

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(
        new HashMap<String,Assert>() {{
        }}
    );
    /**
     * Kept after nameMeta and exprMeta so the put calls see both already set; placed above them,
     * the map would hold nulls.
     */
    protected Map<String, FieldMeta<NamedExpression>> _fieldsMeta_ = Collections.unmodifiableMap(
        new HashMap<String,FieldMeta<NamedExpression>>() {{
            put( FIELD_NAME, nameMeta);
            put( FIELD_EXPR, exprMeta);
        }}
    );

    public NamedExpression$NamedExpressionDescriptor() {
        super.init();
    }

    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String, FieldMeta<NamedExpression>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * 0 gives "Name" and 1 gives "Expr"; any other id, such as 2, throws AlfaRuntimeException
     * "Unknown field id 2".
     */
    public String fieldIdName(int id) {
        switch(id) {
            case (int) FIELD_ID_NAME:
                return FIELD_NAME;
            case (int) FIELD_ID_EXPR:
                return FIELD_EXPR;
        }
        throw new AlfaRuntimeException("Unknown field id "+id);
    }

    /**
     * Returns true. Of the two fields, Expr is typed by a trait rather than a concrete record.
     */
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    public Optional<Map<String,Expression>> getAnnotations() {
        return Optional.empty();
    }

    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {{
        }};
    }

    public String getChecksum() {
        return "7e92a8e5:";
    }

}
