/*
 * Represents the ints case of ColumnData, a list of optional Integer values. It overrides the ints
 * getter and check. Calling getLongs or any other case getter on it throws IllegalStateException
 * from the interface default.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Optional;

public final class ColumnData$Caseints implements ColumnData {
    private List<Optional<Integer>> _ints;
    
    ColumnData$Caseints(IBuilderConfig config, List<Optional<Integer>> ints) {
        this._ints = ints;
    }
    @Override public List<Optional<Integer>> getInts() { return _ints; }
    @Override public boolean isInts() { return true; }
    @Override public String caseName() { return "ints"; }
    @Override public Object caseValue() { return _ints; }
    @Override public boolean isTagged() { return true; }
    /**
     * Matches only "ints". Every other name throws IllegalStateException, and a null name fails on
     * equals.
     */
    @Override
    public Object get(String name)
    { if (name.equals("ints")) return _ints; throw new IllegalStateException("Cannot access " + "ints"); }
    public void traverse(Visitor v) {  }
    /**
     * Hashing, printing and equality use the shared Utils union helpers.
     */
    @Override public int hashCode() { return Utils.unionHashCode(this); }
    @Override public String toString() { return Utils.unionToString(this); }
    @Override public boolean equals(Object other) { return Utils.unionEquals(this, other); }
    @Override public TypeDescriptor descriptor() { return ColumnData$ColumnDataDescriptor.INSTANCE; }
}
