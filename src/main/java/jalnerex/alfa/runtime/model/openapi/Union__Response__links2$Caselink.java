/*
 * Holds the link case of the Response links union. It wraps one Link, validates it on
 * construction, and answers the union's reflective calls (case name, case value, get by field
 * name) for that single case. Equality, hashing and text form go to shared Utils union helpers,
 * and descriptor() returns the union's single descriptor instance.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

public final class Union__Response__links2$Caselink implements Union__Response__links2 {

    private Link _link;
    /**
     * Package-private, so values are made through the union builder's build(). The link is stored
     * first because validate is reached through getLink().
     */
    Union__Response__links2$Caselink(IBuilderConfig bc, Link link) {
        super();
        _link = link;
        this.getLink().validate(bc);
    }
        public Link 
        getLink()
        {
          return _link;
        }
        public boolean 
        isLink()
        {
          return true;
        }
    
    @Override
    public String caseName() {
        return "link";
    }
    
    @Override
    public Object caseValue() {
        return _link;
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
            case "link":  return getLink();
            // Only the name "link" is served; any other name, including "reference", throws
            // IllegalStateException.
            default: throw new IllegalStateException("Cannot access link");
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
