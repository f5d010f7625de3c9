/*
 * Holds the boolean alternative of the AnyValue union. It overrides getCase3 and isCase3 from
 * AnyValue, so only this case reports true and returns a value, while the other getters keep
 * throwing. Equality, hashing and text form are delegated to the shared Utils union helpers, and
 * its descriptor is the shared AnyValue descriptor instance.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

final public class AnyValue$CaseCase3 implements AnyValue
{
    private boolean _case3;

    AnyValue$CaseCase3(IBuilderConfig config, boolean _case3)
    {
        this._case3 = _case3;
    }


    public boolean getCase3()
    {
        return this._case3;
    }

    public boolean isCase3()
    {
        return true;
    }
    public String caseName()
    {
        return "Case3";
    }

    public Object caseValue()
    {
        return this._case3;
    }

    @Override
    public boolean isTagged()
    {
        return false;
    }
 
    @Override
    public Object get(String name)
    {
       // Only "Case3" is accepted and returns the boxed boolean; any other name throws
       // IllegalStateException.
       if (name.equals("Case3"))
       {
          return this._case3;
       }
       else
       {
           throw new IllegalStateException("Cannot access Case3");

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
