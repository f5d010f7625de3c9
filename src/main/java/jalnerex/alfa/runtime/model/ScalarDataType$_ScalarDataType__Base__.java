/*
 * Holds the seven ScalarDataType fields and the read-side behaviour shared by the builder and the
 * concrete class: getters, name-based get(), equality, hashing, printing and validation. The
 * constructor or the builder's setters assign the fields directly. Six fields are wrapped in
 * Optional and ScalarType is held bare. validate() walks the nested values that have a validate
 * method of their own.
 */
package jalnerex.alfa.runtime.model;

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
 *  Describes a Scalar data type
 */
public abstract class ScalarDataType$_ScalarDataType__Base__ {

    
    /**
     * Public and non-final; the builder's setters assign these fields directly.
     */
    public Optional<RangeValue> _min;

    
    public Optional<RangeValue> _max;

    
    public Optional<String> _strPattern;

    
    public Optional<DecimalPrecision> _precision;

    
    public Optional<Map<String, String>> _extendedAttribs;

    
    public Optional<String> _typeDefName;

    
    public ScalarType _scalarType;


    public ScalarDataType$_ScalarDataType__Base__() {
        super();
    }

    /**
     * Stores the arguments as given, with no null check and no copy of the map. The parameter
     * order is the one build() uses.
     */
    public ScalarDataType$_ScalarDataType__Base__(Optional<RangeValue> min,Optional<RangeValue> max,Optional<String> strPattern,Optional<DecimalPrecision> precision,Optional<Map<String, String>> ExtendedAttribs,Optional<String> TypeDefName,ScalarType ScalarType) {
        _min = min; 
         _max = max; 
         _strPattern = strPattern; 
         _precision = precision; 
         _extendedAttribs = ExtendedAttribs; 
         _typeDefName = TypeDefName; 
         _scalarType = ScalarType; 
        }

    
    public Optional<RangeValue> getMin() {
        return _min;
    }

    
    public Optional<RangeValue> getMax() {
        return _max;
    }

    
    public Optional<String> getStrPattern() {
        return _strPattern;
    }

    
    public Optional<DecimalPrecision> getPrecision() {
        return _precision;
    }

    
    public Optional<Map<String, String>> getExtendedAttribs() {
        return _extendedAttribs;
    }

    
    public Optional<String> getTypeDefName() {
        return _typeDefName;
    }

    
    public ScalarType getScalarType() {
        return _scalarType;
    }


    /**
     * Hashes all seven fields in declaration order, the same fields equals() compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
        _min
        ,_max
        ,_strPattern
        ,_precision
        ,_extendedAttribs
        ,_typeDefName
        ,_scalarType);
    }

    
    @Override
    public String toString() {
        return Utils.udtToString(
                "jalnerex.alfa.runtime.model.ScalarDataType",
                new String[]{"min","max","strPattern","precision","ExtendedAttribs","TypeDefName","ScalarType"},
                new Object[]{_min,_max,_strPattern,_precision,_extendedAttribs,_typeDefName,_scalarType});
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Both sides must be the concrete class. A builder therefore never equals anything but
        // itself, even with identical values, and a factory-made object of another class is
        // likewise equal only to itself.
        if (!(this instanceof ScalarDataType$_ScalarDataTypeConcrete) || !(o instanceof ScalarDataType$_ScalarDataTypeConcrete)) return false;
        ScalarDataType$_ScalarDataTypeConcrete theOther = (ScalarDataType$_ScalarDataTypeConcrete) o;

        // Optional and Map equality compare contents, so two objects built from equal values are
        // equal.
        return Objects.equals(_min, theOther._min) && Objects.equals(_max, theOther._max) && Objects.equals(_strPattern, theOther._strPattern) && Objects.equals(_precision, theOther._precision) && Objects.equals(_extendedAttribs, theOther._extendedAttribs) && Objects.equals(_typeDefName, theOther._typeDefName) && Objects.equals(_scalarType, theOther._scalarType) ;
    }

    /**
     * Does nothing: no field is passed to the visitor.
     */
    public void traverse(Visitor visitor){
        
    }
    
    
    /**
     * Always returns empty, because this type has no key.
     */
    public Optional <? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return ScalarDataType$ScalarDataTypeDescriptor.INSTANCE;
    }




	/**
	 * Reads a field by the same case-sensitive names that the builder's modify() accepts. Optional
	 * fields come back still wrapped.
	 */
	public Object get(String fieldName) {

        Object retVal;

        switch (fieldName)
        {

            
            case "min":
                retVal =  _min; 
                break;
            
            case "max":
                retVal =  _max; 
                break;
            
            case "strPattern":
                retVal =  _strPattern; 
                break;
            
            case "precision":
                retVal =  _precision; 
                break;
            
            case "ExtendedAttribs":
                retVal =  _extendedAttribs; 
                break;
            
            case "TypeDefName":
                retVal =  _typeDefName; 
                break;
            
            case "ScalarType":
                retVal =  _scalarType; 
                break;
            
            default:
                // Unlike modify(), this exception carries no ConstraintType.
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName );
        }

        return retVal;
    }



   


    /**
     * Validates min, max and precision only when present, plus the scalar type. strPattern,
     * ExtendedAttribs and TypeDefName are not checked. getScalarType() is dereferenced without a
     * presence check, so _scalarType must be non-null here.
     */
    public void validate(IBuilderConfig builderConfig) {
        
        if(getMin().isPresent())(getMin().get()).validate(builderConfig);
        
        if(getMax().isPresent())(getMax().get()).validate(builderConfig);
        
        if(getPrecision().isPresent())(getPrecision().get()).validate(builderConfig);
        
        (getScalarType()).validate(builderConfig);
        
    }

}
