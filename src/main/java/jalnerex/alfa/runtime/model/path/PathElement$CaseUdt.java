/*
 * Represents the Udt case of the PathElement union, wrapping one UdtObject. The constructor
 * validates that object against the builder config, so a Udt case is returned only after its value
 * has passed validate.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

public final class PathElement$CaseUdt implements PathElement {

    private UdtObject _udt;

    PathElement$CaseUdt(IBuilderConfig config, UdtObject udt) {
        _udt = udt;
        // This runs through getUdt after the assignment. A null udt throws NullPointerException
        // here instead of producing a case with no value.
        getUdt().validate(config);
    }

    @Override
    public UdtObject getUdt() {
        return _udt;
    }

    @Override
    public boolean isUdt() {
        return true;
    }

    @Override
    public String caseName() { return "Udt"; }

    @Override
    public Object caseValue() { return _udt; }

    @Override
    public boolean isTagged() { return true; }

    @Override
    public Object get(String name) {
        if (name.equals("Udt"))
            return _udt;
        else
            throw new IllegalStateException("Cannot access Udt");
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
