/*
 * Describes the NamespaceDetails record to the runtime: its type name, five fields with ids and
 * data types, and per-field code to read and write values. For each field, a Consumer pair decodes
 * a value from a DataSupplier into a builder, and a Supplier pair takes the value from a built
 * record and writes it to a DataConsumer. These pairs are bundled into FieldMeta entries
 * registered in _fieldsMeta_, which the name-based lookups read.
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
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class NamespaceDetails$NamespaceDetailsDescriptor extends DefaultTypeDescriptor {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.NamespaceDetails";

    /**
     * Static initializers run in textual order, so TYPE_NAME is already assigned when this
     * constructor runs and _asUdtType_ picks it up; moving INSTANCE above TYPE_NAME would give
     * that UDT type a null name.
     */
    public static NamespaceDetails$NamespaceDetailsDescriptor INSTANCE = new NamespaceDetails$NamespaceDetailsDescriptor();

    /**
     * The record's own type, a record-kind UDT named by TYPE_NAME, handed out by getUdtDataType.
     */
    private UdtDataType _asUdtType_ =
            UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Looks the field up by its name, for example "Udts" rather than the id 3, in _fieldsMeta_ and
     * returns the writer that sends a record's value to a DataConsumer.
     */
    @Override
    public Optional<BiConsumer<NamespaceDetails, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    /**
     * Same lookup, returning the reader that decodes the field from a DataSupplier into a builder.
     */
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * Field ids run 0 to 4 in the same order the fields are inserted into _fieldsMeta_, and
     * fieldIdName maps each id to its name constant.
     */
    public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
    public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
    public static final short FIELD_ID_DOC = 1;
    public static final String FIELD_DOC = "Doc";
    public static final short FIELD_ID_QUALIFIEDNAME = 2;
    public static final String FIELD_QUALIFIEDNAME = "QualifiedName";
    public static final short FIELD_ID_UDTS = 3;
    public static final String FIELD_UDTS = "Udts";
    public static final short FIELD_ID_CHECKSUM = 4;
    public static final String FIELD_CHECKSUM = "Checksum";


    // OptionalField<MapField<string, string>>
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(
            MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                    .setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()
    ).build();
    // OptionalField<string>
    private OptionalDataType _docType = OptionalDataType.builder().setComponentType(
            ScalarDataType.builder().setScalarType(ScalarType.stringType).build()
    ).build();
    // ScalarField<string>
    private ScalarDataType _qualifiedNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    // ListField<UdtField>
    private ListDataType _udtsType = ListDataType.builder().setComponentType(
            UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtSummary").setUdtType(UdtMetaType.recordType).build()
    ).build();
    // ScalarField<string>
    private ScalarDataType _checksumType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

    /**
     * Decodes the optional map in two levels: optionalValue is handed _z1_ to read the map itself,
     * and _z1_ gives mapValue one reader for keys and one for values, both string scalars.
     */
    Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (_s_) ->
    {
        Function<DataSupplier, Map<String, String>> _z1_ =
                (_s__) ->
                {
                    // The key and value types are fetched from _extendedAttribsType on every call,
                    // so both readers follow whatever map type that field holds.
                    Function<DataSupplier, String> _k2_ =
                            (_s___) -> _s___.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
                    Function<DataSupplier, String> _v2_ =
                            (_s___) -> _s___.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());

                    return _s__.mapValue(((MapDataType) _extendedAttribsType.getComponentType()), _k2_, _v2_);
                };


        return _s_.optionalValue(_extendedAttribsType, _z1_);
    };
    /**
     * Stores the decoded Optional as a whole, so an absent map reaches the builder as an empty
     * Optional rather than being skipped.
     */
    BiConsumer<NamespaceDetails$_NamespaceDetailsBuilderImpl, DataSupplier> _extendedAttribsConsumer = (bb, s) ->
    {
        NamespaceDetails$_NamespaceDetailsBuilderImpl n = (NamespaceDetails$_NamespaceDetailsBuilderImpl) bb;
        n.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(s));
    };
    Function<DataSupplier, Optional<String>> _docConsumerInner1 = (_s_) ->
    {
        Function<DataSupplier, String> _z1_ =
                (_s__) ->
                {

                    return _s__.stringValue((ScalarDataType) _docType.getComponentType());
                };


        return _s_.optionalValue(_docType, _z1_);
    };
    BiConsumer<NamespaceDetails$_NamespaceDetailsBuilderImpl, DataSupplier> _docConsumer = (bb, s) ->
    {
        NamespaceDetails$_NamespaceDetailsBuilderImpl n = (NamespaceDetails$_NamespaceDetailsBuilderImpl) bb;
        n.setDoc(_docConsumerInner1.apply(s));
    };
    /**
     * Read as a bare string scalar with no Optional wrapper, unlike ExtendedAttribs and Doc.
     */
    Function<DataSupplier, String> _qualifiedNameConsumerInner1 = (_s_) ->
    {

        return _s_.stringValue(_qualifiedNameType);
    };
    BiConsumer<NamespaceDetails$_NamespaceDetailsBuilderImpl, DataSupplier> _qualifiedNameConsumer = (bb, s) ->
    {
        NamespaceDetails$_NamespaceDetailsBuilderImpl n = (NamespaceDetails$_NamespaceDetailsBuilderImpl) bb;
        n.setQualifiedName(_qualifiedNameConsumerInner1.apply(s));
    };

    /**
     * Passes _z1_ to listValue as the element reader, which reads each element as a UdtSummary
     * object of the list's component type.
     */
    Function<DataSupplier, List<UdtSummary>> _udtsConsumerInner1 = (_s_) ->
    {
        Function<DataSupplier, UdtSummary> _z1_ =
                (_s__) ->
                {

                    return _s__.objectValue(((UdtDataType) _udtsType.getComponentType()));
                };


        return _s_.listValue(_udtsType, _z1_);
    };
    BiConsumer<NamespaceDetails$_NamespaceDetailsBuilderImpl, DataSupplier> _udtsConsumer = (bb, s) ->
    {
        NamespaceDetails$_NamespaceDetailsBuilderImpl n = (NamespaceDetails$_NamespaceDetailsBuilderImpl) bb;
        // Goes through addAllUdts because the builder exposes no setter for this list.
        n.addAllUdts(_udtsConsumerInner1.apply(s));
    };
    Function<DataSupplier, String> _checksumConsumerInner1 = (_s_) ->
    {

        return _s_.stringValue(_checksumType);
    };
    BiConsumer<NamespaceDetails$_NamespaceDetailsBuilderImpl, DataSupplier> _checksumConsumer = (bb, s) ->
    {
        NamespaceDetails$_NamespaceDetailsBuilderImpl n = (NamespaceDetails$_NamespaceDetailsBuilderImpl) bb;
        n.setChecksum(_checksumConsumerInner1.apply(s));
    };


    /**
     * The writing side mirrors the readers: the outer BiConsumer hands the Optional to the
     * DataConsumer with _z1_ for a present map, and _z1_ supplies per-key and per-value writers
     * typed from _extendedAttribsType.
     */
    BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (_n_, _c_) ->
    {
        BiConsumer<Map<String, String>, DataConsumer> _z1_ =
                (_n__, _c__) ->
                {
                    BiConsumer<String, DataConsumer> _k2_ =
                            (_n___, _c___) -> _c___.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), _n___);
                    BiConsumer<String, DataConsumer> _v2_ =
                            (_n___, _c___) -> _c___.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), _n___);

                    _c__.consume(((MapDataType) _extendedAttribsType.getComponentType()), _n__, _k2_, _v2_);
                };


        _c_.consume(_extendedAttribsType, _n_, _z1_);
    };
    /**
     * Adapts the value-level writer to a whole record by calling getExtendedAttribs first;
     * FieldMeta keeps both this form and the Inner one.
     */
    private BiConsumer<NamespaceDetails, DataConsumer> _extendedAttribsSupplier = (_n_, _c_) ->
    {

        _extendedAttribsSupplierInner1.accept(_n_.getExtendedAttribs(), _c_);

    };
    BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (_n_, _c_) ->
    {
        BiConsumer<String, DataConsumer> _z1_ =
                (_n__, _c__) ->
                {

                    _c__.consume((ScalarDataType) _docType.getComponentType(), _n__);
                };


        _c_.consume(_docType, _n_, _z1_);
    };
    private BiConsumer<NamespaceDetails, DataConsumer> _docSupplier = (_n_, _c_) ->
    {

        _docSupplierInner1.accept(_n_.getDoc(), _c_);

    };
    BiConsumer<String, DataConsumer> _qualifiedNameSupplierInner1 = (_n_, _c_) ->
    {

        _c_.consume(_qualifiedNameType, _n_);
    };
    private BiConsumer<NamespaceDetails, DataConsumer> _qualifiedNameSupplier = (_n_, _c_) ->
    {

        _qualifiedNameSupplierInner1.accept(_n_.getQualifiedName(), _c_);

    };
    BiConsumer<List<UdtSummary>, DataConsumer> _udtsSupplierInner1 = (_n_, _c_) ->
    {
        BiConsumer<UdtSummary, DataConsumer> _z1_ =
                (_n__, _c__) ->
                {

                    _c__.consume(((UdtDataType) _udtsType.getComponentType()), _n__);
                };


        _c_.consume(_udtsType, _n_, _z1_);
    };
    private BiConsumer<NamespaceDetails, DataConsumer> _udtsSupplier = (_n_, _c_) ->
    {

        _udtsSupplierInner1.accept(_n_.getUdts(), _c_);

    };
    BiConsumer<String, DataConsumer> _checksumSupplierInner1 = (_n_, _c_) ->
    {

        _c_.consume(_checksumType, _n_);
    };
    private BiConsumer<NamespaceDetails, DataConsumer> _checksumSupplier = (_n_, _c_) ->
    {

        _checksumSupplierInner1.accept(_n_.getChecksum(), _c_);

    };



    /**
     * Each FieldMeta bundles the record writer, the builder reader, the two value-level Inner
     * functions, the data type and the field name. Java rejects a simple-name forward reference in
     * a field initializer, so these lines must stay below the lambdas they pass.
     */
    public FieldMeta extendedAttribsMeta = new FieldMeta<NamespaceDetails>(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, "ExtendedAttribs", Optional.empty());
    public FieldMeta docMeta = new FieldMeta<NamespaceDetails>(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, "Doc", Optional.empty());
    public FieldMeta qualifiedNameMeta = new FieldMeta<NamespaceDetails>(Optional.of(_qualifiedNameSupplier), Optional.of(_qualifiedNameConsumer), Optional.of(_qualifiedNameSupplierInner1), Optional.of(_qualifiedNameConsumerInner1), _qualifiedNameType, "QualifiedName", Optional.empty());
    public FieldMeta udtsMeta = new FieldMeta<NamespaceDetails>(Optional.of(_udtsSupplier), Optional.of(_udtsConsumer), Optional.of(_udtsSupplierInner1), Optional.of(_udtsConsumerInner1), _udtsType, "Udts", Optional.empty());
    public FieldMeta checksumMeta = new FieldMeta<NamespaceDetails>(Optional.of(_checksumSupplier), Optional.of(_checksumConsumer), Optional.of(_checksumSupplierInner1), Optional.of(_checksumConsumerInner1), _checksumType, "Checksum", Optional.empty());


    /**
     * Both return true: this type has a builder, and built records can be converted back into one.
     */
    public boolean hasBuilder() {
        return true;
    }

    public boolean convertableToBuilder() {
        return true;
    }


    /**
     * Each call returns a new default builder; the config form hands the config straight to it
     * and, unlike NamespaceDetails.builder(config), never consults a custom builder factory.
     */
    public NamespaceDetails$NamespaceDetailsBuilder builder() {
        return new NamespaceDetails$_NamespaceDetailsBuilderImpl();
    }

    public NamespaceDetails$NamespaceDetailsBuilder builder(IBuilderConfig config) {
        return new NamespaceDetails$_NamespaceDetailsBuilderImpl(config);
    }

    /**
     * Java runs every instance field initializer above, including _fieldsMeta_, before this body,
     * so super.init() sees all fields already assigned.
     */
    public NamespaceDetails$NamespaceDetailsDescriptor() {
        super.init();
    }

    /**
     * No assertions are declared for this type, so the map is empty and read-only.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{  }});

    /**
     * LinkedHashMap keeps insertion order, so iterating yields the fields in id order from
     * ExtendedAttribs to Checksum, and the wrapper makes the registry read-only. It sits below the
     * five FieldMeta fields because its initializer reads them.
     */
    protected Map<String, FieldMeta<NamespaceDetails>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<NamespaceDetails>>() {{
        put("ExtendedAttribs", extendedAttribsMeta);
        put("Doc", docMeta);
        put("QualifiedName", qualifiedNameMeta);
        put("Udts", udtsMeta);
        put("Checksum", checksumMeta);
    }});

    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String, FieldMeta<NamespaceDetails>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }


    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }


    /**
     * Maps a numeric field id to its name constant: 3 gives "Udts", while an id outside 0 to 4,
     * such as 5 or -1, raises AlfaRuntimeException with that id in the message.
     */
    public  String fieldIdName(int fieldId) {
        switch (fieldId) {
            case FIELD_ID_EXTENDEDATTRIBS: return FIELD_EXTENDEDATTRIBS;
            case FIELD_ID_DOC: return FIELD_DOC;
            case FIELD_ID_QUALIFIEDNAME: return FIELD_QUALIFIEDNAME;
            case FIELD_ID_UDTS: return FIELD_UDTS;
            case FIELD_ID_CHECKSUM: return FIELD_CHECKSUM;
            default: throw new AlfaRuntimeException("Unknown field id "+fieldId);
        }
    }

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
     * Builds a fresh, empty, mutable set on each call, so a caller who changes it affects no other
     * caller.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {{
        }};
    }

    /**
     * A fixed string for the type itself, separate from the per-record Checksum field that
     * _checksumSupplier reads from each record.
     */
    @Override
    public String getChecksum() {
        return "d7a3a4ed:d8d7837d";
    }

}
