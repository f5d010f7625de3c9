/*
 * Holds the three field values and the behaviour shared by the builder and the concrete record:
 * getters, hashing, equality, string form, name-based lookup and validation. The fields are public
 * and mutable, and the builder writes them directly through its setters before build passes them
 * into a new record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class TryDataType$_TryDataType__Base__
{

    public java.util.Optional<java.util.Map<java.lang.String, java.lang.String>> _extendedAttribs;
    public java.util.Optional<java.lang.String> _typeDefName;
    public jalnerex.alfa.runtime.model.IDataType _componentType;

    public TryDataType$_TryDataType__Base__(java.util.Optional<java.util.Map<java.lang.String, java.lang.String>> extendedAttribs
        , java.util.Optional<java.lang.String> typeDefName
        , jalnerex.alfa.runtime.model.IDataType componentType
    )
    {
        _extendedAttribs = extendedAttribs;
        _typeDefName = typeDefName;
        _componentType = componentType;
    }

    public TryDataType$_TryDataType__Base__()
    {

    }

    public Optional<java.util.Map<java.lang.String, java.lang.String>> getExtendedAttribs()
    {
        return this._extendedAttribs;
    }

    public java.util.Optional<java.lang.String> getTypeDefName()
    {
        return this._typeDefName;
    }

    public jalnerex.alfa.runtime.model.IDataType getComponentType()
    {
        return this._componentType;
    }

    /**
     * Hash mixes all three fields in declaration order, matching the fields equals compares.
     */
    public int hashCode()
    {
        return Objects.hash(_extendedAttribs
            , _typeDefName
            , _componentType );
    }

    /**
     * Same output as the builder's toString, so a builder and the record it makes print alike.
     */
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.TryDataType",
                new String[] {TryDataType$TryDataTypeDescriptor.FIELD_EXTENDEDATTRIBS, TryDataType$TryDataTypeDescriptor.FIELD_TYPEDEFNAME, TryDataType$TryDataTypeDescriptor.FIELD_COMPONENTTYPE},
                new Object[] {_extendedAttribs, _typeDefName, _componentType});
    }

    public boolean equals(final Object obj)
    {
        if (this == obj) return true;
        // Equality holds only between concrete records, so a builder equals nothing but itself
        // even when its fields match a record's.
        if (!(this instanceof TryDataType$_TryDataTypeConcrete) || ! (obj instanceof TryDataType$_TryDataTypeConcrete))
            return false;
        final TryDataType$_TryDataTypeConcrete other = (TryDataType$_TryDataTypeConcrete) obj;
        return
        Objects.equals(this._extendedAttribs, other._extendedAttribs)
        && Objects.equals(this._typeDefName, other._typeDefName)
        && Objects.equals(this._componentType, other._componentType)
        ;
    }

    /**
     * Empty: no fields are handed to the visitor.
     */
    public void traverse(final Visitor visitor) {
    }

    /**
     * The record has no key, so this is always empty.
     */
    public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
       return Optional.empty();
    }



    public TypeDescriptor descriptor() {
        return TryDataType$TryDataTypeDescriptor.INSTANCE;
    }


    /**
     * Returns a raw field value by name, e.g. "ExtendedAttribs" gives the Optional itself rather
     * than its contents; an unknown name falls out of the switch and throws.
     */
    public Object get(final String key)
    {
        switch (key)
        {
            case TryDataType$TryDataTypeDescriptor.FIELD_EXTENDEDATTRIBS:
                return this._extendedAttribs;
            case TryDataType$TryDataTypeDescriptor.FIELD_TYPEDEFNAME:
                return this._typeDefName;
            case TryDataType$TryDataTypeDescriptor.FIELD_COMPONENTTYPE:
                return this._componentType;
        }
        throw new AlfaRuntimeException("Cannot get unknown field " + key);
    }

    /**
     * Only the component type is checked; the two optional fields carry no checks.
     */
    public void validate(IBuilderConfig builderConfig) {

			getComponentType().validate(builderConfig);

	}
}
