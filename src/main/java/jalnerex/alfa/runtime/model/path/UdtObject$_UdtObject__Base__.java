/*
 * Holds the two UdtObject fields and the behaviour shared by the builder and the concrete record:
 * getters, name-based get, equality, hashing, string form and validation. Both subclasses keep
 * their state in the same public fields, so a builder and a record print alike. equals, however,
 * treats only concrete records as comparable.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public abstract class UdtObject$_UdtObject__Base__ {
    public String _type;
    public Map<String,PathElement> _paths;

    public UdtObject$_UdtObject__Base__(){
    }

    public UdtObject$_UdtObject__Base__(String _type, Map<String,PathElement> _paths){
        this._type = _type;
        this._paths = _paths;
    }

    public String getType() {
        return this._type;
    }
 
    public Map<String,PathElement> getPaths() {
        return this._paths;
    }

    @Override
    public int hashCode(){
        // Hashes the same two fields that equals compares, so equal records get equal hash codes.
        return Objects.hash(this._type, this._paths);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.path.UdtObject"
            , new String[] {UdtObject$UdtObjectDescriptor.FIELD_TYPE, UdtObject$UdtObjectDescriptor.FIELD_PATHS }
            , new Object[] {this._type, this._paths}
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Returns true only when both sides are concrete records, so a builder equals nothing but
        // itself. For example, a builder and a record with the same type and paths are unequal.
        if (!(this instanceof UdtObject$_UdtObjectConcrete) || ! (o instanceof UdtObject$_UdtObjectConcrete))
            return false;
        else {
            var that = (UdtObject$_UdtObjectConcrete) o;
            return (Objects.equals(this._type, that._type)) 
                    && (Objects.equals(this._paths, that._paths)) 
                    ;
        }
    }
	
    public void traverse(Visitor v) {
    }

    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor(){
        return UdtObject$UdtObjectDescriptor.INSTANCE;
    }

    /**
     * Name-based read for generic code. It accepts "Type" or "Paths" and throws
     * AlfaRuntimeException for any other name.
     */
    public Object get(String field) {
        switch (field) {
            case UdtObject$UdtObjectDescriptor.FIELD_TYPE:
              return _type;

            case UdtObject$UdtObjectDescriptor.FIELD_PATHS:
              return _paths;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + field);
        }
    }

    public void validate(IBuilderConfig cfg){
        // Validates each PathElement in the paths map and skips entries whose value is null.
        // getPaths() must not be null here.
        getPaths().entrySet().stream().filter(e->e.getValue() != null).forEach(e->e.getValue().validate(cfg));
    }
}
