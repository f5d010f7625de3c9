/*
 * Holds the five values of a DataFrameSpec record: a type name, a format string, and an optional
 * options map, load string and where string. The constructor fills the fields, and callers read
 * them through the getters or by name through get. Equality, hashing and toString all use the same
 * five fields. The key, visitor and validation hooks are empty, so the record carries no key and
 * checks nothing.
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

public abstract class DataFrameSpec$_DataFrameSpec__Base__
{
    public DataFrameSpec$_DataFrameSpec__Base__()
    {
    }

    /**
     * Assigns each argument directly to its field, with no checks and no copying.
     */
    public DataFrameSpec$_DataFrameSpec__Base__( String AlfaTypeName, String format, Optional<Map<String, String>> options, Optional<String> load, Optional<String> where ) {
            this._alfaTypeName = AlfaTypeName;
            this._format = format;
            this._options = options;
            this._load = load;
            this._where = where;
    }

    public String _alfaTypeName;

    public String getAlfaTypeName()
    {
        return _alfaTypeName;
    }


    public String _format;

    public String getFormat()
    {
        return _format;
    }


    public Optional<Map<String, String>> _options;

    public Optional<Map<String, String>> getOptions()
    {
        return _options;
    }


    public Optional<String> _load;

    public Optional<String> getLoad()
    {
        return _load;
    }


    public Optional<String> _where;

    public Optional<String> getWhere()
    {
        return _where;
    }



    @Override
    public int hashCode()
    {
        // Hashes the same five fields that equals compares, in the same order.
        return Objects.hash( _alfaTypeName, _format, _options, _load, _where);
    }

    @Override
    public String toString()
    {
        // The field labels here are the same strings that get accepts.
        return Utils.udtToString("jalnerex.alfa.runtime.spark.model.DataFrameSpec", 
         new String[]{ "AlfaTypeName", "format", "options", "load", "where" },
            new Object[]{ this._alfaTypeName, this._format, this._options, this._load, this._where});
    }

    @Override
    public boolean equals( Object obj )
    {
        if( this == obj )
            return true;

        // Both sides must be the concrete subclass. Otherwise the result is false, even when all
        // five fields match.
        if( !(this instanceof DataFrameSpec$_DataFrameSpecConcrete) || !(obj instanceof DataFrameSpec$_DataFrameSpecConcrete) )
            return false;

        var c = (DataFrameSpec$_DataFrameSpecConcrete) obj;
        return Objects.equals(_alfaTypeName, c._alfaTypeName) && 
               Objects.equals(_format, c._format) && 
               Objects.equals(_options, c._options) && 
               Objects.equals(_load, c._load) && 
               Objects.equals(_where, c._where);
    }

    /**
     * Has no child values to walk, so the visitor is never called.
     */
    public void traverse( Visitor visitor )
    {
    }

    /**
     * This record type has no key, so it always returns empty.
     */
    public Optional<? extends Key> get$key()
    {
        return Optional.empty();
    }

    public TypeDescriptor descriptor()
    {
        return DataFrameSpec$DataFrameSpecDescriptor.INSTANCE;
    }

    /**
     * Names are case-sensitive. For example, "Format" matches no case and throws
     * AlfaRuntimeException.
     */
    public Object get( String fldName )
    {
        switch (fldName) {

            case "AlfaTypeName":
                return this._alfaTypeName;

            case "format":
                return this._format;

            case "options":
                return this._options;

            case "load":
                return this._load;

            case "where":
                return this._where;

            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fldName);
        }
    }
    /**
     * Performs no checks for any builder config.
     */
    public void validate(IBuilderConfig config)
    {
    }

}
