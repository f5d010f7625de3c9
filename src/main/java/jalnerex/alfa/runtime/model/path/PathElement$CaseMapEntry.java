/*
 * Represents the MapEntry case of the PathElement union, holding a list of MapEntry values.
 * Construction validates each entry against the builder config, so an exception from any validate
 * call propagates out of the constructor and no instance is returned.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.stream.IntStream;

public final class PathElement$CaseMapEntry implements PathElement {

    private List<MapEntry> _mapEntry;

    PathElement$CaseMapEntry(IBuilderConfig config, List<MapEntry> mapEntry) {
        _mapEntry = mapEntry;
        // Validation walks indices 0 to size minus one. For a list of three entries it calls
        // validate on entries 0, 1 and 2, and a null element throws NullPointerException.
        IntStream.range(0, getMapEntry().size()).forEach(i -> getMapEntry().get(i).validate(config));
    }

    @Override
    public List<MapEntry> getMapEntry() {
        return _mapEntry;
    }

    @Override
    public boolean isMapEntry() {
        return true;
    }

    @Override
    public String caseName() { return "MapEntry"; }

    @Override
    public Object caseValue() { return _mapEntry; }

    @Override
    public boolean isTagged() { return true; }

    @Override
    public Object get(String name) {
        if (name.equals("MapEntry"))
            return _mapEntry;
        else
            throw new IllegalStateException("Cannot access MapEntry");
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
        // Every PathElement case shown returns this same descriptor singleton, so it describes the
        // union as a whole and not this one case.
        return PathElement$PathElementDescriptor.INSTANCE;
    }
}
