/*
 * Holds the long alternative of the AnyValue union. It overrides getCase4 and isCase4 from
 * AnyValue, so only this case reports true and returns a value, while the other getters keep
 * throwing. Equality, hashing and text form are delegated to the shared Utils union helpers, and
 * its descriptor is the shared AnyValue descriptor instance.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

final public class AnyValue$CaseCase4 implements AnyValue
{
    private long _case4;

    AnyValue$CaseCase4(IBuilderConfig config, long _case4)
    {
        this._case4 = _case4;
    }


    public long getCase4()
    {
        return this._case4;
    }

    public boolean isCase4()
    {
        return true;
    }
    public String caseName()
    {
        return "Case4";
    }

    public Object caseValue()
    {
        return this._case4;
    }

    @Override
    public boolean isTagged()
    {
        return false;
    }
 
    @Override
    public Object get(String name)
    {
       // Only "Case4" is accepted and returns the boxed long; any other name throws
       // IllegalStateException.
       if (name.equals("Case4"))
       {
          return this._case4;
       }
       else
       {
           throw new IllegalStateException("Cannot access Case4");

       }
    }

    public void traverse(Visitor v)
    {
    }


    public int hashCode()
    {
        return Utils.unionHashCode(this);
    }

    public String toString()
    {
        return Utils.unionToString(this);
    }

    @Override
    public boolean equals(Object o)
    {
        return Utils.unionEquals(this, o);
    }

    @Override
    public TypeDescriptor descriptor()
    {
        return AnyValue$AnyValueDescriptor.INSTANCE;
    }
}
