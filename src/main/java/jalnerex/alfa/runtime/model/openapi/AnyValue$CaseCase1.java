/*
 * Holds the int alternative of the AnyValue union. It overrides getCase1 and isCase1 from
 * AnyValue, so only this case reports true and returns a value, while the other getters keep
 * throwing. Equality, hashing and text form are delegated to the shared Utils union helpers, and
 * its descriptor is the shared AnyValue descriptor instance.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

final public class AnyValue$CaseCase1 implements AnyValue
{
    private int _case1;

    AnyValue$CaseCase1(IBuilderConfig config, int _case1)
    {
        this._case1 = _case1;
    }


    public int getCase1()
    {
        return this._case1;
    }

    public boolean isCase1()
    {
        return true;
    }
    public String caseName()
    {
        return "Case1";
    }

    public Object caseValue()
    {
        return this._case1;
    }

    @Override
    public boolean isTagged()
    {
        return false;
    }
 
    @Override
    public Object get(String name)
    {
       // Only "Case1" is accepted and returns the boxed int; any other name throws
       // IllegalStateException.
       if (name.equals("Case1"))
       {
          return this._case1;
       }
       else
       {
           throw new IllegalStateException("Cannot access Case1");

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
