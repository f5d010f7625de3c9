/*
 * Holds the three field values shared by the builder and the immutable record, and gives both the
 * same getters, name-based access, hashing and string form. The builder writes the public fields
 * through its setters; the record sets them once through the full constructor. Equality is defined
 * only between concrete records, so a builder equals nothing but itself.
 */
package jalnerex.alfa.runtime.spark.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Shared state and behaviour of the {@link OutputDataFrameSpec} builder and implementation.
 */
public abstract class OutputDataFrameSpec$_OutputDataFrameSpec__Base__ {

    /**
     * Public so the builder and descriptor code in this package can reach it directly; format is
     * the one mandatory field.
     */
    public String _format;

    public java.util.Optional<String> _saveTarget;

    public java.util.Optional<Map<String,String>> _options;

    /** no-arg constructor for internal, not for public use */
    public OutputDataFrameSpec$_OutputDataFrameSpec__Base__()  {
    }

    /** Constructor for internal use */
    public OutputDataFrameSpec$_OutputDataFrameSpec__Base__(String format, java.util.Optional<String> saveTarget, java.util.Optional<Map<String,String>> options) {
        this._format = format;
        this._saveTarget = saveTarget;
        this._options = options;
    }

    /**
     * Format of the output data
     */
    public String getFormat() {
        return this._format;
    }

    /**
     * Optional target to save the data frame to.
     */
    public java.util.Optional<String> getSaveTarget() {
        return this._saveTarget;
    }

    /**
     * Optional settings that go with the {@code format}
     */
    public java.util.Optional<Map<String,String>> getOptions() {
        return this._options;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, keeping the two consistent.
        return Objects.hash(_format, _saveTarget, _options);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.spark.model.OutputDataFrameSpec", new String[] {"format", "saveTarget", "options"},
        new Object[] {_format, _saveTarget, _options});
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        // Worked: a builder compared with a record, or with another builder holding identical
        // values, returns false here because the builder is not the concrete class.
        if ( !(this instanceof OutputDataFrameSpec$_OutputDataFrameSpecConcrete) || ! (obj instanceof OutputDataFrameSpec$_OutputDataFrameSpecConcrete) ) {
            return false;
        }

        OutputDataFrameSpec$_OutputDataFrameSpecConcrete other = ( OutputDataFrameSpec$_OutputDataFrameSpecConcrete ) obj;
        // Objects.equals handles a null field on either side, and Optional and Map compare by
        // content.
        return Objects.equals(_format, other._format)
                && Objects.equals(_saveTarget, other._saveTarget)
                && Objects.equals(_options, other._options);
    }

    public void traverse(Visitor v) {
    }

    public java.util.Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return OutputDataFrameSpec$OutputDataFrameSpecDescriptor.INSTANCE;
    }

    public Object get(String fieldName) {
        // The keys match the descriptor's FIELD_ constants, and the values are returned as stored,
        // with the Optionals still wrapped.
        switch(fieldName) {
            case OutputDataFrameSpec$OutputDataFrameSpecDescriptor.FIELD_FORMAT: return this._format;
            case OutputDataFrameSpec$OutputDataFrameSpecDescriptor.FIELD_SAVETARGET: return this._saveTarget;
            case OutputDataFrameSpec$OutputDataFrameSpecDescriptor.FIELD_OPTIONS: return this._options;
            default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    public void validate(IBuilderConfig config) {
    }

}//(abstract) class
