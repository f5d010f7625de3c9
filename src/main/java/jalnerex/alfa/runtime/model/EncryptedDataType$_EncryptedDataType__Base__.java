/*
 * Holds the three field values shared by the builder and the concrete record, with getters, access
 * by field name, hashing, printing and equality. Both the builder and the concrete record extend
 * this class, so the builder's setters write the same fields that the built record later reads.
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

public  abstract class EncryptedDataType$_EncryptedDataType__Base__ 
  
{


    /**
     * These fields are public and non-final. The builder assigns them directly, and the
     * constructor stores the references exactly as given.
     */
    public Optional<Map<String, String>> _extendedAttribs;
    public Optional<String> _typeDefName;
    public IDataType _componentType;



    public  EncryptedDataType$_EncryptedDataType__Base__() {}

    public  EncryptedDataType$_EncryptedDataType__Base__(
        Optional<Map<String, String>> ExtendedAttribs,
            Optional<String> TypeDefName,
            IDataType ComponentType             ) {
        this._extendedAttribs =  ExtendedAttribs;
        this._typeDefName =  TypeDefName;
        this._componentType =  ComponentType;
    }

    public Optional<Map<String, String>> getExtendedAttribs() {
        return this._extendedAttribs;
    }


    public Optional<String> getTypeDefName() {
        return this._typeDefName;
    }


    public IDataType getComponentType() {
        return this._componentType;
    }




    /**
     * Hashes the three fields in declaration order, the same fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                    _extendedAttribs,
                    _typeDefName,
                    _componentType                );
    }

 
    public String toString() {

        return Utils.udtToString(EncryptedDataType$EncryptedDataTypeDescriptor.TYPE_NAME,
                new String[] { 
                    EncryptedDataType$EncryptedDataTypeDescriptor.FIELD_EXTENDEDATTRIBS, 
                    EncryptedDataType$EncryptedDataTypeDescriptor.FIELD_TYPEDEFNAME, 
                    EncryptedDataType$EncryptedDataTypeDescriptor.FIELD_COMPONENTTYPE
                },
                new Object[] { 
                    _extendedAttribs, 
                    _typeDefName, 
                    _componentType
                });

    }

    public boolean equals(Object o) {

        if (this == o) return true;

        // Both objects must be the concrete record class, so any other implementing class compares
        // unequal unless it is the very same object.
        if (!(this instanceof EncryptedDataType$_EncryptedDataTypeConcrete) || !(o instanceof EncryptedDataType$_EncryptedDataTypeConcrete)) {
            return false;
        }

        EncryptedDataType$_EncryptedDataTypeConcrete other = (EncryptedDataType$_EncryptedDataTypeConcrete)o;

        return Objects.equals( _extendedAttribs, other._extendedAttribs ) && Objects.equals( _typeDefName, other._typeDefName ) && Objects.equals( _componentType, other._componentType );
    }


    public void traverse(Visitor visitor)
    {
    }


    
    /**
     * Records of this type carry no key, matching the descriptor's empty entity key model.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return jalnerex.alfa.runtime.model.EncryptedDataType$EncryptedDataTypeDescriptor.INSTANCE;
    }

    /**
     * These names are the literal strings behind the descriptor's FIELD_ constants. Any other name
     * falls through the switch to AlfaRuntimeException.
     */
    public Object get(String fieldName) {
        switch(fieldName) {
            case "ExtendedAttribs":
                return this._extendedAttribs;
            case "TypeDefName":
                return this._typeDefName;
            case "ComponentType":
                return this._componentType;
        }

        throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
    }

    public void validate(IBuilderConfig bc) {

        // Only ComponentType is checked; the two optional fields are not.
        getComponentType().validate(bc);

    }

}
