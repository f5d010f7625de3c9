/*
 * Describes the NamespaceModifications record to the runtime: its type name, six fields with
 * numeric ids and data types, and per-field functions that move values between records, builders
 * and DataSupplier/DataConsumer. For reading, consumer lambdas pull a typed value from a
 * DataSupplier and call the matching setter on a
 * NamespaceModifications$_NamespaceModificationsBuilderImpl. For writing, supplier lambdas call a
 * record getter and push the value into a DataConsumer. Each field's lambdas and data type are
 * bundled into a FieldMeta and indexed by name in _fieldsMeta_, where getFieldSupplier and
 * getFieldConsumer look them up.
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

public final class NamespaceModifications$NamespaceModificationsDescriptor extends DefaultTypeDescriptor
{
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.diff.NamespaceModifications";
    /**
     * TYPE_NAME is declared before INSTANCE, so it is already set when INSTANCE's construction
     * runs the instance initializers that read it in _asUdtType_.
     */
    public static NamespaceModifications$NamespaceModificationsDescriptor INSTANCE = new NamespaceModifications$NamespaceModificationsDescriptor();

    /**
     * Marks this type as a record under TYPE_NAME; getUdtDataType returns this object.
     */
    private UdtDataType _asUdtType_ = 
        UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Field ids run 0 to 5 in declaration order and must stay in step with the cases of
     * fieldIdName; the name constants hold the same strings used as keys in _fieldsMeta_.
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

    public static final short FIELD_ID_NAMESPACENAME = 5;
    public static final String FIELD_NAMESPACENAME = "NamespaceName";


    /**
     * Data types passed to the DataSupplier and DataConsumer calls below: the first two fields are
     * UDT enum types, BeforeSnippet and AfterSnippet wrap a Snippet record type in an
     * OptionalDataType, Message wraps a string scalar, and NamespaceName is a bare string scalar.
     */
    private UdtDataType _editTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.EditType").setUdtType(UdtMetaType.enumType).build();
    private UdtDataType _changeCategoryType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.ChangeCategoryType").setUdtType(UdtMetaType.enumType).build();
    private OptionalDataType _beforeSnippetType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.Snippet").setUdtType(UdtMetaType.recordType).build()).build();
    private OptionalDataType _afterSnippetType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.Snippet").setUdtType(UdtMetaType.recordType).build()).build();
    private OptionalDataType _messageType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    private ScalarDataType _namespaceNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();


    /**
     * Reading path: each Inner1 function pulls one typed value from a DataSupplier, and the paired
     * consumer passes it to the builder's setter. The lambdas read the type fields when they are
     * called, not when they are created.
     */
    Function<DataSupplier,EditType> _editTypeConsumerInner1 = ds -> ds.<EditType>objectValue(_editTypeType);
    BiConsumer<NamespaceModifications$_NamespaceModificationsBuilderImpl, DataSupplier> _editTypeConsumer = (b, ds) -> b.setEditType(_editTypeConsumerInner1.apply(ds));

    Function<DataSupplier,ChangeCategoryType> _changeCategoryConsumerInner1 = ds -> ds.<ChangeCategoryType>objectValue(_changeCategoryType);
    BiConsumer<NamespaceModifications$_NamespaceModificationsBuilderImpl, DataSupplier> _changeCategoryConsumer = (b, ds) -> b.setChangeCategory(_changeCategoryConsumerInner1.apply(ds));

    /**
     * For an optional field, optionalValue receives the OptionalDataType together with fn1, which
     * reads one component; the component type is cast back to the UdtDataType it was built as in
     * _beforeSnippetType's initializer.
     */
    Function<DataSupplier,Optional<Snippet>> _beforeSnippetConsumerInner1 = ds -> { Function<DataSupplier,Snippet> fn1 = (f_ds) -> f_ds.<Snippet>objectValue((UdtDataType)_beforeSnippetType.getComponentType()); return ds.optionalValue(_beforeSnippetType, fn1); };
    BiConsumer<NamespaceModifications$_NamespaceModificationsBuilderImpl, DataSupplier> _beforeSnippetConsumer = (b, ds) -> b.setBeforeSnippet(_beforeSnippetConsumerInner1.apply(ds));

    Function<DataSupplier,Optional<Snippet>> _afterSnippetConsumerInner1 = ds -> { Function<DataSupplier,Snippet> fn1 = (f_ds) -> f_ds.<Snippet>objectValue((UdtDataType)_afterSnippetType.getComponentType()); return ds.optionalValue(_afterSnippetType, fn1); };
    BiConsumer<NamespaceModifications$_NamespaceModificationsBuilderImpl, DataSupplier> _afterSnippetConsumer = (b, ds) -> b.setAfterSnippet(_afterSnippetConsumerInner1.apply(ds));

    /**
     * Message follows the same optional pattern but reads its component with stringValue, so the
     * component type is cast to ScalarDataType.
     */
    Function<DataSupplier,Optional<String>> _messageConsumerInner1 = ds -> { Function<DataSupplier,String> fn1 = (f_ds) -> f_ds.<String>stringValue((ScalarDataType)_messageType.getComponentType()); return ds.optionalValue(_messageType, fn1); };
    BiConsumer<NamespaceModifications$_NamespaceModificationsBuilderImpl, DataSupplier> _messageConsumer = (b, ds) -> b.setMessage(_messageConsumerInner1.apply(ds));

    Function<DataSupplier,String> _namespaceNameConsumerInner1 = ds -> ds.<String>stringValue(_namespaceNameType);
    BiConsumer<NamespaceModifications$_NamespaceModificationsBuilderImpl, DataSupplier> _namespaceNameConsumer = (b, ds) -> b.setNamespaceName(_namespaceNameConsumerInner1.apply(ds));


    /**
     * Writing path mirrors reading: each supplier takes a getter's result from a
     * NamespaceModifications and hands it, with the field's data type, to a DataConsumer.
     */
    BiConsumer<EditType,DataConsumer> _editTypeSupplierInner1 = (v, dc) -> dc.<EditType>consume(_editTypeType, v);
    private BiConsumer<NamespaceModifications,DataConsumer> _editTypeSupplier = (o, dc) -> _editTypeSupplierInner1.accept(o.getEditType(), dc);

    BiConsumer<ChangeCategoryType,DataConsumer> _changeCategorySupplierInner1 = (v, dc) -> dc.<ChangeCategoryType>consume(_changeCategoryType, v);
    private BiConsumer<NamespaceModifications,DataConsumer> _changeCategorySupplier = (o, dc) -> _changeCategorySupplierInner1.accept(o.getChangeCategory(), dc);

    /**
     * For Optional fields the whole Optional goes to dc.consume together with fn1, which writes
     * one component value under the component type.
     */
    BiConsumer<Optional<Snippet>,DataConsumer> _beforeSnippetSupplierInner1 = (v, dc) -> { BiConsumer<Snippet, DataConsumer> fn1 = (f_v, f_dc) -> f_dc.<Snippet>consume((UdtDataType)_beforeSnippetType.getComponentType(), f_v); dc.<Snippet>consume(_beforeSnippetType,v,fn1); };
    private BiConsumer<NamespaceModifications,DataConsumer> _beforeSnippetSupplier = (o, dc) -> _beforeSnippetSupplierInner1.accept(o.getBeforeSnippet(), dc);

    BiConsumer<Optional<Snippet>,DataConsumer> _afterSnippetSupplierInner1 = (v, dc) -> { BiConsumer<Snippet, DataConsumer> fn1 = (f_v, f_dc) -> f_dc.<Snippet>consume((UdtDataType)_afterSnippetType.getComponentType(), f_v); dc.<Snippet>consume(_afterSnippetType,v,fn1); };
    private BiConsumer<NamespaceModifications,DataConsumer> _afterSnippetSupplier = (o, dc) -> _afterSnippetSupplierInner1.accept(o.getAfterSnippet(), dc);

    BiConsumer<Optional<String>,DataConsumer> _messageSupplierInner1 = (v, dc) -> { BiConsumer<String, DataConsumer> fn1 = (f_v, f_dc) -> f_dc.<String>consume((ScalarDataType)_messageType.getComponentType(), f_v); dc.<String>consume(_messageType,v,fn1); };
    private BiConsumer<NamespaceModifications,DataConsumer> _messageSupplier = (o, dc) -> _messageSupplierInner1.accept(o.getMessage(), dc);

    BiConsumer<String,DataConsumer> _namespaceNameSupplierInner1 = (v, dc) -> dc.<String>consume(_namespaceNameType, v);
    private BiConsumer<NamespaceModifications,DataConsumer> _namespaceNameSupplier = (o, dc) -> _namespaceNameSupplierInner1.accept(o.getNamespaceName(), dc);

    /**
     * Looks the field up by name in _fieldsMeta_; a name outside the six keys makes get return
     * null, so calling getSupplier on it throws NullPointerException. Every shown entry holds a
     * present supplier.
     */
    @Override public Optional<BiConsumer<NamespaceModifications,DataConsumer>> getFieldSupplier(String field)
    {
        return _fieldsMeta_.get(field).getSupplier();
    }

    /**
     * Same lookup as getFieldSupplier, but returns the reading-side consumer that fills a builder
     * from a DataSupplier.
     */
    @Override public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String field)
    {
        return _fieldsMeta_.get(field).getConsumer();
    }

    /**
     * Each FieldMeta bundles, in order, the record-level supplier, the builder-level consumer, the
     * value-level inner supplier and consumer, the data type and the field name, with an empty
     * last argument. These fields must be declared after the lambdas they wrap, because instance
     * initializers run in textual order and Optional.of rejects null.
     */
    public FieldMeta<NamespaceModifications> editTypeMeta = new FieldMeta<NamespaceModifications>(Optional.of(_editTypeSupplier),Optional.of(_editTypeConsumer),Optional.of(_editTypeSupplierInner1),Optional.of(_editTypeConsumerInner1),_editTypeType,"EditType",Optional.empty()) ;
    public FieldMeta<NamespaceModifications> changeCategoryMeta = new FieldMeta<NamespaceModifications>(Optional.of(_changeCategorySupplier),Optional.of(_changeCategoryConsumer),Optional.of(_changeCategorySupplierInner1),Optional.of(_changeCategoryConsumerInner1),_changeCategoryType,"ChangeCategory",Optional.empty()) ;
    public FieldMeta<NamespaceModifications> beforeSnippetMeta = new FieldMeta<NamespaceModifications>(Optional.of(_beforeSnippetSupplier),Optional.of(_beforeSnippetConsumer),Optional.of(_beforeSnippetSupplierInner1),Optional.of(_beforeSnippetConsumerInner1),_beforeSnippetType,"BeforeSnippet",Optional.empty()) ;
    public FieldMeta<NamespaceModifications> afterSnippetMeta = new FieldMeta<NamespaceModifications>(Optional.of(_afterSnippetSupplier),Optional.of(_afterSnippetConsumer),Optional.of(_afterSnippetSupplierInner1),Optional.of(_afterSnippetConsumerInner1),_afterSnippetType,"AfterSnippet",Optional.empty()) ;
    public FieldMeta<NamespaceModifications> messageMeta = new FieldMeta<NamespaceModifications>(Optional.of(_messageSupplier),Optional.of(_messageConsumer),Optional.of(_messageSupplierInner1),Optional.of(_messageConsumerInner1),_messageType,"Message",Optional.empty()) ;
    public FieldMeta<NamespaceModifications> namespaceNameMeta = new FieldMeta<NamespaceModifications>(Optional.of(_namespaceNameSupplier),Optional.of(_namespaceNameConsumer),Optional.of(_namespaceNameSupplierInner1),Optional.of(_namespaceNameConsumerInner1),_namespaceNameType,"NamespaceName",Optional.empty()) ;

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
     * Returns a fresh builder on each call; unlike NamespaceModifications.builder(config), the
     * config overload below does not check for a custom builder factory.
     */
    @Override
    public NamespaceModifications$NamespaceModificationsBuilder builder()
    {
        return new NamespaceModifications$_NamespaceModificationsBuilderImpl();
    }

    @Override
    public NamespaceModifications$NamespaceModificationsBuilder builder(IBuilderConfig config)
    {
        return new NamespaceModifications$_NamespaceModificationsBuilderImpl(config);
    }

    /**
     * The implicit super constructor runs first, then every field initializer of this class, so
     * init() runs with _fieldsMeta_ and the FieldMeta objects already set.
     */
    public NamespaceModifications$NamespaceModificationsDescriptor()
    {
        super.init();
    }

    /**
     * No asserts are defined for this record, so the map is empty and read-only.
     */
    protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>()
    {{
    }});

    /**
     * The LinkedHashMap keeps its entries in id order, EditType through NamespaceName, for callers
     * that iterate getAllFieldsMeta. It is wrapped as unmodifiable so the entries cannot be
     * changed through the getter.
     */
    protected Map<String,FieldMeta<NamespaceModifications>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<NamespaceModifications>>()
    {{
        put("EditType", NamespaceModifications$NamespaceModificationsDescriptor.this.editTypeMeta);
        put("ChangeCategory", NamespaceModifications$NamespaceModificationsDescriptor.this.changeCategoryMeta);
        put("BeforeSnippet", NamespaceModifications$NamespaceModificationsDescriptor.this.beforeSnippetMeta);
        put("AfterSnippet", NamespaceModifications$NamespaceModificationsDescriptor.this.afterSnippetMeta);
        put("Message", NamespaceModifications$NamespaceModificationsDescriptor.this.messageMeta);
        put("NamespaceName", NamespaceModifications$NamespaceModificationsDescriptor.this.namespaceNameMeta);
    }});

    @Override public UdtDataType getUdtDataType() { return _asUdtType_; }
    @Override public Map<String, Assert> getAsserts() { return _asserts_; }
    @Override public Map<String,FieldMeta<NamespaceModifications>> getAllFieldsMeta() { return _fieldsMeta_; }
    /**
     * The record has no entity key, so no key model is given.
     */
    @Override public Optional<TypeDescriptor> getEntityKeyModel()
    {
        return Optional.empty();
    }

    /**
     * Maps a numeric field id to its name constant: fieldIdName(3), for example, gives
     * "AfterSnippet". Any id outside 0 to 5, such as 6 or -1, throws AlfaRuntimeException.
     */
    @Override 
    public String fieldIdName(int id)
    {
        switch(id)
        {
            case 0: return FIELD_EDITTYPE;
            case 1: return FIELD_CHANGECATEGORY;
            case 2: return FIELD_BEFORESNIPPET;
            case 3: return FIELD_AFTERSNIPPET;
            case 4: return FIELD_MESSAGE;
            case 5: return FIELD_NAMESPACENAME;
            default: throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }

    @Override public boolean hasAbstractTypeFieldsInClosure() { return true; }
    /**
     * No type is listed as deriving directly from this record.
     */
    @Override public Set<String> getImmediateDescendants()
    {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations()
    {
        return Optional.empty();
    }

    /**
     * Builds a new empty HashSet through an anonymous subclass with an empty initializer, so each
     * call returns a separate set with no modifiers.
     */
    @Override
    public Set<ModifierType> getModifiers()
    {
        return new HashSet<ModifierType>()
        {{
        }};
    }

    @Override
    public String getChecksum()
    {
        // Returns a constant string that does not depend on any instance state.
        return "c8f02b98:679fe9d3";
    }

}
