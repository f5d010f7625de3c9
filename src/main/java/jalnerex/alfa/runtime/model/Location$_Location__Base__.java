/*
 * Holds a Location's path and line, read through the getters or get(name), and gives the record
 * value semantics: equals and hashCode both use exactly these two fields. The record has no key,
 * no nested objects to visit and nothing to validate.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class Location$_Location__Base__ 
{

    public String _path;

    public int _line;


    public Location$_Location__Base__()
    { 
    }

    public Location$_Location__Base__(String __Path, int __Line)
    {
        _path = __Path;
        _line = __Line;
    }

    public String getPath()
    {
        return _path;
    }

    public int getLine()
    {
        return _line;
    }

    public int hashCode()
    {
        return Objects.hash(_path, _line);
    }

    public String toString()
    {
        return Utils.udtToString("jalnerex.alfa.runtime.model.Location", new String[]{"path", "line"}, new Object[]{_path, _line});
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true; 
        }

        // Only the concrete class takes part. Any other subclass, including the builder, is
        // unequal even with the same path and line.
        if(!(this instanceof Location$_LocationConcrete) || !(obj instanceof Location$_LocationConcrete))
        {
            return false;
        }

        Location$_LocationConcrete objCasted = (Location$_LocationConcrete)obj;

        return Objects.equals(_path, objCasted._path)
&& _line == objCasted._line;
    }

    public void traverse(Visitor visitor)
    {
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
    {
        return Optional.empty();
    }

    public TypeDescriptor descriptor()
    {
        return Location$LocationDescriptor.INSTANCE;
    }

    /**
     * Keys are the descriptor's lower-case names, and line comes back boxed as an Integer.
     */
    public Object get(String fieldName)
    {
        switch(fieldName)
        {
            case Location$LocationDescriptor.FIELD_PATH : return _path;
            case Location$LocationDescriptor.FIELD_LINE : return _line;
            default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Empty, because path and line carry no constraints to check.
     */
    public void validate(IBuilderConfig builderConfig)
	{
    }

}
