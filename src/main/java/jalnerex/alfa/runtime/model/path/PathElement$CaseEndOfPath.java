/*
 * Represents the EndOfPath case of the PathElement union, holding one UnionUntypedCase value. Its
 * getter and isEndOfPath override the PathElement defaults that throw or return false. Equality,
 * hashing and printing are handed to the shared Utils union helpers.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.UnionUntypedCase;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

public final class PathElement$CaseEndOfPath implements PathElement {

    private UnionUntypedCase _endOfPath;

    PathElement$CaseEndOfPath(IBuilderConfig config, UnionUntypedCase endOfPath) {
        // The value is stored as given, with no validate step, unlike the list and Udt cases.
        _endOfPath = endOfPath;
    }

    @Override
    public UnionUntypedCase getEndOfPath() {
        return _endOfPath;
    }

    @Override
    public boolean isEndOfPath() {
        return true;
    }

    @Override
    public String caseName() { return "EndOfPath"; }

    @Override
    public Object caseValue() { return _endOfPath; }

    @Override
    public boolean isTagged() { return true; }

    @Override
    public Object get(String name) {
        // The name match is exact and case-sensitive, so "endOfPath" throws. A null name throws
        // NullPointerException from equals.
        if (name.equals("EndOfPath"))
            return _endOfPath;
        else
            throw new IllegalStateException("Cannot access EndOfPath");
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
