/*
 * Holds the five UnionDataType values in public fields shared by the builder and the concrete
 * class, and gives both the same getters, name-based get(), hashCode, toString and validate(). The
 * builder writes these fields directly while it is being filled, and the concrete class sets them
 * once through the five-argument constructor. equals() treats only concrete instances as
 * comparable, so a builder equals nothing but itself.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * Base class implementing {@link jalnerex.alfa.runtime.model.UnionDataType}
 */
public abstract class UnionDataType$_UnionDataType__Base__   {
    /**
     * Public and non-final: the builder assigns these directly, and any code can also change them
     * on a built object.
     */
    public java.util.Optional<java.util.Map<String,String>> _extendedAttribs;
    public java.util.Optional<String> _typeDefName;
    public java.util.Map<String, jalnerex.alfa.runtime.model.Field> _fields;
    public jalnerex.alfa.runtime.model.UnionType _unionType;
    public String _synthFullyQualifiedName;

    /**
     * Used by the builder, whose fields start null until its own constructor and setters fill
     * them.
     */
    public UnionDataType$_UnionDataType__Base__() {
        
    }

    /**
     * Stores each argument as given, with no null checks.
     */
    public UnionDataType$_UnionDataType__Base__(java.util.Optional<java.util.Map<String,String>> extendedAttribs, java.util.Optional<String> typeDefName, java.util.Map<String, jalnerex.alfa.runtime.model.Field> fields, jalnerex.alfa.runtime.model.UnionType unionType, String synthFullyQualifiedName) {
        this._extendedAttribs = extendedAttribs;
        this._typeDefName = typeDefName;
        this._fields = fields;
        this._unionType = unionType;
        this._synthFullyQualifiedName = synthFullyQualifiedName;
    }
    
    public  java.util.Optional<java.util.Map<String,String>> getExtendedAttribs() {
        return _extendedAttribs;
    }

    public  java.util.Optional<String> getTypeDefName() {
        return _typeDefName;
    }

    public  java.util.Map<String, jalnerex.alfa.runtime.model.Field> getFields() {
        return _fields;
    }

    public  jalnerex.alfa.runtime.model.UnionType getUnionType() {
        return _unionType;
    }

    public  String getSynthFullyQualifiedName() {
        return _synthFullyQualifiedName;
    }

    /**
     * Combines all five fields, the same ones equals() compares.
     */
    @Override public int hashCode() {
        return Objects.hash(this._extendedAttribs,this._typeDefName,this._fields,this._unionType,this._synthFullyQualifiedName);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both sides must be concrete instances, so comparing a builder with anything but itself,
        // or a concrete object with a builder holding equal values, gives false.
        if (!(this instanceof UnionDataType$_UnionDataTypeConcrete) || !(other instanceof UnionDataType$_UnionDataTypeConcrete)) {
            return false;
        }
        UnionDataType$_UnionDataTypeConcrete o = (UnionDataType$_UnionDataTypeConcrete) other;
        return Objects.equals(this._extendedAttribs, o._extendedAttribs) && Objects.equals(this._typeDefName, o._typeDefName) && Objects.equals(this._fields, o._fields) && Objects.equals(this._unionType, o._unionType) && Objects.equals(this._synthFullyQualifiedName, o._synthFullyQualifiedName);
    }
    
    public  void traverse(Visitor v) {
    
    }

    /**
     * Returns Optional.empty(), so no key is ever supplied here.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() { 
        return Optional.empty(); 
    } 

    public TypeDescriptor descriptor() {
        return UnionDataType$UnionDataTypeDescriptor.INSTANCE;
    }
    
    
    
    
    
    /**
     * Reads a field by the same names that the builder's modify() accepts; an unknown name throws
     * AlfaRuntimeException.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
            case "ExtendedAttribs": {
                return _extendedAttribs;
            }
            case "TypeDefName": {
                return _typeDefName;
            }
            case "Fields": {
                return _fields;
            }
            case "UnionType": {
                return _unionType;
            }
            case "SynthFullyQualifiedName": {
                return _synthFullyQualifiedName;
            }
            default: 
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }
    
    

    /**
     * Same format and arguments as the builder's toString, so a builder and the object it builds
     * print alike when their values match.
     */
    @Override public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.UnionDataType", new String[] {"ExtendedAttribs","TypeDefName","Fields","UnionType","SynthFullyQualifiedName"}, new Object[] {_extendedAttribs,_typeDefName,_fields,_unionType,_synthFullyQualifiedName});
    }
    
    /**
     * Validates each Fields entry whose value is non-null, in the map's iteration order, and then
     * the UnionType. Both getFields() and getUnionType() are used without a null check, so each
     * must be set.
     */
    public  void validate(IBuilderConfig builderConfig ) {
        this.getFields().entrySet().stream().filter(v -> v.getValue() != null).forEach(v -> v.getValue().validate(builderConfig));
        this.getUnionType().validate(builderConfig);
    }
}
