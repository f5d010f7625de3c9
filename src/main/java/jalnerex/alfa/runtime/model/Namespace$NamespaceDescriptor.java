/*
 * Describes the Namespace record, which has an optional string Doc, a string QualifiedName and an
 * int UdtCount. It supplies functions to move each field between records, builders and the
 * runtime's data streams. Readers turn DataSupplier input into values, and consumers set those
 * values on a Namespace builder. Writers feed values to a DataConsumer, and suppliers first take
 * them from a Namespace. Each group of four functions, plus the field's type and name, forms a
 * FieldMeta, reached by name through _fieldsMeta_ or by id through fieldIdName; Doc's reader and
 * writer differ by wrapping an inner string function inside the optional handling.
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

public final class Namespace$NamespaceDescriptor extends DefaultTypeDescriptor
{
    /**
     * Declared before INSTANCE so it is already set when INSTANCE builds _asUdtType_.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Namespace";
    public static Namespace$NamespaceDescriptor INSTANCE = new Namespace$NamespaceDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder()
        .setUdtType(UdtMetaType.recordType)
        .setFullyQualifiedName(TYPE_NAME)
        .build();

    public static final short FIELD_ID_DOC = (short) 0;
    public static final String FIELD_DOC = "Doc";
    public static final short FIELD_ID_QUALIFIEDNAME = (short) 1;
    public static final String FIELD_QUALIFIEDNAME = "QualifiedName";
    public static final short FIELD_ID_UDTCOUNT = (short) 2;
    public static final String FIELD_UDTCOUNT = "UdtCount";

    /**
     * Doc's type is an optional wrapping a string scalar. docReader and docWriter cast the
     * component back to ScalarDataType, which holds because it is built as one here.
     */
    private OptionalDataType _docType = OptionalDataType.builder()
        .setComponentType(
            ScalarDataType.builder()
            .setScalarType(ScalarType.stringType).build()
        ).build();

    private ScalarDataType _qualifiedNameType = ScalarDataType.builder()
        .setScalarType(ScalarType.stringType)
        .build();

    private ScalarDataType _udtCountType = ScalarDataType.builder()
        .setScalarType(ScalarType.intType)
        .build();

    /**
     * The inner function reads a single string. optionalValue receives both the optional type and
     * this function, so the inner read goes through it.
     */
    Function<DataSupplier, Optional<String>> docReader = ds -> {
        Function<DataSupplier, String> f = d -> d.stringValue((ScalarDataType) _docType.getComponentType());
        return ds.optionalValue(_docType, f);
    };
    BiConsumer<Namespace$_NamespaceBuilderImpl,DataSupplier> _docConsumer =
        (b, ds) -> b.setDoc(this.docReader.apply(ds));

    Function<DataSupplier, String> qualifiedNameReader = ds -> ds.stringValue(_qualifiedNameType);
    BiConsumer<Namespace$_NamespaceBuilderImpl,DataSupplier> _qualifiedNameConsumer =
        (b, ds) -> b.setQualifiedName(this.qualifiedNameReader.apply(ds));

    /**
     * Returns a boxed Integer, which the consumer unboxes with intValue before setUdtCount. A null
     * returned by the supplier would therefore throw NullPointerException there.
     */
    Function<DataSupplier, Integer> udtCountReader = ds -> ds.intValue(_udtCountType);
    BiConsumer<Namespace$_NamespaceBuilderImpl,DataSupplier> _udtCountConsumer =
        (b, ds) -> b.setUdtCount(this.udtCountReader.apply(ds).intValue());

    /**
     * Mirrors docReader: the outer consume call gets the optional type, the Optional value and an
     * inner writer for the string inside it.
     */
    BiConsumer<Optional<String>, DataConsumer> docWriter = (obj, ds) -> {
        BiConsumer<String, DataConsumer> f = (o, d) -> d.consume( (ScalarDataType) _docType.getComponentType(), o);
        ds.consume(_docType, obj, f);
    };

    private BiConsumer<Namespace,DataConsumer> _docSupplier = (m, ds) -> docWriter.accept( m.getDoc(), ds);

    BiConsumer<String, DataConsumer> qualifiedNameWriter = (obj, ds) -> ds.consume(_qualifiedNameType, obj);
    private BiConsumer<Namespace,DataConsumer> _qualifiedNameSupplier = (m, ds) -> qualifiedNameWriter.accept( m.getQualifiedName(), ds);

    /**
     * obj is unboxed to int before it is consumed, so a null obj throws NullPointerException.
     */
    BiConsumer<Integer, DataConsumer> udtCountWriter = (obj, ds) -> ds.consume(_udtCountType, obj.intValue());
    private BiConsumer<Namespace,DataConsumer> _udtCountSupplier = (m, ds) -> udtCountWriter.accept( m.getUdtCount(), ds);

    /**
     * This meta carries the optional type, not the string type, so anything reading the meta sees
     * Doc as optional.
     */
    public FieldMeta docMeta = new FieldMeta<>(
        Optional.of(_docSupplier),
        Optional.of(_docConsumer),
        Optional.of(docWriter),
        Optional.of(docReader),
        _docType,
        FIELD_DOC,
        Optional.empty()
        );

    public FieldMeta qualifiedNameMeta = new FieldMeta<>(
        Optional.of(_qualifiedNameSupplier),
        Optional.of(_qualifiedNameConsumer),
        Optional.of(qualifiedNameWriter),
        Optional.of(qualifiedNameReader),
        _qualifiedNameType,
        FIELD_QUALIFIEDNAME,
        Optional.empty()
        );

    public FieldMeta udtCountMeta = new FieldMeta<>(
        Optional.of(_udtCountSupplier),
        Optional.of(_udtCountConsumer),
        Optional.of(udtCountWriter),
        Optional.of(udtCountReader),
        _udtCountType,
        FIELD_UDTCOUNT,
        Optional.empty()
        );

    /**
     * An unknown field name returns null from the map, so this throws NullPointerException instead
     * of returning empty; getFieldConsumer behaves the same way.
     */
    public Optional<BiConsumer<Namespace,DataConsumer>> getFieldSupplier(String fieldName) {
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

    public Namespace$NamespaceBuilder builder() {
        return new Namespace$_NamespaceBuilderImpl();
    }

    public Namespace$NamespaceBuilder builder(IBuilderConfig cfg) {
        return new Namespace$_NamespaceBuilderImpl(cfg);
    }

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(
        new HashMap<String,Assert>() {{
        }}
    );
    /**
     * Kept below the three metas because the anonymous map's initializer reads them in declaration
     * order; moved above them, it would store null values.
     */
    protected Map<String, FieldMeta<Namespace>> _fieldsMeta_ = Collections.unmodifiableMap(
        new HashMap<String,FieldMeta<Namespace>>() {{
            put( FIELD_DOC, docMeta);
            put( FIELD_QUALIFIEDNAME, qualifiedNameMeta);
            put( FIELD_UDTCOUNT, udtCountMeta);
        }}
    );

    /**
     * Every field initializer above, including both maps, has finished by the time super.init()
     * runs.
     */
    public Namespace$NamespaceDescriptor() {
        super.init();
    }

    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String, FieldMeta<Namespace>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * 0 gives "Doc", 1 gives "QualifiedName" and 2 gives "UdtCount"; 3 or any other id throws
     * AlfaRuntimeException "Unknown field id 3".
     */
    public String fieldIdName(int id) {
        switch(id) {
            case (int) FIELD_ID_DOC:
                return FIELD_DOC;
            case (int) FIELD_ID_QUALIFIEDNAME:
                return FIELD_QUALIFIEDNAME;
            case (int) FIELD_ID_UDTCOUNT:
                return FIELD_UDTCOUNT;
        }
        throw new AlfaRuntimeException("Unknown field id "+id);
    }

    /**
     * All three fields are scalars or an optional scalar, so none has an abstract type.
     */
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    public Optional<Map<String,Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Returns a new empty set on each call, so edits by the caller are not kept.
     */
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {{
        }};
    }

    public String getChecksum() {
        return "327c56a6:94727f22";
    }

}
