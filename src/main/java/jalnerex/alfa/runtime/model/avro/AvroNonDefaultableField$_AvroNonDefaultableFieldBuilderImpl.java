/*
 * Mutable builder for the record. Setters store values in the inherited fields and clear one bit
 * per field in a BitSet of missing fields. build() checks those bits, creates the record through a
 * configured custom factory or the concrete class, and validates it if the config asks. modify
 * offers the same setters keyed by field name.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class AvroNonDefaultableField$_AvroNonDefaultableFieldBuilderImpl 
    extends AvroNonDefaultableField$_AvroNonDefaultableField__Base__ 
    implements AvroNonDefaultableField$AvroNonDefaultableFieldBuilder {

    /**
     * The config chosen at construction decides, in build(), whether a custom factory is used and
     * whether the new record is validated.
     */
    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    AvroNonDefaultableField$_AvroNonDefaultableFieldBuilderImpl(){
        this(BuilderConfig.getInstance());
    }

    AvroNonDefaultableField$_AvroNonDefaultableFieldBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        // Bits 0 to 2 all start set; the doc bit is then cleared by storing an empty Optional, so
        // only name and type must be supplied before build().
        __missingFields = new BitSet(3);
        __missingFields.set(0, 3);
        this.setDoc(Optional.empty());
    } 

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    public TypeDescriptor descriptor() {
        return AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor.INSTANCE;
    }

    public AvroNonDefaultableField$AvroNonDefaultableFieldBuilder setName(String value) {
        AlfaUtils.notNull("Name", value);
        _name = value;
        // The bit cleared is the descriptor's field id, 0 for name, 1 for doc and 2 for type in
        // the setters below.
        clearMissingFlag(AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor.FIELD_ID_NAME);        
        return this;
    }

    
    public AvroNonDefaultableField$AvroNonDefaultableFieldBuilder setDoc(java.util.Optional<String> value) {
        AlfaUtils.notNull("Doc", value);
        _doc = value;
        clearMissingFlag(AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor.FIELD_ID_DOC);        
        return this;
    }

    /**
     * Convenience overload: a null string becomes Optional.empty() instead of being rejected by a
     * null check.
     */
    public AvroNonDefaultableField$AvroNonDefaultableFieldBuilder setDoc(String value) {
        _doc = Optional.ofNullable(value);
        clearMissingFlag(AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor.FIELD_ID_DOC);        
        return this;
    }
    
    public AvroNonDefaultableField$AvroNonDefaultableFieldBuilder setType(AvroType value) {
        AlfaUtils.notNull("Type", value);
        _type = value;
        clearMissingFlag(AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor.FIELD_ID_TYPE);        
        return this;
    }
    

    /**
     * Values are cast to each field's Java type, so doc must be passed as an Optional, not a
     * String; a value of the wrong class fails with ClassCastException.
     */
    public void modify(String fieldName, Object value ) {
        switch(fieldName) {
                
        	case "name":
            	setName((String) value);
            	break;
                
        	case "doc":
            	setDoc((java.util.Optional<String>) value);
            	break;
                
        	case "type":
            	setType((AvroType) value);
            	break;
                
            default:
            	throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    public AvroNonDefaultableField build() {
        // The remaining missing bits for the three fields are checked here, before any instance is
        // created.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, descriptor());
        
		AvroNonDefaultableField inst;
        
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            IBuilderFactory builderFactory = builderConfig().getCustomBuilderFactory().get();
            // A custom factory receives the field values in descriptor order, name, doc, type, and
            // its result is cast to the record type.
            inst = (AvroNonDefaultableField)builderFactory.create(builderConfig(), descriptor(), _name, _doc, _type);
        }
        else
        {
            inst = new AvroNonDefaultableField$_AvroNonDefaultableFieldConcrete(_name, _doc, _type); 
        }
        
        // Validation runs only when the config asks for it and goes through the record's own
        // validate method.
        if ( builderConfig().shouldValidateOnBuild())
        	inst.validate(builderConfig());
        
        return inst;
    }
    
    private void clearMissingFlag(short fieldId) {
        __missingFields.clear(fieldId);
    }    

    public String toString() {
        return Utils.udtToString(
            "jalnerex.alfa.runtime.model.avro.AvroNonDefaultableField",
            new String[] {
                 "name"
                , "doc"
                , "type"
            },
            new Object[] {
                 _name
                , _doc
                , _type
            });
    }
}
