/*
 * Holds the String alternative of the AnyValue union. It overrides getCase2 and isCase2 from
 * AnyValue, so only this case reports true and returns a value, while the other getters keep
 * throwing. Equality, hashing and text form are delegated to the shared Utils union helpers, and
 * its descriptor is the shared AnyValue descriptor instance.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

final public class AnyValue$CaseCase2 implements AnyValue
{
    private String _case2;

    AnyValue$CaseCase2(IBuilderConfig config, String _case2)
    {
        this._case2 = _case2;
    }


    public String getCase2()
    {
        return this._case2;
    }

    public boolean isCase2()
    {
        return true;
    }
    public String caseName()
    {
        return "Case2";
    }

    public Object caseValue()
    {
        return this._case2;
    }

    @Override
    public boolean isTagged()
    {
        return false;
    }
 
    @Override
    public Object get(String name)
    {
       // Only "Case2" is accepted and returns the stored String as is; any other name throws
       // IllegalStateException.
       if (name.equals("Case2"))
       {
          return this._case2;
       }
       else
       {
           throw new IllegalStateException("Cannot access Case2");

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
