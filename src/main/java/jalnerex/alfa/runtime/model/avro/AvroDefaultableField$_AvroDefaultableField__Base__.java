/*
 * Holds the four field values shared by the builder and the concrete record. It gives both of them
 * getters, lookup by name, hashing, equality, a string form and validation. Both subclasses use
 * the same public fields, so build passes the builder's values straight into the concrete
 * constructor.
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

public abstract class AvroDefaultableField$_AvroDefaultableField__Base__ {

    public String _name;
    public Optional<String> _doc;
    public AvroType _type;
    public Optional<String> _default;

    public AvroDefaultableField$_AvroDefaultableField__Base__() {
    }

    public AvroDefaultableField$_AvroDefaultableField__Base__(
        String _name,
        Optional<String> _doc,
        AvroType _type,
        Optional<String> _default
      ) {
        this._name = _name;
        this._doc = _doc;
        this._type = _type;
        this._default = _default;
    }

      public String getName() {
        return this._name;
      }

      
      public Optional<String> getDoc() {
        return this._doc;
      }

      
      public AvroType getType() {
        return this._type;
      }

      
      public Optional<String> getDefault() {
        return this._default;
      }

      /**
       * Hashes the same four fields that equals compares.
       */
      public int hashCode() {
        return Objects.hash( _name, _doc, _type, _default );
      }

      public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.avro.AvroDefaultableField", new String[] { "name", "doc", "type", "default" }, new Object[] { _name, _doc, _type, _default });
      }

      public boolean equals(Object o) {
        if (this == o) return true;
        // Both objects must be the concrete class. A builder extends this base but is not
        // concrete, so it equals only itself even when its values match.
        if (!(this instanceof AvroDefaultableField$_AvroDefaultableFieldConcrete) || !(o instanceof AvroDefaultableField$_AvroDefaultableFieldConcrete)) return false;

        AvroDefaultableField$_AvroDefaultableFieldConcrete x = (AvroDefaultableField$_AvroDefaultableFieldConcrete) o;

        return Objects.equals(_name, x._name) && Objects.equals(_doc, x._doc) && Objects.equals(_type, x._type) && Objects.equals(_default, x._default);
    }

    /**
     * Traversal visits nothing for this record, and get$key reports no key.
     */
    public void traverse(Visitor visitor) {
    }

    public Optional<? extends Key> get$key() {
      return Optional.empty();
    }

    public TypeDescriptor descriptor() {
      return AvroDefaultableField$AvroDefaultableFieldDescriptor.INSTANCE;
    }

    /**
     * Accepts the same four names as the descriptor; any other name throws AlfaRuntimeException.
     */
    public Object get(String field) {
        switch(field)
        {
        
          case "name":
          return _name;
          case "doc":
          return _doc;
          case "type":
          return _type;
          case "default":
          return _default;
        default:
            throw new AlfaRuntimeException("Cannot get unknown field " + field);
        }
    }

      /**
       * Only the type field is validated; name, doc and default are not checked here.
       */
      public void validate(IBuilderConfig config) {
        getType().validate(config);
      }
  }
