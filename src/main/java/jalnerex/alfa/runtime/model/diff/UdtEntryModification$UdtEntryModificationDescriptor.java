/*
 * Describes the UdtEntryModification record to the runtime's generic machinery: its qualified
 * name, its eight fields with their numeric ids and data types, and how to read or write each one.
 * For every field, a consumer lambda pulls a typed value out of a DataSupplier and stores it
 * through the builder implementation. A matching supplier lambda takes the value from a finished
 * record and feeds it into a DataConsumer. Each pair is wrapped in a FieldMeta and indexed by
 * field name in _fieldsMeta_, which the lookup methods consult. The shared INSTANCE is created
 * when the class loads.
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

public final class UdtEntryModification$UdtEntryModificationDescriptor extends DefaultTypeDescriptor {
    /**
     * TYPE_NAME is declared before INSTANCE, so it already holds its value when INSTANCE's
     * initializers build _asUdtType_ from it. Swapping the two lines would give _asUdtType_ a null
     * name.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.diff.UdtEntryModification";

    public static UdtEntryModification$UdtEntryModificationDescriptor INSTANCE = new UdtEntryModification$UdtEntryModificationDescriptor();

    /**
     * The record's own type as a record-kind UdtDataType, handed out by getUdtDataType.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(UdtEntryModification$UdtEntryModificationDescriptor.TYPE_NAME).build();

    /**
     * Ids run from 0 to 7 in declaration order, and fieldIdName is the only place that maps them
     * back to names, so a new field needs a constant here and a case there.
     */
    public static final short FIELD_ID_EDITTYPE =  0;

    public static final String FIELD_EDITTYPE = "EditType";

    public static final short FIELD_ID_CHANGECATEGORY =  1;

    public static final String FIELD_CHANGECATEGORY = "ChangeCategory";

    public static final short FIELD_ID_BEFORESNIPPET =  2;

    public static final String FIELD_BEFORESNIPPET = "BeforeSnippet";

    public static final short FIELD_ID_AFTERSNIPPET =  3;

    public static final String FIELD_AFTERSNIPPET = "AfterSnippet";

    public static final short FIELD_ID_MESSAGE =  4;

    public static final String FIELD_MESSAGE = "Message";

    public static final short FIELD_ID_TARGETUDT =  5;

    public static final String FIELD_TARGETUDT = "TargetUdt";

    public static final short FIELD_ID_ENTRYNAME =  6;

    public static final String FIELD_ENTRYNAME = "EntryName";

    public static final short FIELD_ID_ENTRYTYPE =  7;

    public static final String FIELD_ENTRYTYPE = "EntryType";

    /**
     * These data types tell the supplier and consumer how each field is encoded. EditType,
     * ChangeCategory and EntryType are enum types, TargetUdt is a record type, and EntryName is a
     * plain string. The snippet and message fields are optional wrappers around a record or string
     * component.
     */
    private UdtDataType _editTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.EditType").setUdtType(UdtMetaType.enumType).build();

    private UdtDataType _changeCategoryType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.ChangeCategoryType").setUdtType(UdtMetaType.enumType).build();

    /**
     * The two snippet types are separate but equal instances, and each reader and writer below
     * uses the one belonging to its own field.
     */
    private OptionalDataType _beforeSnippetType = OptionalDataType.builder().setComponentType( UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.Snippet").setUdtType(UdtMetaType.recordType).build() ).build();

    private OptionalDataType _afterSnippetType = OptionalDataType.builder().setComponentType( UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.Snippet").setUdtType(UdtMetaType.recordType).build() ).build();

    private OptionalDataType _messageType = OptionalDataType.builder().setComponentType( ScalarDataType.builder().setScalarType(ScalarType.stringType).build() ).build();

    private UdtDataType _targetUdtType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.UdtReference").setUdtType(UdtMetaType.recordType).build();

    private ScalarDataType _entryNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

    private UdtDataType _entryTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.UdtEntryType").setUdtType(UdtMetaType.enumType).build();
    /**
     * Each Inner1 function reads one bare value from the DataSupplier using the field's declared
     * type and casts it to the field's Java type. The BiConsumer after it stores that value
     * through the matching setter on the builder implementation.
     */
    Function<DataSupplier, EditType> _editTypeConsumerInner1 = (s->(EditType)s.objectValue(_editTypeType));

    BiConsumer<UdtEntryModification$_UdtEntryModificationBuilderImpl, DataSupplier> _editTypeConsumer = (i,s)-> { i.setEditType( _editTypeConsumerInner1.apply(s) ); };
    Function<DataSupplier, ChangeCategoryType> _changeCategoryConsumerInner1 = (s->(ChangeCategoryType)s.objectValue(_changeCategoryType));

    BiConsumer<UdtEntryModification$_UdtEntryModificationBuilderImpl, DataSupplier> _changeCategoryConsumer = (i,s)-> { i.setChangeCategory( _changeCategoryConsumerInner1.apply(s) ); };
    /**
     * optionalValue receives both the optional type and a reader v1 for the Snippet component, so
     * the result is already an Optional ready for setBeforeSnippet.
     */
    Function<DataSupplier, Optional<Snippet>> _beforeSnippetConsumerInner1 = s->{
        Function<DataSupplier,Snippet> v1 = t -> (Snippet)t.objectValue((UdtDataType)_beforeSnippetType.getComponentType());
        return s.optionalValue(_beforeSnippetType,v1);
    };
    BiConsumer<UdtEntryModification$_UdtEntryModificationBuilderImpl, DataSupplier> _beforeSnippetConsumer = (i,s)->{ i.setBeforeSnippet(_beforeSnippetConsumerInner1.apply(s)); };

    Function<DataSupplier, Optional<Snippet>> _afterSnippetConsumerInner1 = s->{
        Function<DataSupplier,Snippet> v1 = t -> (Snippet)t.objectValue((UdtDataType)_afterSnippetType.getComponentType());
        return s.optionalValue(_afterSnippetType,v1);
    };
    BiConsumer<UdtEntryModification$_UdtEntryModificationBuilderImpl, DataSupplier> _afterSnippetConsumer = (i,s)->{ i.setAfterSnippet(_afterSnippetConsumerInner1.apply(s)); };

    Function<DataSupplier, Optional<String>> _messageConsumerInner1 = s->{
        // The message component is a scalar, so it is read with stringValue and needs no cast on
        // the result, unlike the snippet readers that go through objectValue.
        Function<DataSupplier,String> v1 = t -> t.stringValue((ScalarDataType)_messageType.getComponentType());
        return s.optionalValue(_messageType,v1);
    };
    BiConsumer<UdtEntryModification$_UdtEntryModificationBuilderImpl, DataSupplier> _messageConsumer = (i,s)->{ i.setMessage(_messageConsumerInner1.apply(s)); };
    Function<DataSupplier, UdtReference> _targetUdtConsumerInner1 = (s->(UdtReference)s.objectValue(_targetUdtType));

    BiConsumer<UdtEntryModification$_UdtEntryModificationBuilderImpl, DataSupplier> _targetUdtConsumer = (i,s)-> { i.setTargetUdt( _targetUdtConsumerInner1.apply(s) ); };
    /**
     * EntryName is a plain required string, read directly with stringValue with no Optional
     * wrapping.
     */
    Function<DataSupplier, String> _entryNameConsumerInner1 = s->s.stringValue(_entryNameType);
    BiConsumer<UdtEntryModification$_UdtEntryModificationBuilderImpl, DataSupplier> _entryNameConsumer = (i,s)->{ i.setEntryName(_entryNameConsumerInner1.apply(s)); };
    Function<DataSupplier, UdtEntryType> _entryTypeConsumerInner1 = (s->(UdtEntryType)s.objectValue(_entryTypeType));

    BiConsumer<UdtEntryModification$_UdtEntryModificationBuilderImpl, DataSupplier> _entryTypeConsumer = (i,s)-> { i.setEntryType( _entryTypeConsumerInner1.apply(s) ); };
    /**
     * The supplier side mirrors the consumers. Each Inner1 writes one bare value into the
     * DataConsumer under the field's type, and the private supplier after it first fetches that
     * value from the record's getter.
     */
    BiConsumer<EditType, DataConsumer> _editTypeSupplierInner1 = (i,s)-> s.consume(_editTypeType, i);

    private BiConsumer<UdtEntryModification, DataConsumer> _editTypeSupplier = (i,s)-> _editTypeSupplierInner1.accept(i.getEditType(), s);

    BiConsumer<ChangeCategoryType, DataConsumer> _changeCategorySupplierInner1 = (i,s)-> s.consume(_changeCategoryType, i);

    private BiConsumer<UdtEntryModification, DataConsumer> _changeCategorySupplier = (i,s)-> _changeCategorySupplierInner1.accept(i.getChangeCategory(), s);

    BiConsumer<Optional<Snippet>, DataConsumer> _beforeSnippetSupplierInner1 = (i,s)->{
        // opt2 writes the Snippet held in the Optional, and consume gets the Optional and opt2
        // together, so the Optional is passed on whole rather than unwrapped here.
        BiConsumer<Snippet,DataConsumer> opt2 = (e, con)-> con.consume((UdtDataType) _beforeSnippetType.getComponentType(), e);
        s.consume(_beforeSnippetType,i,opt2);
    };

    private BiConsumer<UdtEntryModification, DataConsumer> _beforeSnippetSupplier = (i,s) -> { _beforeSnippetSupplierInner1.accept(i.getBeforeSnippet(), s); };

    BiConsumer<Optional<Snippet>, DataConsumer> _afterSnippetSupplierInner1 = (i,s)->{
        BiConsumer<Snippet,DataConsumer> opt2 = (e, con)-> con.consume((UdtDataType) _afterSnippetType.getComponentType(), e);
        s.consume(_afterSnippetType,i,opt2);
    };

    private BiConsumer<UdtEntryModification, DataConsumer> _afterSnippetSupplier = (i,s) -> { _afterSnippetSupplierInner1.accept(i.getAfterSnippet(), s); };

    BiConsumer<Optional<String>, DataConsumer> _messageSupplierInner1 = (i,s)->{
        // Same pattern as the snippet writers, except that the component is cast to ScalarDataType
        // because the message holds a string.
        BiConsumer<String,DataConsumer> opt2 = (e, con)-> con.consume((ScalarDataType) _messageType.getComponentType(), e);
        s.consume(_messageType,i,opt2);
    };

    private BiConsumer<UdtEntryModification, DataConsumer> _messageSupplier = (i,s) -> { _messageSupplierInner1.accept(i.getMessage(), s); };

    BiConsumer<UdtReference, DataConsumer> _targetUdtSupplierInner1 = (i,s)-> s.consume(_targetUdtType, i);

    private BiConsumer<UdtEntryModification, DataConsumer> _targetUdtSupplier = (i,s)-> _targetUdtSupplierInner1.accept(i.getTargetUdt(), s);
    BiConsumer<String, DataConsumer> _entryNameSupplierInner1 = (i,s)->s.consume(_entryNameType, i);

    private BiConsumer<UdtEntryModification, DataConsumer> _entryNameSupplier = (i,s)-> _entryNameSupplierInner1.accept(i.getEntryName(), s);

    BiConsumer<UdtEntryType, DataConsumer> _entryTypeSupplierInner1 = (i,s)-> s.consume(_entryTypeType, i);

    private BiConsumer<UdtEntryModification, DataConsumer> _entryTypeSupplier = (i,s)-> _entryTypeSupplierInner1.accept(i.getEntryType(), s);

    /**
     * Looks up the FieldMeta by name, for example "Message", and returns its record-level
     * supplier. Names are the FIELD_ constants; for any other name, get returns null and the call
     * throws NullPointerException.
     */
    public Optional<BiConsumer<UdtEntryModification, DataConsumer>> getFieldSupplier(String name){
        return _fieldsMeta_.get(name).getSupplier();
    }

    /**
     * Same lookup as getFieldSupplier, but returns the consumer that fills a builder from a
     * DataSupplier.
     */
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name){
        return _fieldsMeta_.get(name).getConsumer();
    }


    /**
     * Each FieldMeta takes the record-level supplier, the builder-level consumer, the two
     * value-level Inner1 functions, the data type, the name and an empty last argument. These
     * fields must stay below the lambdas they wrap, because instance initializers run top to
     * bottom and an earlier position would pass null to Optional.of, which throws.
     */
    public FieldMeta editTypeMeta = new FieldMeta(Optional.of(_editTypeSupplier), Optional.of(_editTypeConsumer), Optional.of(_editTypeSupplierInner1), Optional.of(_editTypeConsumerInner1), _editTypeType, FIELD_EDITTYPE, Optional.empty());

    public FieldMeta changeCategoryMeta = new FieldMeta(Optional.of(_changeCategorySupplier), Optional.of(_changeCategoryConsumer), Optional.of(_changeCategorySupplierInner1), Optional.of(_changeCategoryConsumerInner1), _changeCategoryType, FIELD_CHANGECATEGORY, Optional.empty());

    public FieldMeta beforeSnippetMeta = new FieldMeta(Optional.of(_beforeSnippetSupplier), Optional.of(_beforeSnippetConsumer), Optional.of(_beforeSnippetSupplierInner1), Optional.of(_beforeSnippetConsumerInner1), _beforeSnippetType, FIELD_BEFORESNIPPET, Optional.empty());

    public FieldMeta afterSnippetMeta = new FieldMeta(Optional.of(_afterSnippetSupplier), Optional.of(_afterSnippetConsumer), Optional.of(_afterSnippetSupplierInner1), Optional.of(_afterSnippetConsumerInner1), _afterSnippetType, FIELD_AFTERSNIPPET, Optional.empty());

    public FieldMeta messageMeta = new FieldMeta(Optional.of(_messageSupplier), Optional.of(_messageConsumer), Optional.of(_messageSupplierInner1), Optional.of(_messageConsumerInner1), _messageType, FIELD_MESSAGE, Optional.empty());

    public FieldMeta targetUdtMeta = new FieldMeta(Optional.of(_targetUdtSupplier), Optional.of(_targetUdtConsumer), Optional.of(_targetUdtSupplierInner1), Optional.of(_targetUdtConsumerInner1), _targetUdtType, FIELD_TARGETUDT, Optional.empty());

    public FieldMeta entryNameMeta = new FieldMeta(Optional.of(_entryNameSupplier), Optional.of(_entryNameConsumer), Optional.of(_entryNameSupplierInner1), Optional.of(_entryNameConsumerInner1), _entryNameType, FIELD_ENTRYNAME, Optional.empty());

    public FieldMeta entryTypeMeta = new FieldMeta(Optional.of(_entryTypeSupplier), Optional.of(_entryTypeConsumer), Optional.of(_entryTypeSupplierInner1), Optional.of(_entryTypeConsumerInner1), _entryTypeType, FIELD_ENTRYTYPE, Optional.empty());


    public boolean hasBuilder(){ return true; }

    public boolean convertableToBuilder(){ return true; }

    /**
     * Both builder methods construct the implementation directly. Unlike
     * UdtEntryModification.builder(config), this one does not consult the config's custom builder
     * factory.
     */
    public UdtEntryModification$UdtEntryModificationBuilder builder(){ return new UdtEntryModification$_UdtEntryModificationBuilderImpl(); }

    public UdtEntryModification$UdtEntryModificationBuilder builder(IBuilderConfig config){ return new UdtEntryModification$_UdtEntryModificationBuilderImpl(config); }

    /**
     * The body runs only after every instance initializer has run, so by the time super.init() is
     * called, every field holds its value, including _asserts_ and _fieldsMeta_ declared further
     * down.
     */
    public UdtEntryModification$UdtEntryModificationDescriptor() {
        super.init();
    }

    /**
     * The record declares no asserts, so getAsserts returns this empty read-only map.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap (
        new LinkedHashMap<String, Assert>() {
        }
    );


    /**
     * LinkedHashMap keeps insertion order, so iterating getAllFieldsMeta yields the fields in id
     * order, EditType first and EntryType last. The unmodifiable wrapper throws
     * UnsupportedOperationException on any attempt to change it.
     */
    protected Map<String, FieldMeta<UdtEntryModification>> _fieldsMeta_ = Collections.unmodifiableMap(
        new LinkedHashMap<String, FieldMeta<UdtEntryModification>>() {
            {
                put(FIELD_EDITTYPE, editTypeMeta);
                put(FIELD_CHANGECATEGORY, changeCategoryMeta);
                put(FIELD_BEFORESNIPPET, beforeSnippetMeta);
                put(FIELD_AFTERSNIPPET, afterSnippetMeta);
                put(FIELD_MESSAGE, messageMeta);
                put(FIELD_TARGETUDT, targetUdtMeta);
                put(FIELD_ENTRYNAME, entryNameMeta);
                put(FIELD_ENTRYTYPE, entryTypeMeta);
            }
        }
    );

    public UdtDataType getUdtDataType(){ return _asUdtType_; }

    public Map<String,Assert> getAsserts(){ return _asserts_; }

    public Map<String,FieldMeta<UdtEntryModification>> getAllFieldsMeta(){ return _fieldsMeta_; }

    /**
     * The record has no entity key, so no key descriptor is offered.
     */
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }    

    /**
     * Maps a numeric id back to its field name. For example, fieldIdName(3) returns
     * "AfterSnippet", while an id outside 0 to 7, such as 8, matches no case and throws
     * AlfaRuntimeException.
     */
    public String fieldIdName(int id) {
        switch(id) {
            case FIELD_ID_EDITTYPE: return FIELD_EDITTYPE;
            case FIELD_ID_CHANGECATEGORY: return FIELD_CHANGECATEGORY;
            case FIELD_ID_BEFORESNIPPET: return FIELD_BEFORESNIPPET;
            case FIELD_ID_AFTERSNIPPET: return FIELD_AFTERSNIPPET;
            case FIELD_ID_MESSAGE: return FIELD_MESSAGE;
            case FIELD_ID_TARGETUDT: return FIELD_TARGETUDT;
            case FIELD_ID_ENTRYNAME: return FIELD_ENTRYNAME;
            case FIELD_ID_ENTRYTYPE: return FIELD_ENTRYTYPE;
        }
        throw new AlfaRuntimeException("Unknown field id " + id);
    }

    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    /**
     * No other type is listed as a direct descendant of this record, so the set is empty.
     */
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    public Optional<Map<String, Expression>> getAnnotations(){ return Optional.empty(); }


    /**
     * Each call builds a new empty set, so changes a caller makes to it are not seen by later
     * calls.
     */
    public Set<ModifierType> getModifiers(){
        return new HashSet<ModifierType>() {
        };
    }

    public String getChecksum(){ return "f912ce66:2f868931"; }

}
