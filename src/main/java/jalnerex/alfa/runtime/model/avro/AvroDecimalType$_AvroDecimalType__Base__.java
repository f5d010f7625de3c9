/*
 * Holds the four AvroDecimalType field values and the behavior shared by the builder and the
 * concrete record: getters, hashing, equality, string form, name-based field lookup and
 * validation. The builder writes the public fields through its setters, while the concrete class
 * fills them once through the four-argument constructor. Because equals accepts only concrete
 * instances, a builder compares equal only to itself.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class AvroDecimalType$_AvroDecimalType__Base__   {
    
        /**
         * These stay null when the no-arg constructor is used; the builder's constructor fills all
         * four with defaults before any read.
         */
        public AvroPrimitiveEnums _type;
            public AvroLogicalEnums _logicalType;
            public Optional<Integer> _precision;
            public Optional<Integer> _scale;

    public AvroDecimalType$_AvroDecimalType__Base__() {}

    public AvroDecimalType$_AvroDecimalType__Base__(
                
                    AvroPrimitiveEnums type,
                 AvroLogicalEnums logicalType,
                 Optional<Integer> precision,
                 Optional<Integer> scale            ) {
        
        
        this._type = type;
                this._logicalType = logicalType;
                this._precision = precision;
                this._scale = scale;
    }

    
    
            
  public AvroPrimitiveEnums getType() {
      return this._type;
  }
                
  public AvroLogicalEnums getLogicalType() {
      return this._logicalType;
  }
                
  public Optional<Integer> getPrecision() {
      return this._precision;
  }
                
  public Optional<Integer> getScale() {
      return this._scale;
  }
        
    /**
     * All four fields are hashed, so a builder and a record with the same values hash alike even
     * though equals keeps them apart, which the hashCode contract allows.
     */
    @Override
    public int hashCode() {
      return Objects.hash(_type,
                                _logicalType,
                                _precision,
                                _scale);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Only concrete instances compare equal, so a builder never equals a record even when
        // every field matches, in either direction.
        if (!(this instanceof AvroDecimalType$_AvroDecimalTypeConcrete) || !(obj instanceof AvroDecimalType$_AvroDecimalTypeConcrete)) return false;
        // obj was just checked to be concrete, so this cast can't fail. Optional fields compare by
        // content; for example, Optional.of(10) equals another Optional.of(10).
        AvroDecimalType$_AvroDecimalTypeConcrete other = (AvroDecimalType$_AvroDecimalTypeConcrete) obj;
        return Objects.equals(_type, other._type) &&
                    Objects.equals(_logicalType, other._logicalType) &&
                    Objects.equals(_precision, other._precision) &&
                    Objects.equals(_scale, other._scale)
              ;
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.avro.AvroDecimalType", new String[] {
                        AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_TYPE,                         AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_LOGICALTYPE,                         AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_PRECISION,                         AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_SCALE                        },
                        new Object[] {
                    _type,                     _logicalType,                     _precision,                     _scale                    });
    }
    
    /**
     * The body is empty, so the visitor receives no callbacks for this type.
     */
    public void traverse(final Visitor visitor) {
    }

    /**
     * The type has no entity key, which matches the descriptor's empty getEntityKeyModel.
     */
    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
      return AvroDecimalType$AvroDecimalTypeDescriptor.INSTANCE;
    }

     /**
      * Returns the raw field value by name, with precision and scale in their Optional wrappers;
      * for example, get("scale") on a fresh builder gives Optional.empty(). Unknown names throw
      * AlfaRuntimeException.
      */
     public Object get(String field) {
      switch(field) {
                        case AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_TYPE: return _type;
                                case AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_LOGICALTYPE: return _logicalType;
                                case AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_PRECISION: return _precision;
                                case AvroDecimalType$AvroDecimalTypeDescriptor.FIELD_SCALE: return _scale;
        
            default : throw new AlfaRuntimeException("Cannot get unknown field " + field);
      }
    }

                                    /**
                                     * Only the two enum values are validated, each by its own
                                     * validate method; precision and scale are not checked here.
                                     */
                                    public void validate(IBuilderConfig builderConfig)  {
                                                                                this.getType().validate(builderConfig);
                                                                                        this.getLogicalType().validate(builderConfig);
                                                                                                                                                                                }
                              
}
