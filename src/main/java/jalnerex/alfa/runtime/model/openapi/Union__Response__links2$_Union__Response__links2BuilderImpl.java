/*
 * Collects a case value for the union and turns it into the matching case object. A two-bit BitSet
 * tracks which cases are still unset. The setters store a value and clear its bit, modify routes
 * by name to the setters, and build picks the case from the bits.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Model model.openapi.Union__Response__links2
 */
public final 
class 
Union__Response__links2$_Union__Response__links2BuilderImpl
  implements 
  Union__Response__links2$Union__Response__links2Builder 
{
    private final IBuilderConfig __builderConfig;
        private Link _link;

        private SchemaDef _reference;


  /**
   * A set bit means that case has not been assigned; bit indices follow the descriptor's field
   * ids.
   */
  private java.util.BitSet __missingFields;


  @Override
  public Object get(String fieldName) {
    // Returns the stored value, or null for a case that was never set.
    switch(fieldName) {
            case "link": return _link;
            case "reference": return _reference;
    }

    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Request for unknown field " + fieldName);
  }
  Union__Response__links2$_Union__Response__links2BuilderImpl()
  {
      this(BuilderConfig.getInstance());
  }
  Union__Response__links2$_Union__Response__links2BuilderImpl(IBuilderConfig builderConfig)
  {
      __builderConfig = builderConfig;
      __missingFields = new BitSet(2 );
      // Marks both cases as unset, so calling build on a fresh builder throws.
      __missingFields.set(0, 2);
  }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }
  
  @Override
  public TypeDescriptor descriptor() {
        return Union__Response__links2$Union__Response__links2Descriptor.INSTANCE;
  }
  

      public Union__Response__links2$Union__Response__links2Builder setLink(Link _value) {
        AlfaUtils.notNull("Link",   _value);
        _link = _value;
        // Clearing this bit is what build later reads to choose the link case.
        clearMissingFlag(Union__Response__links2$Union__Response__links2Descriptor.FIELD_ID_LINK);
        return this;
      }

      public Union__Response__links2$Union__Response__links2Builder setReference(SchemaDef _value) {
        AlfaUtils.notNull("Reference",   _value);
        _reference = _value;
        clearMissingFlag(Union__Response__links2$Union__Response__links2Descriptor.FIELD_ID_REFERENCE);
        return this;
      }






    @Override
    public void modify(String fieldName, Object p) {

        switch(fieldName) {    

          case "link":
            // The value is cast first, so a value of the wrong type fails with ClassCastException
            // before the setter runs.
            setLink((Link) p);
            break;
          case "reference":
            setReference((SchemaDef) p);
            break;
            default:
                throw new  AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

  @Override
  public Union__Response__links2 build() {

      // Link is tested first. With only reference set, bit 0 stays set and bit 1 is clear, so the
      // next line returns a reference case. With neither set, both bits are set and the throw is
      // reached.
      if (!__missingFields.get(0)) return new Union__Response__links2$Caselink(__builderConfig, this._link);
      if (!__missingFields.get(1)) return new Union__Response__links2$Casereference(__builderConfig, this._reference);
      throw new AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
  }

    private void clearMissingFlag(short fid)
    {
        // The check receives the set before this case's bit is cleared, so it sees the state as it
        // was prior to this assignment.
        Utils.enforceNoFieldSet(__missingFields, Union__Response__links2$Union__Response__links2Descriptor.INSTANCE, 2, fid);
        __missingFields.clear(fid);
    }

    @Override
    public String toString() {
      return Utils.udtToString("jalnerex.alfa.runtime.model.openapi.Union__Response__links2", 
          new String[]{  "link",  "reference"  }, 
          new Object[]{  _link,  _reference  });
    }


}
