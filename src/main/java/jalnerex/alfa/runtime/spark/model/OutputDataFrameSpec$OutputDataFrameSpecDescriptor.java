/*
 * Describes the OutputDataFrameSpec record to the runtime: its type name, the data type of each of
 * its three fields, and for each field a reader that fills a builder from a DataSupplier and a
 * writer that pushes a record's value into a DataConsumer. Each field's readers, writers, type and
 * name are bundled into a FieldMeta, and those are collected by name into _fieldsMeta_, where
 * getFieldSupplier and getFieldConsumer look them up. The builder and record classes all share the
 * one INSTANCE. builder() hands out fresh builder implementations so a reader can fill one field
 * at a time.
 */
package jalnerex.alfa.runtime.spark.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.MapDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

/**
 * Type descriptor for {@link OutputDataFrameSpec}.
 */
public final class OutputDataFrameSpec$OutputDataFrameSpecDescriptor  extends DefaultTypeDescriptor
{

    /**
     * TYPE_NAME is not final, so it must stay declared before INSTANCE; static fields initialise
     * in textual order, and INSTANCE's _asUdtType_ initializer reads the name.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.spark.model.OutputDataFrameSpec";
    public static OutputDataFrameSpec$OutputDataFrameSpecDescriptor INSTANCE = new OutputDataFrameSpec$OutputDataFrameSpecDescriptor();

    /**
     * Record-kind UDT type carrying the fully qualified name, handed out by getUdtDataType.
     */
    private UdtDataType _asUdtType_ =  UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Field ids double as bit positions in the builder's missing-field set and as the keys
     * fieldIdName maps back to names, so 0, 1 and 2 must stay in step with the builder.
     */
    public static final short FIELD_ID_FORMAT = 0;
    public static final String FIELD_FORMAT = "format";
    public static final short FIELD_ID_SAVETARGET = 1;
    public static final String FIELD_SAVETARGET = "saveTarget";
    public static final short FIELD_ID_OPTIONS = 2;
    public static final String FIELD_OPTIONS = "options";

    /**
     * The readers and writers below cast getComponentType, getKeyType and getValueType of these
     * objects back to ScalarDataType or MapDataType, so changing a field's type here means
     * changing those casts too.
     */
    private ScalarDataType _formatType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    private OptionalDataType _saveTargetType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    private OptionalDataType _optionsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();

    // Readers that populate a builder from a DataSupplier

    Function<DataSupplier,String> _formatConsumerInner1 = s -> (String)s.stringValue(_formatType);
    /**
     * Reads a string with the format type and stores it in the builder through setFormat, which
     * also clears that field's missing bit.
     */
    BiConsumer<OutputDataFrameSpec$_OutputDataFrameSpecBuilderImpl,DataSupplier> _formatConsumer = ( o, s) -> 
        o.setFormat(_formatConsumerInner1.apply(s));

    /**
     * optionalValue receives the optional type plus a reader for the wrapped value; the inner
     * reader uses the component string type pulled out of _saveTargetType.
     */
    Function<DataSupplier,Optional<String>> _saveTargetConsumerInner1 = s -> {
        Function<DataSupplier, String> _componentReader_ = 
            s1 -> s1.stringValue((ScalarDataType)_saveTargetType.getComponentType());
        return (Optional<String>)s.optionalValue(_saveTargetType, _componentReader_);
    };
    BiConsumer<OutputDataFrameSpec$_OutputDataFrameSpecBuilderImpl,DataSupplier> _saveTargetConsumer = ( o, s) -> 
        o.setSaveTarget(_saveTargetConsumerInner1.apply(s));

    /**
     * Three levels deep: an optional wrapping a map, whose keys and values are each read as
     * strings using the key and value types of that map type.
     */
    Function<DataSupplier,Optional<Map<String,String>>> _optionsConsumerInner1 = s -> {
        Function<DataSupplier, Map<String,String>> _componentReader_ = 
            s1 -> {
            Function<DataSupplier,String> _keyReader_ = 
                s2 -> s2.stringValue((ScalarDataType)((MapDataType)_optionsType.getComponentType()).getKeyType());
            Function<DataSupplier,String> _valueReader_ = 
                s3 -> s3.stringValue((ScalarDataType)((MapDataType)_optionsType.getComponentType()).getValueType());
            return s1.mapValue((MapDataType)_optionsType.getComponentType(), _keyReader_, _valueReader_);
        };
        return (Optional<Map<String,String>>)s.optionalValue(_optionsType, _componentReader_);
    };
    BiConsumer<OutputDataFrameSpec$_OutputDataFrameSpecBuilderImpl,DataSupplier> _optionsConsumer = ( o, s) -> 
        o.setOptions(_optionsConsumerInner1.apply(s));

    // Writers that push field values into a DataConsumer
    BiConsumer<String,DataConsumer> _formatSupplierInner1 = ( v, s) -> 
    s.consume(_formatType, (String)v);

    /**
     * Pulls format off the record and hands it to the value-level writer; FieldMeta keeps both
     * levels, so callers can write either from a whole record or from a bare value.
     */
    private BiConsumer<OutputDataFrameSpec,DataConsumer> _formatSupplier = ( o, s) -> 
    _formatSupplierInner1.accept((String)o.getFormat(), s);

    /**
     * Writes the Optional with its component writer, which emits the wrapped string using the
     * component type of _saveTargetType.
     */
    BiConsumer<Optional<String>,DataConsumer> _saveTargetSupplierInner1 = ( v, s) -> {
        BiConsumer<String,DataConsumer> _componentWriter_ = 
            (c,s2) -> s2.consume((ScalarDataType)_saveTargetType.getComponentType(), c);
        s.consume(_saveTargetType, v, _componentWriter_);
    };

    private BiConsumer<OutputDataFrameSpec,DataConsumer> _saveTargetSupplier = ( o, s) -> 
    _saveTargetSupplierInner1.accept((Optional<String>)o.getSaveTarget(), s);

    /**
     * Mirror of the options reader: the optional writer calls the map writer, which writes every
     * key and value as a string with the map's key and value types.
     */
    BiConsumer<Optional<Map<String,String>>,DataConsumer> _optionsSupplierInner1 = ( v, s) -> {
        BiConsumer<Map<String,String>,DataConsumer> _componentWriter_ = 
            (c, s1) -> {
            BiConsumer<String,DataConsumer> _keyWriter_ = 
                (c2,s2) -> s2.consume((ScalarDataType)((MapDataType)_optionsType.getComponentType()).getKeyType(), c2);
            BiConsumer<String,DataConsumer> _valueWriter_ = 
                (c3,s3) -> s3.consume((ScalarDataType)((MapDataType)_optionsType.getComponentType()).getValueType(), c3);
            s1.consume((MapDataType)_optionsType.getComponentType(), c, _keyWriter_, _valueWriter_);
        };
        s.consume(_optionsType, v, _componentWriter_);
    };

    private BiConsumer<OutputDataFrameSpec,DataConsumer> _optionsSupplier = ( o, s) -> 
    _optionsSupplierInner1.accept((Optional<Map<String,String>>)o.getOptions(), s);

    /**
     * Arguments run record writer, builder reader, value writer, value reader, field type, field
     * name; these meta fields must be declared above _fieldsMeta_, since $2 reads them while the
     * instance is still initialising.
     */
    public FieldMeta formatMeta = new FieldMeta(java.util.Optional.of(_formatSupplier), java.util.Optional.of(_formatConsumer), java.util.Optional.of(_formatSupplierInner1), java.util.Optional.of(_formatConsumerInner1), _formatType, "format", Optional.empty());

    public FieldMeta saveTargetMeta = new FieldMeta(java.util.Optional.of(_saveTargetSupplier), java.util.Optional.of(_saveTargetConsumer), java.util.Optional.of(_saveTargetSupplierInner1), java.util.Optional.of(_saveTargetConsumerInner1), _saveTargetType, "saveTarget", Optional.empty());

    public FieldMeta optionsMeta = new FieldMeta(java.util.Optional.of(_optionsSupplier), java.util.Optional.of(_optionsConsumer), java.util.Optional.of(_optionsSupplierInner1), java.util.Optional.of(_optionsConsumerInner1), _optionsType, "options", Optional.empty());

	/**
	 * Wrapped read-only so callers cannot add asserts to the shared descriptor.
	 */
	protected Map<String, Assert> _asserts_ = java.util.Collections.unmodifiableMap(new OutputDataFrameSpec$OutputDataFrameSpecDescriptor$1(this));

    /**
     * Read-only, insertion-ordered map holding exactly the keys format, saveTarget and options.
     */
    protected Map<String, FieldMeta<OutputDataFrameSpec> > _fieldsMeta_ = java.util.Collections.unmodifiableMap(new OutputDataFrameSpec$OutputDataFrameSpecDescriptor$2(this));

    @Override
    public Optional<BiConsumer<OutputDataFrameSpec,DataConsumer>> getFieldSupplier(String name) {
        // The name must be one of those three keys; lookup is by the field name string, not the
        // field id.
        return _fieldsMeta_.get(name).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String name) {
        return _fieldsMeta_.get(name).getConsumer();
    }

    @Override
    public boolean hasBuilder() { 
        return true; 
    }

    @Override
    public boolean convertableToBuilder() { 
        return true; 
    }

    /**
     * Each call returns a new builder on the default config, with saveTarget and options already
     * empty and only format left to set.
     */
    @Override
    public OutputDataFrameSpec$OutputDataFrameSpecBuilder builder() { 
        return new OutputDataFrameSpec$_OutputDataFrameSpecBuilderImpl(); 
    } 

    @Override
    public OutputDataFrameSpec$OutputDataFrameSpecBuilder builder(IBuilderConfig cfg){
        return new OutputDataFrameSpec$_OutputDataFrameSpecBuilderImpl(cfg);
    }

    public OutputDataFrameSpec$OutputDataFrameSpecDescriptor() {
        // Java runs all field initialisers before this body, so the meta fields and maps already
        // exist when init is called.
        super.init();
    }

    @Override
    public UdtDataType getUdtDataType(){
        return _asUdtType_ ;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<OutputDataFrameSpec> > getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int fieldId) {
        // Worked example: fieldIdName(1) returns "saveTarget", while fieldIdName(3) reaches the
        // default branch and throws AlfaRuntimeException.
        switch(fieldId) {
            case FIELD_ID_FORMAT: return FIELD_FORMAT;
            case FIELD_ID_SAVETARGET: return FIELD_SAVETARGET;
            case FIELD_ID_OPTIONS: return FIELD_OPTIONS;
            default: throw new AlfaRuntimeException("Unknown field id "+fieldId);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    @Override
    /** Returns the names of immediate types derived from this */
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String,Expression> > getAnnotations() {
        return Optional.empty();
    }

    @Override
    public Set<ModifierType> getModifiers() {
        // A new empty set is built on each call, so a caller that changes the returned set does
        // not affect later callers.
        return new OutputDataFrameSpec$OutputDataFrameSpecDescriptor$3(this);
    }

    @Override
    public String getChecksum() {
        return "e3ecbf2f:1c8bc40a";
    }

}//(final) class
