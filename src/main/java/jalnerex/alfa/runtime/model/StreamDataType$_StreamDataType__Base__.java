/*
 * Holds the three field values and the behavior shared by the builder and the built record, which
 * both extend it. Getters, get(String), toString, hashCode and validate read the public fields
 * directly, so a builder can read back its current values before build(). Equality applies only
 * between built records; a builder equals only itself.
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

public abstract class StreamDataType$_StreamDataType__Base__
{

    public Optional<Map<String, String>> _extendedAttribs;

    public Optional<String> _typeDefName;

    public IDataType _componentType;

    public StreamDataType$_StreamDataType__Base__() {
    }

    public StreamDataType$_StreamDataType__Base__(
            Optional<Map<String, String>> _extendedAttribs,
            Optional<String> _typeDefName, IDataType _componentType) {
        this._extendedAttribs = _extendedAttribs;
        this._typeDefName = _typeDefName;
        this._componentType = _componentType;
    }

    public Optional<Map<String, String>> getExtendedAttribs() {
        return _extendedAttribs;
    }

    public Optional<String> getTypeDefName() {
        return _typeDefName;
    }

    public IDataType getComponentType() {
        return _componentType;
    }

    @Override()
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(_extendedAttribs, _typeDefName, _componentType);
    }

    @Override()
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.StreamDataType",
            new String[] { "ExtendedAttribs","TypeDefName","ComponentType" },
            new Object[] { _extendedAttribs,_typeDefName,_componentType });
    }

    @Override()
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both sides must be the concrete record class, so a builder never equals a record with
        // the same fields, and two distinct builders compare unequal.
        if (!(this instanceof StreamDataType$_StreamDataTypeConcrete) || !(obj instanceof StreamDataType$_StreamDataTypeConcrete)) {
            return false;
        }
        final StreamDataType$_StreamDataTypeConcrete asIns =
            (StreamDataType$_StreamDataTypeConcrete)obj;
        return Objects.equals(_extendedAttribs, asIns._extendedAttribs) &&
            Objects.equals(_typeDefName, asIns._typeDefName) &&
            Objects.equals(_componentType, asIns._componentType);
    }

    public void traverse(Visitor visitor) {
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return StreamDataType$StreamDataTypeDescriptor.INSTANCE;
    }

    public Object get(String fieldId) {
        // Switches on the descriptor's field-name constants; any other name throws
        // AlfaRuntimeException.
        switch (fieldId) {
            case StreamDataType$StreamDataTypeDescriptor.FIELD_EXTENDEDATTRIBS: {
                return _extendedAttribs;
            }

            case StreamDataType$StreamDataTypeDescriptor.FIELD_TYPEDEFNAME: {
                return _typeDefName;
            }

            case StreamDataType$StreamDataTypeDescriptor.FIELD_COMPONENTTYPE: {
                return _componentType;
            }


            default: {
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldId);
            }

        }
    }

    public void validate(IBuilderConfig builderConfig) {
        // Only ComponentType is checked, by delegating to its own validate; the two Optional
        // fields get no checks here.
        getComponentType().validate(builderConfig);
    }

}
