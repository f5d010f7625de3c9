/*
 * Describes the ListEntry record for the runtime: its type name, its two mandatory fields (an int
 * index and a PathElement union), and per-field lambdas that either read a value out of a record
 * into a DataConsumer or write a value from a DataSupplier into a builder. Those lambdas are
 * bundled into one FieldMeta per field and collected in a name-keyed map, which getFieldSupplier,
 * getFieldConsumer and getAllFieldsMeta expose. Builders and records return the single shared
 * INSTANCE from descriptor(). Field ids 0 and 1 map to the names Index and Element.
 */
package jalnerex.alfa.runtime.model.path;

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

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class ListEntry$ListEntryDescriptor extends DefaultTypeDescriptor {
    
    /**
     * TYPE_NAME is declared before INSTANCE, so static initialisation sets it first and
     * _asUdtType_ already sees the full name while INSTANCE is being constructed.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.path.ListEntry";
    public static ListEntry$ListEntryDescriptor INSTANCE = new ListEntry$ListEntryDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder()
        .setUdtType(UdtMetaType.recordType)
        .setFullyQualifiedName(TYPE_NAME)
        .build();

    @Override
    public boolean hasBuilder() {
        return true;
    }
    
    @Override
    public boolean convertableToBuilder() {
        return true;
    }
    
    /**
     * The name must be a key of _fieldsMeta_, such as FIELD_INDEX, because the map lookup has no
     * fallback for any other name.
     */
    @Override
    public Optional<BiConsumer<ListEntry, DataConsumer> >getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier> >getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    @Override
    public ListEntry$ListEntryBuilder builder() {
        return new ListEntry$_ListEntryBuilderImpl();
    }

    @Override
    public ListEntry$ListEntryBuilder builder(IBuilderConfig builderConfig) {
        return new ListEntry$_ListEntryBuilderImpl(builderConfig);
    }

    /**
     * Field ids double as bit positions in the builder's missing-fields set, so they must stay 0
     * and 1 and must match fieldIdName.
     */
    public static final short FIELD_ID_INDEX = 0;
    public final static String FIELD_INDEX = "Index";
    public static final short FIELD_ID_ELEMENT = 1;
    public final static String FIELD_ELEMENT = "Element";
    
    
    private ScalarDataType _indexType = ScalarDataType.builder()
                    .setScalarType(ScalarType.intType)
                    .build();
    private UdtDataType _elementType = UdtDataType.builder()
                    .setFullyQualifiedName("jalnerex.alfa.runtime.model.path.PathElement")
                    .setUdtType(UdtMetaType.unionType)
                    .build();

    /**
     * On the reading side, the inner function pulls a raw value of the declared field type from
     * the supplier and the outer consumer passes it to the builder setter, so the setter's null
     * check and missing-flag clearing still apply.
     */
    Function<DataSupplier, Integer> _indexConsumerInner1 =
                        ds -> ds.intValue(_indexType);
    BiConsumer<ListEntry$_ListEntryBuilderImpl, DataSupplier> _indexConsumer =
                        (b, ds) -> { b.setIndex(_indexConsumerInner1.apply(ds)); };
    Function<DataSupplier, PathElement > _elementConsumerInner1 =
                        ds -> (PathElement)ds.objectValue(_elementType);
    BiConsumer<ListEntry$_ListEntryBuilderImpl, DataSupplier> _elementConsumer =
                        (b, ds) -> { b.setElement(_elementConsumerInner1.apply(ds)); };
                
    
    /**
     * On the writing side, the outer consumer reads the field from a record and hands it, together
     * with the declared field type, to the inner consumer.
     */
    BiConsumer<Integer, DataConsumer> _indexSupplierInner1 =
                        (v, dc) -> { dc.consume(_indexType, v); };
    private BiConsumer<ListEntry, DataConsumer> _indexSupplier =
                        (r, dc) -> { _indexSupplierInner1.accept(r.getIndex(), dc);};
    BiConsumer<PathElement, DataConsumer> _elementSupplierInner1 =
                        (v, dc) -> { dc.consume(_elementType, v); };
    private BiConsumer<ListEntry, DataConsumer> _elementSupplier =
                        (r, dc) -> { _elementSupplierInner1.accept(r.getElement(), dc);};
    

    /**
     * These must be initialised before _fieldsMeta_, which is declared further down: field
     * initialisers run in textual order, so moving them below the map would store nulls in it.
     */
    public FieldMeta<ListEntry> indexMeta = new FieldMeta<ListEntry>(Optional.of(_indexSupplier), Optional.of(_indexConsumer), Optional.of(_indexSupplierInner1), Optional.of(_indexConsumerInner1), _indexType, FIELD_INDEX, Optional.empty());
    public FieldMeta<ListEntry> elementMeta = new FieldMeta<ListEntry>(Optional.of(_elementSupplier), Optional.of(_elementConsumer), Optional.of(_elementSupplierInner1), Optional.of(_elementConsumerInner1), _elementType, FIELD_ELEMENT, Optional.empty());

    /**
     * All field initialisers, including _fieldsMeta_ and _asserts_, have already run by the time
     * init() is called here.
     */
    public ListEntry$ListEntryDescriptor() {
        init();
    }

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String,Assert>() {{
                    }});

    /**
     * Insertion order puts Index before Element, which matches the field ids and the order used by
     * toString.
     */
    protected Map<String, FieldMeta<ListEntry>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String,FieldMeta<ListEntry>>() {{
                    put(FIELD_INDEX, indexMeta);
put(FIELD_ELEMENT, elementMeta);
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
    public Map<String, FieldMeta<ListEntry> > getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor > getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * For example, id 1 gives Element, and any id other than 0 or 1 throws.
     */
    @Override
    public String fieldIdName(int field) {
        switch (field) {
            case FIELD_ID_INDEX: return FIELD_INDEX;
case FIELD_ID_ELEMENT: return FIELD_ELEMENT;
            default: throw new AlfaRuntimeException("Unknown field id " + field);
        }
    }
    
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    @Override
    public Set<String > getImmediateDescendants() {
        return Collections.emptySet();
    }

  @Override
    public Optional<java.util.Map<String,Expression> >getAnnotations() {
        return Optional.empty();
    }

    /**
     * A new empty set is created on every call, so a caller that changes its copy cannot affect
     * what other callers receive.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {{
        }};
    }

    @Override
    public String getChecksum() {
        return "509cdd3d:";
    }
}
