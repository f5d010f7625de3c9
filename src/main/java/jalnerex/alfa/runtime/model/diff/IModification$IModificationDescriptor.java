/*
 * Describes the IModification trait at runtime so generic code can read and write its five fields
 * without knowing the concrete class. For each field it keeps a data type, a consumer that pulls a
 * value from a DataSupplier into a builder setter, and a supplier that reads the getter and pushes
 * the value into a DataConsumer. These are bundled into FieldMeta objects and keyed by field name
 * in _fieldsMeta_, which getFieldSupplier, getFieldConsumer and getAllFieldsMeta read. Field
 * initializers run in textual order before the constructor body calls init, so every type and map
 * is filled by then.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Arrays;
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
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class IModification$IModificationDescriptor extends DefaultTypeDescriptor {
    /**
     * Fully qualified trait name; the instance block at the end of the class uses it to name
     * _asUdtType_, and the builder's toString uses it as well.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.diff.IModification";

    /**
     * Shared descriptor returned by the builder's descriptor() and passed to the mandatory-field
     * check and to custom factories.
     */
    public static IModification$IModificationDescriptor INSTANCE = new IModification$IModificationDescriptor();

    /**
     * Assigned by the instance initializer at the end of the class, which runs before the
     * constructor body, so getUdtDataType sees it set once construction is done.
     */
    private UdtDataType _asUdtType_;

    // Field Ids
    public static final short FIELD_ID_EDITTYPE = 0;
    /**
     * Each FIELD_ID_ value is also a bit position in the builder's five-bit missing-field set and
     * a case label in fieldIdName, so the ids must stay unique and within 0 to 4.
     */
    public static final String FIELD_EDITTYPE = "EditType";
    public static final short FIELD_ID_CHANGECATEGORY = 1;
    public static final String FIELD_CHANGECATEGORY = "ChangeCategory";
    public static final short FIELD_ID_BEFORESNIPPET = 2;
    public static final String FIELD_BEFORESNIPPET = "BeforeSnippet";
    public static final short FIELD_ID_AFTERSNIPPET = 3;
    public static final String FIELD_AFTERSNIPPET = "AfterSnippet";
    public static final short FIELD_ID_MESSAGE = 4;
    public static final String FIELD_MESSAGE = "Message";

    // Field Types
    private UdtDataType _editTypeType = UdtDataType.builder()
            .setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.EditType").setUdtType(UdtMetaType.enumType)
            .build();
    /**
     * These type fields are read by value when the FieldMeta fields below are created, and
     * initializers run in textual order, so they must stay declared above those FieldMeta fields.
     */
    private UdtDataType _changeCategoryType = UdtDataType.builder()
            .setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.ChangeCategoryType")
            .setUdtType(UdtMetaType.enumType).build();
    /**
     * Both snippet fields wrap a Snippet record type in an optional. The snippet lambdas cast
     * getComponentType back to UdtDataType, which holds only because the component is built as one
     * here.
     */
    private OptionalDataType _beforeSnippetType = OptionalDataType.builder().setComponentType(
            UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.Snippet")
                    .setUdtType(UdtMetaType.recordType).build())
            .build();
    private OptionalDataType _afterSnippetType = OptionalDataType.builder().setComponentType(
            UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.Snippet")
                    .setUdtType(UdtMetaType.recordType).build())
            .build();
    /**
     * Message is an optional string. Its component is a ScalarDataType of stringType, and the
     * message lambdas cast it back to ScalarDataType.
     */
    private OptionalDataType _messageType = OptionalDataType.builder()
            .setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

    // Field Consumers
    Function<DataSupplier, EditType> _editTypeConsumerInner1 = (
            DataSupplier ds) -> (EditType) ds.<EditType>objectValue(
                    _editTypeType);
    /**
     * Reading path for a mandatory field: the inner function reads the enum from the DataSupplier
     * against its UdtDataType, and the outer one passes the result to the builder setter, where it
     * goes through AlfaUtils.notNull.
     */
    BiConsumer<IModification$_IModificationBuilderImpl, DataSupplier> _editTypeConsumer = (
            IModification$_IModificationBuilderImpl bb, DataSupplier ds) -> bb
                    .setEditType(_editTypeConsumerInner1.apply(ds));

    Function<DataSupplier, ChangeCategoryType> _changeCategoryConsumerInner1 = (
            DataSupplier ds) -> (ChangeCategoryType) ds.<ChangeCategoryType>objectValue(
                    _changeCategoryType);
    BiConsumer<IModification$_IModificationBuilderImpl, DataSupplier> _changeCategoryConsumer = (
            IModification$_IModificationBuilderImpl bb, DataSupplier ds) -> bb
                    .setChangeCategory(_changeCategoryConsumerInner1.apply(ds));

    /**
     * For an optional field, optionalValue is given both the optional type and f, which reads a
     * single Snippet against the component type. Its result is cast to Optional<Snippet>.
     */
    Function<DataSupplier, Optional<Snippet>> _beforeSnippetConsumerInner1 = (DataSupplier ds) -> {
        Function<DataSupplier, Snippet> f = (
                DataSupplier _ds) -> (Snippet) _ds.<Snippet>objectValue((UdtDataType) _beforeSnippetType.getComponentType());
        return (Optional<Snippet>) ds.optionalValue(_beforeSnippetType, f);
    };
    /**
     * The argument's static type is Optional<Snippet>, so the Optional overload of
     * setBeforeSnippet is chosen, not the plain Snippet overload.
     */
    BiConsumer<IModification$_IModificationBuilderImpl, DataSupplier> _beforeSnippetConsumer = (
            IModification$_IModificationBuilderImpl bb, DataSupplier ds) -> bb
                    .setBeforeSnippet(_beforeSnippetConsumerInner1.apply(ds));

    Function<DataSupplier, Optional<Snippet>> _afterSnippetConsumerInner1 = (DataSupplier ds) -> {
        Function<DataSupplier, Snippet> f = (
                DataSupplier _ds) -> (Snippet) _ds.<Snippet>objectValue((UdtDataType) _afterSnippetType.getComponentType());
        return (Optional<Snippet>) ds.optionalValue(_afterSnippetType, f);
    };
    BiConsumer<IModification$_IModificationBuilderImpl, DataSupplier> _afterSnippetConsumer = (
            IModification$_IModificationBuilderImpl bb, DataSupplier ds) -> bb
                    .setAfterSnippet(_afterSnippetConsumerInner1.apply(ds));

    /**
     * Same pattern as the snippet readers, except that stringValue reads the inner String against
     * the scalar component type.
     */
    Function<DataSupplier, Optional<String>> _messageConsumerInner1 = (DataSupplier ds) -> {
        Function<DataSupplier, String> f = (
                DataSupplier _ds) -> (String) _ds.stringValue((ScalarDataType) _messageType.getComponentType());
        return (Optional<String>) ds.optionalValue(_messageType, f);
    };
    BiConsumer<IModification$_IModificationBuilderImpl, DataSupplier> _messageConsumer = (
            IModification$_IModificationBuilderImpl bb, DataSupplier ds) -> bb
                    .setMessage(_messageConsumerInner1.apply(ds));

    // Field Suppliers
    BiConsumer<EditType, DataConsumer> _editTypeSupplierInner1 = (EditType fv, DataConsumer dc) -> dc.consume(_editTypeType, fv);
    /**
     * Writing path: the outer lambda reads the getter of an IModification, and the inner one
     * passes the value with its type to DataConsumer.consume. The inner lambdas are also handed to
     * FieldMeta on their own.
     */
    private BiConsumer<IModification, DataConsumer> _editTypeSupplier = (
            IModification fv, DataConsumer dc) -> _editTypeSupplierInner1.accept(fv.getEditType(), dc);

    BiConsumer<ChangeCategoryType, DataConsumer> _changeCategorySupplierInner1 = (
            ChangeCategoryType fv, DataConsumer dc) -> dc.consume(_changeCategoryType, fv);
    private BiConsumer<IModification, DataConsumer> _changeCategorySupplier = (
            IModification fv, DataConsumer dc) -> _changeCategorySupplierInner1.accept(fv.getChangeCategory(), dc);

    /**
     * For an optional value, consume receives the optional type, the Optional itself, and f, which
     * writes one Snippet against the component type.
     */
    BiConsumer<Optional<Snippet>, DataConsumer> _beforeSnippetSupplierInner1 = (
            Optional<Snippet> fv, DataConsumer dc) -> {
        BiConsumer<Snippet, DataConsumer> f = (Snippet _fv,
                DataConsumer _dc) -> _dc.consume((UdtDataType) _beforeSnippetType.getComponentType(), _fv);
        dc.<Snippet>consume(_beforeSnippetType, fv, f);
    };
    private BiConsumer<IModification, DataConsumer> _beforeSnippetSupplier = (
            IModification fv, DataConsumer dc) -> _beforeSnippetSupplierInner1.accept(fv.getBeforeSnippet(), dc);

    BiConsumer<Optional<Snippet>, DataConsumer> _afterSnippetSupplierInner1 = (
            Optional<Snippet> fv, DataConsumer dc) -> {
        BiConsumer<Snippet, DataConsumer> f = (Snippet _fv,
                DataConsumer _dc) -> _dc.consume((UdtDataType) _afterSnippetType.getComponentType(), _fv);
        dc.<Snippet>consume(_afterSnippetType, fv, f);
    };
    private BiConsumer<IModification, DataConsumer> _afterSnippetSupplier = (
            IModification fv, DataConsumer dc) -> _afterSnippetSupplierInner1.accept(fv.getAfterSnippet(), dc);

    /**
     * Same pattern as the snippet writers, with the scalar string component type used for the
     * inner value.
     */
    BiConsumer<Optional<String>, DataConsumer> _messageSupplierInner1 = (
            Optional<String> fv, DataConsumer dc) -> {
        BiConsumer<String, DataConsumer> f = (String _fv,
                DataConsumer _dc) -> _dc.consume((ScalarDataType) _messageType.getComponentType(), _fv);
        dc.<String>consume(_messageType, fv, f);
    };
    private BiConsumer<IModification, DataConsumer> _messageSupplier = (
            IModification fv, DataConsumer dc) -> _messageSupplierInner1.accept(fv.getMessage(), dc);

    @Override
    public Optional<BiConsumer<IModification, DataConsumer>> getFieldSupplier(String name) {
        // The name must be a key of _fieldsMeta_, that is, one of the five FIELD_ names. For any
        // other name, Map.get returns null and calling getSupplier on it throws
        // NullPointerException.
        return _fieldsMeta_.get(name).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
        // Same lookup and precondition as getFieldSupplier, returning the consumer that moves a
        // value from a DataSupplier into a builder.
        return _fieldsMeta_.get(name).getConsumer();
    }

    // Field Meta Data
    public FieldMeta editTypeMeta = new FieldMeta<IModification>(Optional.of(_editTypeSupplier),
            Optional.of(_editTypeConsumer), Optional.of(_editTypeSupplierInner1), Optional.of(_editTypeConsumerInner1),
            _editTypeType, FIELD_EDITTYPE, Optional.empty());
    /**
     * Each FieldMeta takes, in this order: the getter-based supplier, the builder consumer, the
     * inner value supplier, the inner value reader, the field type, the field name, and an empty
     * final slot.
     */
    public FieldMeta changeCategoryMeta = new FieldMeta<IModification>(
            Optional.of(_changeCategorySupplier), Optional.of(_changeCategoryConsumer),
            Optional.of(_changeCategorySupplierInner1), Optional.of(_changeCategoryConsumerInner1), _changeCategoryType,
            FIELD_CHANGECATEGORY, Optional.empty());
    public FieldMeta beforeSnippetMeta = new FieldMeta<IModification>(Optional.of(_beforeSnippetSupplier),
            Optional.of(_beforeSnippetConsumer), Optional.of(_beforeSnippetSupplierInner1),
            Optional.of(_beforeSnippetConsumerInner1), _beforeSnippetType, FIELD_BEFORESNIPPET,
            Optional.empty());
    public FieldMeta afterSnippetMeta = new FieldMeta<IModification>(Optional.of(_afterSnippetSupplier),
            Optional.of(_afterSnippetConsumer), Optional.of(_afterSnippetSupplierInner1),
            Optional.of(_afterSnippetConsumerInner1), _afterSnippetType, FIELD_AFTERSNIPPET,
            Optional.empty());
    public FieldMeta messageMeta = new FieldMeta<IModification>(Optional.of(_messageSupplier),
            Optional.of(_messageConsumer), Optional.of(_messageSupplierInner1), Optional.of(_messageConsumerInner1),
            _messageType, FIELD_MESSAGE, Optional.empty());

    @Override
    public boolean hasBuilder() {
        // The trait reports a builder, and builder() below always returns a new
        // _IModificationBuilderImpl.
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    @Override
    public IModification$IModificationBuilder builder() {
        return new IModification$_IModificationBuilderImpl();
    }

    @Override
    public IModification$IModificationBuilder builder(IBuilderConfig cfg) {
        // Always creates the built-in builder with cfg. IModification.builder(cfg) differs: it
        // first asks the config's custom builder factory for a builder. The factory may still be
        // used later, inside build.
        return new IModification$_IModificationBuilderImpl(cfg);
    }

    public IModification$IModificationDescriptor() {
        // Java runs every field initializer and the instance block before this constructor body,
        // so anything init reads, such as _fieldsMeta_ and _asUdtType_, is already set.
        super.init();
    }

    /**
     * No asserts are declared for this trait, so the map is empty and read-only.
     */
    protected Map<String, Assert> _asserts_ = Collections
            .unmodifiableMap(new LinkedHashMap<String, Assert>() {
                {
                }
            });

    /**
     * LinkedHashMap insertion order keeps the fields in id order 0 to 4 for anyone iterating
     * getAllFieldsMeta. The unmodifiable wrapper makes the map read-only.
     */
    protected Map<String, FieldMeta<IModification>> _fieldsMeta_ = Collections
            .unmodifiableMap(new LinkedHashMap<String, FieldMeta<IModification>>() {
                {
                    put(FIELD_EDITTYPE, editTypeMeta);
                    put(FIELD_CHANGECATEGORY, changeCategoryMeta);
                    put(FIELD_BEFORESNIPPET, beforeSnippetMeta);
                    put(FIELD_AFTERSNIPPET, afterSnippetMeta);
                    put(FIELD_MESSAGE, messageMeta);
                }
            });

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<IModification>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * The trait has no entity key, so no key model is returned.
     */
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int id) {
        // Maps a numeric field id back to its name; for example, 2 gives BeforeSnippet. Any id
        // outside 0 to 4 throws AlfaRuntimeException.
        switch (id) {
            case FIELD_ID_EDITTYPE:
                return FIELD_EDITTYPE;
            case FIELD_ID_CHANGECATEGORY:
                return FIELD_CHANGECATEGORY;
            case FIELD_ID_BEFORESNIPPET:
                return FIELD_BEFORESNIPPET;
            case FIELD_ID_AFTERSNIPPET:
                return FIELD_AFTERSNIPPET;
            case FIELD_ID_MESSAGE:
                return FIELD_MESSAGE;
            default:
                throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        // Returns false. The declared field types are two enums, two optional Snippet records and
        // an optional string, and none of them is declared with a trait meta type.
        return false;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        // Builds a new HashSet on every call holding the three fully qualified names listed as
        // direct descendants, so a caller that changes the set does not affect later calls.
        return new HashSet<String>(Arrays
                .asList(new String[] { "jalnerex.alfa.runtime.model.diff.DataproductModifications",
                        "jalnerex.alfa.runtime.model.diff.IUdtModification",
                        "jalnerex.alfa.runtime.model.diff.NamespaceModifications" }));
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        // No annotations are attached to this trait.
        return Optional.empty();
    }

    @Override
    public Set<ModifierType> getModifiers() {
        // Returns a new, empty anonymous HashSet on each call, so the trait carries no modifiers.
        return new HashSet<ModifierType>() {
        };
    }

    @Override
    public String getChecksum() {
        // The same fixed string is returned on every call; it is not computed from the fields at
        // runtime.
        return "f1ed54d0:f2fdcbea";
    }

    {
        // Marks the type as a trait named TYPE_NAME. This block runs with the other initializers,
        // before the constructor calls init.
        _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(TYPE_NAME).build();
    }
}
