/*
 * Mutable builder behind DataFrameSpec$DataFrameSpecBuilder. It stores field values in the
 * inherited base fields and tracks unset fields in a five-bit BitSet where bit n stands for field
 * id n. On build it checks that set, creates the record directly or through a custom factory, then
 * optionally validates it. The three Optional fields start as empty, so only AlfaTypeName and
 * format begin as missing.
 */
package jalnerex.alfa.runtime.spark.model;

import java.util.BitSet;
import java.util.Map;
import java.util.Optional;

public final class DataFrameSpec$_DataFrameSpecBuilderImpl 
    extends DataFrameSpec$_DataFrameSpec__Base__
    implements
            DataFrameSpec$DataFrameSpecBuilder
{
    /**
     * Fixed at construction; build reads the custom factory and the validate-on-build setting from
     * it.
     */
    private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    DataFrameSpec$_DataFrameSpecBuilderImpl() {
        this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

    DataFrameSpec$_DataFrameSpecBuilderImpl(com.jalnerex.alfa.runtime.IBuilderConfig config) {
        __builderConfig = config;
        // All five bits start set; the three setter calls below clear bits 2, 3 and 4, leaving
        // bits 0 and 1 set until setAlfaTypeName and setFormat are called.
        __missingFields = new BitSet(5);
        __missingFields.set(0, 5);
        setOptions( Optional.empty() );
        setLoad( Optional.empty() );
        setWhere( Optional.empty() );
    }

    protected com.jalnerex.alfa.runtime.IBuilderConfig builderConfig() { return __builderConfig; }

    @Override
    public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() { 
        return DataFrameSpec$DataFrameSpecDescriptor.INSTANCE; 
    }

    @Override
    public DataFrameSpec$DataFrameSpecBuilder setAlfaTypeName(String v) {
        // Null is rejected here, before the value is stored or the missing bit cleared.
        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("AlfaTypeName", v);
        _alfaTypeName = v;
        clearMissingFlag(DataFrameSpec$DataFrameSpecDescriptor.FIELD_ID_ALFATYPENAME);
        return this;
    }

    @Override
    public DataFrameSpec$DataFrameSpecBuilder setFormat(String v) {
        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Format", v);
        _format = v;
        clearMissingFlag(DataFrameSpec$DataFrameSpecDescriptor.FIELD_ID_FORMAT);
        return this;
    }

    @Override
    public DataFrameSpec$DataFrameSpecBuilder setOptions(Optional<Map<String,String>> v) {
        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Options", v);
        _options = v;
        clearMissingFlag(DataFrameSpec$DataFrameSpecDescriptor.FIELD_ID_OPTIONS);
        return this;
    }

    /**
     * Plain overload: a null map becomes Optional.empty() and still counts as set, unlike the
     * Optional overload, which rejects null.
     */
    @Override
    public DataFrameSpec$DataFrameSpecBuilder setOptions(Map<String,String> v) {
        _options = Optional.ofNullable(v);
        clearMissingFlag(DataFrameSpec$DataFrameSpecDescriptor.FIELD_ID_OPTIONS);
        return this;
    }

    @Override
    public DataFrameSpec$DataFrameSpecBuilder setLoad(Optional<String> v) {
        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Load", v);
        _load = v;
        clearMissingFlag(DataFrameSpec$DataFrameSpecDescriptor.FIELD_ID_LOAD);
        return this;
    }

    @Override
    public DataFrameSpec$DataFrameSpecBuilder setLoad(String v) {
        _load = Optional.ofNullable(v);
        clearMissingFlag(DataFrameSpec$DataFrameSpecDescriptor.FIELD_ID_LOAD);
        return this;
    }

    @Override
    public DataFrameSpec$DataFrameSpecBuilder setWhere(Optional<String> v) {
        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Where", v);
        _where = v;
        clearMissingFlag(DataFrameSpec$DataFrameSpecDescriptor.FIELD_ID_WHERE);
        return this;
    }

    @Override
    public DataFrameSpec$DataFrameSpecBuilder setWhere(String v) {
        _where = Optional.ofNullable(v);
        clearMissingFlag(DataFrameSpec$DataFrameSpecDescriptor.FIELD_ID_WHERE);
        return this;
    }

    /**
     * Sets a field by name through the Optional-typed setters, so options, load and where need an
     * Optional value; a plain String given for "load" fails the cast with ClassCastException.
     */
    @Override
    public void modify(String fieldName, Object fieldValue) {
        switch (fieldName) {
            case DataFrameSpec$DataFrameSpecDescriptor.FIELD_ALFATYPENAME:
                setAlfaTypeName( (String) fieldValue );
                break;
            case DataFrameSpec$DataFrameSpecDescriptor.FIELD_FORMAT:
                setFormat( (String) fieldValue );
                break;
            case DataFrameSpec$DataFrameSpecDescriptor.FIELD_OPTIONS:
                setOptions( (Optional<Map<String,String>>) fieldValue );
                break;
            case DataFrameSpec$DataFrameSpecDescriptor.FIELD_LOAD:
                setLoad( (Optional<String>) fieldValue );
                break;
            case DataFrameSpec$DataFrameSpecDescriptor.FIELD_WHERE:
                setWhere( (Optional<String>) fieldValue );
                break;
            default:
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException(
                    jalnerex.alfa.runtime.model.asserts.ConstraintType.UnknownField,
                    "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public DataFrameSpec build() {
        // Example: after only setFormat, bit 0 is still set, and that BitSet with the count 5 and
        // the descriptor goes to the mandatory-field check before any record is made.
        com.jalnerex.alfa.runtime.utils.Utils.assertMandatoryFieldsSet(this.builderConfig(), __missingFields, 5, DataFrameSpec$DataFrameSpecDescriptor.INSTANCE);

        DataFrameSpec r;
        // A custom factory receives the five values in field-id order, and its result is cast to
        // DataFrameSpec.
        if(builderConfig().getCustomBuilderFactory().isPresent()) {
            r = (DataFrameSpec) builderConfig().getCustomBuilderFactory().get().create(builderConfig(),
                descriptor(),
                _alfaTypeName, _format, _options, _load, _where);
        } else {
            r = new DataFrameSpec$_DataFrameSpecConcrete(
                _alfaTypeName, _format, _options, _load, _where);
        }

        // Validation runs on the finished record, whichever construction path made it.
        if(builderConfig().shouldValidateOnBuild()) {
            r.validate(builderConfig());
        }

        return r;
    }

    private void clearMissingFlag(short fieldId) {
        __missingFields.clear(fieldId);
    }

    @Override
    public String toString() { 
        // The names array and the values array must stay in the same order so each name lines up
        // with its value.
        return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.spark.model.DataFrameSpec", new String[] {
          DataFrameSpec$DataFrameSpecDescriptor.FIELD_ALFATYPENAME, DataFrameSpec$DataFrameSpecDescriptor.FIELD_FORMAT, DataFrameSpec$DataFrameSpecDescriptor.FIELD_OPTIONS, DataFrameSpec$DataFrameSpecDescriptor.FIELD_LOAD, DataFrameSpec$DataFrameSpecDescriptor.FIELD_WHERE
        }, new Object[] {
          _alfaTypeName, _format, _options, _load, _where
        }); 
    }
}
