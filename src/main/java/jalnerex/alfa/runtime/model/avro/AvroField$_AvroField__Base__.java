/*
 * Holds an AvroField's name, optional doc and type in public fields. It provides getters, a
 * by-name lookup, field-wise hashing and equality, and a labeled string form. The builder and the
 * concrete value class both extend it. Equality holds only between AvroField$_AvroFieldConcrete
 * instances, so a builder equals nothing but itself, even when all its fields match.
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

@SuppressWarnings("unused")

public abstract class AvroField$_AvroField__Base__  {


    /**
     * Stores the arguments unchecked; non-null name and type are enforced by the builder setters,
     * not here.
     */
    public AvroField$_AvroField__Base__(  String name    , Optional<String> doc    , AvroType type    ) {
    this._name = name;
    this._doc = doc;
    this._type = type;
    }


    public AvroField$_AvroField__Base__() {

    }

    public  String _name;

    public  Optional<String> _doc;

    public  AvroType _type;


    public String getName() {
                    return this._name;
                }

    public Optional<String> getDoc() {
                    return this._doc;
                }

    public AvroType getType() {
                    return this._type;
                }

    @Override
    public int hashCode() {
        return Objects.hash( _name , _doc , _type );
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.avro.AvroField", 
                        new String[]{"name", "doc", "type"},
                        new Object[]{_name, _doc, _type}
                        );
    }

    @Override
    public boolean equals(Object other) {

        if (this == other)
            return true;

        if ( !(this instanceof AvroField$_AvroFieldConcrete) || ! (other instanceof AvroField$_AvroFieldConcrete))
            return false;

        AvroField$_AvroFieldConcrete o = (AvroField$_AvroFieldConcrete) other;

        return   Objects.equals( this._name , o._name )    &&   Objects.equals( this._doc , o._doc )    &&   Objects.equals( this._type , o._type ) ;
    }
    @SuppressWarnings("unused")

    public void traverse(Visitor visiter_) {
    }

    public Optional<? extends Key> get$key()
    {
        return Optional.empty();
    }
    public TypeDescriptor descriptor()
    {
        return AvroField$AvroFieldDescriptor.INSTANCE;
    }

    /**
     * Case-sensitive match on the field name; an unknown name throws, and a null name throws
     * NullPointerException from the string switch.
     */
    public Object get( String name )
    {
        switch (name)
        {
                        case "name" :
                return _name;

                        case "doc" :
                return _doc;

                        case "type" :
                return _type;
        }
        throw new AlfaRuntimeException("Cannot get unknown field " + name);
    }

    public void validate(IBuilderConfig config)
    {
                        {
                // Only the type is validated here; name and doc are not checked.
                this.getType().validate(config);
            }
    }
}
