/*
 * Wraps optional Double values as the doubles case of ColumnData. isDoubles returns true and
 * getDoubles returns the stored list. All other case checks return false through the interface
 * defaults.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Optional;

public final class ColumnData$Casedoubles implements ColumnData {
    private List<Optional<Double>> _doubles;
    
    ColumnData$Casedoubles(IBuilderConfig config, List<Optional<Double>> doubles) {
        this._doubles = doubles;
    }
    @Override public List<Optional<Double>> getDoubles() { return _doubles; }
    @Override public boolean isDoubles() { return true; }
    @Override public String caseName() { return "doubles"; }
    @Override public Object caseValue() { return _doubles; }
    @Override public boolean isTagged() { return true; }
    /**
     * Name lookup matches "doubles" only. Any other string throws IllegalStateException, and null
     * throws at the equals call.
     */
    @Override
    public Object get(String name)
    { if (name.equals("doubles")) return _doubles; throw new IllegalStateException("Cannot access " + "doubles"); }
    public void traverse(Visitor v) {  }
    /**
     * Value semantics come from the Utils union helpers rather than from the list itself.
     */
    @Override public int hashCode() { return Utils.unionHashCode(this); }
    @Override public String toString() { return Utils.unionToString(this); }
    @Override public boolean equals(Object other) { return Utils.unionEquals(this, other); }
    @Override public TypeDescriptor descriptor() { return ColumnData$ColumnDataDescriptor.INSTANCE; }
}
