/*
 * Holds the reference case of the Response links union. It wraps one SchemaDef, validates it on
 * construction, and answers the union's reflective calls (case name, case value, get by field
 * name) for that single case. Equality, hashing and text form go to the same Utils union helpers
 * the link case uses, and descriptor() returns the shared descriptor instance.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

public final class Union__Response__links2$Casereference implements Union__Response__links2 {

    private SchemaDef _reference;
    /**
     * Package-private, so values come from the union builder's build(). The value is stored before
     * validate because the call goes through getReference().
     */
    Union__Response__links2$Casereference(IBuilderConfig bc, SchemaDef reference) {
        super();
        _reference = reference;
        this.getReference().validate(bc);
    }
        public SchemaDef 
        getReference()
        {
          return _reference;
        }
        /**
         * Overrides the interface default, which returns false.
         */
        public boolean 
        isReference()
        {
          return true;
        }
    
    @Override
    public String caseName() {
        return "reference";
    }
    
    @Override
    public Object caseValue() {
        return _reference;
    }

    public boolean 
    isTagged()
    {
      return true;
    }
    
    @Override
    public Object get(String fieldName) {
        switch( fieldName) 
        {
            case "reference":  return getReference();
            // Only "reference" is served; "link" or any other name throws IllegalStateException.
            default: throw new IllegalStateException("Cannot access reference");
        }
    }
      public void 
      traverse(Visitor processor)
      { 
            
      }
    @Override
    public int hashCode() {
        return Utils.unionHashCode(this);
    }

    @Override
    public String toString() {
        return Utils.unionToString(this);
    }

    @Override
    public boolean equals(Object obj) {
        return Utils.unionEquals(this, obj);
    }

    @Override
    public TypeDescriptor descriptor() {
        return Union__Response__links2$Union__Response__links2Descriptor.INSTANCE;
    }
}
