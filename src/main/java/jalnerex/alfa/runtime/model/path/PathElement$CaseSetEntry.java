/*
 * Represents the SetEntry case of the PathElement union, carrying a list of nested PathElement
 * values. Construction validates each element in order, so a nested element that fails validation
 * stops this case from being created.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.stream.IntStream;

public final class PathElement$CaseSetEntry implements PathElement {

    private List<PathElement> _setEntry;

    PathElement$CaseSetEntry(IBuilderConfig config, List<PathElement> setEntry) {
        _setEntry = setEntry;
        // The order of the checks decides only which element's failure surfaces first. An empty
        // list passes with no calls.
        IntStream.range(0, getSetEntry().size()).forEach(i -> getSetEntry().get(i).validate(config));
    }

    @Override
    public List<PathElement> getSetEntry() {
        return _setEntry;
    }

    @Override
    public boolean isSetEntry() {
        return true;
    }

    @Override
    public String caseName() { return "SetEntry"; }

    @Override
    public Object caseValue() { return _setEntry; }

    @Override
    public boolean isTagged() { return true; }

    @Override
    public Object get(String name) {
        if (name.equals("SetEntry"))
            return _setEntry;
        else
            throw new IllegalStateException("Cannot access SetEntry");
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
