/*
 * Accumulates the two fields of an AvroArrayType and produces the record. Each setter stores into
 * the inherited _type or _items field and clears that field's bit in __missingFields. build()
 * checks the bits, then creates the record through a configured custom factory or directly, and
 * validates it when the config asks.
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

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class AvroArrayType$_AvroArrayTypeBuilderImpl extends AvroArrayType$_AvroArrayType__Base__
    implements AvroArrayType$AvroArrayTypeBuilder {

    private final IBuilderConfig __builderConfig;
    /**
     * One bit per field, indexed by the descriptor's field ids; a set bit means the field has not
     * yet been given a value.
     */
    private BitSet __missingFields;

    AvroArrayType$_AvroArrayTypeBuilderImpl() {
        this(BuilderConfig.getInstance());
    }
    AvroArrayType$_AvroArrayTypeBuilderImpl(IBuilderConfig config) {
        this.__builderConfig = config;
        this.__missingFields = new BitSet(2);
        // Both fields start missing; setType(_array) below then clears bit 0, so a fresh builder
        // lacks only items. Example: a new builder has bits {1}, and after setItems(x) the set is
        // empty.
        this.__missingFields.set(0,2);


        
        setType(AvroSchemaEnums._array);
        
    }
    protected IBuilderConfig builderConfig(){
        return this.__builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return AvroArrayType$AvroArrayTypeDescriptor.INSTANCE;
    }

    @Override
    public AvroArrayType$AvroArrayTypeBuilder setType(jalnerex.alfa.runtime.model.avro.AvroSchemaEnums val) {
        AlfaUtils.notNull("Type", val);
        
        this._type = val;
        clearMissingFlag(AvroArrayType$AvroArrayTypeDescriptor.FIELD_ID_TYPE);
        return this;
    }


    @Override
    public AvroArrayType$AvroArrayTypeBuilder setItems(jalnerex.alfa.runtime.model.avro.AvroType val) {
        // AlfaUtils.notNull runs before the field and its missing flag are touched.
        AlfaUtils.notNull("Items", val);
        
        this._items = val;
        clearMissingFlag(AvroArrayType$AvroArrayTypeDescriptor.FIELD_ID_ITEMS);
        return this;
    }


    @Override
    public void modify(String name, Object value) {
        // Sets a field by name for generic callers; value is cast to the field's type, so a value
        // of the wrong class raises ClassCastException before any setter runs.
        switch(name) {
            case "type" : setType((jalnerex.alfa.runtime.model.avro.AvroSchemaEnums) value); break;
            case "items" : setItems((jalnerex.alfa.runtime.model.avro.AvroType) value); break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + name);
        }
    }

    @Override
    public jalnerex.alfa.runtime.model.avro.AvroArrayType build() {
        // The count 2 is the number of bits of __missingFields to inspect. With a custom factory
        // present, it receives the raw field values; otherwise the package-private concrete
        // constructor is used.
        Utils.assertMandatoryFieldsSet(builderConfig(), this.__missingFields, 2, AvroArrayType$AvroArrayTypeDescriptor.INSTANCE);        
        AvroArrayType concrete;
        if( builderConfig().getCustomBuilderFactory().isPresent() )
            concrete = (AvroArrayType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), this._type , this._items );
        else
            concrete = new  AvroArrayType$_AvroArrayTypeConcrete(this._type , this._items );
        if( builderConfig().shouldValidateOnBuild() ) concrete.validate(builderConfig());
        return concrete;
    }


    private void clearMissingFlag(short fid) {
        this.__missingFields.clear(fid);
    }


    public String toString() {
        return Utils.udtToString( AvroArrayType$AvroArrayTypeDescriptor.TYPE_NAME,
            new String[] { AvroArrayType$AvroArrayTypeDescriptor.FIELD_TYPE, AvroArrayType$AvroArrayTypeDescriptor.FIELD_ITEMS },
            new Object[] { this._type, this._items });
    }

}
