/*
 * Represents the ListEntry case of the PathElement union, wrapping a list of ListEntry values that
 * are validated when the case is built. Only getListEntry and isListEntry are overridden from
 * PathElement, so every other accessor keeps its throwing or false default.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.stream.IntStream;

public final class PathElement$CaseListEntry implements PathElement {

    private List<ListEntry> _listEntry;

    PathElement$CaseListEntry(IBuilderConfig config, List<ListEntry> listEntry) {
        // The field is assigned before validating because the loop reads the list back through
        // getListEntry. Each element's validate(config) runs in index order. An empty list
        // validates nothing, and a null list throws on size().
        _listEntry = listEntry;
        IntStream.range(0, getListEntry().size()).forEach(i -> getListEntry().get(i).validate(config));
    }

    @Override
    public List<ListEntry> getListEntry() {
        return _listEntry;
    }

    @Override
    public boolean isListEntry() {
        return true;
    }

    @Override
    public String caseName() { return "ListEntry"; }

    @Override
    public Object caseValue() { return _listEntry; }

    @Override
    public boolean isTagged() { return true; }

    @Override
    public Object get(String name) {
        if (name.equals("ListEntry"))
            return _listEntry;
        else
            throw new IllegalStateException("Cannot access ListEntry");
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
