/*
 * Holds a list type's description: optional extended attributes, an optional type-def name,
 * optional minimum and maximum size, and the element type. The constructor sets the five values
 * once, and they are read back through the getters or through get(name). equals, hashCode and
 * toString all cover the same five fields, and validation is handed down to the element type.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public abstract class ListDataType$_ListDataType__Base__ 
{

    public Optional<Map<String, String>> _extendedAttribs;

    public Optional<String> _typeDefName;

    public Optional<Integer> _sizeMin;

    public Optional<Integer> _sizeMax;

    public IDataType _componentType;


    public ListDataType$_ListDataType__Base__()
    { 
    }

    public ListDataType$_ListDataType__Base__(Optional<Map<String, String>> __ExtendedAttribs, Optional<String> __TypeDefName, Optional<Integer> __SizeMin, Optional<Integer> __SizeMax, IDataType __ComponentType)
    {
        _extendedAttribs = __ExtendedAttribs;
        _typeDefName = __TypeDefName;
        _sizeMin = __SizeMin;
        _sizeMax = __SizeMax;
        _componentType = __ComponentType;
    }

    public Optional<Map<String, String>> getExtendedAttribs()
    {
        return _extendedAttribs;
    }

    public Optional<String> getTypeDefName()
    {
        return _typeDefName;
    }

    public Optional<Integer> getSizeMin()
    {
        return _sizeMin;
    }

    public Optional<Integer> getSizeMax()
    {
        return _sizeMax;
    }

    public IDataType getComponentType()
    {
        return _componentType;
    }

    /**
     * Hashes the same five fields that equals compares, so equal instances hash alike.
     */
    public int hashCode()
    {
        return Objects.hash(_extendedAttribs, _typeDefName, _sizeMin, _sizeMax, _componentType);
    }

    public String toString()
    {
        return Utils.udtToString("jalnerex.alfa.runtime.model.ListDataType", new String[]{"ExtendedAttribs", "TypeDefName", "SizeMin", "SizeMax", "ComponentType"}, new Object[]{_extendedAttribs, _typeDefName, _sizeMin, _sizeMax, _componentType});
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true; 
        }

        // Both sides must be the concrete class, so an instance of any other subclass compares
        // unequal to everything but itself, even with identical fields.
        if(!(this instanceof ListDataType$_ListDataTypeConcrete) || !(obj instanceof ListDataType$_ListDataTypeConcrete))
        {
            return false;
        }

        ListDataType$_ListDataTypeConcrete objCasted = (ListDataType$_ListDataTypeConcrete)obj;

        return Objects.equals(_extendedAttribs, objCasted._extendedAttribs)
&& Objects.equals(_typeDefName, objCasted._typeDefName)
&& Objects.equals(_sizeMin, objCasted._sizeMin)
&& Objects.equals(_sizeMax, objCasted._sizeMax)
&& Objects.equals(_componentType, objCasted._componentType);
    }

    /**
     * There are no nested objects to visit, so the visitor is ignored.
     */
    public void traverse(Visitor visitor)
    {
    }

    /**
     * This type has no entity key, so the result is always empty.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
    {
        return Optional.empty();
    }

    public TypeDescriptor descriptor()
    {
        return ListDataType$ListDataTypeDescriptor.INSTANCE;
    }

    /**
     * Looks fields up by their capitalised names. For example, get("SizeMax") returns the Optional
     * itself, not the integer inside it, and any other name throws.
     */
    public Object get(String fieldName)
    {
        switch(fieldName)
        {
            case "ExtendedAttribs" : return _extendedAttribs;
            case "TypeDefName" : return _typeDefName;
            case "SizeMin" : return _sizeMin;
            case "SizeMax" : return _sizeMax;
            case "ComponentType" : return _componentType;
            default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Only the element type is validated, and it must be set. The size bounds are not checked
     * against each other here.
     */
    public void validate(IBuilderConfig builderConfig)
	{
        getComponentType().validate(builderConfig);
    }

}
