/*
 * Collects name, doc and type for an AvroField, tracking in a BitSet which of the three are still
 * unset. build() checks those bits, then creates the value either through a configured custom
 * factory or by constructing AvroField$_AvroFieldConcrete directly. The typed setters reject null,
 * and every setter clears its field's bit. modify routes a field name to the matching setter.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

@SuppressWarnings("unused")
public final class AvroField$_AvroFieldBuilderImpl extends AvroField$_AvroField__Base__  implements AvroField$AvroFieldBuilder
{

    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    AvroField$_AvroFieldBuilderImpl(){
        this(BuilderConfig.getInstance());
    }

    /**
     * The constructor starts with all three bits set and then defaults doc to empty, so only name
     * and type must be supplied before build().
     */
    AvroField$_AvroFieldBuilderImpl(IBuilderConfig config){
        this .__builderConfig = config;
        // One bit per field id; a set bit means the field is still missing.
        this .__missingFields = new BitSet(3 );
        this.__missingFields.set(0, 3);

        //defaulted
        setDoc(Optional.empty());
        
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }


    public TypeDescriptor descriptor(){
        return AvroField$AvroFieldDescriptor.INSTANCE;
    }

    public
    AvroField$AvroFieldBuilder setName(String v) {
        AlfaUtils.notNull("Name", v);
        this._name = v;
        clearMissingFlag(AvroField$AvroFieldDescriptor.FIELD_ID_NAME);
        return this;
    }

        public
    AvroField$AvroFieldBuilder setDoc(Optional<String> v) {
        AlfaUtils.notNull("Doc",v);
        this._doc = v;
        clearMissingFlag(AvroField$AvroFieldDescriptor.FIELD_ID_DOC);
        return this;
    }
    
    public 
        AvroField$AvroFieldBuilder setDoc(String v) {
        // A null string becomes Optional.empty() here, whereas the Optional overload rejects a
        // null argument.
        this._doc = Optional.ofNullable(v);
        clearMissingFlag(AvroField$AvroFieldDescriptor.FIELD_ID_DOC);
        return this;
    }
    


    public
    AvroField$AvroFieldBuilder setType(AvroType v) {
        AlfaUtils.notNull("Type", v);
        this._type = v;
        clearMissingFlag(AvroField$AvroFieldDescriptor.FIELD_ID_TYPE);
        return this;
    }


    /**
     * Casts are unchecked at this point: a value of the wrong class throws ClassCastException, but
     * for "doc" erasure means only the Optional part is checked, so a plain String throws while an
     * Optional of another element type passes.
     */
    public void modify(String fieldname, Object newVal)
    {
        switch (fieldname)
        {
                            case "name" :
                setName((String)newVal);
                break;

                            case "doc" :
                setDoc((Optional<String>)newVal);
                break;

                            case "type" :
                setType((AvroType)newVal);
                break;

            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldname);
        }
    }

    public AvroField build() {
        
        // Passes the missing-field bits, the field count and the descriptor to the shared check,
        // which decides from the builder config how unset mandatory fields are handled.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, AvroField$AvroFieldDescriptor.INSTANCE);

        AvroField impl;
        // A custom factory receives the field values in field-id order: name, doc, type.
        if ( builderConfig().getCustomBuilderFactory().isPresent() ) {
            impl = (AvroField) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), this.descriptor(),_name,_doc,_type);
        }
        else {
            impl = new AvroField$_AvroFieldConcrete(_name,_doc,_type);
        }

        // Validation on build depends on the config; when enabled it runs the base validate, which
        // checks only the type.
        if (builderConfig().shouldValidateOnBuild())
            impl.validate(builderConfig());

        return impl;
    }

    private void clearMissingFlag(short fieldId)
    {
        this.__missingFields.clear(fieldId);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.avro.AvroField", 
                        new String[]{"name", "doc", "type"},
                        new Object[]{_name, _doc, _type}
                        );
    }

}
