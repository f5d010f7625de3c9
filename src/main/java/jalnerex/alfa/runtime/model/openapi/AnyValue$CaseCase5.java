/*
 * Holds the double alternative of the AnyValue union. It overrides getCase5 and isCase5 from
 * AnyValue, so only this case reports true and returns a value, while the other getters keep
 * throwing. Equality, hashing and text form are delegated to the shared Utils union helpers, and
 * its descriptor is the shared AnyValue descriptor instance.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

final public class AnyValue$CaseCase5 implements AnyValue
{
    private double _case5;

    AnyValue$CaseCase5(IBuilderConfig config, double _case5)
    {
        this._case5 = _case5;
    }


    public double getCase5()
    {
        return this._case5;
    }

    public boolean isCase5()
    {
        return true;
    }
    public String caseName()
    {
        return "Case5";
    }

    public Object caseValue()
    {
        return this._case5;
    }

    @Override
    public boolean isTagged()
    {
        return false;
    }
 
    @Override
    public Object get(String name)
    {
       // Only "Case5" is accepted and returns the boxed double; any other name throws
       // IllegalStateException.
       if (name.equals("Case5"))
       {
          return this._case5;
       }
       else
       {
           throw new IllegalStateException("Cannot access Case5");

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
