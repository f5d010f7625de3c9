/*
 * Describes the UdtModification record to the runtime: its qualified name, six fields with their
 * ids, names and data types, and for each field a pair of lambdas. One lambda moves the value from
 * a DataSupplier into a builder when reading, and the other moves it from a record into a
 * DataConsumer when writing. The per-field lambdas are bundled into FieldMeta objects, which are
 * gathered in declaration order into _fieldsMeta_. getFieldSupplier, getFieldConsumer and
 * getAllFieldsMeta all answer from that map. The shared INSTANCE is what UdtModification.builder
 * hands to a custom builder factory.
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

public final class UdtModification$UdtModificationDescriptor extends DefaultTypeDescriptor
{
    /**
     * Must stay above INSTANCE: static fields initialize in textual order, and building INSTANCE
     * builds _asUdtType_ from TYPE_NAME, which would otherwise still be null.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.diff.UdtModification";
    public static UdtModification$UdtModificationDescriptor INSTANCE = new UdtModification$UdtModificationDescriptor();
    /**
     * Record-kind type descriptor for UdtModification itself, returned by getUdtDataType.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * The body runs after every instance field initializer below, so init() sees the field types,
     * lambdas, FieldMeta objects and _fieldsMeta_ already built.
     */
    public UdtModification$UdtModificationDescriptor() {super.init();}

    /**
     * Ids 0 to 5 pair with the names below and must match the cases in fieldIdName.
     */
    public static final short FIELD_ID_EDITTYPE = 0;
    public static final String FIELD_EDITTYPE = "EditType";
    public static final short FIELD_ID_CHANGECATEGORY = 1;
    public static final String FIELD_CHANGECATEGORY = "ChangeCategory";
    public static final short FIELD_ID_BEFORESNIPPET = 2;
    public static final String FIELD_BEFORESNIPPET = "BeforeSnippet";
    public static final short FIELD_ID_AFTERSNIPPET = 3;
    public static final String FIELD_AFTERSNIPPET = "AfterSnippet";
    public static final short FIELD_ID_MESSAGE = 4;
    public static final String FIELD_MESSAGE = "Message";
    public static final short FIELD_ID_TARGETUDT = 5;
    public static final String FIELD_TARGETUDT = "TargetUdt";

    /**
     * EditType and ChangeCategoryType are described as enum-kind UDTs, while Snippet and
     * UdtReference are record-kind. These types are what the reading and writing lambdas pass to
     * the DataSupplier and DataConsumer.
     */
    private UdtDataType _editTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.EditType").setUdtType(UdtMetaType.enumType).build();

    private UdtDataType _changeCategoryType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.ChangeCategoryType").setUdtType(UdtMetaType.enumType).build();

    /**
     * Optional fields wrap their component type in an OptionalDataType. The lambdas below cast
     * getComponentType() back to the UdtDataType or ScalarDataType set here, so changing a
     * component kind means changing those casts too.
     */
    private OptionalDataType _beforeSnippetType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.Snippet").setUdtType(UdtMetaType.recordType).build()).build();

    private OptionalDataType _afterSnippetType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.Snippet").setUdtType(UdtMetaType.recordType).build()).build();

    private OptionalDataType _messageType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

    private UdtDataType _targetUdtType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.UdtReference").setUdtType(UdtMetaType.recordType).build();


    /**
     * Reading side: each Inner1 function pulls one bare value from a DataSupplier, and the
     * matching BiConsumer stores it on a builder through its setter. The cast to EditType expects
     * the supplier to return that type for _editTypeType; any other object throws
     * ClassCastException.
     */
    Function<DataSupplier, EditType> _editTypeConsumerInner1 = ds -> (EditType) ds.objectValue(_editTypeType);
    BiConsumer<UdtModification$_UdtModificationBuilderImpl, DataSupplier> _editTypeConsumer = (impl, ds) -> {impl.setEditType(_editTypeConsumerInner1.apply(ds));};
    Function<DataSupplier, ChangeCategoryType> _changeCategoryConsumerInner1 = ds -> (ChangeCategoryType) ds.objectValue(_changeCategoryType);
    BiConsumer<UdtModification$_UdtModificationBuilderImpl, DataSupplier> _changeCategoryConsumer = (impl, ds) -> {impl.setChangeCategory(_changeCategoryConsumerInner1.apply(ds));};
    /**
     * For an optional field, the component reader f is handed to optionalValue together with the
     * optional type, so the supplier decides presence and f reads just the inner Snippet.
     */
    Function<DataSupplier, Optional<Snippet>> _beforeSnippetConsumerInner1 = ds -> {Function<DataSupplier, Snippet> f = (ds1) ->{ return (Snippet) ds1.objectValue((UdtDataType) _beforeSnippetType.getComponentType());}; return ds.optionalValue(_beforeSnippetType, f);};
    BiConsumer<UdtModification$_UdtModificationBuilderImpl, DataSupplier> _beforeSnippetConsumer = (impl, ds) -> {impl.setBeforeSnippet(_beforeSnippetConsumerInner1.apply(ds));};
    Function<DataSupplier, Optional<Snippet>> _afterSnippetConsumerInner1 = ds -> {Function<DataSupplier, Snippet> f = (ds1) ->{ return (Snippet) ds1.objectValue((UdtDataType) _afterSnippetType.getComponentType());}; return ds.optionalValue(_afterSnippetType, f);};
    BiConsumer<UdtModification$_UdtModificationBuilderImpl, DataSupplier> _afterSnippetConsumer = (impl, ds) -> {impl.setAfterSnippet(_afterSnippetConsumerInner1.apply(ds));};
    /**
     * Message follows the same pattern but reads its inner value with stringValue instead of
     * objectValue.
     */
    Function<DataSupplier, Optional<String>> _messageConsumerInner1 = ds -> {Function<DataSupplier, String> f = (ds1) ->{ return ds1.stringValue((ScalarDataType) _messageType.getComponentType());}; return ds.optionalValue(_messageType, f);};
    BiConsumer<UdtModification$_UdtModificationBuilderImpl, DataSupplier> _messageConsumer = (impl, ds) -> {impl.setMessage(_messageConsumerInner1.apply(ds));};
    Function<DataSupplier, UdtReference> _targetUdtConsumerInner1 = ds -> (UdtReference) ds.objectValue(_targetUdtType);
    BiConsumer<UdtModification$_UdtModificationBuilderImpl, DataSupplier> _targetUdtConsumer = (impl, ds) -> {impl.setTargetUdt(_targetUdtConsumerInner1.apply(ds));};

    /**
     * Writing side: each private supplier reads a field from a finished record through its getter.
     * It then passes the value to the Inner1 consumer, which emits it to the DataConsumer together
     * with the field's data type.
     */
    BiConsumer<EditType, DataConsumer> _editTypeSupplierInner1 = ((v, c) -> c.consume(_editTypeType, v));
    private BiConsumer<UdtModification, DataConsumer> _editTypeSupplier = (impl, c) -> {_editTypeSupplierInner1.accept(impl.getEditType(), c);};
    BiConsumer<ChangeCategoryType, DataConsumer> _changeCategorySupplierInner1 = ((v, c) -> c.consume(_changeCategoryType, v));
    private BiConsumer<UdtModification, DataConsumer> _changeCategorySupplier = (impl, c) -> {_changeCategorySupplierInner1.accept(impl.getChangeCategory(), c);};
    /**
     * Optional values are emitted by passing the whole Optional, the optional type and a component
     * writer f to the DataConsumer, mirroring optionalValue on the reading side.
     */
    BiConsumer<Optional<Snippet>, DataConsumer> _beforeSnippetSupplierInner1 = ((v, c) -> {BiConsumer<Snippet, DataConsumer> f  = ((v1, c1) -> c1.consume((UdtDataType) _beforeSnippetType.getComponentType(), v1));c.consume(_beforeSnippetType,v,f);});
    private BiConsumer<UdtModification, DataConsumer> _beforeSnippetSupplier = (impl, c) -> {_beforeSnippetSupplierInner1.accept(impl.getBeforeSnippet(), c);};
    BiConsumer<Optional<Snippet>, DataConsumer> _afterSnippetSupplierInner1 = ((v, c) -> {BiConsumer<Snippet, DataConsumer> f  = ((v1, c1) -> c1.consume((UdtDataType) _afterSnippetType.getComponentType(), v1));c.consume(_afterSnippetType,v,f);});
    private BiConsumer<UdtModification, DataConsumer> _afterSnippetSupplier = (impl, c) -> {_afterSnippetSupplierInner1.accept(impl.getAfterSnippet(), c);};
    BiConsumer<Optional<String>, DataConsumer> _messageSupplierInner1 = ((v, c) -> {BiConsumer<String, DataConsumer> f  = ((v1, c1) -> c1.consume((ScalarDataType) _messageType.getComponentType(), v1));c.consume(_messageType,v,f);});
    private BiConsumer<UdtModification, DataConsumer> _messageSupplier = (impl, c) -> {_messageSupplierInner1.accept(impl.getMessage(), c);};
    BiConsumer<UdtReference, DataConsumer> _targetUdtSupplierInner1 = ((v, c) -> c.consume(_targetUdtType, v));
    private BiConsumer<UdtModification, DataConsumer> _targetUdtSupplier = (impl, c) -> {_targetUdtSupplierInner1.accept(impl.getTargetUdt(), c);};

    /**
     * Each FieldMeta bundles, in this order, the record-level writer, the builder-level reader,
     * the bare-value writer and reader, the field's data type and its name; the final Optional
     * argument is empty for all six fields.
     */
    public FieldMeta editTypeMeta = new FieldMeta<UdtModification>(Optional.of(_editTypeSupplier), Optional.of(_editTypeConsumer), Optional.of(_editTypeSupplierInner1), Optional.of(_editTypeConsumerInner1), _editTypeType, FIELD_EDITTYPE, Optional.empty());

    public FieldMeta changeCategoryMeta = new FieldMeta<UdtModification>(Optional.of(_changeCategorySupplier), Optional.of(_changeCategoryConsumer), Optional.of(_changeCategorySupplierInner1), Optional.of(_changeCategoryConsumerInner1), _changeCategoryType, FIELD_CHANGECATEGORY, Optional.empty());

    public FieldMeta beforeSnippetMeta = new FieldMeta<UdtModification>(Optional.of(_beforeSnippetSupplier), Optional.of(_beforeSnippetConsumer), Optional.of(_beforeSnippetSupplierInner1), Optional.of(_beforeSnippetConsumerInner1), _beforeSnippetType, FIELD_BEFORESNIPPET, Optional.empty());

    public FieldMeta afterSnippetMeta = new FieldMeta<UdtModification>(Optional.of(_afterSnippetSupplier), Optional.of(_afterSnippetConsumer), Optional.of(_afterSnippetSupplierInner1), Optional.of(_afterSnippetConsumerInner1), _afterSnippetType, FIELD_AFTERSNIPPET, Optional.empty());

    public FieldMeta messageMeta = new FieldMeta<UdtModification>(Optional.of(_messageSupplier), Optional.of(_messageConsumer), Optional.of(_messageSupplierInner1), Optional.of(_messageConsumerInner1), _messageType, FIELD_MESSAGE, Optional.empty());

    public FieldMeta targetUdtMeta = new FieldMeta<UdtModification>(Optional.of(_targetUdtSupplier), Optional.of(_targetUdtConsumer), Optional.of(_targetUdtSupplierInner1), Optional.of(_targetUdtConsumerInner1), _targetUdtType, FIELD_TARGETUDT, Optional.empty());

    /**
     * Looks up the record-level writer by field name. The name must be one of the six FIELD_
     * constants, because get returns null for any other key and the call then throws
     * NullPointerException.
     */
    @Override
    public Optional<BiConsumer<UdtModification,DataConsumer>> getFieldSupplier(String name)
    {
        return _fieldsMeta_.get(name).getSupplier();
    }

    /**
     * Same lookup as getFieldSupplier but returns the builder-level reader, with the same
     * precondition on name.
     */
    @Override
    public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String name) {
        return _fieldsMeta_.get(name).getConsumer();
    }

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

    /**
     * Creates the default builder implementation directly; neither overload here consults a custom
     * builder factory in the config, unlike UdtModification.builder(IBuilderConfig).
     */
    @Override
    public UdtModification$UdtModificationBuilder builder()
    {
        return new UdtModification$_UdtModificationBuilderImpl();
    }

    @Override
    public UdtModification$UdtModificationBuilder builder(IBuilderConfig builderConfig)
    {
        return new UdtModification$_UdtModificationBuilderImpl(builderConfig);
    }

    /**
     * No asserts are declared for this type, so getAsserts returns an empty read-only map.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});
    /**
     * Must come after the six FieldMeta fields: instance initializers run in textual order, so
     * placing it earlier would store null values. LinkedHashMap keeps the field declaration order,
     * and the unmodifiable wrapper stops callers of getAllFieldsMeta from changing it.
     */
    protected Map<String, FieldMeta<UdtModification>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<UdtModification>>(){{
        put(FIELD_EDITTYPE, editTypeMeta);
        put(FIELD_CHANGECATEGORY, changeCategoryMeta);
        put(FIELD_BEFORESNIPPET, beforeSnippetMeta);
        put(FIELD_AFTERSNIPPET, afterSnippetMeta);
        put(FIELD_MESSAGE, messageMeta);
        put(FIELD_TARGETUDT, targetUdtMeta);
    }}); 

    @Override
    public UdtDataType getUdtDataType()
    {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts()
    {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<UdtModification>> getAllFieldsMeta()
    {
        return _fieldsMeta_;
    }

    /**
     * This record has no entity key, so no key descriptor is given.
     */
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel()
    {
        return Optional.empty();
    }

    /**
     * Maps a numeric field id back to its name; for example, fid 3 gives "AfterSnippet". Any id
     * outside 0 to 5, such as 6 or -1, throws AlfaRuntimeException with the id in the message.
     */
    @Override
    public String fieldIdName(int fid)
    {
        switch(fid)
        {
            case 0: return FIELD_EDITTYPE;
            case 1: return FIELD_CHANGECATEGORY;
            case 2: return FIELD_BEFORESNIPPET;
            case 3: return FIELD_AFTERSNIPPET;
            case 4: return FIELD_MESSAGE;
            case 5: return FIELD_TARGETUDT;
            default: throw new AlfaRuntimeException("Unknown field id " + fid);
        }

    }


    @Override
    public boolean hasAbstractTypeFieldsInClosure()
    {
        return true;
    }

    /**
     * No descendant types are listed for this record.
     */
    @Override
    public Set<String> getImmediateDescendants()
    {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations()
    {
        return Optional.empty();
    }

    /**
     * Returns a new, empty, mutable set on each call, so a caller that adds to it changes only its
     * own copy.
     */
    @Override
    public Set<ModifierType> getModifiers()
    {
        return new HashSet<ModifierType>()
        {
            
        };
    }

    /**
     * Returns a fixed checksum string; nothing in this class derives it from the fields.
     */
    @Override
    public String getChecksum()
    {
        return "656cad9c:e322cbeb";
    }



}
