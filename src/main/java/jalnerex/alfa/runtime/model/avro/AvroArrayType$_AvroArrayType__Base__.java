/*
 * Holds the two field values shared by the builder and the concrete record, and implements record
 * behaviour over them: getters, name-based get, hashing, equality, string form and validation.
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

@SuppressWarnings("all")
public abstract class AvroArrayType$_AvroArrayType__Base__ {

    public jalnerex.alfa.runtime.model.avro.AvroSchemaEnums _type;
    public jalnerex.alfa.runtime.model.avro.AvroType _items;

    public AvroArrayType$_AvroArrayType__Base__() {
    }

    public AvroArrayType$_AvroArrayType__Base__(
                jalnerex.alfa.runtime.model.avro.AvroSchemaEnums type,
                jalnerex.alfa.runtime.model.avro.AvroType items) {

        this._type =  type ;
        this._items =  items ;
    }

    public jalnerex.alfa.runtime.model.avro.AvroSchemaEnums getType() { return this._type; }

    public jalnerex.alfa.runtime.model.avro.AvroType getItems() { return this._items; }

    @Override
    public int hashCode() {
        return Objects.hash(
                this._type,
                this._items
        );
    }

    public String toString() {
        return Utils.udtToString( AvroArrayType$AvroArrayTypeDescriptor.TYPE_NAME,
                new String[] { AvroArrayType$AvroArrayTypeDescriptor.FIELD_TYPE, AvroArrayType$AvroArrayTypeDescriptor.FIELD_ITEMS },
                new Object[] { this._type, this._items });
    }

    /**
     * Equality holds only between two concrete records with equal type and items; a builder, even
     * one with the same values, equals nothing but itself.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(this instanceof AvroArrayType$_AvroArrayTypeConcrete) || !(other instanceof AvroArrayType$_AvroArrayTypeConcrete)) return false;
        AvroArrayType$_AvroArrayTypeConcrete that = (AvroArrayType$_AvroArrayTypeConcrete) other;

        return Objects.equals(this._type, that._type)
            && Objects.equals(this._items, that._items);

    }
    
    /**
     * Neither field is visited; the visitor is not called.
     */
    public void traverse(Visitor visitor) {
            
    }
    
    public Optional<? extends Key> get$key(){
        return Optional.empty();
    }
    public TypeDescriptor descriptor(){ return AvroArrayType$AvroArrayTypeDescriptor.INSTANCE; }
    
    /**
     * Accepts the same field names as the descriptor, "type" and "items"; any other name throws
     * AlfaRuntimeException.
     */
    public Object get(String name){
        switch(name){
            case "type": return this._type;
            case "items": return this._items;
            default: throw new AlfaRuntimeException("Cannot get unknown field " + name);
        }
    }
    
    /**
     * Delegates to each field's own validate; both fields are dereferenced here, so they must be
     * non-null.
     */
    public void validate(IBuilderConfig __cfg) {
        this.getType().validate(__cfg);
        this.getItems().validate(__cfg);
    }

}
