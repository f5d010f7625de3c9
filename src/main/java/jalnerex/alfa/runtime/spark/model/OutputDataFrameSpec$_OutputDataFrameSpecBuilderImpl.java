/*
 * Mutable builder that stores the three OutputDataFrameSpec values in the fields it inherits and
 * tracks in a bitset which fields are still unset. The constructor marks all three as missing,
 * then defaults saveTarget and options to empty, so format is the only field that must be set
 * before build. Every setter, and modify, clears the bit of the field it writes. build checks the
 * bits, then creates the record through the config's custom factory if one is present, else
 * through the concrete class, and validates it when the config asks.
 */
package jalnerex.alfa.runtime.spark.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Map;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Builder implementation for {@link OutputDataFrameSpec}.
 */
public final class OutputDataFrameSpec$_OutputDataFrameSpecBuilderImpl extends OutputDataFrameSpec$_OutputDataFrameSpec__Base__ implements OutputDataFrameSpec$OutputDataFrameSpecBuilder {

    /**
     * Fixed at construction; decides the mandatory-field check, the factory used and whether build
     * validates.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * Bit i set means field id i has not been given a value yet.
     */
    private BitSet __missingFields;

    OutputDataFrameSpec$_OutputDataFrameSpecBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    OutputDataFrameSpec$_OutputDataFrameSpecBuilderImpl(IBuilderConfig builderConfig) {
        super();
        this.__builderConfig = builderConfig;
        // Worked: flip(0, 3) sets bits 0, 1 and 2; the two setters below clear bits 1 and 2,
        // leaving {0}; a later setFormat("csv") clears bit 0, so build sees no missing fields.
        this.__missingFields = new BitSet(3);
        __missingFields.flip(0, 3);
        // These defaults must come after the flip, or the flip would mark them missing again.
        setSaveTarget(Optional.empty());
        setOptions(Optional.empty());
    }

    protected IBuilderConfig builderConfig(){
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return OutputDataFrameSpec$OutputDataFrameSpecDescriptor.INSTANCE;
    }

    @Override
    public OutputDataFrameSpec$OutputDataFrameSpecBuilder setFormat(String format) {
        AlfaUtils.notNull("Format", format);
        this._format = format;
        // Clearing after the assignment keeps the bit set if the null check rejects the value.
        clearMissingFlag(OutputDataFrameSpec$OutputDataFrameSpecDescriptor.FIELD_ID_FORMAT);
        return this;
    }
    @Override
    public OutputDataFrameSpec$OutputDataFrameSpecBuilder setSaveTarget(Optional<String> saveTarget) {
        // Unlike the String overload, this one passes the Optional through the null check, so an
        // empty Optional, not null, means "no target".
        AlfaUtils.notNull("SaveTarget", saveTarget);
        this._saveTarget = saveTarget;
        clearMissingFlag(OutputDataFrameSpec$OutputDataFrameSpecDescriptor.FIELD_ID_SAVETARGET);
        return this;
    }
    @Override
    public OutputDataFrameSpec$OutputDataFrameSpecBuilder setSaveTarget(String saveTarget) {
        // A null String becomes Optional.empty() here, so this overload also works for clearing
        // the target.
        this._saveTarget = Optional.ofNullable(saveTarget);
        clearMissingFlag(OutputDataFrameSpec$OutputDataFrameSpecDescriptor.FIELD_ID_SAVETARGET);
        return this;
    }
    @Override
    public OutputDataFrameSpec$OutputDataFrameSpecBuilder setOptions(Optional<Map<String,String>> options) {
        AlfaUtils.notNull("Options", options);
        this._options = options;
        clearMissingFlag(OutputDataFrameSpec$OutputDataFrameSpecDescriptor.FIELD_ID_OPTIONS);
        return this;
    }
    @Override
    public OutputDataFrameSpec$OutputDataFrameSpecBuilder setOptions(Map<String,String> options) {
        this._options = Optional.ofNullable(options);
        clearMissingFlag(OutputDataFrameSpec$OutputDataFrameSpecDescriptor.FIELD_ID_OPTIONS);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void modify(String fieldName, Object value) {
        switch(fieldName) {
            case OutputDataFrameSpec$OutputDataFrameSpecDescriptor.FIELD_FORMAT: 
                // The value must already be the field's Java type (String for format, Optional for
                // the other two); anything else fails at the cast.
                setFormat((java.lang.String)value);
                break;
            case OutputDataFrameSpec$OutputDataFrameSpecDescriptor.FIELD_SAVETARGET: 
                setSaveTarget((java.util.Optional)value);
                break;
            case OutputDataFrameSpec$OutputDataFrameSpecDescriptor.FIELD_OPTIONS: 
                setOptions((java.util.Optional)value);
                break;
            // Only the three descriptor field names are accepted.
            default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public OutputDataFrameSpec build() {
        // Runs before any record is created, so a builder with format unset never reaches a
        // factory or constructor; 3 is the field count.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, OutputDataFrameSpec$OutputDataFrameSpecDescriptor.INSTANCE);
        OutputDataFrameSpec o;
        // A custom factory receives the same three values in descriptor field order and must
        // return an OutputDataFrameSpec.
        if ( builderConfig().getCustomBuilderFactory().isPresent()) {
            o = (OutputDataFrameSpec) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _format, _saveTarget, _options);
        }
        else {
            // The record takes the same Optional and Map references this builder holds.
            o = new OutputDataFrameSpec$_OutputDataFrameSpecConcrete(_format, _saveTarget, _options);
        }

        // Validation is optional and happens after construction, on whichever implementation was
        // built.
        if ( builderConfig().shouldValidateOnBuild() ) {
            o.validate(builderConfig());
        }

        return o;
    }

    private void clearMissingFlag(short fieldId) {
        // fieldId is a descriptor FIELD_ID_ constant, so it always falls inside the 3-bit range.
        __missingFields.clear(fieldId);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.spark.model.OutputDataFrameSpec", new String[] {"format", "saveTarget", "options"},
        new Object[] {_format, _saveTarget, _options});
    }

} //class
