/*
 * Holds the five properties of a set data type (extended attributes, type-definition name, minimum
 * and maximum size, and element type) and gives them value semantics. The constructor stores
 * arguments as given. Hashing, printing, equality and the name-based lookup all read through the
 * getters, so they agree on the same five values. Validation is passed down to the element type.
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

public abstract class SetDataType$_SetDataType__Base__ {

    
    /**
     * The fields are public and mutable, so changing one after construction also changes the hash
     * code of an object already placed in a hash set.
     */
    public Optional<Map<String, String>> _extendedAttribs;
    
    public Optional<String> _typeDefName;
    
    public Optional<Integer> _sizeMin;
    
    public Optional<Integer> _sizeMax;
    
    public jalnerex.alfa.runtime.model.IDataType _componentType;


    public SetDataType$_SetDataType__Base__() {
    }


    /**
     * No argument is checked here, so a null element type only fails later, in validate.
     */
    public SetDataType$_SetDataType__Base__( 
            final Optional<Map<String, String>> ExtendedAttribs ,
            final Optional<String> TypeDefName ,
            final Optional<Integer> SizeMin ,
            final Optional<Integer> SizeMax ,
            final jalnerex.alfa.runtime.model.IDataType ComponentType 
    ) {
        _extendedAttribs = ExtendedAttribs;
        _typeDefName = TypeDefName;
        _sizeMin = SizeMin;
        _sizeMax = SizeMax;
        _componentType = ComponentType;
    }

    

    public Optional<Map<String, String>> getExtendedAttribs(){
        return _extendedAttribs;
    }
    

    public Optional<String> getTypeDefName(){
        return _typeDefName;
    }
    

    public Optional<Integer> getSizeMin(){
        return _sizeMin;
    }
    

    public Optional<Integer> getSizeMax(){
        return _sizeMax;
    }
    

    public jalnerex.alfa.runtime.model.IDataType getComponentType(){
        return _componentType;
    }
    

    @Override
    public int hashCode(){
        // Hashes the same five values that equals compares, so equal instances hash alike;
        // Objects.hash accepts nulls.
        return Objects.hash( getExtendedAttribs(), getTypeDefName(), getSizeMin(), getSizeMax(), getComponentType() );
    }
    
    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.SetDataType", new String[] { "ExtendedAttribs", "TypeDefName", "SizeMin", "SizeMax", "ComponentType" }, new Object[] {getExtendedAttribs(), getTypeDefName(), getSizeMin(), getSizeMax(), getComponentType() } ); 
    }

    public boolean equals( Object oth ) {
        if (this == oth) return true;
    
        // Both sides must be the concrete subclass, so an instance of any other subclass is
        // unequal even when every field matches.
        if (!(this instanceof SetDataType$_SetDataTypeConcrete) || ! (oth instanceof SetDataType$_SetDataTypeConcrete))
            return false;

        SetDataType$_SetDataTypeConcrete that = (SetDataType$_SetDataTypeConcrete)oth;
    
        return Objects.equals( this.getExtendedAttribs(), that.getExtendedAttribs() ) &&
               Objects.equals( this.getTypeDefName(), that.getTypeDefName() ) &&
               Objects.equals( this.getSizeMin(), that.getSizeMin() ) &&
               Objects.equals( this.getSizeMax(), that.getSizeMax() ) &&
               Objects.equals( this.getComponentType(), that.getComponentType() );
    }

    public void traverse(final Visitor v) {     

    }

    /**
     * A set data type carries no key, so this always yields empty.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return SetDataType$SetDataTypeDescriptor.INSTANCE;
    }

    /**
     * Lookup uses the exact, case-sensitive property name: "SizeMax" returns the Optional maximum,
     * while "sizeMax" throws AlfaRuntimeException.
     */
    public Object get(final String $fieldName_$$) {
        switch( $fieldName_$$){
            case  "ExtendedAttribs": return getExtendedAttribs();
            case  "TypeDefName": return getTypeDefName();
            case  "SizeMin": return getSizeMin();
            case  "SizeMax": return getSizeMax();
            case  "ComponentType": return getComponentType();
            default: throw new AlfaRuntimeException("Cannot get unknown field "+ $fieldName_$$ );
        }
    }    


    public void validate(final IBuilderConfig config ){
        // Attributes, name and size bounds go unchecked here, so a minimum above the maximum
        // passes.
        getComponentType().validate( config );
    }

}
