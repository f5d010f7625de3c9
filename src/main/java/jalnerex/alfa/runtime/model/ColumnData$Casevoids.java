/*
 * One case of the ColumnData union, holding a column of optional Boolean values. It reports itself
 * as the tagged case named voids and returns the same list from getVoids, caseValue and
 * get("voids").
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Optional;

/**
 * Voids case: the only case whose getter returns true from isVoids. Its elements are Booleans, as
 * the interface declares them.
 */
public final class ColumnData$Casevoids implements ColumnData {
    private List<Optional<Boolean>> _voids;
    
    ColumnData$Casevoids(IBuilderConfig config, List<Optional<Boolean>> voids) {
        // The list is kept as passed, not copied, so later changes to it show through the getters.
        this._voids = voids;
    }
    @Override public List<Optional<Boolean>> getVoids() { return _voids; }
    @Override public boolean isVoids() { return true; }
    @Override public String caseName() { return "voids"; }
    @Override public Object caseValue() { return _voids; }
    @Override public boolean isTagged() { return true; }
    @Override
    public Object get(String name)
    { if (name.equals("voids")) return _voids; throw new IllegalStateException("Cannot access " + "voids"); }
    public void traverse(Visitor v) {  }
    /**
     * Hash code, equality and text all go through the shared union helpers in Utils.
     */
    @Override public int hashCode() { return Utils.unionHashCode(this); }
    @Override public String toString() { return Utils.unionToString(this); }
    @Override public boolean equals(Object other) { return Utils.unionEquals(this, other); }
    @Override public TypeDescriptor descriptor() { return ColumnData$ColumnDataDescriptor.INSTANCE; }
}
