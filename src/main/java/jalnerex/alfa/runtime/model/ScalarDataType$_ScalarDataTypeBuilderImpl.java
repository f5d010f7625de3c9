/*
 * Collects the seven fields of a ScalarDataType through fluent setters and turns them into an
 * instance in build(). The builder inherits its field storage from the shared base class, so the
 * setters write the same _min to _scalarType fields that the built object later reads. A seven-bit
 * BitSet records which fields have not been set. The constructor marks all seven as missing, then
 * defaults the six Optional fields to empty, which leaves only the ScalarType bit set. build()
 * hands that set to the mandatory-field check, creates the object through a custom factory when
 * the config supplies one and directly otherwise, and validates it if the config asks.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Map;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class ScalarDataType$_ScalarDataTypeBuilderImpl extends ScalarDataType$_ScalarDataType__Base__ implements ScalarDataType$ScalarDataTypeBuilder  {

    /**
     * One bit per field in declaration order: 0 min, 1 max, 2 strPattern, 3 precision, 4
     * ExtendedAttribs, 5 TypeDefName, 6 ScalarType. A set bit means the field has not been
     * assigned since construction.
     */
    private final BitSet __missingFields;
    final private IBuilderConfig __builderConfig;
    protected IBuilderConfig builderConfig() {return __builderConfig;}
    ScalarDataType$_ScalarDataTypeBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    ScalarDataType$_ScalarDataTypeBuilderImpl(IBuilderConfig builderConfig) {

        this.__builderConfig = builderConfig;
        this.__missingFields = new java.util.BitSet(7);
        // Marks every field missing before the defaults below clear bits 0 to 5. Only index 6
        // stays set, so a fresh builder still needs setScalarType before build().
        __missingFields.set(0, 7);
        // These empty defaults mean the six optional fields never hold null, even when the caller
        // never sets them.
        setMin(Optional.empty());
        setMax(Optional.empty());
        setStrPattern(Optional.empty());
        setPrecision(Optional.empty());
        setExtendedAttribs(Optional.empty());
        setTypeDefName(Optional.empty());
    }

    
	public TypeDescriptor descriptor() {
        return ScalarDataType$ScalarDataTypeDescriptor.INSTANCE;
    }

                    
                    /**
                     * Optional overload: the wrapper goes through AlfaUtils.notNull with the label
                     * "Min" before it is stored, so pass Optional.empty() rather than null to
                     * clear the field. Max, strPattern, precision, ExtendedAttribs and TypeDefName
                     * repeat this pattern.
                     */
                    public ScalarDataType$ScalarDataTypeBuilder setMin(Optional<RangeValue> min) {
        
        
            AlfaUtils.notNull("Min", min);
        _min = min;
            clearMissingFlag((short) 0);
        
    	return this;
    }
                      /**
                       * Plain-value overload: a null argument becomes Optional.empty() and the
                       * flag is still cleared, so setMin(null) counts as setting the field.
                       */
                      public ScalarDataType$ScalarDataTypeBuilder setMin(RangeValue min) {
        
        _min = Optional.ofNullable(min);
        
            clearMissingFlag((short) 0);
        
        return this;
    }
                
                    
                    public ScalarDataType$ScalarDataTypeBuilder setMax(Optional<RangeValue> max) {
        
        
            AlfaUtils.notNull("Max", max);
        _max = max;
            clearMissingFlag((short) 1);
        
    	return this;
    }
                      public ScalarDataType$ScalarDataTypeBuilder setMax(RangeValue max) {
        
        _max = Optional.ofNullable(max);
        
            clearMissingFlag((short) 1);
        
        return this;
    }
                
                    
                    public ScalarDataType$ScalarDataTypeBuilder setStrPattern(Optional<String> strPattern) {
        
        
            AlfaUtils.notNull("StrPattern", strPattern);
        _strPattern = strPattern;
            clearMissingFlag((short) 2);
        
    	return this;
    }
                      public ScalarDataType$ScalarDataTypeBuilder setStrPattern(String strPattern) {
        
        _strPattern = Optional.ofNullable(strPattern);
        
            clearMissingFlag((short) 2);
        
        return this;
    }
                
                    
                    public ScalarDataType$ScalarDataTypeBuilder setPrecision(Optional<DecimalPrecision> precision) {
        
        
            AlfaUtils.notNull("Precision", precision);
        _precision = precision;
            clearMissingFlag((short) 3);
        
    	return this;
    }
                      public ScalarDataType$ScalarDataTypeBuilder setPrecision(DecimalPrecision precision) {
        
        _precision = Optional.ofNullable(precision);
        
            clearMissingFlag((short) 3);
        
        return this;
    }
                
                    
                    public ScalarDataType$ScalarDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs) {
        
        
            AlfaUtils.notNull("ExtendedAttribs", extendedAttribs);
        _extendedAttribs = extendedAttribs;
            clearMissingFlag((short) 4);
        
    	return this;
    }
                      public ScalarDataType$ScalarDataTypeBuilder setExtendedAttribs(Map<String, String> extendedAttribs) {
        
        _extendedAttribs = Optional.ofNullable(extendedAttribs);
        
            clearMissingFlag((short) 4);
        
        return this;
    }
                
                    
                    public ScalarDataType$ScalarDataTypeBuilder setTypeDefName(Optional<String> typeDefName) {
        
        
            AlfaUtils.notNull("TypeDefName", typeDefName);
        _typeDefName = typeDefName;
            clearMissingFlag((short) 5);
        
    	return this;
    }
                      public ScalarDataType$ScalarDataTypeBuilder setTypeDefName(String typeDefName) {
        
        _typeDefName = Optional.ofNullable(typeDefName);
        
            clearMissingFlag((short) 5);
        
        return this;
    }
                
                
                    /**
                     * ScalarType has only a plain overload and is not wrapped in Optional. It
                     * clears bit 6, the one flag the constructor leaves set.
                     */
                    public ScalarDataType$ScalarDataTypeBuilder setScalarType(ScalarType scalarType) {
        AlfaUtils.notNull("ScalarType", scalarType);
        _scalarType = scalarType;
        
            clearMissingFlag(( short) 6);
        
    	return this;
    }
                  

    /**
     * Sets a field by name. Keys are case-sensitive and match get() and toString(): the first four
     * are lower camel case, while "ExtendedAttribs", "TypeDefName" and "ScalarType" are
     * capitalised. Optional fields expect an Optional value, so a bare RangeValue for "min" fails
     * the cast with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void modify(String fieldName, Object value) {
         switch (fieldName) {
            
                
                case "min":
                 setMin((Optional<RangeValue>) value); 
                 break;
                   
                
                case "max":
                 setMax((Optional<RangeValue>) value); 
                 break;
                   
                
                case "strPattern":
                 setStrPattern((Optional<String>) value); 
                 break;
                   
                
                case "precision":
                 setPrecision((Optional<DecimalPrecision>) value); 
                 break;
                   
                
                case "ExtendedAttribs":
                 setExtendedAttribs((Optional<Map<String, String>>) value); 
                 break;
                   
                
                case "TypeDefName":
                 setTypeDefName((Optional<String>) value); 
                 break;
                   
                
                case "ScalarType":
                 setScalarType((ScalarType) value); 
                 break;
                   
                
                 // Any other name, including "extendedAttribs" in lower case, throws
                 // AlfaRuntimeException tagged UnknownField.
                 default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
         }
    }

    

      

      public ScalarDataType build() {
        // Runs before any object is created. The 7 is the field count and matches the BitSet size.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 7, ScalarDataType$ScalarDataTypeDescriptor.INSTANCE);

        ScalarDataType retObj;

        // A custom factory receives the config, the descriptor and the seven values in the same
        // order as the concrete constructor, and its result is cast to ScalarDataType.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            retObj = (ScalarDataType) builderConfig().getCustomBuilderFactory().get().create(
                builderConfig(),
                descriptor()
                ,_min,_max,_strPattern,_precision,_extendedAttribs,_typeDefName,_scalarType);
        }
        else 
        {
            retObj = new ScalarDataType$_ScalarDataTypeConcrete(_min,_max,_strPattern,_precision,_extendedAttribs,_typeDefName,_scalarType);
        }

        // Validation is opt-in through the config; when it is off, the object is returned without
        // checks.
        if (builderConfig().shouldValidateOnBuild()) 
            retObj.validate(builderConfig());

        return retObj;
      }

    /**
     * Bits are only ever cleared after construction, so calling a setter twice has no further
     * effect on the tracking.
     */
    private void clearMissingFlag(short index) {
        __missingFields.clear(index);
    }

    /**
     * Prints the builder's current values under the same type name and field labels as the built
     * object.
     */
    public String toString() {
        return Utils.udtToString(
            "jalnerex.alfa.runtime.model.ScalarDataType",
            new String[]{"min","max","strPattern","precision","ExtendedAttribs","TypeDefName","ScalarType"},
            new Object[]{_min,_max,_strPattern,_precision,_extendedAttribs,_typeDefName,_scalarType});
    }
}
