/*
 * Shared state and read behaviour for both the builder and the built record: it holds the three
 * field values and gives getters, lookup by field name, hashing, text form, equality and
 * validation. The builder's setters fill these fields, and build() passes their values to the
 * concrete record's constructor, which stores them in its own copy of the same fields.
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

public abstract class AvroNonDefaultableField$_AvroNonDefaultableField__Base__  {

                
    public String _name;
                
    public java.util.Optional<String> _doc;
                
    public AvroType _type;
            

    /**
     * The no-argument constructor leaves all three fields null until they are set.
     */
    public AvroNonDefaultableField$_AvroNonDefaultableField__Base__() {
    }

    public AvroNonDefaultableField$_AvroNonDefaultableField__Base__(
        String name, 
        java.util.Optional<String> doc, 
        AvroType type) {
            this._name = name;
            this._doc = doc;
            this._type = type;
    }

            
    public String getName(){
        return _name;
    }
            
    public java.util.Optional<String> getDoc(){
        return _doc;
    }
            
    public AvroType getType(){
        return _type;
    }

    public void traverse(Visitor vistor) {
    }

    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    /**
     * The hash combines name, doc and type in that order, so records equal under equals give the
     * same hash.
     */
    public int hashCode() {
        return Objects.hash(
                              _name
                              ,_doc
                              ,_type
                            );
    }

    public String toString() {
        return Utils.udtToString(
            "jalnerex.alfa.runtime.model.avro.AvroNonDefaultableField",
            new String[] {
                 "name"
                , "doc"
                , "type"
            },
            new Object[] {
                 _name
                , _doc
                , _type
            });
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only concrete record instances can equal each other, so a builder equals only itself,
        // even when its field values match another object's.
        if (!(this instanceof AvroNonDefaultableField$_AvroNonDefaultableFieldConcrete) || !(other instanceof AvroNonDefaultableField$_AvroNonDefaultableFieldConcrete)) {
            return false;
        }
        AvroNonDefaultableField$_AvroNonDefaultableFieldConcrete that = (AvroNonDefaultableField$_AvroNonDefaultableFieldConcrete)other;
        return  

                  Objects.equals(this._name, that._name) 
                  && 
                  Objects.equals(this._doc, that._doc) 
                  && 
                  Objects.equals(this._type, that._type)
                ;
    }             


    public TypeDescriptor descriptor() {
        return AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor.INSTANCE;
    }

    /**
     * Field names match the descriptor's names; any other name throws AlfaRuntimeException.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
                        
        case "name":
            return _name;
                        
        case "doc":
            return _doc;
                        
        case "type":
            return _type;
        }
        throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
    }


    /**
     * Only the type value is validated, through its own validate with the same config; name and
     * doc have no checks here.
     */
    public void validate(IBuilderConfig cfg){

                
        this.getType().validate(cfg);
            
    }


}
