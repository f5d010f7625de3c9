/*
 * Holds the two fields of an AvroLogicalType and the by-name access, equality and validation that
 * the builder and the built value share. Builder setters write the public fields directly; the
 * concrete value gets them through the two-argument constructor.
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

/**
 * Holds the state and accessors shared by the builder and the built value.
 */
public abstract class AvroLogicalType$_AvroLogicalType__Base__ {

    public AvroPrimitiveEnums _type;
    public AvroLogicalEnums _logicalType;

    public AvroLogicalType$_AvroLogicalType__Base__() {
    }

    public AvroLogicalType$_AvroLogicalType__Base__(AvroPrimitiveEnums type, AvroLogicalEnums logicalType) {
        _type = type;
        _logicalType = logicalType;
    }

    public AvroPrimitiveEnums getType() {
        return _type;
    }

    public AvroLogicalEnums getLogicalType() {
        return _logicalType;
    }

    /**
     * Hashes both fields, so a builder and a value holding the same pair hash alike even though
     * they never compare equal.
     */
    @Override
    public int hashCode() {
        return Objects.hash(_type, _logicalType);
    }

    @Override
    public String toString() {
        return Utils.udtToString(AvroLogicalType$AvroLogicalTypeDescriptor.TYPE_NAME, new String[] { AvroLogicalType$AvroLogicalTypeDescriptor.FIELD_TYPE, AvroLogicalType$AvroLogicalTypeDescriptor.FIELD_LOGICALTYPE }, new Object[] { _type, _logicalType });
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first, so a builder still equals itself.
        if (this == o) return true;
        // Only built values compare equal; a builder never equals a value.
        if (!(this instanceof AvroLogicalType$_AvroLogicalTypeConcrete) || !(o instanceof AvroLogicalType$_AvroLogicalTypeConcrete)) return false;
        AvroLogicalType$_AvroLogicalTypeConcrete rhs = (AvroLogicalType$_AvroLogicalTypeConcrete) o;
        return Objects.equals(_type, rhs._type) && Objects.equals(_logicalType, rhs._logicalType);
    }

    /**
     * There are no nested records to visit, so traversal does nothing.
     */
    public void traverse(Visitor v) {
    }

    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return AvroLogicalType$AvroLogicalTypeDescriptor.INSTANCE;
    }

    /**
     * Unknown names throw AlfaRuntimeException; unlike the builder's modify(), no constraint type
     * is attached.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
            case AvroLogicalType$AvroLogicalTypeDescriptor.FIELD_TYPE:
                return _type;
            case AvroLogicalType$AvroLogicalTypeDescriptor.FIELD_LOGICALTYPE:
                return _logicalType;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Delegates to each enum value's validate and needs both fields set; build() calls this only
     * after its mandatory-field check.
     */
    public void validate(IBuilderConfig cfg) {
        getType().validate(cfg);
        getLogicalType().validate(cfg);
    }
}
