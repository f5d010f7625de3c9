/*
 * Wraps a list of optional Booleans as the booleans case of ColumnData. Only getBooleans and
 * isBooleans are overridden, so asking this object for any other case's list hits the throwing
 * interface default.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Optional;

public final class ColumnData$Casebooleans implements ColumnData {
    /**
     * Elements are Optionals, so a missing value is an empty Optional rather than a null entry.
     */
    private List<Optional<Boolean>> _booleans;
    
    ColumnData$Casebooleans(IBuilderConfig config, List<Optional<Boolean>> booleans) {
        this._booleans = booleans;
    }
    @Override public List<Optional<Boolean>> getBooleans() { return _booleans; }
    @Override public boolean isBooleans() { return true; }
    @Override public String caseName() { return "booleans"; }
    @Override public Object caseValue() { return _booleans; }
    @Override public boolean isTagged() { return true; }
    /**
     * Only the exact name "booleans" returns the list. Every other name throws
     * IllegalStateException.
     */
    @Override
    public Object get(String name)
    { if (name.equals("booleans")) return _booleans; throw new IllegalStateException("Cannot access " + "booleans"); }
    public void traverse(Visitor v) {  }
    @Override public int hashCode() { return Utils.unionHashCode(this); }
    @Override public String toString() { return Utils.unionToString(this); }
    @Override public boolean equals(Object other) { return Utils.unionEquals(this, other); }
    /**
     * Every case shares the one ColumnData descriptor instance rather than having its own.
     */
    @Override public TypeDescriptor descriptor() { return ColumnData$ColumnDataDescriptor.INSTANCE; }
}
