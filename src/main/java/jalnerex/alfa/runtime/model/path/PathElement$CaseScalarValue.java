/*
 * Represents the ScalarValue case of the PathElement union, holding a single string. The value is
 * stored without validation, and caseName, caseValue and get all expose that same string under the
 * name "ScalarValue".
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

public final class PathElement$CaseScalarValue implements PathElement {

    private String _scalarValue;

    PathElement$CaseScalarValue(IBuilderConfig config, String scalarValue) {
        _scalarValue = scalarValue;
    }

    @Override
    public String getScalarValue() {
        return _scalarValue;
    }

    @Override
    public boolean isScalarValue() {
        return true;
    }

    @Override
    public String caseName() { return "ScalarValue"; }

    @Override
    public Object caseValue() { return _scalarValue; }

    /**
     * Every case class shown for this union returns true here.
     */
    @Override
    public boolean isTagged() { return true; }

    /**
     * Lets a caller read the value by case name instead of through the typed getter. Only
     * "ScalarValue" is accepted, and a null name throws NullPointerException.
     */
    @Override
    public Object get(String name) {
        if (name.equals("ScalarValue"))
            return _scalarValue;
        else
            throw new IllegalStateException("Cannot access ScalarValue");
    }
    
    public void traverse(Visitor visitor) {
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
    public boolean equals(Object o) {
        return Utils.unionEquals(this, o);
    }


    @Override
    public TypeDescriptor descriptor() {
        return PathElement$PathElementDescriptor.INSTANCE;
    }
}
