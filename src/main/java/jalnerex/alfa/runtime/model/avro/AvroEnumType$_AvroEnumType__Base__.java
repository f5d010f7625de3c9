/*
 * Holds the five parts of an Avro enum schema (type tag, name, namespace, optional doc and symbol
 * list) in public fields and exposes them through getters, a by-name lookup, field-wise equality
 * and hashing, and a labeled string form. Equality and hashing both walk the same five fields in
 * the same order. Equality also requires both objects to be AvroEnumType$_AvroEnumTypeConcrete
 * instances. Validation is passed on to the type tag alone.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

@SuppressWarnings("unused")

public abstract class AvroEnumType$_AvroEnumType__Base__  {


    /**
     * Stores each argument exactly as given, with no null checks; the no-argument constructor
     * below leaves all five fields null.
     */
    public AvroEnumType$_AvroEnumType__Base__(  AvroSchemaEnums type    , String name    , String namespace    , Optional<String> doc    , List<String> symbols    ) {
    this._type = type;
    this._name = name;
    this._namespace = namespace;
    this._doc = doc;
    this._symbols = symbols;
    }


    public AvroEnumType$_AvroEnumType__Base__() {

    }

    public  AvroSchemaEnums _type;

    public  String _name;

    public  String _namespace;

    public  Optional<String> _doc;

    public  List<String> _symbols;


    public AvroSchemaEnums getType() {
                    return this._type;
                }

    public String getName() {
                    return this._name;
                }

    public String getNamespace() {
                    return this._namespace;
                }

    public Optional<String> getDoc() {
                    return this._doc;
                }

    public List<String> getSymbols() {
                    return this._symbols;
                }

    @Override
    public int hashCode() {
        return Objects.hash( _type , _name , _namespace , _doc , _symbols );
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.avro.AvroEnumType", 
                        new String[]{"type", "name", "namespace", "doc", "symbols"},
                        new Object[]{_type, _name, _namespace, _doc, _symbols}
                        );
    }

    @Override
    public boolean equals(Object other) {

        if (this == other)
            return true;

        // Both sides must be the concrete class, so any other subclass of this base equals only
        // itself, through the identity check above.
        if ( !(this instanceof AvroEnumType$_AvroEnumTypeConcrete) || ! (other instanceof AvroEnumType$_AvroEnumTypeConcrete))
            return false;

        AvroEnumType$_AvroEnumTypeConcrete o = (AvroEnumType$_AvroEnumTypeConcrete) other;

        return   Objects.equals( this._type , o._type )    &&   Objects.equals( this._name , o._name )    &&   Objects.equals( this._namespace , o._namespace )    &&   Objects.equals( this._doc , o._doc )    &&   Objects.equals( this._symbols , o._symbols ) ;
    }
    @SuppressWarnings("unused")

    public void traverse(Visitor visiter_) {
    }

    /**
     * Enum schemas carry no key, so this is always empty.
     */
    public Optional<? extends Key> get$key()
    {
        return Optional.empty();
    }
    public TypeDescriptor descriptor()
    {
        return AvroEnumType$AvroEnumTypeDescriptor.INSTANCE;
    }

    /**
     * Matches the schema field name case-sensitively: get("symbols") returns _symbols, while
     * "Symbols" or any other name throws; a null name throws NullPointerException from the string
     * switch.
     */
    public Object get( String name )
    {
        switch (name)
        {
                        case "type" :
                return _type;

                        case "name" :
                return _name;

                        case "namespace" :
                return _namespace;

                        case "doc" :
                return _doc;

                        case "symbols" :
                return _symbols;
        }
        throw new AlfaRuntimeException("Cannot get unknown field " + name);
    }

    public void validate(IBuilderConfig config)
    {
                        {
                // Only the type tag is validated; a null _type makes this call throw
                // NullPointerException.
                this.getType().validate(config);
            }
    }
}
