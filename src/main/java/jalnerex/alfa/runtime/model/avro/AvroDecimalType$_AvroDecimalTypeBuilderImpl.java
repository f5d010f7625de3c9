/*
 * Mutable builder that gathers the four AvroDecimalType fields in the inherited base fields and
 * turns them into a record. Its constructor marks all four fields missing and then applies
 * defaults, and each setter stores a value and clears that field's bit. build checks the bits,
 * creates the record through a configured custom factory or the concrete class, and optionally
 * validates it. modify routes a field name to the same setters, so every write path shares the
 * same checks.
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

public final class AvroDecimalType$_AvroDecimalTypeBuilderImpl extends AvroDecimalType$_AvroDecimalType__Base__ implements AvroDecimalType$AvroDecimalTypeBuilder {
  private final IBuilderConfig __builderConfig;
  /**
   * One bit per field id; a set bit means the field has not been assigned yet.
   */
  private BitSet __missingFields;

  AvroDecimalType$_AvroDecimalTypeBuilderImpl() {
    this(BuilderConfig.getInstance());
  }

  AvroDecimalType$_AvroDecimalTypeBuilderImpl(IBuilderConfig builderConfig) {
    this.__builderConfig = builderConfig;
    __missingFields = new BitSet(4);
    // All bits are set first and then every field gets a default through its setter: empty
    // precision and scale, type _bytes and logical type _decimal. As a result, a fresh builder
    // already has every bit cleared.
    __missingFields.set(0, 4);
    setPrecision(Optional.empty());
    setScale(Optional.empty());
    setType(AvroPrimitiveEnums._bytes);
    setLogicalType(AvroLogicalEnums._decimal);
  }

    protected IBuilderConfig builderConfig()  {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor()
    {
        return AvroDecimalType$AvroDecimalTypeDescriptor.INSTANCE;
    }

    
            @Override
    public AvroDecimalType$AvroDecimalTypeBuilder setType(AvroPrimitiveEnums val) {   
        // The value is passed to AlfaUtils.notNull before it is stored, and the missing bit is
        // cleared only after the store.
        AlfaUtils.notNull("Type", val);
                                this._type = val; 
                clearMissingFlag(AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_ID_TYPE);
                              return this;
    }

            @Override
    public AvroDecimalType$AvroDecimalTypeBuilder setLogicalType(AvroLogicalEnums val) {   
        AlfaUtils.notNull("LogicalType", val);
                                this._logicalType = val; 
                clearMissingFlag(AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_ID_LOGICALTYPE);
                              return this;
    }

            @Override
    public AvroDecimalType$AvroDecimalTypeBuilder setPrecision(Optional<Integer> val) {   
        AlfaUtils.notNull("Precision", val);
                                this._precision = val; 
                clearMissingFlag(AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_ID_PRECISION);
                              return this;
    }

        @Override
    public AvroDecimalType$AvroDecimalTypeBuilder setPrecision(int val) {  
        // An int can't be null, so ofNullable always gives a present Optional here, and this
        // overload skips the notNull call.
        this._precision = Optional.ofNullable(val); 
        clearMissingFlag(AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_ID_PRECISION); 
        return this;
    }
            @Override
    public AvroDecimalType$AvroDecimalTypeBuilder setScale(Optional<Integer> val) {   
        AlfaUtils.notNull("Scale", val);
                                this._scale = val; 
                clearMissingFlag(AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_ID_SCALE);
                              return this;
    }

        @Override
    public AvroDecimalType$AvroDecimalTypeBuilder setScale(int val) {  
        this._scale = Optional.ofNullable(val); 
        clearMissingFlag(AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_ID_SCALE); 
        return this;
    }

/**
 * Dispatches on the descriptor's field-name constants. A value of the wrong type fails at the cast
 * with ClassCastException; for precision and scale the value must be an Optional, not a bare
 * Integer.
 */
@Override
    public void modify(String field, Object value) {
        switch(field) {
                        case AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_TYPE: setType((AvroPrimitiveEnums)value); break;
                                case AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_LOGICALTYPE: setLogicalType((AvroLogicalEnums)value); break;
                                case AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_PRECISION: setPrecision((Optional<Integer>)value); break;
                                case AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_SCALE: setScale((Optional<Integer>)value); break;
        
            // Unknown names throw with ConstraintType.UnknownField, whereas get in the base throws
            // without a constraint type.
            default : throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
        }
    }

    @Override
    public AvroDecimalType build()  {
        // The count 4 passed here must agree with the bitset size and the id range in the
        // descriptor.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 4, AvroDecimalType$AvroDecimalTypeDescriptor.INSTANCE);
        
        AvroDecimalType type;

        // A custom factory receives the descriptor and the four values in field-id order and must
        // return an AvroDecimalType, or the cast fails.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            type = (AvroDecimalType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), this.descriptor(),
                                                                    _type,
                                _logicalType,
                                _precision,
                                _scale);
        } else {
            type = new AvroDecimalType$_AvroDecimalTypeConcrete(                                                                    _type,
                                _logicalType,
                                _precision,
                                _scale);
        }

        // Validation runs only when the config asks for it, after the record exists, whichever way
        // the record was created.
        if (builderConfig().shouldValidateOnBuild()) {
            type.validate(builderConfig());
        }

        return type;
    }

    /**
     * The short id is widened to a bit index; for example, FIELD_ID_SCALE clears bit 3.
     */
    private void clearMissingFlag(short field) {
        __missingFields.clear(field);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.avro.AvroDecimalType", new String[] {
                        AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_TYPE,                         AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_LOGICALTYPE,                         AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_PRECISION,                         AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_SCALE                        },
                        new Object[] {
                    _type,                     _logicalType,                     _precision,                     _scale                    });
    }
}
